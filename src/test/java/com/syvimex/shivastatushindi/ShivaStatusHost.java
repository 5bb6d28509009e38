/*
 * Runs the app's start under Robolectric and reports what the first screen after the launcher
 * shows. main runs this class's one test through JUnitCore, prints each failure's trace to
 * standard error, and exits with 0 on success and 1 otherwise. The test follows the launcher until
 * it hands on, opens that screen, and prints its class name and the text of every shown TextView.
 */
package com.syvimex.shivastatushindi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

// The start: runs the app in Robolectric from the manifest's launcher to the main menu, then prints the open screen.
@RunWith(RobolectricTestRunner.class)
public class ShivaStatusHost {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(ShivaStatusHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity screen = ShivaStatusTestHelper.open(ShivaStatusTestHelper.startApp());
        System.out.println("Open screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false if the view or any ancestor is not visible, so hidden texts are left
        // out, and groups are walked depth-first in child order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
