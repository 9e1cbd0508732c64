/*
 * Classifies a link by the first keyword it contains, with the keywords checked in a fixed order.
 * It also pulls a code out of the path segment that follows a keyword.
 */
package com.weldatra.advodroid.login.deeplink;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads the login links: e-mail confirmation, password reset, password update and invites.
 */
public class LoginDeepLinkHelper {

    public enum DeepLinkTarget {
        EMAIL_CONFIRMATION,
        PASSWORD_RESET,
        PASSWORD_UPDATE,
        INVITES
    }

    /**
     * The checks are substring matches tried in order, so a link containing both
     * email_confirmations and invites resolves to EMAIL_CONFIRMATION; a null link matches nothing.
     */
    public static DeepLinkTarget resolveDeepLinkTarget(String deepLinkUri) {
        if (StringUtils.contains(deepLinkUri, "email_confirmations")) {
            return DeepLinkTarget.EMAIL_CONFIRMATION;
        } else if (StringUtils.contains(deepLinkUri, "password_resets")) {
            return DeepLinkTarget.PASSWORD_RESET;
        } else if (StringUtils.contains(deepLinkUri, "update_password")) {
            return DeepLinkTarget.PASSWORD_UPDATE;
        } else if (StringUtils.contains(deepLinkUri, "invites")) {
            return DeepLinkTarget.INVITES;
        }
        // Returned for null links and for links with none of the keywords; callers must check.
        return null;
    }

    public static String extractEmailConfirmationCode(String deepLinkUri) {
        return extractCode(deepLinkUri, "email_confirmations/");
    }

    public static String extractPasswordResetCode(String deepLinkUri) {
        return extractCode(deepLinkUri, "password_resets/");
    }

    public static String extractInviteCode(String deepLinkUri) {
        return extractCode(deepLinkUri, "invites/");
    }

    /** The path segment after the keyword, without query or fragment. */
    public static String extractCode(String deepLinkUri, String keyword) {
        String code = StringUtils.substringAfter(deepLinkUri, keyword);
        // For example, with "invites/", the link ".../invites/abc123/next?x=1#top" gives
        // "abc123/next?x=1#top", then "abc123/next", then "abc123". A link without the keyword
        // gives an empty string, and a null link gives null.
        return StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringBefore(code, "?"), "#"), "/");
    }
}
