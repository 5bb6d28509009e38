/*
 * Tests the collection list and the status screen, reached the way a user would get there. The app
 * is started from its launcher, the main menu's start entry is clicked, and the intent it fires is
 * opened. tapRow is the common step: it clicks a row and waits on the main thread until the list
 * starts the status screen, because some taps first run through the interstitials. One test swaps
 * in loaded interstitials by reflection to show that a failure to display still opens the
 * collection.
 */
package com.syvimex.shivastatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syvimex.shivastatushindi.activity.ShivaStatusCollectionActivity;
import com.syvimex.shivastatushindi.activity.ShivaStatusStatusActivity;
import com.syvimex.shivastatushindi.util.ShivaStatusAdapterItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ShivaStatusCollectionTest {

    private Activity collections;
    private RecyclerView list;

    @Before
    public void openCollections() {
        Activity mainMenu = ShivaStatusTestHelper.open(ShivaStatusTestHelper.startApp());
        ShivaStatusTestHelper.click(mainMenu.findViewById(R.id.rlStartContainer));
        collections = ShivaStatusTestHelper.open(shadowOf(mainMenu).getNextStartedActivity());
        list = collections.findViewById(R.id.rcvCollectionContainer);
    }

    @Test
    public void listsTitlesWithAdRowsPlaced() {
        assertTrue(collections instanceof ShivaStatusCollectionActivity);
        // Eight collections; an ad row after the 2nd, then after 5 more.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Ten rows in all: rows 0 and 1 are collections, 2 is an ad, 3 to 7 are five collections,
        // 8 is an ad and 9 is the last collection, which accounts for all eight.
        assertEquals(10, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int expected = position == 2 || position == 8 ? ShivaStatusAdapterItem.ITEM_TYPE_AD_NATIVE : ShivaStatusAdapterItem.ITEM_TYPE_NORMAL;
            assertEquals("row " + position, expected, adapter.getItemViewType(position));
        }
        // Row 1 must already be laid out for findViewHolderForAdapterPosition to return its
        // holder, and its title is the second collection's.
        assertEquals("भोलेनाथ स्टेटस", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle)).getText().toString());

        shadowOf(collections).clickMenuItem(android.R.id.home);
        assertTrue(collections.isFinishing());
    }

    @Test
    public void tapsOpenTheCollectionAlsoAfterTheInterstitialChain() {
        assertEquals("महाशिवरात्रि स्टेटस", tapRow(0).getSupportActionBar().getTitle());
        // Every second tap first goes through the interstitial networks, none of which fills.
        assertEquals("भोलेनाथ स्टेटस", tapRow(1).getSupportActionBar().getTitle());
    }

    @Test
    public void tapsOpenTheCollectionWhenALoadedInterstitialFailsToShow() throws ReflectiveOperationException {
        ShivaStatusCollectionActivity activity = (ShivaStatusCollectionActivity) collections;
        tapRow(0);
        // The private field is overwritten after the first tap, so the second tap finds an ad
        // whose show reports failure at once through the callback the activity set.
        Field google = ShivaStatusCollectionActivity.class.getDeclaredField("googleInterstitialAd");
        google.setAccessible(true);
        google.set(activity, new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError("Not shown"));
            }
        });
        // Row 1 opening its collection shows that the failure callback still moves on to the
        // status screen.
        assertEquals("भोलेनाथ स्टेटस", tapRow(1).getSupportActionBar().getTitle());

        // The third tap loads the chain again; its MAX interstitial is then ready but fails to display.
        tapRow(3);
        Field listenerField = MaxInterstitialAd.class.getDeclaredField("listener");
        listenerField.setAccessible(true);
        // The listener is taken from the activity's own MAX ad, so the replacement below reports
        // the display failure to the activity's handler, not to a test one.
        MaxAdListener listener = (MaxAdListener) listenerField.get(activity.interstitialmaxAd);
        // isReady returns true so the activity tries showAd, which fails through that listener
        // instead of displaying.
        activity.interstitialmaxAd = new MaxInterstitialAd("max-interstitial-id", activity) {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void showAd() {
                listener.onAdDisplayFailed(null, MaxError.NO_FILL);
            }
        };
        // Row 4 is a collection row (row 2 is the ad), and its title proves the flow went on after
        // the failed display.
        assertEquals("हर हर महादेव", tapRow(4).getSupportActionBar().getTitle());
    }

    @Test
    public void statusScreenMovesCopiesAndShares() {
        ShivaStatusStatusActivity status = tapRow(0);
        TextView tvStatus = status.findViewById(R.id.tvStatus);
        String first = "महाशिवरात्रि की हार्दिक शुभकामनाएँ! भोलेनाथ आपके जीवन को सुख और शांति से भर दें।";
        String last = "इस महाशिवरात्रि पर महादेव आपकी हर मनोकामना पूरी करें। हर हर महादेव!";
        assertEquals(first, tvStatus.getText().toString());

        // Prev at the first status leaves it in place, since position 0 is the lower bound.
        ShivaStatusTestHelper.click(status.findViewById(R.id.ivPrev));
        assertEquals(first, tvStatus.getText().toString());
        // Three Next clicks from the first status end on the last one.
        for (int i = 0; i < 3; i++) {
            ShivaStatusTestHelper.click(status.findViewById(R.id.ivNext));
        }
        assertEquals(last, tvStatus.getText().toString());
        ShivaStatusTestHelper.click(status.findViewById(R.id.ivPrev));
        String second = tvStatus.getText().toString();
        assertEquals("शिव की महिमा अपरंपार है, शिव करते सबका उद्धार हैं। हैप्पी महाशिवरात्रि!", second);

        ShivaStatusTestHelper.click(status.findViewById(R.id.ivCopy));
        ClipboardManager clipboard = (ClipboardManager) status.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(status.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        ShivaStatusTestHelper.click(status.findViewById(R.id.ivShare));
        Intent chooser = shadowOf(status).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the shared text is the status
        // shown at that moment, the same one that was copied.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(second, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(status).clickMenuItem(android.R.id.home);
        assertTrue(status.isFinishing());
    }

    private ShivaStatusStatusActivity tapRow(int position) {
        ShivaStatusTestHelper.click(list.findViewHolderForAdapterPosition(position).itemView);
        // The status screen may start only after the interstitial chain has answered, so the main
        // thread is run until an intent is queued instead of checking once.
        ShivaStatusTestHelper.idleUntil(() -> shadowOf(collections).peekNextStartedActivity() != null);
        return (ShivaStatusStatusActivity) ShivaStatusTestHelper.open(shadowOf(collections).getNextStartedActivity());
    }
}
