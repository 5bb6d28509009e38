/*
 * Checks under Robolectric that the main menu's banner and native ad loaders work through all four
 * ad networks when none of them fills. Each container must then still hold only its one visible
 * placeholder. The banner test watches its container for removed children, while the native test
 * reads the loader's log lines.
 */
package com.syvimex.shivastatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syvimex.shivastatushindi.activity.ShivaStatusMainActivity;
import com.syvimex.shivastatushindi.util.ShivaStatusBannerAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

// The ad networks' stand-ins answer every request with no fill: each loader falls through its chain.
@RunWith(RobolectricTestRunner.class)
public class ShivaStatusAdLoaderTest {

    @Test
    public void bannerTriesAllFourNetworksAndKeepsThePlaceholder() {
        Activity mainMenu = Robolectric.buildActivity(ShivaStatusMainActivity.class).setup().get();
        RelativeLayout banner = mainMenu.findViewById(R.id.bannerAdContainer);
        // The screen's own banner request was answered while it opened; a second one is traced.
        assertPlaceholderShows(banner);
        List<String> removed = new ArrayList<>();
        // Each ad view the loader tries and drops is removed from the container, so the class
        // names collected here show which networks were tried.
        banner.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                removed.add(child.getClass().getName());
            }
        });

        ShivaStatusBannerAdLoader.build(mainMenu, banner);
        // Failures are posted to the main looper (MaxAdView.loadAd posts onAdLoadFailed with
        // NO_FILL), so they only arrive once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // containsAll checks that all four class names appear, but not their order, and the list
        // itself serves as the failure message.
        assertTrue(removed.toString(), removed.containsAll(List.of("com.google.android.gms.ads.AdView",
                "com.applovin.mediation.ads.MaxAdView", "com.facebook.ads.AdView", "com.startapp.sdk.ads.banner.Banner")));
        assertPlaceholderShows(banner);
    }

    @Test
    public void nativeAdTriesAllFourNetworksAndKeepsThePlaceholder() {
        Activity mainMenu = Robolectric.buildActivity(ShivaStatusMainActivity.class).setup().get();

        List<String> steps = ShadowLog.getLogsForTag("ShivaStatusNativeAdLoaderCombined").stream()
                .map(log -> log.msg.split(":")[0]).collect(Collectors.toList());
        assertTrue(steps.toString(), steps.containsAll(List.of("loadAdMobNativeAd", "onAdFailedToLoad",
                "loadFbNativeAd", "Native ad failed to load", "loadStartAppNativeAd", "onFailedToReceiveAd")));
        assertTrue(ShadowLog.getLogsForTag("Native").stream().anyMatch(log -> log.msg.startsWith("Failed MaxNative")));
        assertPlaceholderShows(mainMenu.findViewById(R.id.nativeAdContainer));
    }

    private static void assertPlaceholderShows(RelativeLayout container) {
        // Exactly one child, and shown: every failed ad view was removed and the placeholder left
        // visible.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }
}
