// Stand-in for the AppLovin MAX SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    // A banner is 50 dp high on a phone and 90 dp on a tablet.
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return new AppLovinSdkUtils.Size(AppLovinSdkUtils.isTablet(activity) ? 90 : 50);
    }
}
