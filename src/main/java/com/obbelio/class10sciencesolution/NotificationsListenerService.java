/*
 * Receives GCM messages through GcmListenerService and overrides none of its callbacks, so the
 * inherited behaviour applies.
 */
package com.obbelio.class10sciencesolution;

import com.google.android.gms.gcm.GcmListenerService;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class NotificationsListenerService extends GcmListenerService {




}
