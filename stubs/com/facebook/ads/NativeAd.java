// Stand-in for Audience Network (not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer("native", placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError(1001, "No fill")));
    }

    public void unregisterView() {
    }

    /**
     * Fixed text here; the SDK returns the loaded ad's own.
     */
    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "A test ad";
    }

    public String getAdSocialContext() {
        return "Test ads";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Only logs; the SDK tracks clicks and impressions on the views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        Log.i(AudienceNetworkAds.TAG, "show native " + placementId);
    }
}
