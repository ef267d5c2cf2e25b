// Stand-in for StartApp (not rebuilt).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    /**
     * Empty; StartApp's versions turn off its splash and automatic interstitials.
     */
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    // Answers later on the main thread, as the SDK does.
    public void loadAd(AdEventListener listener) {
        Log.i(StartAppSDK.TAG, "load ad for " + StartAppSDK.appId);
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(StartAppSDK.TAG, StartAppSDK.fill ? "received ad" : "no fill for ad");
            if (StartAppSDK.fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    /**
     * Only logs; StartApp shows an ad.
     */
    public static void showAd(Context context) {
        Log.i(StartAppSDK.TAG, "show ad");
    }
}
