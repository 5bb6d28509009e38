/*
 * Fills a RelativeLayout with one native ad by trying ad SDKs in a fixed fallback chain. The
 * Google Mobile Ads loader runs first. Its failure starts the AppLovin MAX loader, a MAX failure
 * starts the Audience Network loader, and an Audience Network error starts the StartApp loader.
 * Each success callback hides the container's first child and adds its own ad view after it, so
 * the container must already hold a placeholder view at index 0. One instance holds the container,
 * inflater and layout params for the whole chain; only the static build methods create it, and its
 * constructor starts loading at once.
 */
package com.syvimex.shivastatushindi.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.ShivaStatusAdsId;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShivaStatusNativeAdLoaderCombined {
    private static final String TAG = "ShivaStatusNativeAdLoaderCombined";
    /**
     * Stored as the application context, not the passed one; every SDK loader and the
     * AdOptionsView below are created with it.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Index 0 is a placeholder that each step switches between VISIBLE and INVISIBLE; ad views are
     * added after it, from index 1 on.
     */
    private RelativeLayout nativeAdLayoutContainer;
    /**
     * Full width, wrapped height, centred in the container; used when adding the Google, Audience
     * Network and StartApp views, while the MAX view is added without it.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Used only as a suffix in log lines; the two-argument build passes an empty string.
     */
    private String extraMessage;
    /**
     * Last MAX ad shown, kept so the next successful MAX load can destroy it before replacing it.
     */
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;

    /**
     * Copies the inputs and builds the shared params, then starts the chain with the Google
     * request; everything after this happens in SDK callbacks.
     */
    private ShivaStatusNativeAdLoaderCombined(Context context, LayoutInflater layoutInflater, RelativeLayout nativeAdContainer, String extraMessage) {
        this.context = context.getApplicationContext();
        this.layoutInflater = layoutInflater;
        this.nativeAdLayoutContainer = nativeAdContainer;
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.extraMessage = extraMessage;

        Log.e(TAG, "NativeAdLoaderCombined extraMessage :: " + extraMessage);
        loadAdMobNativeAd();
    }

    /**
     * The new instance is not returned, so the caller has no handle to it; its listeners carry on
     * the work.
     */
    public static void build(Context context, LayoutInflater layoutInflater, RelativeLayout nativeAdContainer, String extra) {
        new ShivaStatusNativeAdLoaderCombined(context, layoutInflater, nativeAdContainer, extra);
    }

    public static void build(Context context, LayoutInflater layoutInflater, RelativeLayout nativeAdContainer) {
        new ShivaStatusNativeAdLoaderCombined(context, layoutInflater, nativeAdContainer, "");
    }

    /**
     * Third step, reached only from a MAX load failure. With no Audience Network id set it returns
     * at once, ending the chain with the placeholder still visible from the Google failure
     * handler.
     */
    private void loadFbNativeAd() {
        Log.e(TAG, "loadFbNativeAd: extraMessage :: " + extraMessage);
        if (ShivaStatusAdsId.getSingleton().getFbNativeId() == null) {
            return;
        }
        // Removes every view above the placeholder, walking from the end so the remaining indexes
        // stay valid; with 3 children it removes index 2, then index 1.
        if (nativeAdLayoutContainer.getChildCount() > 1) {
            for (int i = nativeAdLayoutContainer.getChildCount() - 1; i >= 1; i--) {
                nativeAdLayoutContainer.removeViewAt(i);
            }
        }
        // Shows the placeholder while this request is pending; inflateFbNativeAd hides it again on
        // success.
        nativeAdLayoutContainer.getChildAt(0).setVisibility(View.VISIBLE);
        NativeAd fbNativeAd = new NativeAd(context, ShivaStatusAdsId.getSingleton().getFbNativeId());

        NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = fbNativeAd.buildLoadAdConfig();
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets." + extraMessage);
                // The view is built only here, after the media download started in onAdLoaded has
                // finished.
                inflateFbNativeAd(fbNativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage() + " extraMessage :: " + extraMessage);
                // An Audience Network error moves the chain to StartApp, its last step.
                loadStartAppNativeAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "Native ad is loaded and ready to be displayed! extraMessage :: " + extraMessage);
                // Callbacks for any other ad object are ignored; only this request's ad goes on to
                // download its media.
                if (fbNativeAd != ad) {
                    return;
                }
                fbNativeAd.downloadMedia();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e(TAG, "Native ad impression logged! extraMessage :: " + extraMessage);
            }
        };
        Log.e(TAG, "Makking FB Native Ad Request " + extraMessage);
        // NONE means no media is cached during loading, which is why onAdLoaded calls
        // downloadMedia before the view is built.
        nativeAdLoadConfigBuilder.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE);
        nativeAdLoadConfigBuilder.withAdListener(nativeAdListener);
        fbNativeAd.loadAd(nativeAdLoadConfigBuilder.build());
    }

    /**
     * First step of the chain; video assets start muted. On success the ad view takes the slot
     * after the placeholder, and on failure the placeholder is shown and MAX is tried next.
     */
    private void loadAdMobNativeAd() {
        Log.e(TAG, "loadAdMobNativeAd:");
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        AdLoader adLoader =
                new AdLoader.Builder(context, ShivaStatusAdsId.getSingleton().getGoogleAdMobNativeId())
                        .forNativeAd(ad -> {
                            Log.e(TAG, "loadAdMobNativeAd: Add Loaded");
                            // Inflated with no parent, so the root's XML layout params are dropped
                            // and layoutParams is applied when it is added below.
                            View unifiedNativeAdView = layoutInflater.inflate(R.layout.shivastatusitem_gle_native_ad, null);
                            populateUnifiedNativeAdView(ad, unifiedNativeAdView);
                            // Only one earlier ad view, at index 1, is removed before the new one
                            // is added.
                            if (nativeAdLayoutContainer.getChildCount() > 1) {
                                nativeAdLayoutContainer.removeViewAt(1);
                            }
                            nativeAdLayoutContainer.getChildAt(0).setVisibility(View.INVISIBLE);
                            nativeAdLayoutContainer.addView(unifiedNativeAdView, layoutParams);

                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e(TAG, "onAdFailedToLoad: errorCode :: " + loadAdError);
                                nativeAdLayoutContainer.getChildAt(0).setVisibility(View.VISIBLE);
                                LoadMaxNativeAd();
                            }
                        })
                        .withNativeAdOptions(adOptions)
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Second step, reached from a Google load failure. Each call creates a new loader and replaces
     * the field, so a destroy in the success callback goes through the current loader.
     */
    private void LoadMaxNativeAd() {
        Log.e("Native", "load MaxNative: " + ShivaStatusAdsId.getSingleton().getMaxNativeId());

        nativeAdLoader = new MaxNativeAdLoader(ShivaStatusAdsId.getSingleton().getMaxNativeId(), context);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                Log.e("Native", "load MaxNative: True");
                // Release the previously loaded ad before keeping the new one.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;

                // Replaces the ad view at index 1 in the same way as the Google success path.
                if (nativeAdLayoutContainer.getChildCount() > 1) {
                    nativeAdLayoutContainer.removeViewAt(1);
                }
                nativeAdLayoutContainer.getChildAt(0).setVisibility(View.INVISIBLE);
                // Added without layoutParams, so RelativeLayout's default wrap-content params
                // apply to the MAX view.
                nativeAdLayoutContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.e("Native", "Failed MaxNative: " + error.getCode() + "  " + error.getMessage());
                // A MAX failure moves the chain to the Audience Network step.
                loadFbNativeAd();
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });

        nativeAdLoader.loadAd();
    }

    /**
     * Last step of the chain: on failure it only shows the placeholder and tries no further
     * network.
     */
    private void loadStartAppNativeAd() {
        Log.e(TAG, "loadStartAppNativeAd: ");
        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                Log.e(TAG, "onReceiveAd: ");
                ArrayList<NativeAdDetails> nativeAds = startAppNativeAd.getNativeAds();    // get NativeAds list
                // Only the first ad in the list is used; an empty list ends the chain with no view
                // added and the placeholder left as it was.
                NativeAdDetails nativeAd = (nativeAds.size() > 0) ? nativeAds.get(0) : null;
                if (nativeAd == null) {
                    Log.e(TAG, "onReceiveAd: nativeAd is Null");
                    return;
                }
                View nativeAdView = layoutInflater.inflate(R.layout.shivastatusitem_startapp_native_ad, null);
                LinearLayout nativeAdContainer = nativeAdView.findViewById(R.id.containerStartAppNativeAd);

                ImageView adIcon = nativeAdView.findViewById(R.id.startAppNativeAdIcon);
                ImageView adImage = nativeAdView.findViewById(R.id.startAppAdMedia);
                TextView adTitle = nativeAdView.findViewById(R.id.startAppNativeAdTitle);
                TextView adDescription = nativeAdView.findViewById(R.id.startAppAdBody);
                Button adCallToActionButton = nativeAdView.findViewById(R.id.startAppCallToAction);

                // Bitmaps are read straight from the ad, relying on setAutoBitmapDownload(true) in
                // the request below; the secondary image fills the icon and the primary image
                // fills the large image view.
                adIcon.setImageBitmap(nativeAd.getSecondaryImageBitmap());
                adImage.setImageBitmap(nativeAd.getImageBitmap());
                adTitle.setText(nativeAd.getTitle());
                adDescription.setText(nativeAd.getDescription());
                // The button label depends on whether the ad promotes an app.
                if (nativeAd.isApp()) {
                    adCallToActionButton.setText("Install");
                } else {
                    adCallToActionButton.setText("Go");
                }
                // Only the call-to-action button is registered, so it is the only view that reacts
                // to taps.
                nativeAd.registerViewForInteraction(adCallToActionButton);

                // No views are removed here because this path is reached only from the Audience
                // Network error, after loadFbNativeAd has already cleared everything above index
                // 0.
                nativeAdLayoutContainer.getChildAt(0).setVisibility(View.INVISIBLE);
                nativeAdLayoutContainer.addView(nativeAdView, layoutParams);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                Log.e(TAG, "onFailedToReceiveAd: StartApp :: " + ad.getErrorMessage());
                nativeAdLayoutContainer.getChildAt(0).setVisibility(View.VISIBLE);
            }
        };

        // Passes the listener above; the image sizes are SDK size codes.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAutoBitmapDownload(true)
                .setSecondaryImageSize(2)
                .setPrimaryImageSize(4), listener);
    }

    /**
     * Binds each asset view into the NativeAdView, copies the ad's text and icon into them and
     * hides assets the ad lacks, then attaches the ad.
     */
    private void populateUnifiedNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, View adView) {

        // The inflated layout must contain this NativeAdView; every asset id below is looked up
        // inside it, and requireNonNull throws if an asset view is not bound.
        NativeAdView nativeAdView = adView.findViewById(R.id.unavGoogle);

        // Set the media view.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.mvGoogleNativeAdMediaView));

        // Set the tvHeadline view.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.tvGoogleNativeAdHeadline));

        // Set other ad assets.
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.tvGoogleNativeAdBody));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.btnGoogleNativeAdCallToAction));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ivGoogleNativeAdIcon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());


        // A missing body, call to action or advertiser uses INVISIBLE, which keeps its space; a
        // missing icon uses GONE, which collapses it.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "populateUnifiedNativeAdView: advertiser  :: " + nativeAd.getAdvertiser());

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(nativeAdView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Associate the unavGoogle view with the nativeAd object. This is
        // required to make the ad clickable.
        // This must be called after other unavGoogle view methods are called.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Runs once the ad's media has downloaded: it hides the placeholder, adds the Audience Network
     * layout after it, attaches the ad choices view and registers the clickable views.
     */
    private void inflateFbNativeAd(NativeAd fbNativeAd) {
        nativeAdLayoutContainer.getChildAt(0).setVisibility(View.INVISIBLE);
        // Unregister last ad
        fbNativeAd.unregisterView();
        // Add the Ad view into the ad container.
        RelativeLayout nativeAdLayout = (RelativeLayout) layoutInflater.inflate(R.layout.shivastatusitemfbook_native_ad, nativeAdLayoutContainer, false);


        // Inflated with the container as parent but attachToRoot false, so the root is attached
        // only here and gets the shared params.
        nativeAdLayoutContainer.addView(nativeAdLayout, layoutParams);

        NativeAdLayout nativeAdLayoutFaceBook = nativeAdLayout.findViewById(R.id.fbNativeAdContainer);
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.llAdChoiceContainer);

        // The options view is bound to both the ad and its NativeAdLayout. The choices container
        // is then emptied so this view becomes its only child.
        AdOptionsView adOptionsView = new AdOptionsView(context, fbNativeAd, nativeAdLayoutFaceBook);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.adIcon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.tvNativeAdTitle);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdLayout.findViewById(R.id.mvNativeAdMediaView);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.tvSocialContext);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.tvNativeAdBody);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.tvSponsored);
        Button nativeAdCallToAction = nativeAdLayout.findViewById(R.id.btnNativeAdAction);

        // Set the Text.
        nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
        nativeAdBody.setText(fbNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
        // With no call to action the button is hidden but keeps its space; its text is still set.
        nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
        sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

        // Register the title, CTA button and media view to listen for clicks.
        List<View> clickableViews = new ArrayList<View>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        // Only the title, button and media view are clickable; the icon is passed separately as
        // the ad's icon view.
        fbNativeAd.registerViewForInteraction(
                nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

}
