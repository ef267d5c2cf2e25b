/*
 * Robolectric tests of the tips list in fl_tips: where tips, ad slots and the footer fall, tapping
 * a tip, text mode, the footer flag, and native ad rows with and without fill. A test that changes
 * a static switch starts a new activity so the value takes effect, and restore() resets the
 * switches afterwards.
 */
package com.quadanex.appluncher.apusguide.launchertips;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadanex.appluncher.apusguide.launchertips.adapter.SongsRecyclerListAdapter;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The tips list, with its native ads. */
@RunWith(RobolectricTestRunner.class)
public class TipsListTest {
    /**
     * Not final: tests that change a switch replace it with a newly started activity.
     */
    private SplashActivity activity = AppTest.start();
    private final String[] titles = activity.getResources().getStringArray(R.array.tip_titles);

    @After
    public void restore() {
        SplashActivity.photo_or_text = "photo";
        AudienceNetworkAds.setTestFill(false);
        SplashActivity.fb_ad_status_server = "off";
    }

    private RecyclerView list() {
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentById(R.id.fl_tips).getView();
    }

    /** The view with that id in the row at that position, once the list is laid out whole. */
    private View row(int position, int id) {
        RecyclerView list = list();
        // An exact 480 by 9000 layout gives rows beyond a normal screen a view holder too;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 9000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private Object imageRequest(int position) {
        // Glide keeps its request in this tag of the target view, so a non-null tag means an image
        // was requested.
        return row(position, R.id.iv_videothumbnail).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    }

    @Test
    public void listShowsTipsAdSlotsAndFooterWhereTheAdapterPutsThem() {
        int tip = 0;
        // Expects exactly two ad slots before the footer: with a counter of 4 and 5 tips, the
        // slots are at 0 and 4, the tips at 1 to 3 and 5 to 6, and the footer at 7.
        for (int position = 0; position < titles.length + 2; position++) {
            boolean ad = position % SongsRecyclerListAdapter.AD_BREAKER_COUNTER == 0;
            // Each row holds both the ad container and the tip card; the one not used is GONE.
            assertEquals(ad ? View.VISIBLE : View.GONE, row(position, R.id.native_ad_container).getVisibility());
            assertEquals(ad ? View.GONE : View.VISIBLE, row(position, R.id.cv_videosong).getVisibility());
            if (!ad) {
                assertEquals(titles[tip++], ((TextView) row(position, R.id.txtappname)).getText().toString());
                assertNotNull(imageRequest(position));
            }
        }
        assertEquals(View.VISIBLE, row(titles.length + 2, R.id.txtdot).getVisibility());
        assertEquals(View.GONE, row(titles.length + 2, R.id.pbloader).getVisibility());
    }

    /**
     * Position 0 is an ad slot and 1 the first tip, so position 2 shows titles[1]; the click goes
     * to the card's parent.
     */
    @Test
    public void tapOnARowShowsThatTip() {
        ((View) row(2, R.id.cv_videosong).getParent()).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(titles[1], shadowOf(dialog).getTitle());
        assertEquals(activity.getResources().getStringArray(R.array.tip_discs)[1], shadowOf(dialog).getMessage());
    }

    @Test
    public void textModeAsksForNoImage() {
        // A new activity is started so the list is built in text mode.
        SplashActivity.photo_or_text = "text";
        activity = AppTest.start();
        assertNull(imageRequest(1));
    }

    @Test
    public void footerOfTrueShowsTheSpinnerAndHidesTheDot() {
        // A null fragment does for a row that is never tapped; createViewHolder and bindViewHolder
        // are RecyclerView.Adapter's public wrappers around onCreateViewHolder and
        // onBindViewHolder.
        SongsRecyclerListAdapter adapter = new SongsRecyclerListAdapter(activity, null, List.of(true));
        SongsRecyclerListAdapter.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.pbloader).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.txtdot).getVisibility());
    }

    private String adText(int id) {
        return ((TextView) row(0, id)).getText().toString();
    }

    @Test
    public void loadedNativeAdFillsItsSlot() {
        // Switched on before the start, since the native ad is requested while the activity
        // starts.
        AudienceNetworkAds.setTestFill(true);
        activity = AppTest.start();
        assertTrue(AppTest.logs("AudienceNetwork").contains("load native " + activity.getString(R.string.fb_native)));
        assertEquals("Test advertiser", adText(R.id.native_ad_title));
        assertEquals("A test ad", adText(R.id.native_ad_body));
        assertEquals("Sponsored", adText(R.id.native_ad_sponsored_label));
        assertEquals("Install", adText(R.id.native_ad_call_to_action));
        assertTrue(((ViewGroup) row(0, R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void reboundAdSlotHoldsOneAd() {
        AudienceNetworkAds.setTestFill(true);
        activity = AppTest.start();
        // Rebinds the ad row, which already shows the loaded ad, to check that nothing is added
        // twice.
        list().getAdapter().notifyDataSetChanged();
        row(0, R.id.native_ad_container);
        // Runs any work the rebinding posted before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) row(0, R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void noFillLeavesTheAdSlotEmptyAndServerPlacementIsUsedWhenOn() {
        // Upper case here; with fill left off, the slot gets no child views.
        SplashActivity.fb_ad_status_server = "ON";
        SplashActivity.fb_native_server = "server-native";
        activity = AppTest.start();
        assertEquals(0, ((ViewGroup) row(0, R.id.native_ad_container)).getChildCount());
        assertTrue(AppTest.logs("AudienceNetwork").contains("load native server-native"));
    }
}
