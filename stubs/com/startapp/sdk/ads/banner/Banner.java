// Stand-in for the Start.io (StartApp) SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

// A banner loads itself once created; the answer reaches the listener set by then.
public class Banner extends FrameLayout {
    private BannerListener bannerListener;

    public Banner(Activity activity) {
        super(activity);
        // Always fails; a real banner requests an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerListener != null) {
                bannerListener.onFailedToReceiveAd(this);
            }
        });
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
