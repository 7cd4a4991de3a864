// Stand-in for Google Mobile Ads' interstitial load callback (ads are not rebuilt).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
