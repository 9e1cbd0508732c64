/*
 * Dialog that reads a fingerprint and shows its progress in a data-bound text. onCreateView builds
 * the model and a FingerprintUiHelper. Listening and EventBus registration start in onResume and
 * stop in onPause. Success, cancel and lockout events close the dialog; any other stage replaces
 * the text with a read-failed message and leaves the dialog open.
 */
package com.weldatra.advodroid.devicesessionguardmanager.biometric;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.databinding.VerifyFingerprintViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.cjgc.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks for a fingerprint while the session guard is set up; closes on success or cancel.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    public VerifyFingerprintModel model;
    /**
     * Created with each view; it listens for the sensor only between resume and pause.
     */
    public FingerprintUiHelper uiHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VerifyFingerprintViewModel binding = DataBindingUtil.inflate(inflater, R.layout.verify_fingerprint, container, false);
        model = new VerifyFingerprintModel();
        model.setDialogText(getString(R.string.use_fingerprint_to_verify));
        binding.setData(model);
        uiHelper = new FingerprintUiHelper(new DeviceSessionGuardManager(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        uiHelper.startListening(null);
    }

    @Override
    public void onPause() {
        // Listening stops on every pause and starts again in onResume, so the sensor is not held
        // while the dialog is hidden.
        uiHelper.cancel();
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        switch (event.getCurrentStage()) {
            case FINGERPRINT_SUCCESS:
            case FINGERPRINT_CANCEL:
            case FINGERPRINT_LOCKOUT:
                dismiss();
                break;
            // Any other stage keeps the dialog open and only changes its text.
            default:
                model.setDialogText(getString(R.string.fingerprint_read_failed));
        }
    }
}
