// Replacement for Google Play services' GcmListenerService: a plain service for GCM messages.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GcmListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
