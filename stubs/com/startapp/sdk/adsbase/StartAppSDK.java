// A stand-in for the Start.io ad SDK, which no registry here serves: it shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void setTestAdsEnabled(boolean enabled) {
    }

    /**
     * Empty: the real init starts the SDK with appId; this does nothing.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
