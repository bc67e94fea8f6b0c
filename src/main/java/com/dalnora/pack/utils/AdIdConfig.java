/*
 * Keeps SDK ids and keys in public static fields that start empty or 0 until something assigns
 * them. The web page addresses are built by appending a fixed path to pageHost. The getters only
 * return the fields, so a value read before it is set comes back empty or 0.
 */
package com.dalnora.pack.utils;

/**
 * The SDK ids and keys and the web pages of the app. The keys are set for the build; the pages are on
 * the app's server.
 */
public final class AdIdConfig {
    public static String adAppId = "";
    public static String adSecret = "";
    public static String adKey = "";
    public static String ksAppId = "";
    public static long sceneId = 0L;
    public static String buglyAppId = "";
    public static String meiqiaAppKey = "";
    /**
     * Every page getter appends its path straight to this, so it must end with a slash; e.g. the
     * privacy page is pageHost followed by pages/privacy.html.
     */
    public static String pageHost = "http://api-host.example/";

    private AdIdConfig() {
    }

    public static String getAdAppId() {
        return adAppId;
    }

    public static String getAdSecret() {
        return adSecret;
    }

    public static String getAdKey() {
        return adKey;
    }

    public static String ksAppId() {
        return ksAppId;
    }

    public static long getSceneId() {
        return sceneId;
    }

    public static String getBuglyAppId() {
        return buglyAppId;
    }

    public static String getMeiqiaAppKey() {
        return meiqiaAppKey;
    }

    /** The privacy policy; {@code fromDialog} is true where the first-run dialog opens it. */
    public static String getPrivacyUrl(boolean fromDialog) {
        // fromDialog does not change the result; both kinds of caller get the same address.
        return pageHost + "pages/privacy.html";
    }

    public static String getAgreementUrl(boolean fromDialog) {
        return pageHost + "pages/agreement.html";
    }

    public static String getAccountCancelUrl() {
        return pageHost + "pages/account_cancel.html";
    }

    public static String getHelpCenterUrl() {
        return pageHost + "pages/help_center.html";
    }
}
