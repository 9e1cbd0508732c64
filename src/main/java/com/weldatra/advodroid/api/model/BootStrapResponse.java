/*
 * Gson model for the app bootstrap, with a constructor that builds a response locally from a
 * multi-tenant flag and a domain. Gson does not call that constructor when parsing, so a parsed
 * response gets mobileApp only from the JSON.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Bootstrap of this mobile app (by package name), read before any program is chosen.
 */
public class BootStrapResponse {

    @SerializedName("mobile_app")
    public MobileApp mobileApp;

    public BootStrapResponse(boolean multiTenant, String bifrostDomain) {
        mobileApp = new MobileApp();
        mobileApp.multiTenant = multiTenant;
        mobileApp.bifrostDomain = bifrostDomain;
    }

    public static class MobileApp {
        @SerializedName("multi_tenant")
        public boolean multiTenant;

        @SerializedName("bifrost_domain")
        public String bifrostDomain;

        /**
         * Not set by the constructor, so a locally built response has a null validationToken.
         */
        @SerializedName("validation_token")
        public String validationToken;
    }
}
