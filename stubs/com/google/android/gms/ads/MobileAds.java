// Stand-in for AdMob (not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    static final String TAG = "AdMob";
    static boolean fill;

    public static void initialize(Context context, String applicationCode) {
        Log.i(TAG, "initialize " + applicationCode);
    }

    // Fill is off (no connection) unless a test switches it on.
    public static void setTestFill(boolean on) {
        fill = on;
    }
}
