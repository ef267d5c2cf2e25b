/*
 * Checks the start-up interstitial chain: Audience Network, then AdMob, then StartApp, each asked
 * only after the one before reports no fill, with the first that fills being shown. Fill is
 * switched per network in the stubs, and restore() resets those static switches and the status
 * after each test.
 */
package com.quadanex.appluncher.apusguide.launchertips;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class InterstitialChainTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built from the resource ids, which are used while the status is off.
     */
    private final String fb = "AudienceNetwork interstitial " + context.getString(R.string.fb_interstitial);
    private final String admob = "AdMob interstitial " + context.getString(R.string.interstitial);
    private final String startApp = "StartApp ad";

    @After
    public void restore() {
        AudienceNetworkAds.setTestFill(false);
        MobileAds.setTestFill(false);
        StartAppSDK.setTestFill(false);
        SplashActivity.fb_ad_status_server = "off";
    }

    /** From the start, each interstitial asked for and each shown, in order. */
    private List<String> chain() {
        // The answers the stubs post, and the loads those answers trigger, have all run by the
        // time start() returns.
        AppTest.start();
        // Keeps only load and show lines: 'load interstitial X' under AdMob becomes 'load AdMob
        // interstitial X', and StartApp's 'load ad for id' becomes 'load StartApp ad'; 'loaded',
        // 'no fill' and native lines fail the match.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.matches("(load|show) (interstitial|ad).*"))
                .map(log -> log.msg.split(" ")[0] + " " + log.tag + log.msg.replaceAll("^\\w+|( for.*)", ""))
                .collect(Collectors.toList());
    }

    @Test
    public void noFillAnywhereAsksEachNetworkInTurnAndShowsNothing() {
        assertEquals(List.of("load " + fb, "load " + admob, "load " + startApp), chain());
    }

    @Test
    public void audienceNetworkFillIsShownAndAdMobNeverAsked() {
        AudienceNetworkAds.setTestFill(true);
        assertEquals(List.of("load " + fb, "show " + fb), chain());
    }

    @Test
    public void adMobFillIsShownAndStartAppNeverAsked() {
        MobileAds.setTestFill(true);
        assertEquals(List.of("load " + fb, "load " + admob, "show " + admob), chain());
    }

    @Test
    public void startAppFillIsShown() {
        StartAppSDK.setTestFill(true);
        assertEquals(List.of("load " + fb, "load " + admob, "load " + startApp, "show " + startApp), chain());
    }

    @Test
    public void serverPlacementIsUsedWhenTheStatusIsOnInAnyCase() {
        // Mixed case: the status check ignores case.
        SplashActivity.fb_ad_status_server = "On";
        SplashActivity.fb_interstitial_server = "server-interstitial";
        assertEquals("load AudienceNetwork interstitial server-interstitial", chain().get(0));
    }
}
