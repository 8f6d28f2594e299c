/*
 * Responds to an instance ID token refresh by starting the RegistrationCounting service with an
 * intent that carries no extras.
 */
package com.obbelio.class10sciencesolution;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class TokenRefreshListenerService extends InstanceIDListenerService {
	@Override
	public void onTokenRefresh() {
		Intent serviceIntent = new Intent(this, RegistrationCounting.class);
		startService(serviceIntent);
	}
}
