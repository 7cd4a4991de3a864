// Stand-in for Google Mobile Ads' interstitial (ads are not rebuilt): no network; load hands the
// callback a blank ad at once, and show shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public final void show(Activity activity) {
    }
}
