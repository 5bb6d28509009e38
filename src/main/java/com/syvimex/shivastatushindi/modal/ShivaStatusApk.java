/*
 * Holds one app entry as Gson reads it from JSON: the appName, appIconUrl and packageName keys
 * fill the matching private fields, and a missing key leaves its field null.
 */
package com.syvimex.shivastatushindi.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShivaStatusApk {

    @SerializedName("appName")
    @Expose
    private String appName;

    @SerializedName("appIconUrl")
    @Expose
    private String appIconUrl;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
