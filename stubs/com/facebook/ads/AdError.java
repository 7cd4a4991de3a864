// Stand-in for Facebook Audience Network's ad error (ads are not rebuilt): carries nothing.
package com.facebook.ads;

public final class AdError {
}
