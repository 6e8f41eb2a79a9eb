// Stand-in for the ad switch manager (an ad service, not rebuilt): shows no ad, only logs whether
// one would be due, then lets the screen go on.
package com.sy.module_ad_switch_manager;

import android.app.Activity;
import android.util.Log;

public class AdShowControlUtils {

    public interface OnAdShowListener {
        void onAdClose();
    }

    public static void checkShowHomeAd(Activity activity, boolean adStatus, boolean isVip, String tag,
                                       OnAdShowListener listener) {
        Log.i("AdShowControlUtils", "ad due for " + tag + ": " + (adStatus && !isVip) + " (none shown)");
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
