/*
 * Holds one shared, mutable store of ad-unit IDs, an update flag and the last status response,
 * reached through the static getSingleton accessor. Screens read from it instead of passing values
 * around: the collection screen takes its list and its Facebook, AdMob and AppLovin interstitial
 * IDs from here, and the main screen takes the StartApp ID. Each setter just overwrites a field
 * with no checks, so values must be stored before the screens that read them are created.
 */
package com.syvimex.shivastatushindi;

import com.syvimex.shivastatushindi.modal.ShivaStatusStatusResponse;

public class ShivaStatusAdsId {

    /**
     * Created eagerly when the class loads, so getSingleton returns a non-null instance unless
     * setSingleton has been called with null.
     */
    private static ShivaStatusAdsId singleton = new ShivaStatusAdsId();

    private boolean isUpdateAvailable = false;

    /**
     * Stays null until setStatusResponse is called; the collection screen dereferences it in
     * onCreate without a check, so it has to be filled before that screen opens.
     */
    private ShivaStatusStatusResponse statusResponse = null;

    /**
     * Every ID starts as an empty string rather than null, so a null check on an unset ID, such as
     * the one before creating the AppLovin interstitial, still passes.
     */
    private String googleAdMobAppId = "";
    private String googleAdMobBannerId = "";
    private String googleAdMobInterstitialId = "";
    private String googleAdMobNativeId = "";
    private String fbBannerId = "";
    private String fbInterstitial = "";
    private String fbNativeId = "";
    private String startAppId = "";
    private String maxBannerId = "";
    private String maxInterstitialId = "";
    private String maxNativeId = "";

    public static ShivaStatusAdsId getSingleton() {
        return singleton;
    }

    /**
     * Replaces the shared instance for every later getSingleton caller; references obtained
     * earlier keep pointing at the old object.
     */
    public static void setSingleton(ShivaStatusAdsId singleton) {
        ShivaStatusAdsId.singleton = singleton;
    }

    /**
     * Private, so new instances can only be created inside this class.
     */
    private ShivaStatusAdsId() {
    }

    public boolean isUpdateAvailable() {
        return isUpdateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        isUpdateAvailable = updateAvailable;
    }

    public String getGoogleAdMobAppId() {
        return googleAdMobAppId;
    }

    public void setGoogleAdMobAppId(String googleAdMobAppId) {
        this.googleAdMobAppId = googleAdMobAppId;
    }

    public String getGoogleAdMobBannerId() {
        return googleAdMobBannerId;
    }

    public void setGoogleAdMobBannerId(String googleAdMobBannerId) {
        this.googleAdMobBannerId = googleAdMobBannerId;
    }

    public String getGoogleAdMobInterstitialId() {
        return googleAdMobInterstitialId;
    }

    public void setGoogleAdMobInterstitialId(String googleAdMobInterstitialId) {
        this.googleAdMobInterstitialId = googleAdMobInterstitialId;
    }

    public String getGoogleAdMobNativeId() {
        return googleAdMobNativeId;
    }

    public void setGoogleAdMobNativeId(String googleAdMobNativeId) {
        this.googleAdMobNativeId = googleAdMobNativeId;
    }

    public String getFbBannerId() {
        return fbBannerId;
    }

    public void setFbBannerId(String fbBannerId) {
        this.fbBannerId = fbBannerId;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public void setFbInterstitial(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public String getFbNativeId() {
        return fbNativeId;
    }

    public void setFbNativeId(String fbNativeId) {
        this.fbNativeId = fbNativeId;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public void setStartAppId(String startAppId) {
        this.startAppId = startAppId;
    }

    public String getMaxBannerId() {
        return maxBannerId;
    }

    public void setMaxBannerId(String maxBannerId) {
        this.maxBannerId = maxBannerId;
    }

    public String getMaxInterstitialId() {
        return maxInterstitialId;
    }

    public void setMaxInterstitialId(String maxInterstitialId) {
        this.maxInterstitialId = maxInterstitialId;
    }

    public String getMaxNativeId() {
        return maxNativeId;
    }

    public void setMaxNativeId(String maxNativeId) {
        this.maxNativeId = maxNativeId;
    }

    public ShivaStatusStatusResponse getStatusResponse() {
        return statusResponse;
    }

    public void setStatusResponse(ShivaStatusStatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }
}
