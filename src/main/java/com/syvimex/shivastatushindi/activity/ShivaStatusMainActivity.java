/*
 * Serves as the home screen: it starts the StartApp SDK with the stored ID, loads native and
 * banner ads, and wires five tiles to the collection list, a store rating page, a more-apps
 * screen, a share sheet and the privacy screen. The back key opens an exit bottom sheet instead of
 * closing the activity.
 */
package com.syvimex.shivastatushindi.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.ShivaStatusAdsId;
import com.syvimex.shivastatushindi.bottomsheet.ShivaStatusExitBottomSheetDialog;
import com.syvimex.shivastatushindi.util.ShivaStatusBannerAdLoader;
import com.syvimex.shivastatushindi.util.ShivaStatusNativeAdLoaderCombined;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class ShivaStatusMainActivity extends AppCompatActivity {

    @BindView(R.id.rlStartContainer)
    RelativeLayout rlStartContainer;

    @BindView(R.id.rlRateContainer)
    RelativeLayout rlRateContainer;

    @BindView(R.id.rlMoreContainer)
    RelativeLayout rlMoreContainer;

    @BindView(R.id.rlShareContainer)
    RelativeLayout rlShareContainer;

    @BindView(R.id.rlPolicyContainer)
    RelativeLayout rlPolicyContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivastatusactivity_main);

        // If SDK start-up throws, the trace is printed and finish is requested, but onCreate
        // carries on binding views and loading ads; the activity only closes after onCreate
        // returns.
        try {
            StartAppAd.disableSplash();
            // Uses the StartApp ID from the shared store, so it must be set before this activity
            // is created.
            StartAppSDK.init(this, ShivaStatusAdsId.getSingleton().getStartAppId(), false);
            StartAppAd.disableSplash();

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        // Must follow setContentView, since the bound fields are looked up in the content view.
        ButterKnife.bind(this);

        setUpEventListeners();

        ShivaStatusNativeAdLoaderCombined.build(this, getLayoutInflater(), findViewById(R.id.nativeAdContainer), "MainActivity NativeAd");
        ShivaStatusBannerAdLoader.build(this, findViewById(R.id.bannerAdContainer));

    }

    private void setUpEventListeners() {

        rlStartContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShivaStatusMainActivity.this, ShivaStatusCollectionActivity.class));
            }
        });

        rlRateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the Play Store app first; when no app handles the market link, the
                    // same listing opens as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        rlMoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShivaStatusMainActivity.this, ShivaStatusMoreApps.class));
            }
        });

        rlShareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text ends with the store link built from this app's package name.
                String shareBody = "Download " + getString(R.string.app_name) + " App At:\n" +
                        "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping in a chooser makes the user pick a target each time instead of using a
                // default.
                startActivity(Intent.createChooser(sharingIntent, "Share with"));
            }
        });

        rlPolicyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShivaStatusMainActivity.this, ShivaStatusPrivacyActivity.class));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back does not finish this screen directly; leaving is left to
        // the bottom sheet, shown under the tag Exit.
        ShivaStatusExitBottomSheetDialog.getInstance().show(getSupportFragmentManager(), "Exit");
    }
}
