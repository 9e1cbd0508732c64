/*
 * Builds and launches e-mail chooser intents for user feedback and for privacy requests (data
 * export or erasure). Each method gathers brand, program, device and profile details from app
 * state and formats them into string resources as subject and body. It then hands the intent to
 * the system chooser. Every failure is caught inside the method, so the calling screen never sees
 * an exception.
 */
package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class IntentUtils {

    /**
     * Feedback goes to one fixed resource address, and the outcome is reported to menu tracking as
     * a success or an error event.
     */
    public static void sendFeedback(Activity activity) {

        try {

            String brandlevelBrandName = StateManager.getProgramName(activity);
            String brandName = StateManager.getBrandName(activity);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject, Util.getAppVersion(activity)));
            // Body placeholders are filled in this order: brand, program, app version, device
            // model, unique device id, default locale.
            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback_body, brandName, brandlevelBrandName, Util.getAppVersion(activity), Build.MODEL, AppStateManger.getUniqueId(), Locale.getDefault().toString()));
            // The message/rfc822 type narrows the chooser toward e-mail apps.
            intent.setType("message/rfc822");

            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_feedback)));

            // Recorded once startActivity returns without throwing, which shows the chooser
            // opened, not that mail was sent.
            CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Feedback:success");
        } catch (Exception ex) {
            CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Feedback:error");
        }

    }

    // Opens an e-mail chooser with a data export request or a forget-me request
    public static void sendPrivacyDataEmail(Activity activity,  boolean exportMe) {

        // Any exception here is dropped with no tracking event, unlike sendFeedback.
        try {

            String brandlevelBrandName = StateManager.getProgramName(activity);
            String currentDeviceId = AppStateManger.getUniqueId();
            String membershipId = StateManager.getProgramMembershipId(activity);

            // Falls back to "n/a" when no profile is cached or its built name is blank; the name
            // is built twice, once to test it and once to use it.
            ProfileData user = CacheManager.instance.getProfile();
            String userFullName = "n/a";
            if(user != null && StringUtils.isNotBlank(UserUtils.buildProfileName(user))) {
                userFullName = UserUtils.buildProfileName(user);
            }
            String exactLocation = "n/a";

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Recipients come from app state rather than from a string resource as in
            // sendFeedback.
            intent.putExtra(Intent.EXTRA_EMAIL, StateManager.getGdprContactEmails());

            if (exportMe) {
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.export_data_subject, brandlevelBrandName));
                // Placeholders in order: program, full name, "n/a", location, "n/a", program
                // again, membership id, device id. Both branches share this order and differ only
                // in resource ids.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.export_me_body,brandlevelBrandName , userFullName, "n/a", exactLocation, "n/a", brandlevelBrandName, membershipId, currentDeviceId));
            } else {
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.forget_me_subject, brandlevelBrandName));
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.forgot_me_body,brandlevelBrandName , userFullName, "n/a", exactLocation, "n/a", brandlevelBrandName, membershipId, currentDeviceId));
            }

            intent.setType("message/rfc822");

            activity.startActivity(Intent.createChooser(intent, exportMe ? activity.getString(R.string.export_my_data) :activity.getString(R.string.forget_me)));

        } catch (Exception ex) {
        }
    }
}
