// Replacement for Google Play services' InstanceID: the instance id is generated once per app and
// kept in a preferences file of its own; a token is made from it and the sender.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final String id;

    private InstanceID(String id) {
        this.id = id;
    }

    public static synchronized InstanceID getInstance(Context context) {
        SharedPreferences store = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).commit();
        }
        return new InstanceID(id);
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        return id + ":" + authorizedEntity;
    }
}
