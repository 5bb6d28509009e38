/*
 * Decides at launch whether the app can go on. An asynchronous connection check runs first, and
 * with no connection a bottom sheet tagged "Internet" is shown while the splash stays open. With a
 * connection, the ad ids are fetched from the URL in the ads_id_url string resource, and either
 * outcome leads to openMainMenu. That method loads the bundled statuses into the ShivaStatusAdsId
 * singleton, which later screens read, then replaces the splash with the main menu.
 */
package com.syvimex.shivastatushindi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.syvimex.shivastatushindi.R;
import com.syvimex.shivastatushindi.ShivaStatusAdsId;
import com.syvimex.shivastatushindi.bottomsheet.ShivaStatusInternetBottomSheetDialog;
import com.syvimex.shivastatushindi.modal.ShivaStatusStatusResponse;
import com.syvimex.shivastatushindi.util.ShivaStatusAudienceNetworkInitializeHelper;
import com.syvimex.shivastatushindi.util.ShivaStatusInternetConnection;
import com.syvimex.shivastatushindi.util.ShivaStatusRetrieveAdsId;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class ShivaStatusSplashActivity extends AppCompatActivity {

    private static final String TAG = ShivaStatusSplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shivastatusactivity_splash);

        new ShivaStatusInternetConnection() {
            @Override
            protected void OnComplete(boolean isConnected) {
                if (!isConnected) {
                    ShivaStatusInternetBottomSheetDialog.getInstance().show(getSupportFragmentManager(), "Internet");
                    // Returning here means neither openMainMenu nor any other screen is started,
                    // so the sheet is what the user sees next.
                    return;
                }
                new ShivaStatusRetrieveAdsId(getString(R.string.ads_id_url)) {
                    @Override
                    protected void onComplete() {
                        openMainMenu();
                    }

                    @Override
                    protected void onFail(Exception error) {
                        // Without the ids the ads fall through their chains; the app goes on all the same.
                        Log.e(TAG, "Ad ids not loaded: " + error);
                        openMainMenu();
                    }
                };
            }
        };
    }

    private void openMainMenu() {
        ShivaStatusAudienceNetworkInitializeHelper.initialize(this);
        // The statuses come from the status.json asset, decoded as UTF-8 and parsed by Gson, and
        // try-with-resources closes the reader. An IOException is only printed, and the main menu
        // still opens.
        try (Reader reader = new InputStreamReader(getAssets().open("status.json"), StandardCharsets.UTF_8)) {
            ShivaStatusAdsId.getSingleton().setStatusResponse(new Gson().fromJson(reader, ShivaStatusStatusResponse.class));
        } catch (IOException e) {
            e.printStackTrace();
        }
        startActivity(new Intent(this, ShivaStatusMainActivity.class));
        // finish() drops the splash, so Back from the main menu does not return to it.
        finish();
    }
}
