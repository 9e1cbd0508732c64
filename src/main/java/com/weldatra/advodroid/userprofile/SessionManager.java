/*
 * Answers membership questions by comparing StateManager's stored membership status with fixed
 * strings; a missing status makes all three status checks false. hasUserId tests the session id,
 * not a user id, for non-blank text.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

import org.apache.commons.lang3.StringUtils;

public class SessionManager {
    private static boolean isProgramMembershipStatus(Context context, String status) {
        String membership = StateManager.getProgramMembershipStatus(context);
        return StringUtils.equals(membership, status);
    }

    public static boolean isActive(Context context) {
        return isProgramMembershipStatus(context, "active");
    }

    public static boolean isGuest(Context context) {
        return isProgramMembershipStatus(context, "guest");
    }

    public static boolean isRegistering(Context context) {
        return isProgramMembershipStatus(context, "registering");
    }

    public static boolean hasUserId(Context context) {
        return StringUtils.isNotBlank(StateManager.getSessionId(context));
    }
}
