/*
 * Drives the device screen-lock and fingerprint guard for a signed-in session. It chooses
 * fingerprint or keyguard setup from the detected hardware, the enrolled fingerprints and the
 * stored lockout flag, then shows prompt dialogs. It reports each stage over EventBus as a
 * DeviceSessionGuardEvent or a sticky FlowNavigationEvent. Starting either setup sets
 * awaitingSetup, which completeHandshake later reads to decide whether to send the enabled state
 * to the server through AdminService or to report success directly. All prompts share the single
 * alertDialog field, and each new prompt cancels the one before it.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.devicesessionguardmanager.biometric.FingerprintAuthenticationDialogFragment;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Device Session Guard helper manager class.
 * It simplifies the work to check the device setup, show dialogs and so on.
 */
public class DeviceSessionGuardManager {

    /**
     * Assigned only on Marshmallow and later, so it stays null on older devices and every
     * fingerprint check below then returns false.
     */
    public FingerprintManager fingerprintManager;
    public Activity activity;
    /**
     * Set to true only by startKeyguardSetup and startFingerprintSetup; completeHandshake reads it
     * to decide whether a server update is needed.
     */
    public boolean awaitingSetup;
    /**
     * Shared by the setup prompts and the screen-lock dialog, so building any of them cancels
     * whichever one is currently held here.
     */
    public AlertDialog alertDialog;
    public KeyguardManager keyguardManager;
    @Inject public AdminService adminService;

    /**
     * Injection runs first so adminService is set, and then both system services are fetched from
     * the activity, so the activity must not be null.
     */
    public DeviceSessionGuardManager(Activity activity) {
        WeldaTraApplication.getAppInjectionComponent().injectDeviceSessionGuardManager(this);
        this.activity = activity;
        initKeyguardManager();
        initFingerprintManager();
    }

    /**
     * Unlike isKeyguardSecureAvailable, this does not check keyguardManager for null before
     * calling it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean isKeyguardSecure() {
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * Resets the in-memory skipKeyguardLogin flag and the three persisted guard, reminder and
     * lockout flags to false, so later checks see the guard as off.
     */
    public void clearLoginFlags() {
        WeldaTraApplication.getInstance().skipKeyguardLogin = false;
        StateManager.setSessionGuardEnabled(activity, false);
        StateManager.setSessionGuardRemind(activity, false);
        StateManager.setFingerprintLockout(activity, false);
    }

    /**
     * Shown only while the activity is alive. Retry calls completeHandshake again with the same
     * value, so a repeated failure brings this dialog back. Cancel clears the login flags and
     * posts a sticky handshake-cancel navigation.
     */
    public final void displayHandshakeErrorDialog(final boolean enabled) {
        if(activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.common_error)
                    .setMessage(R.string.handshake_error_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    completeHandshake(enabled);
                                    dialog.dismiss();
                                }
                            })
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    clearLoginFlags();
                                    dialog.dismiss();
                                    EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_cancel"));
                                }
                            }).show();
        }
    }

    /**
     * The fingerprint prompt needs hardware, enrolled fingerprints and no recorded lockout. If any
     * of these is missing, the keyguard prompt is shown instead.
     */
    public void promptSessionGuard() {
        if (hasFingerprintHardware() && isFingerprintAvailable() &&
                !StateManager.isFingerprintLockout(activity)) {
            showFingerprintSetupDialog();
        } else {
            showKeyguardSetupDialog();
        }
    }

    /**
     * Posts the prompt-display stage before building the dialog. Any previous dialog is cancelled
     * first, so only one prompt is on screen.
     */
    public final void showFingerprintSetupDialog() {
        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_PROMPT_DISPLAY));
        if(alertDialog != null)
            alertDialog.cancel();

        alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(activity.getString(R.string.device_auth_message))
                .setCancelable(false)
                .setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If startFingerprintSetup throws, dismiss is skipped and the
                        // non-cancelable dialog stays on screen.
                        try {
                            startFingerprintSetup();
                            dialog.dismiss();
                        } catch (Exception e) {
                            // Ignore any fingerprint exception
                        }
                    }
                })
                .setNeutralButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "No thanks" stores remind as false. "Remind me later" below stores it as
                        // true, and the two buttons post different stages.
                        StateManager.setSessionGuardRemind(activity, false);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_NO_THANKS));
                    }
                })
                .setNegativeButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StateManager.setSessionGuardRemind(activity, true);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants
                                .DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER));
                        dialog.dismiss();
                    }
                })
                .create();

        alertDialog.show();
    }

    /**
     * Same prompt as the fingerprint version, but Enable goes to keyguard setup and has no
     * exception guard.
     */
    public final void showKeyguardSetupDialog() {
        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_PROMPT_DISPLAY));
        if(alertDialog != null)
            alertDialog.cancel();

        alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(activity.getString(R.string.device_auth_message))
                .setCancelable(false)
                .setPositiveButton(R.string.enable, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startKeyguardSetup();
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StateManager.setSessionGuardRemind(activity, false);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_NO_THANKS));
                    }
                })
                .setNegativeButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StateManager.setSessionGuardRemind(activity, true);
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER));
                        dialog.dismiss();
                    }
                })
                .create();

        alertDialog.show();
    }

    /** Updates the server session guard status and handle any error */
    public void completeHandshake(final boolean enabled) {
        // When neither setup path has run on this instance, the server is not contacted and
        // success is posted right away.
        if (!awaitingSetup) {
            EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_success"));
            return;
        }
        // On success a sticky success navigation is posted. On failure an error navigation
        // carrying the HTTP status is posted and the retry dialog is shown.
        adminService.updateSessionGuard(enabled,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_success"));
                    }
                },
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // When the VolleyError carries no HTTP response, such as when there is no
                        // connection, the status is reported as -1.
                        EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_error",
                                error.networkResponse == null ? -1 : error.networkResponse.statusCode));
                        displayHandshakeErrorDialog(enabled);
                    }
                });
    }

    /**
     * Starts setup directly, without the prompt dialog. If fingerprint cannot be used and
     * keyguardManager is null, nothing happens.
     */
    public void startSessionGuard() {
        if(hasFingerprintHardware() && isFingerprintAvailable() && !StateManager
                .isFingerprintLockout(activity)) {
            startFingerprintSetup();
        }
        else if(isKeyguardAvailable()) {
            startKeyguardSetup();
        }
    }

    public final void startKeyguardSetup() {
        // Only a secure lock screen counts. In that case the manager records that setup is pending
        // and posts KEYGUARD_LOGIN_SETUP; otherwise it asks the user to set up a screen lock.
        if (isKeyguardSecureAvailable()) {
            awaitingSetup = true;
            EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP));
        } else {
            buildScreenLockDialog().show();
        }
    }

    public final void startFingerprintSetup() {
        // The setup stage is posted before the authentication dialog appears. Without enrolled
        // fingerprints the screen-lock dialog is shown instead.
        if(isFingerprintAvailable()) {
            awaitingSetup = true;
            EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants.DeviceSessionManagerStage.FINGERPRINT_LOGIN_SETUP));
            showFingerprintAuthentication();
        } else {
            buildScreenLockDialog().show();
        }
    }

    public final void showFingerprintAuthentication() {
        DialogFragment fragment = new FingerprintAuthenticationDialogFragment();
        // Uses the platform FragmentManager from Activity, which matches the platform
        // DialogFragment type.
        FragmentManager fragmentManager = activity.getFragmentManager();

        int transparentTheme = com.weldatra.cjgc.android.googleplay.R.style.Theme_AppCompat_Light_Dialog_Alert;
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, transparentTheme);

        // The tag identifies the fragment within the activity's FragmentManager.
        fragment.show(fragmentManager, "fingerprint_helper_fragment");
    }

    public FingerprintManager getFingerprintManager() {
        return fingerprintManager;
    }

    @TargetApi(23)
    public boolean isFingerprintAvailable() {
        // The short-circuit order skips both manager calls when the manager is null, which is the
        // case before Marshmallow.
        return (fingerprintManager != null &&
                fingerprintManager.isHardwareDetected() &&
                fingerprintManager.hasEnrolledFingerprints());
    }

    @TargetApi(21)
    public boolean isKeyguardAvailable() {
        return keyguardManager != null;
    }

    @TargetApi(21)
    public boolean isKeyguardSecureAvailable() {
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    @TargetApi(21)
    public Intent createDeviceCredentialIntent(String description) {
        // Callers must handle a null intent when the keyguard service was not obtained.
        if(keyguardManager == null)
            return null;

        // The app name is the title of the credential screen, and the caller's text is its
        // description.
        return keyguardManager.createConfirmDeviceCredentialIntent(
                activity.getResources().getString(R.string.app_name),
                description);
    }

    /**
     * Builds the dialog but does not show it, so callers must call show(). The previous dialog is
     * cancelled right away, even before the new one appears.
     */
    public final AlertDialog buildScreenLockDialog() {
       if(alertDialog != null)
            alertDialog.cancel();

        alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setTitle(activity.getString(R.string.setup_screen_lock_title))
                .setMessage(activity.getString(R.string.setup_screen_lock_body))
                .setPositiveButton(R.string.goto_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings screen opened here depends on the device brand (see
                        // resolveSettingsAction).
                        activity.startActivity(new Intent(resolveSettingsAction()));
                        EventBus.getDefault().post(new FlowNavigationEvent("flow_device_settings"));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining here is reported as the same remind-later stage used by the
                        // setup prompts.
                        EventBus.getDefault().post(new DeviceSessionGuardEvent(ApplicationConstants
                                .DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER));
                    }
                })
                .create();

        return alertDialog;
    }

    /**
     * Returns the settings action used to set up a screen lock.
     * Some brands are sent to the general settings screen instead of the security settings.
     */
    public final String resolveSettingsAction() {
        // Locale.US keeps the lowercasing independent of the device locale, so a mixed-case brand
        // value still matches the lowercase cases below.
        String brand = Build.BRAND.toLowerCase(Locale.US);

        switch (brand) {
            case "meizu":
            case "huawei":
            case "xiaomi":
                return Settings.ACTION_SETTINGS;

            // Any brand not listed above is sent to the security settings screen.
            default:
                return Settings.ACTION_SECURITY_SETTINGS;
        }
    }

    /**
     * Return a boolean whether the device has a fingerprint reader.
     * Returns <code>false</code> if querying the enrolled fingerprints fails.
     */
    @TargetApi(23)
    public boolean hasFingerprintHardware() {
        // The enrolled-fingerprints call is only a probe for exceptions, and its result is
        // ignored. Hardware plus a thrown query gives false.
        boolean hasFingerprintFeature = (fingerprintManager != null && fingerprintManager.isHardwareDetected());

        if(hasFingerprintFeature) {
            try {
                fingerprintManager.hasEnrolledFingerprints();
            } catch (Exception e) {
                return false;
            }
        }
        return hasFingerprintFeature;
    }

    @TargetApi(23)
    public final void initFingerprintManager() {
        // FingerprintManager is only looked up on supported SDK versions
        if (Util.isAtLeastMarshmallow()) {
            // Lookup by class rather than by service name; on older SDKs the field stays null.
            fingerprintManager = activity.getSystemService(FingerprintManager.class);
        }
    }


    @TargetApi(21)
    public final void initKeyguardManager() {
        // No SDK check here, so this runs on every device the app supports.
        keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
    }

    /**
     * Static so it can be checked without a manager. It needs a stored user id, a non-guest user
     * and the biometric-auth preference turned on.
     */
    public static boolean shouldGuardSession() {
        return SessionManager.hasUserId(WeldaTraApplication.getInstance()) &&
            !SessionManager.isGuest(WeldaTraApplication.getInstance()) &&
            StateManager.isBiometricAuth(WeldaTraApplication.getInstance());
    }
}
