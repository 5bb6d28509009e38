package com.syvimex.shivastatushindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

// Drives the app under Robolectric as Android would: from the manifest's launcher, one screen's intent after another.
public final class ShivaStatusTestHelper {

    private ShivaStatusTestHelper() {
    }

    // Opens the manifest's launcher activity.
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null if the manifest has no launcher, which then fails in open.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    // Opens the activity that an intent names, as the system does when the app starts it.
    public static Activity open(Intent intent) {
        try {
            // Needs an explicit component; an unknown class fails the test.
            Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the activity through create, start and resume, as on screen.
            return Robolectric.buildActivity(activityClass, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // Launches the app and waits until the launcher hands on to the next screen: its intent.
    public static Intent startApp() {
        Activity splash = launch();
        // peek leaves the intent in place so that get below can take it.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    // Runs the main thread until the condition holds; AsyncTask answers come from background threads.
    public static void idleUntil(BooleanSupplier condition) {
        // A 20-second cap; the 20 ms sleep gives background threads time to post their answers.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main thread");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // Clicks and lets the main thread run what follows (ButterKnife re-enables clicks from it, ad answers come through it).
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
