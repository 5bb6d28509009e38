/*
 * Tests the main menu's entries and its Back handling under Robolectric, each on a freshly set-up
 * main activity. clickEntry clicks a view and returns the next intent the menu started, so most
 * checks only read where an entry would lead. The more-apps and privacy tests then open that
 * intent to check the screen itself.
 */
package com.syvimex.shivastatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvimex.shivastatushindi.activity.ShivaStatusCollectionActivity;
import com.syvimex.shivastatushindi.activity.ShivaStatusMainActivity;
import com.syvimex.shivastatushindi.activity.ShivaStatusMoreApps;
import com.syvimex.shivastatushindi.activity.ShivaStatusPrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShivaStatusMainMenuTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.syvimex.shivastatushindi";

    private AppCompatActivity mainMenu;

    @Before
    public void openMainMenu() {
        mainMenu = Robolectric.buildActivity(ShivaStatusMainActivity.class).setup().get();
    }

    @Test
    public void entriesFireTheirIntents() {
        // Start, more apps and policy name their target activity class, while rate carries a
        // market URI with the app's package.
        assertEquals(ShivaStatusCollectionActivity.class.getName(), clickEntry(R.id.rlStartContainer).getComponent().getClassName());
        assertEquals(ShivaStatusMoreApps.class.getName(), clickEntry(R.id.rlMoreContainer).getComponent().getClassName());
        assertEquals(ShivaStatusPrivacyActivity.class.getName(), clickEntry(R.id.rlPolicyContainer).getComponent().getClassName());
        assertEquals(Uri.parse("market://details?id=com.syvimex.shivastatushindi"), clickEntry(R.id.rlRateContainer).getData());

        // Share opens a chooser whose EXTRA_INTENT is a plain-text send carrying a line of text
        // and the store page.
        Intent chooser = clickEntry(R.id.rlShareContainer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Download Shiva Status Hindi App At:\n" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAMarketApp() {
        // With checkActivities on, Robolectric makes startActivity throw ActivityNotFoundException
        // when nothing resolves the intent. Only the browser below handles https VIEW, so the
        // market URI cannot open and the menu has to start the web store page instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        shadowOf(mainMenu.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(mainMenu.getPackageManager()).addIntentFilterForActivity(browser, web);

        assertEquals(Uri.parse(STORE_PAGE), clickEntry(R.id.rlRateContainer).getData());
    }

    @Test
    public void backAsksBeforeExit() {
        // Back shows the exit sheet instead of closing. Cancel dismisses it, so no fragment with
        // the "Exit" tag remains and the menu stays open.
        mainMenu.onBackPressed();
        ShivaStatusTestHelper.click(exitSheet().getView().findViewById(R.id.cancel));
        assertNull(exitSheet());
        assertFalse(mainMenu.isFinishing());

        mainMenu.onBackPressed();
        // The exit button on a second sheet finishes the activity.
        ShivaStatusTestHelper.click(exitSheet().getView().findViewById(R.id.exit));
        assertTrue(mainMenu.isFinishing());
    }

    @Test
    public void moreAppsListsTheAppsAndOpensTheirStorePage() {
        Activity moreApps = ShivaStatusTestHelper.open(clickEntry(R.id.rlMoreContainer));
        GridView gridView = moreApps.findViewById(R.id.gridView);
        // The grid's adapter has a single app, and its first child holds that app's name.
        assertEquals(1, gridView.getAdapter().getCount());
        assertEquals("Shiva Status Hindi", ((TextView) gridView.getChildAt(0).findViewById(R.id.textView5)).getText().toString());

        // performItemClick runs the grid's item listener as a tap on position 0 would, and it must
        // start a market intent for that app.
        gridView.performItemClick(gridView.getChildAt(0), 0, 0);
        assertEquals(Uri.parse("market://details?id=com.syvimex.shivastatushindi"), shadowOf(moreApps).getNextStartedActivity().getData());

        shadowOf(moreApps).clickMenuItem(android.R.id.home);
        assertTrue(moreApps.isFinishing());
    }

    @Test
    public void privacyPolicyShowsThePolicy() {
        Activity privacy = ShivaStatusTestHelper.open(clickEntry(R.id.rlPolicyContainer));
        TextView policy = privacy.findViewById(R.id.tvPolicy);
        assertTrue(policy.isShown());
        // The policy text must equal the privacy_policy string resource in full.
        assertEquals(privacy.getString(R.string.privacy_policy), policy.getText().toString());

        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
    }

    private Intent clickEntry(int id) {
        ShivaStatusTestHelper.click(mainMenu.findViewById(id));
        return shadowOf(mainMenu).getNextStartedActivity();
    }

    private Fragment exitSheet() {
        // Idling first lets the fragment transactions queued by showing or dismissing the sheet
        // run, so findFragmentByTag sees the current state.
        shadowOf(Looper.getMainLooper()).idle();
        return mainMenu.getSupportFragmentManager().findFragmentByTag("Exit");
    }
}
