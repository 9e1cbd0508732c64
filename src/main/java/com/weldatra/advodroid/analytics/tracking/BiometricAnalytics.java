/*
 * Maps session-guard and fingerprint stages to biometric analytics events. Every event goes
 * through trackEventWithStatus, which adds membership, brand, advocate id, location and context
 * "touch" before sending.
 */
package com.weldatra.advodroid.analytics.tracking;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.userprofile.data.ProfileData;

import org.apache.commons.lang3.StringUtils;

public class BiometricAnalytics {

    public static void trackSessionGuardEvent(DeviceSessionGuardEvent e, String screenName){
        String event;
        // Fingerprint and keyguard setup both report as enable. Any stage not listed sets null and
        // sends nothing.
        switch(e.getCurrentStage()){
            case SESSION_GUARD_PROMPT_DISPLAY:
                event = "ADV:BiometricPrompt:display";
                break;
            case FINGERPRINT_LOGIN_SETUP:
            case KEYGUARD_LOGIN_SETUP:
                event = "ADV:BiometricPrompt:enable";
                break;
            case SESSION_GUARD_NO_THANKS:
                event = "ADV:BiometricPrompt:no";
                break;
            case SESSION_GUARD_REMIND_LATER:
                event = "ADV:BiometricPrompt:remindlater";
                break;
            default:
                event = null;
        }

        if (StringUtils.isNotBlank(event)) {
            trackEvent(event, screenName);
        }
    }

    public static void trackFingerprintEvent(FingerprintVerificationEvent e, String screenName){
        // Stages not listed send nothing. Each error stage passes its own error title with status
        // -1, which is non-zero, so status_code "-1" is sent.
        switch(e.getCurrentStage()){
            case FINGERPRINT_SUCCESS:
                trackEvent("ADV:BiometricEnable:success", screenName);
                break;
            case FINGERPRINT_CANCEL:
                trackEvent("ADV:BiometricEnable:cancel", screenName);
                break;
            case FINGERPRINT_FAIL:
                trackEventWithStatus("ADV:BiometricEnable:error", screenName, "fingerprint_nomatch", -1);
                break;
            case FINGERPRINT_TIMEOUT:
                trackEventWithStatus("ADV:BiometricEnable:error", screenName, "timeout", -1);
                break;
            case FINGERPRINT_LOCKOUT:
                trackEventWithStatus("ADV:BiometricEnable:error", screenName, "too_many_tries", -1);
                break;
        }
    }

    public static void trackEvent(String event, String screenName){
        trackEventWithTitle(event, screenName, null);
    }

    public static void trackEventWithTitle(String event, String screenName, String errorTitle){
        // 0 means "no status", so status_code is left out and a real status of 0 cannot be
        // reported.
        trackEventWithStatus(event, screenName, errorTitle, 0);
    }

    public static void trackEventWithStatus(String event, String screenName, String errorTitle, int statusCode){
        WeldaTraApplication context = WeldaTraApplication.getInstance();
        BehaviorAnalytics.Builder builder = new BehaviorAnalytics.Builder(context);

        String programMembershipId = StateManager.getProgramMembershipId(context);
        String brandId = StateManager.getBrandId(context);
        // Requires CacheManager.instance to be set. A null profile only leaves advocate_id out
        // here, and addDefaultProperties then fills it from the stored profile id.
        ProfileData profileData = CacheManager.instance.getProfile();

        if (profileData != null){
            // The advocate id is read through getNotice on the cached profile.
            String advocateId = profileData.getNotice();
            builder.put("advocate_id", advocateId);
        }

        if(StringUtils.isNotBlank(errorTitle)){
            builder.put("error_title", errorTitle);
        }

        if(statusCode != 0){
            // Sent as text, for example -1 becomes "-1".
            builder.put("status_code", String.valueOf(statusCode));
        }

        // A blank screen name, membership id or brand id is dropped by put, and the event is still
        // sent.
        builder.put("location", screenName)
                .put("context", "touch")
                .put("program_membership_id", programMembershipId)
                .put("brand_id", brandId)
                .send(event);
    }
}
