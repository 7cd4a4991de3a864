// Stand-in for Google Mobile Ads' request builder (ads are not rebuilt): carries nothing.
package com.google.android.gms.ads;

public final class AdRequest$Builder {
    public AdRequest$Builder(int kind) {
    }
}
