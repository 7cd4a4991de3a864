// Stand-in for Google Mobile Ads' ad request and its builder (ads are not rebuilt): carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
