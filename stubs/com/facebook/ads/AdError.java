// Stand-in for Meta Audience Network, which is an ad service and is not rebuilt: every request answers "no fill".
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
