// Stand-in for the AppLovin MAX SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.applovin.mediation;

public class MaxError {
    public static final MaxError NO_FILL = new MaxError(204, "No Fill");

    private final int code;
    private final String message;

    private MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
