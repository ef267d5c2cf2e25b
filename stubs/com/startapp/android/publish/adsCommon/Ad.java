// Stand-in for StartApp (not rebuilt).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
