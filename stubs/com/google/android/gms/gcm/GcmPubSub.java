// Replacement for Google Play services' GcmPubSub: a subscription is recorded as the token's set
// of topics in a preferences file of its own.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {
    private final SharedPreferences subscriptions;

    private GcmPubSub(Context context) {
        subscriptions = context.getSharedPreferences("com.google.android.gms.gcm.pubsub", Context.MODE_PRIVATE);
    }

    public static GcmPubSub getInstance(Context context) {
        return new GcmPubSub(context);
    }

    public synchronized void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        if (registrationToken == null || registrationToken.isEmpty()) {
            throw new IllegalArgumentException("Invalid appInstanceToken: " + registrationToken);
        }
        Set<String> topics = new HashSet<>(subscriptions.getStringSet(registrationToken, new HashSet<String>()));
        topics.add(topic);
        subscriptions.edit().putStringSet(registrationToken, topics).commit();
    }
}
