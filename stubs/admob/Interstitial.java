// Stand-in for Google Mobile Ads' interstitial (ads are not rebuilt): no network; load hands the
// callback a blank ad at once, and show shows nothing.
package admob;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestSpec;

public final class Interstitial {
    public interface LoadCallback {
        void onAdLoaded(Interstitial ad);
    }

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        callback.onAdLoaded(new Interstitial());
    }

    public final void show(Activity activity) {
    }
}
