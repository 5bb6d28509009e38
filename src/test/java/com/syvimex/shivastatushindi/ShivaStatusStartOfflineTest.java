/*
 * Checks the splash when the connection check fails: the "Internet" sheet appears, and its ok
 * button closes the app without opening any other screen.
 */
package com.syvimex.shivastatushindi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Runs in a JVM where google.com does not resolve (see pom.xml).
@RunWith(RobolectricTestRunner.class)
public class ShivaStatusStartOfflineTest {

    @Test
    public void withoutConnectionTheSheetShowsAndOkClosesTheApp() {
        AppCompatActivity splash = (AppCompatActivity) ShivaStatusTestHelper.launch();
        // The connection check answers asynchronously, so the main thread is run until the sheet's
        // fragment has been added.
        ShivaStatusTestHelper.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("Internet") != null);
        Fragment sheet = splash.getSupportFragmentManager().findFragmentByTag("Internet");
        // The splash stays open while the sheet waits for the user.
        assertFalse(splash.isFinishing());

        ShivaStatusTestHelper.click(sheet.getView().findViewById(R.id.ok));

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
