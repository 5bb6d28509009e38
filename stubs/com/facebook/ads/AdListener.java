// Stand-in for Meta Audience Network, which is an ad service and is not rebuilt: every request answers "no fill".
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
