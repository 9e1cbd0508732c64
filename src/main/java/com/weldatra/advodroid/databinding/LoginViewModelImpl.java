/*
 * Fills a login screen from a LoginViewDataModel and routes guest-login clicks back to that model.
 * setData and observed property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks match. Bit 0x1
 * is the whole model, 0x2 and 0x4 are the title and description properties, and 0x8 is the full
 * refresh set by invalidateAll, which also attaches the click listener.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class LoginViewModelImpl extends LoginViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and root container are found by id into slots 6 and 7; slots 0 to 5 hold the
        // multi-state root, the image, the guest button, the title text, the secondary text and
        // the pill container.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.root_container, 7);
    }
    // views
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView titleView;
    // variables
    public final android.view.View.OnClickListener guestLoginClickListener;

    public LoginViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LoginViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the data model once setData registers it.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[4]
            );
        this.guestLogin.setTag(null);
        this.image.setTag(null);
        this.titleView = (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3];
        this.titleView.setTag(null);
        this.multiState.setTag(null);
        this.pillcontainer.setTag(null);
        this.titleSecondary.setTag(null);
        setRootTag(root);
        // listeners
        guestLoginClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so the next pass redraws everything.
                mDirtyFlags = 0x8L;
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
        // Only id 50, the data model, is accepted; other ids change nothing and return false.
        if (50 == variableId) {
            setData((com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel Data) {
        // Moves the slot 0 observation to the new model, so its property changes arrive in
        // onFieldChange.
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
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole model with 0x1, property 182 sets 0x2 and property 52 sets 0x4; unknown
     * ids return false, reporting no change.
     */
    public final boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleSecondaryText = null;
        java.lang.String dataDescriptionText = null;
        com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1, so a title change alone (0x2) rereads the title but not the
            // description, whose mask 0xd lacks 0x2.
            if (((dirtyFlags & 0xbL) != 0)) {
                    // read data.title
                    if (data != null) {
                        dataTitleSecondaryText = data.getTitle();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    // read data.description
                    if (data != null) {
                        dataDescriptionText = data.getDescription();
                    }
            }
        }
        // These binders take the whole model, including null, and run only on a full refresh or a
        // new model; a title or description change alone (0x2 or 0x4) leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.bindGuestLoginButton(this.guestLogin, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.bindProgramImage(this.image, data);
            // The same styling call is applied to both the title view and the secondary text view.
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.styleTextView(this.titleView, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.bindBackground(this.multiState, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.bindPills(this.pillcontainer, data);
            com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel.styleTextView(this.titleSecondary, data);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.guestLogin.setOnClickListener(guestLoginClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The model's title goes to titleView, and in the next block its description goes to
            // titleSecondary.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitleSecondaryText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSecondary, dataDescriptionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel data = mData;



        // A click before any model is set does nothing; otherwise the model handles its own guest
        // login button, and sourceId is not read.
        dataJavaLangObjectNull = (data) != null;
        if (dataJavaLangObjectNull) {



            data.handleButtonClick(data.mGuestLoginButton);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
