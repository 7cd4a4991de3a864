package app.rallabex;

import android.content.Context;

import admob.Interstitial;

/**
 * AdMob load callback of InterstitialAdManager.loadAd: a loaded ad becomes the manager's fallback.
 */
public final class FallbackAdLoadCallback implements Interstitial.LoadCallback {
    public final InterstitialAdManager manager;

    public FallbackAdLoadCallback(InterstitialAdManager manager, Context context)
    {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Interstitial ad)
    {
        this.manager.fallbackAd = ad;
    }
}
