/*
 * Holds a guarded session until the user proves identity again, or, when skippable, guides set-up
 * of the guard. onCreate picks one method (fingerprint, else the secure screen lock, else
 * password) and binds it to the model. Other screens drive the flow with EventBus events, which
 * arrive only while the activity is resumed. Each verification success ends in onVerified, which
 * completes the set-up handshake or clears the device-auth flag and closes.
 */
package com.weldatra.advodroid.devicesessionguardmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SessionGuardViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodelInitializers.SessionGuardInitializer;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.DeviceFingerprintIdentityFragment;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Re-authentication gate of a guarded session: fingerprint, screen lock or password. The
 * skippable form (guard not set up yet, "remind me later") offers the set-up instead.
 */
@AndroidEntryPoint
public class DeviceSessionGuardActivity extends Hilt_DeviceSessionGuardActivity {

    @Inject
    public ApiJobManagerHandler apiJobManagerHandler;
    @Inject
    public CacheManager cacheManager;

    public SessionGuardViewModel binding;
    public SessionGuardModel model;
    public DeviceSessionGuardManager sessionGuardManager;
    /**
     * True for the set-up form. There, back, a fingerprint cancel and a failed screen lock close
     * the screen instead of leaving the gate up.
     */
    public boolean skippable;
    public boolean fingerprint;

    /**
     * NEW_TASK allows starting from a non-activity context. CLEAR_TOP closes screens above an
     * instance already in the task.
     */
    public static Intent newIntent(Context context, boolean skippable) {
        Intent intent = new Intent(context, DeviceSessionGuardActivity.class);
        intent.putExtra("skippable", skippable);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.session_guard_activity);
        skippable = getIntent().getBooleanExtra("skippable", false);
        sessionGuardManager = new DeviceSessionGuardManager(this);
        model = SessionGuardInitializer.createModel(skippable, apiJobManagerHandler.getJobManager());
        // All three checks must pass; a recorded lockout sends the flow to screen lock or password
        // instead.
        fingerprint = sessionGuardManager.hasFingerprintHardware() && sessionGuardManager.isFingerprintAvailable()
                && !StateManager.isFingerprintLockout(this);
        // Screen lock is chosen only when fingerprint is off and the keyguard is secure. With no
        // fingerprint and a PIN set, the method is screen lock; with no PIN, it is password.
        model.setIsKeyGuardAuthStage(!fingerprint && sessionGuardManager.isKeyguardSecureAvailable());
        model.setLoginType(getString(fingerprint ? R.string.login_type_fingerprint
                : model.mIsKeyGuardAuthStage ? R.string.login_type_screen_lock : R.string.login_type_password));
        binding.setData(model);
        // The set-up form prompts at once, and an SSO session starts verifying straight away.
        // Other sessions wait for a FlowNavigationEvent, which, being sticky, may already be
        // posted.
        if (skippable) {
            sessionGuardManager.promptSessionGuard();
        } else if (StringUtils.equals(StateManager.getSessionType(), "sso")) {
            onEvent(new FlowNavigationEvent(model.mIsKeyGuardAuthStage ? "flow_launch_keyguard" : ""));
        }
    }

    /**
     * Each step goes on the back stack so onBackPressed can pop to the previous one.
     */
    public final void showIdentity(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.root_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public final void launchKeyguard() {
        // With no credential intent, password login is shown instead.
        Intent intent = sessionGuardManager.createDeviceCredentialIntent(null);
        if (intent != null) {
            // The flag is set before the credential screen opens; its result comes back to
            // onActivityResult under 1101.
            WeldaTraApplication.getInstance().skipKeyguardLogin = true;
            startActivityForResult(intent, 1101);
        } else {
            showIdentity(new PasswordLoginIdentityFragment());
        }
    }

    public final void onVerified() {
        if (skippable) {
            sessionGuardManager.completeHandshake(true);
        } else {
            WeldaTraApplication.getInstance().isDeviceAuthActive = false;
            finish();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FlowNavigationEvent event) {
        // Sticky events stay stored after delivery; removing it first keeps it from being handled
        // again when the activity registers on its next resume.
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.mLookupCode) {
            case "flow_launch_keyguard":
            case "flow_launch_keyguard_clear_fingerprint":
                launchKeyguard();
                break;
            case "flow_handshake_success":
                StateManager.setSessionGuardEnabled(this, true);
                finish();
                break;
            case "flow_handshake_cancel":
            case "flow_device_settings":
                finish();
                break;
            // An empty code shows the identity fragment for the chosen method; codes not listed
            // are ignored.
            case "":
                showIdentity(fingerprint ? new DeviceFingerprintIdentityFragment() : new PasswordLoginIdentityFragment());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceSessionGuardEvent event) {
        switch (event.getCurrentStage()) {
            case KEYGUARD_LOGIN_SETUP:
                launchKeyguard();
                break;
            case SESSION_GUARD_NO_THANKS:
            case SESSION_GUARD_REMIND_LATER:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        switch (event.getCurrentStage()) {
            case FINGERPRINT_SUCCESS:
                onVerified();
                break;
            case FINGERPRINT_CANCEL:
                // Cancelling a fingerprint closes only the set-up form; the required gate stays
                // up.
                if (skippable) {
                    finish();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessfulEvent event) {
        onVerified();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                onVerified();
            } else if (skippable) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (skippable) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onPause() {
        // Unregistered while paused, so non-sticky events posted meanwhile are not received.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
