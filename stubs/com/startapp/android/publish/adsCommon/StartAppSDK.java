// Stand-in for StartApp (not rebuilt).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    static final String TAG = "StartApp";
    static boolean fill;
    static String appId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
        Log.i(TAG, "init " + appId);
    }

    // Fill is off (no connection) unless a test switches it on.
    public static void setTestFill(boolean on) {
        fill = on;
    }
}
