// Stand-in for Audience Network (not rebuilt).
package com.facebook.ads;

public interface Ad {
}
