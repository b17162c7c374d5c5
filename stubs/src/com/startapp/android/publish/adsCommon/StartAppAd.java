// Stand-in for the StartApp SDK's StartAppAd (com.startapp.android.publish.adsCommon.StartAppAd).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * StartApp's class has a public Context constructor, but here it is private.
     */
    private StartAppAd() {
    }

    public static void showAd(Context context) {
        // no ad to show
    }

    public static void disableSplash() {
        // no splash to disable
    }
}
