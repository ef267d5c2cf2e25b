/*
 * Robolectric tests that start SplashActivity and check start-up, connectivity toasts and the
 * more-apps rows, mostly through what the ad SDK classes under stubs log. start() and logs() are
 * shared with the other test classes.
 */
package com.quadanex.appluncher.apusguide.launchertips;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The start, the connectivity listener and the more-apps list. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own started activity.
     */
    private final SplashActivity activity = start();

    /** Starts the app as its host does. */
    static SplashActivity start() {
        // setup() runs create, start, post-create, resume and visible.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static List<String> logs(String tag) {
        // Only the messages for that tag, in logging order.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitializesAudienceNetworkAndAdMob() {
        assertSame(activity.getApplication(), application.getInstance());
        // The stub appends the process name, so only the prefix is compared.
        assertTrue(logs("AudienceNetwork").get(0).startsWith("initialize"));
        assertEquals("initialize " + activity.getString(R.string.appid), logs("AdMob").get(0));
    }

    @Test
    public void adsProcessInitializesAudienceNetworkAlone() {
        // The stub's isInAdsProcess checks for this suffix; resetting the log leaves only the
        // entries of this second onCreate.
        ShadowProcess.setProcessName(application.getInstance().getPackageName() + ":adnw");
        ShadowLog.reset();
        application.getInstance().onCreate();
        assertTrue(logs("AudienceNetwork").get(0).startsWith("initialize"));
        assertTrue(logs("AdMob").isEmpty());
    }

    private void connectivityChanges() {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast queued on the main looper before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostConnectionIsToldToTheUserThroughTheLatestListenerOnly() {
        connectivityChanges();
        // Robolectric starts with a connected network, so there is no toast yet.
        assertNull(ShadowToast.getLatestToast());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        connectivityChanges();
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());

        List<Boolean> told = new ArrayList<>();
        // Replaces the activity as listener, so the next lost connection reaches told only and no
        // second toast appears.
        application.getInstance().setConnectivityListener(told::add);
        connectivityChanges();
        assertEquals(List.of(false), told);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void moreAppsListHasARowForEachAppWithItsNameAndIcon() {
        String[] names = activity.getResources().getStringArray(R.array.moreapp_names);
        ListView list = activity.findViewById(R.id.lv_moreapps);
        // Counts laid-out child rows, so every app must fit on the screen.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.txt_fontname)).getText().toString());
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.iv_appicon1).getVisibility());
        }
    }
}
