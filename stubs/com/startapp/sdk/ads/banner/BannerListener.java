// Stand-in for the Start.io (StartApp) SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onImpression(View view);

    void onClick(View view);
}
