// A stand-in for the Start.io ad SDK, which no registry here serves: it shows no ads.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableSplash() {
    }

    /**
     * Empty, so no interstitial ever shows, unlike the real SDK.
     */
    public static void enableAutoInterstitial() {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }
}
