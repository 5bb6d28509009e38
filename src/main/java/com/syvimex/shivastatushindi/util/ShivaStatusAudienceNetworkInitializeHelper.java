/*
 * Starts the Audience Network SDK with its debugger enabled, unless the SDK reports it is already
 * initialized, and logs the init result message when it completes.
 */
package com.syvimex.shivastatushindi.util;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class ShivaStatusAudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AdSettings.turnOnSDKDebugger(context);
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new ShivaStatusAudienceNetworkInitializeHelper())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // Logs at error level for every result, success included.
        Log.e("FBAudienceNetwork", initResult.getMessage());
    }
}
