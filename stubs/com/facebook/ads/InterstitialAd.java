// Stand-in for Facebook Audience Network's interstitial (ads are not rebuilt): no network; loadAd
// loads a blank ad at once, and show displays it and dismisses it at once.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    public boolean loaded;
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public final LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public final void loadAd(LoadConfig config) {
        this.listener = config.listener;
        this.loaded = true;
        this.listener.onAdLoaded(this);
    }

    public final boolean isAdLoaded() {
        return this.loaded;
    }

    public final void show() {
        this.loaded = false;
        this.listener.onInterstitialDisplayed(this);
        this.listener.onInterstitialDismissed(this);
    }

    /** The load configuration and its builder in one. */
    public static final class LoadConfig {
        public InterstitialAdListener listener;

        public final LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public final LoadConfig build() {
            return this;
        }
    }
}
