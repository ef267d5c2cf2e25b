// Stand-in for Audience Network (not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

public class AudienceNetworkAds {
    static final String TAG = "AudienceNetwork";
    private static boolean fill;

    public static void initialize(Context context) {
        Log.i(TAG, "initialize in " + Process.myProcessName());
    }

    // Its ads run in a process of their own, named after the app with ":adnw".
    public static boolean isInAdsProcess(Context context) {
        return Process.myProcessName().endsWith(":adnw");
    }

    // Fill is off (no connection) unless a test switches it on.
    public static void setTestFill(boolean on) {
        fill = on;
    }

    // Answers later on the main thread, as the SDK does.
    static void answer(String kind, String placementId, Runnable loaded, Runnable noFill) {
        Log.i(TAG, "load " + kind + " " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, (fill ? "loaded " : "no fill for ") + kind + " " + placementId);
            (fill ? loaded : noFill).run();
        });
    }
}
