/*
 * Binds a VerifyFingerprintModel to the fingerprint dialog: the dialog text goes into the text
 * view, the outline and image are styled once, and the cancel button sends clicks back to the
 * model. setData and observable callbacks set bits in mDirtyFlags. executeBindings copies and
 * clears them and applies only the parts whose bits are set. Clicks go through mCallback1 to
 * _internalCallbackOnClick, which reads mData at click time rather than at bind time.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.cjgc.android.googleplay.R;

public class VerifyFingerprintViewModelImpl extends VerifyFingerprintViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the image has an id entry, at slot 4; the constructor shows the root, outline, text
        // and button in slots 0, 1, 2 and 3.
        sViewsWithIds.put(R.id.fingerprintImage, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public VerifyFingerprintViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VerifyFingerprintViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observable slot 0, which holds the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.fingerprintoutline.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel Data) {
        // Registers the model in slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel Model, int fieldId) {
        // fieldId 0 (a whole-object change) sets the data bit, 54 sets the dialogText bit 0x2, and
        // any other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel model = mData;
        java.lang.String modelDialogText = null;

        // For example, a dialogText change gives 0x2; 0x2 & 0x7 is non-zero, so the text is
        // re-read and reset.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.dialogText
                    modelDialogText = model.getDialogText();
                }
        }
        // For that same 0x2, the test 0x2 & 0x4 is zero, so the listener and the styling run only
        // on the first bind or after invalidateAll, since neither depends on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel.styleLayout(this.fingerprintoutline, this.fingerprintImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model the text view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, modelDialogText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Clicks made before setData, or after setData(null), do nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.cancelVerification();
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.dialogText
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
