package app.rallabex;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.neverdeath.refresh.MainActivity;

/**
 * Once the ads SDK finishes initializing, starts loading the first interstitial. Later loads
 * follow each dismissal.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;
    public AdInitListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        InterstitialAdManager.getInstance().loadAd(activity);

    }
}
