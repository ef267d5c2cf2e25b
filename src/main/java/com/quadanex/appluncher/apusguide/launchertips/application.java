/*
 * Sets up ad SDKs when the process starts and offers a fallback chain for showing a full-screen ad
 * from any activity: fbAdsLoad tries an Audience Network interstitial, its error starts
 * intersitialAdsLoad with Google Mobile Ads, and that failure starts startAppAd. Each step shows
 * its ad as soon as it loads and moves on only when it fails, so one call to fbAdsLoad shows at
 * most one of the three. The instance is kept in a static field so other code can reach it through
 * getInstance.
 */
package com.quadanex.appluncher.apusguide.launchertips;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.quadanex.appluncher.apusguide.launchertips.utility.ConnectivityReceiver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class application extends Application {
    /**
     * Taken from the framework Application class, so log lines are tagged "Application" rather
     * than with this class's name.
     */
    public static final String TAG = Application.class.getSimpleName();

    private static application mInstance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized application getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AudienceNetworkInitializeHelper.initialize(this);
        // Audience Network can run in a separate process; there the method stops here, so Mobile
        // Ads is initialised only outside that process.
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            return;
        }

        MobileAds.initialize(this, getString(R.string.appid));
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // The listener lives in a single static slot on ConnectivityReceiver, so each call
        // replaces the previous one.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }


    public void fbAdsLoad(final Activity activity) {
        // Same rule as the list ads: the server placement id when the flag is "on" ignoring case,
        // otherwise the id from resources.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, (SplashActivity.fb_ad_status_server.equalsIgnoreCase("on")) ? SplashActivity.fb_interstitial_server : activity.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "interonError: " + adError.getErrorMessage());
                // A failed load falls back to Google Mobile Ads; once this ad loads, nothing
                // further is tried.
                intersitialAdsLoad(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.e(TAG, " interonAdLoaded: ");
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "onInterstitialDisplayed: ");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "onInterstitialDismissed: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    public void intersitialAdsLoad(final Activity activity) {
        final com.google.android.gms.ads.InterstitialAd mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(activity.getString(R.string.interstitial));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Failure moves on to StartApp, the last step of the chain.
                startAppAd(activity);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }
        });
    }

    public void startAppAd(final Activity activity) {
        StartAppSDK.init(activity, activity.getString(R.string.startappads_app_id), true);
        // Keeps the SDK from showing its splash screen or interstitials on its own.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        StartAppAd startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                StartAppAd.showAd(activity);
            }

            // No further fallback follows, so a failed load here ends the chain with no ad shown.
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        });
    }
}
