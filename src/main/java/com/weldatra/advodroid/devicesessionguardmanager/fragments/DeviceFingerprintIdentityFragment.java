/*
 * Fingerprint sign-in screen that binds a FingerprintIdentityModel for its help text and scans
 * through FingerprintUiHelper while resumed. It turns the helper's EventBus results into help-text
 * changes, a 30-second retry countdown, or a stored lockout. onResume registers for events and
 * then starts scanning; without usable fingerprint hardware it posts the
 * flow_launch_keyguard_clear_fingerprint navigation event instead. onPause cancels the scan and
 * unregisters.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.FingerPrintViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.biometric.FingerprintUiHelper;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.cjgc.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Show the fingerprint identity screen
 */
public class DeviceFingerprintIdentityFragment extends BaseFragment {

    public FingerprintIdentityModel identityModel;
    public FingerPrintViewModel binding;
    public DeviceSessionGuardManager sessionGuardManager;
    public FingerprintUiHelper uiHelper;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.session_guard_fragment, container, false);

        identityModel = new FingerprintIdentityModel();
        identityModel.setHelpText(getResources().getString(R.string.continue_with_fingerprint));
        binding.setData(identityModel);
        // The manager and helper are created here, so onResume, which uses both, depends on the
        // view having been created first, as the fragment lifecycle ensures.
        sessionGuardManager =  new DeviceSessionGuardManager(getActivity());
        uiHelper = new FingerprintUiHelper(sessionGuardManager);
        return binding.getRoot();

    }

    /**
     * Show a timed countdown for failed login attempts, automatically show the fingerprint dialog
     * when the countdown has finished.
     */
    public final void startCountdown(){
        if(countDownTimer == null) {
            // Counts down 30000 ms with a tick every 1000 ms; for example, a tick with 29000 ms
            // left shows 29 in the text. The timer is built once and reused by later timeouts.
            countDownTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    identityModel.setHelpText(getString(R.string.to_many_failed_attempts, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    identityModel.setHelpText(getString(R.string.use_fingerprint_to_verify));
                    // Starts a new scan with a fresh CancellationSignal, which also clears the
                    // helper's cancelled flag.
                    uiHelper.startListening(null);
                }
            };
        }

        countDownTimer.start();
        // Stops the scan that just timed out, so no scan is running during the countdown until
        // onFinish starts a new one.
        uiHelper.cancel();
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        if(countDownTimer!= null){
            // Stops further ticks and onFinish, which would otherwise update identityModel and
            // restart scanning after the fragment is destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event){
        // HELP and FAIL share one message, which is also announced for accessibility. TIMEOUT
        // starts the countdown, and LOCKOUT shows the disabled message and stores the lockout
        // flag. SUCCESS and CANCEL are not handled here.
        if(event.getCurrentStage().equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_HELP) || event.getCurrentStage().equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_FAIL)){
            identityModel.setHelpText(getString(R.string.fingerprint_read_failed));
            binding.helpText.announceForAccessibility(identityModel.getHelpText());
        }else if(event.getCurrentStage().equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_TIMEOUT)){
            startCountdown();
        }else if(event.getCurrentStage().equals(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_LOCKOUT)){
            identityModel.setHelpText(getString(R.string.to_many_failed_attempts_disabled));
            StateManager.setFingerprintLockout(getActivity(), true);
        }
    }

    @Override
    public void onPause() {
        if(uiHelper != null){
            // Cancelling first marks the helper as cancelled, so the error delivered for this
            // cancel posts no CANCEL event; unregistering afterwards keeps events from reaching a
            // paused screen.
            uiHelper.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering before scanning ensures that no result posted by the new scan is missed.
        EventBus.getDefault().register(this);

        if(sessionGuardManager.hasFingerprintHardware() && sessionGuardManager.isFingerprintAvailable()) {
            uiHelper.startListening(null);
        }else{
            EventBus.getDefault().post(new FlowNavigationEvent("flow_launch_keyguard_clear_fingerprint"));
        }
    }
}
