// Stand-in for Audience Network (not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * The outcome comes from the test fill switch, not the network.
     */
    public void loadAd() {
        AudienceNetworkAds.answer("interstitial", placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError(1001, "No fill")));
    }

    public boolean show() {
        Log.i(AudienceNetworkAds.TAG, "show interstitial " + placementId);
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
