package app.rallabex;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Holds one Facebook interstitial plus an AdMob fallback. show prefers the Facebook ad when it has
 * loaded.
 */
public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public Runnable onDismiss;

    public InterstitialAd interstitialAd;

    public com.google.android.gms.ads.interstitial.InterstitialAd fallbackAd;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public final boolean isAdReady() {
        // The fallback counts as ready as soon as it is non-null. The Facebook ad counts only once
        // it has loaded.
        return (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) || this.fallbackAd != null;
    }

    // Loads a Facebook interstitial and an AdMob one as fallback, each with a randomly picked placement
    public final void loadAd(Context context) {
        // Math.random() is in [0, 1), so randomPlacementId is 0 to 4, each about one time in five.
        // A value of 0 picks placement 0.
        int randomPlacementId = (int) (Math.random() * 5.0);
        String placement = (randomPlacementId != 1 ? randomPlacementId != 2 ? randomPlacementId != 3 ? randomPlacementId != 4 ? "FB_PLACEMENT_ID_0" : "FB_PLACEMENT_ID_4" : "FB_PLACEMENT_ID_3" : "FB_PLACEMENT_ID_2" : "FB_PLACEMENT_ID_1");
        // Replaces any earlier ad object, and a new listener is attached on every load.
        this.interstitialAd = new InterstitialAd(context, placement);
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, context)).build());
        AdRequest request = new AdRequest.Builder().build();
        int randomAdId = (int) (Math.random() * 5.0);
        String adId = (randomAdId != 1 ? randomAdId != 2 ? randomAdId != 3 ? randomAdId != 4 ? "ADMOB_AD_UNIT_ID_0" : "ADMOB_AD_UNIT_ID_4" : "ADMOB_AD_UNIT_ID_3" : "ADMOB_AD_UNIT_ID_2" : "ADMOB_AD_UNIT_ID_1");
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adId, request, new FallbackAdLoadCallback(this));
    }

    /**
     * Returns false and shows nothing when neither ad is available.
     */
    public final boolean show(Activity activity) {
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            return true;
        } else if (this.fallbackAd != null) {
            this.fallbackAd.show(activity);
            return true;
        } else {
            return false;
        }
    }
}
