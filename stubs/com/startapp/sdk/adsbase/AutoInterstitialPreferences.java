// A stand-in for the Start.io ad SDK, which no registry here serves: it shows no ads.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    /**
     * The count is ignored here; the real SDK spaces ads by it.
     */
    public AutoInterstitialPreferences setActivitiesBetweenAds(int activities) {
        return this;
    }
}
