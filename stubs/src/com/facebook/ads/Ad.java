// Stand-in for the Facebook Audience Network SDK's Ad interface (com.facebook.ads.Ad).
package com.facebook.ads;

/**
 * Empty here, while the SDK's Ad declares loadAd and destroy.
 */
public interface Ad {
}
