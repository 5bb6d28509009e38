// Stand-in for the Start.io (StartApp) SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {
    Bitmap getSecondaryImageBitmap();

    Bitmap getImageBitmap();

    String getTitle();

    String getDescription();

    boolean isApp();

    void registerViewForInteraction(View view);
}
