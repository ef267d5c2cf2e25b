// Stand-in for AdMob (not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // Answers later on the main thread, to the listener set by then.
    public void loadAd(AdRequest adRequest) {
        // The request is ignored; the outcome comes from the test fill switch.
        Log.i(MobileAds.TAG, "load interstitial " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(MobileAds.TAG, (MobileAds.fill ? "loaded interstitial " : "no fill for interstitial ") + adUnitId);
            if (MobileAds.fill) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(3);
            }
        });
    }

    public void show() {
        Log.i(MobileAds.TAG, "show interstitial " + adUnitId);
        adListener.onAdOpened();
    }
}
