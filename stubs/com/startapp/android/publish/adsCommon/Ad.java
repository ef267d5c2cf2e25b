// Stand-in for StartApp (not rebuilt): only what the app calls.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
