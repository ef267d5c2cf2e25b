// Stand-in for Audience Network (not rebuilt): only what the app calls.
package com.facebook.ads;

public interface Ad {
}
