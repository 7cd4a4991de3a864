package app.rallabex;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob load callback of InterstitialAdManager.loadAd: a loaded ad becomes the manager's fallback.
 */
public final class FallbackAdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    public FallbackAdLoadCallback(InterstitialAdManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad)
    {
        this.manager.fallbackAd = ad;
    }
}
