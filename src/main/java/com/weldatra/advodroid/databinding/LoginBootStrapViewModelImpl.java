/*
 * Drives the login bootstrap screen from a LoginBootstrapDataModel: it shows or hides a progress
 * bar, sets a button text and its color, and controls whether the root is clickable. setMData and
 * the model's property changes set bits in mDirtyFlags. executeBindings then reads only the model
 * values those bits need and updates the matching views. A click on the body comes back through
 * the OnClickListener wrapper to _internalCallbackOnClick, which calls continueToNextScreen on the
 * model current at that moment.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel;
import com.weldatra.cjgc.android.googleplay.R;

public class LoginBootStrapViewModelImpl extends LoginBootStrapViewModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by resource id and placed in slots 3 to 6. Slots 0 to 2 hold
        // the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView6, 6);
    }
    public final View.OnClickListener mCallback1;

    public LoginBootStrapViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginBootStrapViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the model registered in setMData. The slot indices do
        // not follow argument order: slot 1 is textView3 and slot 2 is the progress bar.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.body.setTag(null);
        this.progressBar3.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces a full pass. It is part of each mask used in executeBindings
                // (0x13, 0x15, 0x19), so every bound view is written.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (50 == variableId) {
            setMData((LoginBootstrapDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMData(LoginBootstrapDataModel MData) {
        // Local field 0 receives the model's property changes through onFieldChange. Bit 0x1 then
        // marks every model value as stale.
        updateRegistration(0, MData);
        this.mData = MData;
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
                return onChangeData((LoginBootstrapDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(LoginBootstrapDataModel mData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            // affects the progress bar and the click state
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // affects the button text
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // affects the button text color
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving mid-pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        boolean mDataButtonTextColorHighlighted = false;
        int mDataButtonText = 0;
        LoginBootstrapDataModel mData = this.mData;
        boolean mDataHideProgressBar = false;

        // Example: a color change alone sets 0x8. 0x8 & 0x13 and 0x8 & 0x15 are zero, while 0x8 &
        // 0x19 is 0x8, so only the color flag is read and applied to textView3.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                        // With a null model, hideProgressBar stays false, so the bar is shown and
                        // the body is set not clickable.
                        if (mData != null) {
                            // read mData.hideProgressBar
                            mDataHideProgressBar = mData.getHideProgressBar();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(mDataHideProgressBar) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                        // read mData.hideProgressBar ? View.INVISIBLE : View.VISIBLE
                        progressBarVisibility = ((mDataHideProgressBar) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (mData != null) {
                            // read mData.buttonTextColorHighlighted
                            mDataButtonTextColorHighlighted = mData.getButtonTextColorHighlighted();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (mData != null) {
                            // read mData.buttonText
                            mDataButtonText = mData.getButtonText();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // the body is only clickable once the progress bar is hidden
            ViewBindingAdapter.setOnClick(this.body, mCallback1, mDataHideProgressBar);
            this.progressBar3.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.textView3.setText(mDataButtonText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The color choice lives in the model class's static applyTextColor. This binding only
            // passes the flag.
            LoginBootstrapDataModel.applyTextColor(this.textView3, mDataButtonTextColorHighlighted);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read at click time, so the one set most recently handles the click. With no
        // model, the click is ignored.
        LoginBootstrapDataModel mData = this.mData;
        boolean hasData = (mData) != (null);
        if (hasData) {
            mData.continueToNextScreen(view, mData);
        }
    }

    /**
     * The constructor body runs after this initializer, so its invalidateAll replaces this value
     * with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
