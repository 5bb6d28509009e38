// Stand-in for the Start.io (StartApp) SDK, which is an ad service and is not rebuilt: every request answers "no fill".
package com.startapp.sdk.adsbase;

public class Ad {
    public String getErrorMessage() {
        return "No fill";
    }
}
