/*
 * Shows the status collections from the shared response as a vertical list with native-ad
 * placeholders mixed in, and opens the status screen for a tapped collection, showing an
 * interstitial on every second tap. Taps go through onItemClick, which stores the tapped item and
 * counts taps; odd taps go straight to performActionAfterAd, even taps first try to show whichever
 * interstitial is ready. Loading is a fallback chain: AdMob, then AppLovin MAX on failure, then
 * Facebook, then StartApp. performActionAfterAd both starts that chain on odd taps and launches
 * the next screen, so ad callbacks funnel back into it.
 */
package com.syvimex.shivastatushindi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.ShivaStatusAdsId;
import com.syvimex.shivastatushindi.adapter.ShivaStatusRcvStatusCollectionAdapter;
import com.syvimex.shivastatushindi.adapter.ShivaStatusStatusCollectionHolderEventListener;
import com.syvimex.shivastatushindi.modal.ShivaStatusStatusCollection;
import com.syvimex.shivastatushindi.util.ShivaStatusAdPlacer;
import com.syvimex.shivastatushindi.util.ShivaStatusAdapterItem;
import com.syvimex.shivastatushindi.util.ShivaStatusBannerAdLoader;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Objects;

public class ShivaStatusCollectionActivity extends AppCompatActivity implements ShivaStatusStatusCollectionHolderEventListener {

    private static final String TAG = ShivaStatusCollectionActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rcvCollectionContainer)
    RecyclerView rcvCollectionContainer;

    private ShivaStatusRcvStatusCollectionAdapter rcvStatusCollectionAdapter;

    /**
     * Created in onCreate with the Facebook ID but loaded only by loadFacebookInterstitial, so
     * isAdLoaded stays false until the AdMob and AppLovin loads have both failed.
     */
    private InterstitialAd facebookInterstitialAd;

    private StartAppAd startAppAd;
    public MaxInterstitialAd interstitialmaxAd;


    /**
     * Number of taps on collections since this activity was created; its parity decides whether a
     * tap shows an ad and whether performActionAfterAd starts loading one.
     */
    private int clickCount = 0;
    /**
     * The most recently tapped collection, kept so ad callbacks that finish later can still pass
     * it to the status screen.
     */
    private ShivaStatusStatusCollection statusCollection;

    /**
     * Set by the AdMob load callback and cleared once the ad has shown or a load fails, so a
     * non-null value means an ad ready to show.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivastatusactivity_collection);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        facebookInterstitialAd = new InterstitialAd(this, ShivaStatusAdsId.getSingleton().getFbInterstitial());
        startAppAd = new StartAppAd(this);

        // Copies the collections into a new list so inserting ad placeholders does not change the
        // list held by the shared response; getStatusResponse must not be null here.
        ArrayList<ShivaStatusStatusCollection> shivaStatusStatusCollections = new ArrayList<>(ShivaStatusAdsId.getSingleton().getStatusResponse().getStatusCollections());
        // Inserts the given native-ad item into the copied list at positions the placer derives
        // from its three constructor arguments.
        new ShivaStatusAdPlacer<ShivaStatusStatusCollection>(2, 1, 5)
                .placeAds(shivaStatusStatusCollections, new ShivaStatusStatusCollection(ShivaStatusAdapterItem.ITEM_TYPE_AD_NATIVE));

        rcvStatusCollectionAdapter = new ShivaStatusRcvStatusCollectionAdapter(this, shivaStatusStatusCollections, this);
        rcvCollectionContainer.setLayoutManager(new LinearLayoutManager(this));
        rcvCollectionContainer.setAdapter(rcvStatusCollectionAdapter);
        // Caching as many views as there are items, ad rows included, keeps scrolled-off rows from
        // being recycled and rebound.
        rcvCollectionContainer.setItemViewCacheSize(rcvStatusCollectionAdapter.getItemCount());

        ShivaStatusBannerAdLoader.build(this, findViewById(R.id.bannerAdContainer));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(ShivaStatusStatusCollection statusCollection) {
        this.statusCollection = statusCollection;
        clickCount++;
        // Example: tap 1 is odd, opens the screen directly and starts an AdMob load; tap 2 is even
        // and shows that ad if it arrived, opening the screen only when it is dismissed.
        if (clickCount % 2 == 0) {
            // Even click count, show ad
            if (googleInterstitialAd != null) {
                googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                        // Perform action after ad is dismissed
                        performActionAfterAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        performActionAfterAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Ad showed, set InterstitialAd to null
                        googleInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                // The screen opens from the dismiss or show-failure callback above, not here, so
                // navigation waits for the ad.
                googleInterstitialAd.show(this);
            } else {
                // With no AdMob ad, the later fallbacks are tried in chain order; the AppLovin and
                // Facebook ads reach performActionAfterAd through the listeners set when they were
                // loaded.
                if (interstitialmaxAd != null && interstitialmaxAd.isReady()) {
                    interstitialmaxAd.showAd();
                } else {
                    if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                        facebookInterstitialAd.show();
                    } else {
                        // Last resort, reached without checking whether a StartApp ad was loaded;
                        // both the hidden and not-displayed callbacks open the screen.
                        startAppAd.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(Ad ad) {
                                performActionAfterAd();
                            }

                            @Override
                            public void adDisplayed(Ad ad) {

                            }

                            @Override
                            public void adClicked(Ad ad) {

                            }

                            @Override
                            public void adNotDisplayed(Ad ad) {
                                performActionAfterAd();
                            }
                        });
                    }
                }
            }
        } else {
            // Odd click count
            performActionAfterAd();
        }
    }

    /**
     * Runs after an ad closes or when no ad is due. On odd counts it preloads an AdMob
     * interstitial for the next, even tap; on even counts, reached from ad callbacks, it loads
     * nothing. Either way it serialises the stored collection to JSON with Gson and passes it as
     * the statusCollection extra.
     */
    public void performActionAfterAd() {
        if (clickCount % 2 == 1) {
            loadGoogleInterstitial();
        }

        Intent intent = new Intent(this, ShivaStatusStatusActivity.class);
        // The extra key must match the one the status screen reads back.
        intent.putExtra("statusCollection", new Gson().toJson(statusCollection));
        startActivity(intent);
    }


    /**
     * Starts an AdMob load with a default request; success stores the ad for the next even tap,
     * failure clears it and moves on to AppLovin.
     */
    private void loadGoogleInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, ShivaStatusAdsId.getSingleton().getGoogleAdMobInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                googleInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                googleInterstitialAd = null;
                loadInterstitialMaxAd();
            }
        });
    }


    /**
     * Creates a new AppLovin interstitial each time, replacing any earlier one, and starts loading
     * it; its hidden and display-failed callbacks open the status screen, and a load failure moves
     * on to Facebook.
     */
    void loadInterstitialMaxAd() {
        // An unset ID is an empty string, not null, so this check passes unless null was stored.
        if (ShivaStatusAdsId.getSingleton().getMaxInterstitialId() != null) {
            interstitialmaxAd = new MaxInterstitialAd(ShivaStatusAdsId.getSingleton().getMaxInterstitialId(), this);
            interstitialmaxAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    performActionAfterAd();
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    Log.e("zzzz", "Max Full onAdLoadFailed " + maxError.getMessage());
                    loadFacebookInterstitial();

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                    performActionAfterAd();
                }
            });
            interstitialmaxAd.loadAd();
        }
    }


    /**
     * Loads the Facebook ad created in onCreate with a fresh listener; dismissal opens the status
     * screen and an error moves on to StartApp.
     */
    private void loadFacebookInterstitial() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig =
                facebookInterstitialAd.buildLoadAdConfig();
        loadAdConfig.withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                Log.e(TAG, "Facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                Log.e(TAG, "Facebook Interstitial ad dismissed.");
                performActionAfterAd();
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                Log.e(TAG, "Facebook Interstitial ad failed to load: " + adError.getErrorMessage());
                loadStartappInterstitial();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.d(TAG, "Facebook Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                Log.d(TAG, "Facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                Log.d(TAG, "Facebook Interstitial ad impression logged!");
            }
        });
        facebookInterstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * End of the load chain; its listener ignores both outcomes, and onItemClick does not check
     * whether an ad arrived before asking StartApp to show one.
     */
    private void loadStartappInterstitial() {
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });
    }

}
