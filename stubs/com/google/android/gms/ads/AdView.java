// Stand-in for Google Mobile Ads' banner (ads are not rebuilt): an empty View that a layout holds;
// the blank banner it serves has nothing to draw.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadAd(AdRequest request) {
    }
}
