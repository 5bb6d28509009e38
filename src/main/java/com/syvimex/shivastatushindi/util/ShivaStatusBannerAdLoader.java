/*
 * Fills a banner container by trying ad networks in turn: an adaptive AdMob banner first, then an
 * AppLovin MAX banner, then a Facebook Audience Network banner, then a StartApp banner. Each step
 * adds its ad view to the container and, through its load listener, either hides the container's
 * child at index 0 on success or shows that child again, removes its own view and starts the next
 * step on failure. The chain runs entirely from callbacks, so build only constructs the loader,
 * and the context passed in must be an Activity because several steps cast it.
 */
package com.syvimex.shivastatushindi.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.syvimex.shivastatushindi.ShivaStatusAdsId;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

public class ShivaStatusBannerAdLoader {

    private static final String TAG = "ShivaStatusBannerAdLoader";

    private Context context;
    private MaxAdView adView;
    private RelativeLayout bannerAdContainer;

    private ShivaStatusBannerAdLoader(Context context, RelativeLayout bannerAdContainer) {
        this.context = context;
        this.bannerAdContainer = bannerAdContainer;
        loadGoogleBannerAd();
    }

    /**
     * The new loader is not returned; the listeners it registers hold the references the later
     * fallback steps use.
     */
    public static void build(Context context, RelativeLayout bannerAdContainer) {
        new ShivaStatusBannerAdLoader(context, bannerAdContainer);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size; e.g. 1080 px at density
     * 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    private void loadGoogleBannerAd() {
        // A missing AdMob id ends the whole process here, since later networks are only reached
        // from failure callbacks.
        if (ShivaStatusAdsId.getSingleton().getGoogleAdMobBannerId() == null) {
            return;
        }
        AdView avGoogleBannerAd = new AdView(context);
        avGoogleBannerAd.setAdUnitId(ShivaStatusAdsId.getSingleton().getGoogleAdMobBannerId());
        avGoogleBannerAd.setAdSize(getAdSize());
        bannerAdContainer.addView(avGoogleBannerAd);
        avGoogleBannerAd.loadAd(new AdRequest.Builder().build());
        avGoogleBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerAdContainer.getChildAt(0).setVisibility(View.INVISIBLE);
                Log.e(TAG, "onAdLoaded: ------");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "onAdFailedToLoad: ------" + "code :: " + loadAdError);
                // Restores the index-0 child and drops the failed AdMob view before falling
                // through to MAX.
                bannerAdContainer.getChildAt(0).setVisibility(View.VISIBLE);
                bannerAdContainer.removeView(avGoogleBannerAd);
                LoadApplovinBannerAd();
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "onAdOpened: ------");
            }

            @Override
            public void onAdClicked() {
                Log.e(TAG, "onAdClicked: ------");

            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "onAdClosed: ------");
            }
        });
    }

    void LoadApplovinBannerAd() {
        // With no MAX id the chain stops here and neither Facebook nor StartApp is tried.
        if (ShivaStatusAdsId.getSingleton().getMaxBannerId() == null) {
            return;

        }
        adView = new MaxAdView(ShivaStatusAdsId.getSingleton().getMaxBannerId(), context);
        // The adaptive banner height comes back in dp and is converted to pixels for the layout
        // params below.
        int height = MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight();
        AppLovinSdkUtils.isTablet(context);
        int heightPx = AppLovinSdkUtils.dpToPx(context, height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        adView.setExtraParameter("adaptive_banner", "true");
        bannerAdContainer.addView(adView);
        adView.loadAd();
        Log.e(TAG, "Max Banner id: " + ShivaStatusAdsId.getSingleton().getMaxBannerId());
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // GONE, unlike the INVISIBLE used by the other networks, also frees the child's
                // layout space.
                bannerAdContainer.getChildAt(0).setVisibility(View.GONE);
                Log.e(TAG, " Max Banner onAdLoaded");
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                Log.e(TAG, "Max Banner onError: " + maxError.getMessage());
                bannerAdContainer.getChildAt(0).setVisibility(View.VISIBLE);
                // Removing the MAX view before the Facebook step keeps just one ad view from this
                // chain in the container at a time.
                bannerAdContainer.removeView(adView);
                loadFacebookBannerAd();
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });
        adView.loadAd();
    }

    private void loadFacebookBannerAd() {
        // Requests a fixed 50 dp high Facebook banner, unlike the adaptive sizes of the first two
        // steps.
        com.facebook.ads.AdView fbBannerAd = new com.facebook.ads.AdView(context, ShivaStatusAdsId.getSingleton().getFbBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        bannerAdContainer.addView(fbBannerAd);

        // The listener is attached through the load config, which only takes effect when the built
        // config is passed to loadAd below.
        com.facebook.ads.AdView.AdViewLoadConfigBuilder loadAdConfigBuilder = fbBannerAd.buildLoadAdConfig();

        loadAdConfigBuilder.withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                bannerAdContainer.getChildAt(0).setVisibility(View.VISIBLE);
                bannerAdContainer.removeView(fbBannerAd);
                // Hands off to StartApp, the last network in the chain.
                loadStartAppBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                bannerAdContainer.getChildAt(0).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        fbBannerAd.loadAd(loadAdConfigBuilder.build());

    }

    private void loadStartAppBanner() {
        // The StartApp Banner constructor takes an Activity, so this cast fails with a
        // ClassCastException for any other Context.
        Banner startAppBanner = new Banner((Activity) context);
        bannerAdContainer.addView(startAppBanner);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                bannerAdContainer.getChildAt(0).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                bannerAdContainer.getChildAt(0).setVisibility(View.VISIBLE);
                // Failure here ends the chain: the index-0 child stays visible and no further
                // network is tried.
                bannerAdContainer.removeView(startAppBanner);
            }

            @Override
            public void onImpression(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });
    }

}
