/*
 * Sets up the start screen: on first creation only, it puts DpImageFragment into fl_tips and
 * starts the application's ad loading; on every creation it fills the more-apps list from two
 * parallel string arrays. It then listens for connectivity changes until onDestroy, and shows a
 * toast when the connection is lost.
 */
package com.quadanex.appluncher.apusguide.launchertips;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quadanex.appluncher.apusguide.launchertips.adapter.MoreAppAdapter;
import com.quadanex.appluncher.apusguide.launchertips.fragments.DpImageFragment;
import com.quadanex.appluncher.apusguide.launchertips.models.MoreApp;
import com.quadanex.appluncher.apusguide.launchertips.utility.ConnectivityReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the tips, the more-apps list and an interstitial at start.
 */
public class SplashActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    // Unless a server sets the status "on", the ad ids come from the resources.
    public static String fb_ad_status_server = "off";
    /**
     * Placement ids used instead of the resource ones when the status is on, whatever its case.
     */
    public static String fb_interstitial_server = "";
    public static String fb_native_server = "";
    // "photo" shows the tips' images too.
    public static String photo_or_text = "photo";

    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // After a recreation the fragment manager restores the fragment by itself, and the ads are
        // not loaded again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_tips, new DpImageFragment()).commit();
            application.getInstance().fbAdsLoad(this);
        }

        String[] names = getResources().getStringArray(R.array.moreapp_names);
        String[] images = getResources().getStringArray(R.array.moreapp_images);
        List<MoreApp> moreApps = new ArrayList<>();
        // images must be at least as long as names, or images[i] throws.
        for (int i = 0; i < names.length; i++) {
            moreApps.add(new MoreApp(names[i], images[i]));
        }
        ListView lv_moreapps = findViewById(R.id.lv_moreapps);
        lv_moreapps.setAdapter(new MoreAppAdapter(this, moreApps));

        // Replaces the application's previous listener; the receiver forwards each broadcast to
        // it.
        application.getInstance().setConnectivityListener(this);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; Android throws if the receiver is not
        // registered.
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
