// Stand-in for the StartApp SDK's StartAppAd: there is no ad network here, so it only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "no ad to show");
    }
}
