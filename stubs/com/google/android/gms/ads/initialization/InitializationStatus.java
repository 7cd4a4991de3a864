// Stand-in for Google Mobile Ads' initialization status (ads are not rebuilt): carries nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
