// Stand-in for Meta Audience Network, which is an ad service and is not rebuilt: every request answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        private InitListener initListener;

        public InitSettingsBuilder withInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * Marks the SDK ready at once and always reports a result; the real Audience Network
         * initializes asynchronously and can report failure.
         */
        public void initialize() {
            initialized = true;
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(new InitResult()));
        }
    }

    public interface InitListener {
        void onInitialized(InitResult initResult);
    }

    public static class InitResult {
        public String getMessage() {
            return "Initialized (stand-in: no ads are served)";
        }
    }
}
