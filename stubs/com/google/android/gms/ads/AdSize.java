// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
