// Stand-in for the Facebook Audience Network SDK's InterstitialAd: there is no ad network here, so
// every load answers the listener with onError.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError());
        }
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
