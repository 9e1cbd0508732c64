/*
 * Binds a FingerprintIdentityModel to a fingerprint prompt: the model's help text goes into a
 * TextView, and on a full invalidation the two images are tinted and the text color is applied.
 * setData and the model's change callbacks set dirty bits and request a rebind: 0x1 for a new or
 * wholly changed model, 0x2 for its field 87, and 0x4 for a full invalidation. executeBindings
 * takes a snapshot of the bits and re-reads the help text whenever any of them is set.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel;

public class FingerPrintViewModelImpl extends FingerPrintViewModel {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    static {
        // This layout has no included layouts. Only the guideline and the outline are found by id,
        // at slots 3 and 4; slots 0 to 2 hold the container, the circles image and the help text.
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guideline, 3);
        viewIndexes.put(com.weldatra.cjgc.android.googleplay.R.id.fingerprintoutline, 4);
    }

    // флаги изменений, ожидающих привязки
    public long dirtyFlags = -1L;

    public FingerPrintViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public FingerPrintViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.circles.setTag(null);
        this.container.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own bits decide whether work is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((FingerprintIdentityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(FingerprintIdentityModel Data) {
        // Slot 0 observes the new model, so its property changes return through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((FingerprintIdentityModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData(FingerprintIdentityModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel data = mData;
        java.lang.String dataHelpText = null;
        // Mask 0x7 covers every bit, so the help text is refreshed on any change. A null model
        // leaves dataHelpText null, and setText receives that null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // read com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel.getHelpText()
                dataHelpText = data.getHelpText();
            }
        }
        // Only a full invalidation, such as the one from the constructor, reaches this block, so
        // tinting and text color run once per invalidateAll rather than on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.FingerprintIdentityModel.tintImages(this.circles, this.fingerprintoutline);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.applyTextViewColor(this.helpText, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, dataHelpText);
        }
    }
}
