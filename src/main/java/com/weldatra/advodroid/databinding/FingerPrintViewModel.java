/*
 * Abstract binding for a fingerprint prompt. It keeps final references to its circles image,
 * outline image, guideline, help text and container, plus a FingerprintIdentityModel that the
 * subclass setter stores and binds.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;

public abstract class FingerPrintViewModel extends ViewDataBinding {
    public final ImageView circles;
    public final ConstraintLayout container;
    public final ImageView fingerprintoutline;
    public final Guideline guideline;
    public final TextView helpText;
    /**
     * Current model; the subclass reads its help text when binding.
     */
    public FingerprintIdentityModel mData;

    public FingerPrintViewModel(Object bindingComponent, View root, int localFieldCount
            , ImageView circles, ConstraintLayout container
            , ImageView fingerprintoutline, Guideline guideline
            , TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.circles = circles;
        this.container = container;
        this.fingerprintoutline = fingerprintoutline;
        this.guideline = guideline;
        this.helpText = helpText;
    }

    /**
     * Implemented by the subclass, which also registers the model for change callbacks and
     * schedules a rebind.
     */
    public abstract void setData(FingerprintIdentityModel data);
}
