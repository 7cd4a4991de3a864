// Stand-in for Facebook Audience Network's ad type (ads are not rebuilt).
package com.facebook.ads;

public interface Ad {
}
