package com.google.android.gms.internal.ads;

import android.content.Context;

import admob.Interstitial;
import app.rallabex.InterstitialAdManager;

/**
 * AdMob load callback of InterstitialAdManager.loadAd: a loaded ad becomes the manager's fallback.
 */
public final class bo implements Interstitial.LoadCallback {
    public final InterstitialAdManager manager;

    public bo(InterstitialAdManager manager, Context context)
    {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Interstitial ad)
    {
        this.manager.fallbackAd = ad;
    }
}
