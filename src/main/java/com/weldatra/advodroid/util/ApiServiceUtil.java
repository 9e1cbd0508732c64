/*
 * Holds the v1 and v2 API URLs as static fields; they stay null until initApiUrls has run, which
 * builds each one as the base URL resource plus a prefix resource.
 */
package com.weldatra.advodroid.util;

import android.content.Context;

import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class for setting up the v1 and v2 API URLs.
 */

public class ApiServiceUtil {
    public static String v1ApiUrl;
    public static String v2ApiUrl;

    public static String stripWelcomeSuffix(String navMenu) {
        if (StringUtils.isEmpty(navMenu)) {
            return "";
        }
        if (navMenu.contains("/welcome")) {
            return navMenu.substring(0, navMenu.lastIndexOf("/welcome"));
        } else if (navMenu.contains("/ease_of_access")) {
            return navMenu.substring(0, navMenu.lastIndexOf("/ease_of_access"));
        } else {
            return "";
        }
    }

    public static int getHttpMethodCode(String name){
        // A null name throws NullPointerException from the string switch; any other unknown method
        // returns -1.
        switch (name) {
            case "PUT": return 2;
            case "POST": return 1;
            case "GET": return 0;
            default:
                return -1;
        }
    }

    public static void initApiUrls(Context context) {
        String baseUrl = context.getString(R.string.server_base_url);
        v1ApiUrl = baseUrl + context.getString(R.string.v1_api_prefix);
        v2ApiUrl = baseUrl + context.getString(R.string.v2_api_prefix);
    }
}
