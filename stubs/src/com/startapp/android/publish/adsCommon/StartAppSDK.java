// Stand-in for the StartApp SDK's StartAppSDK (com.startapp.android.publish.adsCommon.StartAppSDK).
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    /**
     * All arguments are ignored here, while StartApp uses appId to identify the app.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        // nothing to initialize
    }
}
