/*
 * Shows the splash layout and, from a background thread, waits about two seconds in 100 ms steps.
 * It then starts MainActivity and finishes itself so the splash screen is removed.
 */
package com.obbelio.class10sciencesolution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		Thread mSplashThread = new Thread() {

			@Override
			public void run() {
				try {
					int waited = 0;
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// do nothing
				} finally {
					// Because this is in finally, an interruption cuts the wait short but still
					// moves on to MainActivity.
					Intent intent = new Intent(Splash_Activity.this.getApplicationContext(), MainActivity.class);
					startActivity(intent);
					finish();
				}
			}
		};
		mSplashThread.start();

	}
}
