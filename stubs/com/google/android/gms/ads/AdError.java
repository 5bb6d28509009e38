// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
