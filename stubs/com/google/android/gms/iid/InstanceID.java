// Replacement for Google Play services' InstanceID: the instance id is generated once per app and
// kept in a preferences file of its own; a token is made from it and the sender, and can only be
// had while a network is connected.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private final Context context;
    private final String id;

    private InstanceID(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public static synchronized InstanceID getInstance(Context context) {
        SharedPreferences store = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).commit();
        }
        return new InstanceID(context.getApplicationContext(), id);
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return id + ":" + authorizedEntity;
    }
}
