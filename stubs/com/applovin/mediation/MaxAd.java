// Stand-in for the AppLovin MAX SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.applovin.mediation;

/**
 * Empty here; MAX's MaxAd has methods.
 */
public interface MaxAd {
}
