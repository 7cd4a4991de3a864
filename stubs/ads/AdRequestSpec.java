// Stand-in for Google Mobile Ads' ad request (ads are not rebuilt): carries nothing.
package ads;

import com.google.android.gms.ads.AdRequest$Builder;

public final class AdRequestSpec {
    public AdRequestSpec(AdRequest$Builder builder) {
    }
}
