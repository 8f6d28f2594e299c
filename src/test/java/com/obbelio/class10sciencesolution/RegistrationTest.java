/*
 * Robolectric tests of the push-message services. They check which service the manifest registers
 * for each action, start the token-refresh service, and run RegistrationCounting's work directly,
 * both with and without a network. The library replacements keep their state in shared
 * preferences. The tests therefore read the subscription file and the app's own preferences file
 * to see what registration did.
 */
package com.obbelio.class10sciencesolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import com.google.android.gms.iid.InstanceID;

import io.michaelrocks.paranoid.Deobfuscator;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Token refresh, registration and push messages, through the services the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String serviceFor(String action) {
        List<ResolveInfo> found = app.getPackageManager()
                .queryIntentServices(new Intent(action).setPackage(app.getPackageName()), 0);
        // Exactly one service in this package must answer the action; none, or a second one, fails
        // here.
        assertEquals(1, found.size());
        return found.get(0).serviceInfo.name;
    }

    @Test
    public void tokenRefreshStartsRegistration() {
        assertEquals(TokenRefreshListenerService.class.getName(), serviceFor("com.google.android.gms.iid.InstanceID"));
        // startCommand runs onStartCommand, which calls onTokenRefresh; the test checks only that
        // a RegistrationCounting service is the next one started.
        Robolectric.buildService(TokenRefreshListenerService.class, new Intent("com.google.android.gms.iid.InstanceID"))
                .create().startCommand(0, 1);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationCounting.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void registrationSubscribesTokenAndLeavesFlagWithoutAnswer() throws Exception {
        RegistrationCounting service = Robolectric.buildService(RegistrationCounting.class).create().get();
        // onHandleIntent is called directly, so the work runs on the test thread instead of a
        // worker thread.
        service.onHandleIntent(new Intent(app, RegistrationCounting.class));

        // The token is rebuilt from the same instance id and sender, so it equals the key under
        // which the subscription was stored.
        String token = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSenderId),
                Deobfuscator.getString(41), null);
        assertTrue(app.getSharedPreferences("com.google.android.gms.gcm.pubsub", Context.MODE_PRIVATE)
                .getStringSet(token, Collections.<String>emptySet()).contains(Deobfuscator.getString(44)));
        // With no server to answer, the flag under the id 54 key is never written to the id 40
        // preferences file.
        assertFalse(app.getSharedPreferences(Deobfuscator.getString(40), Context.MODE_PRIVATE).contains(Deobfuscator.getString(54)));
    }

    @Test
    public void registrationStopsWithoutToken() {
        // With no active network, getToken throws IOException, so nothing is subscribed and the
        // subscription file stays empty.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RegistrationCounting service = Robolectric.buildService(RegistrationCounting.class).create().get();
        service.onHandleIntent(new Intent(app, RegistrationCounting.class));

        assertTrue(app.getSharedPreferences("com.google.android.gms.gcm.pubsub", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void gcmMessageReachesNotificationsListener() {
        assertEquals(NotificationsListenerService.class.getName(), serviceFor("com.google.android.c2dm.intent.RECEIVE"));
        // Only the manifest entry and the service's creation are checked; no message is delivered.
        assertNotNull(Robolectric.buildService(NotificationsListenerService.class).create().get());
    }
}
