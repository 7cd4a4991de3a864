package app.rallabex;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook callbacks for InterstitialAdManager. Each dismissal triggers a reload.
 */
public final class InterstitialListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;
    public final Context context;

    public InterstitialListener(InterstitialAdManager manager, Context context)
    {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad)
    {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad)
    {
        // Loads the next ad before running the dismiss action, so one can be ready for the next
        // show.
        manager.loadAd(this.context);
        if (manager.onDismiss != null)
        {
            manager.onDismiss.run();
            // Cleared so that each action set runs at most once.
            manager.onDismiss = null;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError)
    {
        // Once nulled, isAdReady and show rely on the AdMob fallback alone.
        manager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Ad ad)
    {
    }

    @Override
    public final void onAdClicked(Ad ad)
    {
    }

    @Override
    public final void onLoggingImpression(Ad ad)
    {
    }
}
