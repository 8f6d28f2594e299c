/*
 * Gets a GCM instance-ID token on an IntentService worker thread and reports it to a remote
 * server. onHandleIntent fetches the token, timestamps it with getTime and sends both through
 * remoteData. remoteData issues an HTTP GET via executeHttpGet and parses the JSON reply. When the
 * reply's status matches the expected value, a boolean in private shared preferences is set to
 * false. The token is then subscribed to a GCM topic, and a failure there is only logged.
 */
package com.obbelio.class10sciencesolution;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

@Obfuscate
@SuppressLint("NewApi")
public class RegistrationCounting extends IntentService{
	/**
	 * Opened at the start of onHandleIntent and used by remoteData, so remoteData must not run
	 * before it is set.
	 */
	SharedPreferences settings;
	/**
	 * Raw response body from the last request, or null when that request failed.
	 */
	private String jsonStr = null;

	/**
	 * A constructor is required, and must call the super IntentService(String)
	 * constructor with a name for the worker thread.
	 */
	public RegistrationCounting() {
		super(Deobfuscator.getString(39));
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		settings = getSharedPreferences(Deobfuscator.getString(40), MODE_PRIVATE);
		InstanceID instanceID = InstanceID.getInstance(this);
		String token = null;
		try {
			// If this throws, there is no token to report or subscribe, so the worker stops here.
			token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
					Deobfuscator.getString(41), null);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}

		// The timestamp string from getTime is sent unchanged as the last part of the request URL.
		String time_Stamp=getTime();

		remoteData(Deobfuscator.getString(43),token,time_Stamp);
		GcmPubSub pubSub = GcmPubSub.getInstance(this);
		try {
			// Subscription runs even when the report failed, because remoteData catches its own
			// JSON errors and executeHttpGet returns null on failure.
			pubSub.subscribe(token, Deobfuscator.getString(44), null);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private String getTime() {
		// Uses the device's default time zone and locale, since neither Calendar nor
		// SimpleDateFormat is given one.
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat _24HourSDF = new SimpleDateFormat(Deobfuscator.getString(45));
		String _24HourOutput = _24HourSDF.format(calendar.getTime());
		Log.e(Deobfuscator.getString(46), _24HourOutput);

		return _24HourOutput;
	}



	/**
	 * Builds the request URL by joining fixed fragments with Whatsapp, gcmKey and time_stamp in
	 * that order, then reads the status field of the JSON reply. A null reply is only logged. A
	 * reply that is not JSON, or that lacks the status key, throws JSONException, which is caught
	 * and printed, and preferences are left unchanged.
	 */
	private void remoteData(final String Whatsapp,final String gcmKey,final String time_stamp ){

		try{

			jsonStr = executeHttpGet(Deobfuscator.getString(47) +
							Whatsapp + Deobfuscator.getString(48) + gcmKey + Deobfuscator.getString(49) + time_stamp);


			Log.e(Deobfuscator.getString(50), Deobfuscator.getString(51) + jsonStr);

			if(jsonStr!=null){
				JSONObject obj = new JSONObject(jsonStr);
				String status = obj.getString(Deobfuscator.getString(52)).trim();
				if(status.equals(Deobfuscator.getString(53))){
					// commit writes synchronously and returns only after the value is stored. This
					// is done on the worker thread.
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean(Deobfuscator.getString(54), false);
					editor.commit();
				}
				else{
					Log.e(Deobfuscator.getString(55), Deobfuscator.getString(56));
				}

			}else{
				Log.e(Deobfuscator.getString(59), Deobfuscator.getString(60));
			}


		}catch (JSONException e) {
			e.printStackTrace();
		}
	}


	// This function to get service by GET method
	private  String executeHttpGet(String URL){

		BufferedReader bufferedReader = null;
		// Relaxes the StrictMode policy of the calling thread so that network access on it is not
		// reported or blocked.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		try {
			HttpClient client = new DefaultHttpClient();
			HttpParams httpParameters = client.getParams();
			httpParameters.setParameter(Deobfuscator.getString(61), Deobfuscator.getString(62));
			HttpGet request = new HttpGet();

			// Prepare a request object
			request.setURI(new URI(URL));
			// The body is read whatever the HTTP status code is.
			HttpResponse response = client.execute(request);
			// Get the response
			bufferedReader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

			StringBuffer stringBuffer = new StringBuffer(Deobfuscator.getString(63));
			String line = Deobfuscator.getString(64);
			String LS = System.getProperty(Deobfuscator.getString(65));
			while ((line = bufferedReader.readLine()) != null) {
				stringBuffer.append(line + LS);
			}
			bufferedReader.close();
			// make your String response with the StringBuffer
			return stringBuffer.toString();

		} catch (Exception e) {
			Log.e(Deobfuscator.getString(66), Deobfuscator.getString(67)+e );
		} finally {
			// bufferedReader is still null when the failure happens before a response arrives,
			// which is why this check is needed.
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}


}
