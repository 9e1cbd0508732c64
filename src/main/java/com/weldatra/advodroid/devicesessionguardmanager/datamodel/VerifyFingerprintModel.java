/*
 * Bindable text for the verify-fingerprint dialog, together with a cancel action and a static
 * helper. The helper tints the dialog's background with the primary color and its fingerprint icon
 * white.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Model contains data about the Verify Fingerprint User Interface Dialog
 */
public class VerifyFingerprintModel extends BaseObservable{

    public String mDialogText;

    @Bindable
    public String getDialogText() {
        return mDialogText;
    }

    public void setDialogText(String dialogText){
        mDialogText = dialogText;
        notifyPropertyChanged(BR.dialogText);
    }

    /**
     * Posts the same FINGERPRINT_CANCEL stage that FingerprintUiHelper posts for unhandled scan
     * errors, so subscribers cannot tell a tap on cancel from such an error.
     */
    public void cancelVerification(){
        EventBus.getDefault().post(new FingerprintVerificationEvent(ApplicationConstants.FingerprintRegistrationState.FINGERPRINT_CANCEL));
    }

    public static void styleLayout(FrameLayout parent, ImageView fingerPrintIcon){
        Drawable fingerPrintBackgroundDrawable =  ContextCompat.getDrawable(parent.getContext(), R.drawable.fingerprint_background);
        UIUtil.tintDrawable(fingerPrintBackgroundDrawable, AssetManager.getPrimaryColor(parent.getContext()));
        parent.setBackground(fingerPrintBackgroundDrawable);

        // The icon is mutated before tinting so other users of this drawable keep their color; the
        // icon must already hold a drawable.
        Drawable fingerPrintDrawable = fingerPrintIcon.getDrawable().mutate();
        UIUtil.tintDrawable(fingerPrintDrawable, ContextCompat.getColor(fingerPrintIcon.getContext(), R.color.white));
    }
}
