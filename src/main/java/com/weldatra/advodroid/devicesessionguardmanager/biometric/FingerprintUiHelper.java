/*
 * Receives fingerprint authentication callbacks and republishes each outcome on the default
 * EventBus as a FingerprintVerificationEvent, so screens react by subscribing instead of handling
 * the callback themselves. startListening begins a scan with a fresh CancellationSignal and clears
 * the cancelled flag. cancel stops the scan and sets that flag, and onAuthenticationError reads
 * the flag to decide whether an error should also be reported as a CANCEL.
 */
package com.weldatra.advodroid.devicesessionguardmanager.biometric;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps FingerprintManager.AuthenticationCallback and posts the authentication results as events.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    /**
     * Set by startListening and nulled by cancel, so a non-null value means a scan may still be
     * running; cancel relies on this to ignore repeated calls.
     */
    public CancellationSignal cancellationSignal;

    public final DeviceSessionGuardManager sessionGuardManager;
    /**
     * True once the scan was stopped through cancel() or ended by one of the two handled error
     * codes; it suppresses the CANCEL event in onAuthenticationError.
     */
    public boolean cancelled;

    public FingerprintUiHelper(DeviceSessionGuardManager sessionGuardManager) {
        this.sessionGuardManager = sessionGuardManager;
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // A new signal is needed for each scan because a signal that has been cancelled stays
        // cancelled.
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        sessionGuardManager.getFingerprintManager().authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {

        // Error code 7 becomes a TIMEOUT event and 9 a LOCKOUT event, and both set cancelled so
        // the generic CANCEL below is not posted as well. Any other code posts CANCEL unless
        // cancel() already ran, so an error that follows our own cancel, for example from onPause,
        // posts nothing.
        if(errMsgId == 7){
            EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_TIMEOUT));
            cancelled = true;
        }else if(errMsgId == 9) {
            EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_LOCKOUT));
            cancelled = true;
        }

        if (!cancelled) {
            EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL));
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Every help hint maps to the same HELP stage; neither the help id nor its text is
        // forwarded.
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_HELP));
    }

    @Override
    public void onAuthenticationFailed() {
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_FAIL));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The authentication result is not forwarded; subscribers only learn that a match
        // happened.
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_SUCCESS));
    }
}
