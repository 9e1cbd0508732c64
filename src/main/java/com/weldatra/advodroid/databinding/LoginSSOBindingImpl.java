/*
 * Binds an SSO login layout (terms checkbox, SSO button and text blob) to an
 * SSORegistrationDataModel and an SSORegistrationFragment click handler. Setters and observed
 * model changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose masks match. The
 * checkbox writes its state back to the model through privacyCheckedListener. Clicks on the button
 * go through ssoClickListener to _internalCallbackOnClick, which reads the handler and the model
 * at click time. invalidateAll runs once after the views are wired, so the first pass attaches
 * both listeners and fills every view.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class LoginSSOBindingImpl extends LoginSSOBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the privacy_layout id to slot 4 of the bindings array; the other four slots are filled
     * without an id lookup.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_layout, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    // variables
    public final android.view.View.OnClickListener ssoClickListener;

    public LoginSSOBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a five-slot array: slot 0 is the root layout, 1 the SSO button, 2 the checkbox, 3
        // the text blob and 4 the privacy layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LoginSSOBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is taken by the data model when
        // setData registers it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once the views have been found.
        this.privacyCheckbox.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sso.setTag(null);
        this.textblob.setTag(null);
        setRootTag(root);
        // listeners
        ssoClickListener = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the next pass rereads every model property and reattaches both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or a model change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 116 (click handler) and 50 (model) are accepted; any other id changes nothing
        // and returns false.
        if (116 == variableId) {
            setLoginButtonHandler((com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginButtonHandler(com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment LoginButtonHandler) {
        // Bit 0x2 appears in no mask of executeBindings, so a new handler redraws nothing; it
        // takes effect when _internalCallbackOnClick reads mLoginButtonHandler on the next click.
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel Data) {
        // Moves the observation in local field slot 0 to the new model, so its property changes
        // arrive in onFieldChange.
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
        // Only slot 0, the model, is observed; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit and returns true to report the change: 0
     * (whole object) to 0x1, 22 to 0x4, 177 to 0x8, 179 to 0x10; unknown ids return false.
     */
    public final boolean onChangeData(com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means changes that arrive while the views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataInputTermsAndConditionsNull = false;
        java.lang.String dataButton1Text = null;
        boolean dataTermsAndConditionsAccepted = false;
        com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel data = mData;
        java.lang.String dataTextBlob = null;

        // 0x3d covers every bit except the handler bit 0x2, so a handler-only change skips all
        // model reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a change to property 22 sets 0x4, and 0x4 & 0x25 is nonzero, so only the
            // button text is reread; the checkbox (mask 0x29) and the text blob (mask 0x31) stay
            // as they are.
            if (((dirtyFlags & 0x25L) != 0)) {
                    // read data.button1Text
                    if (data != null) {
                        dataButton1Text = data.getButton1Text();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    // read data.termsAndConditionsAccepted
                    if (data != null) {
                        dataTermsAndConditionsAccepted = data.isTermsAndConditionsAccepted();
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {
                    // read data.inputTermsAndConditions != null
                    dataInputTermsAndConditionsNull = (data != null ? data.getInputTermsAndConditions() : null) != null;
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    // read data.textBlob
                    if (data != null) {
                        dataTextBlob = data.getTextBlob();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The same value checks the box and enables the SSO button, so the button is usable
            // only while the terms are accepted; with a null model both become false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyCheckbox, dataTermsAndConditionsAccepted);
            this.sso.setEnabled(dataTermsAndConditionsAccepted);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both stylers run only on a full refresh or a whole-model change, and styleSsoButton
            // receives the model itself, which can be null.
            com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel.styleTermsCheckBox(this.privacyCheckbox, dataInputTermsAndConditionsNull);
            com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel.styleSsoButton(this.sso, data);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the full-refresh pass, with null for the plain checked-change
            // listener; privacyCheckedListener copies each toggle into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyCheckbox, null, privacyCheckedListener);
            this.sso.setOnClickListener(ssoClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sso, dataButton1Text);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel.bindSsoTextBlob(this.textblob, dataTextBlob);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginButtonHandler != null
        boolean loginButtonHandlerJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // loginButtonHandler
        com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment loginButtonHandler = mLoginButtonHandler;
        com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel data = mData;



        // A click does nothing until both a handler and a model are set; sourceId is not read,
        // because this class creates only one click listener.
        loginButtonHandlerJavaLangObjectNull = (loginButtonHandler) != null;
        dataJavaLangObjectNull = (data) != null;
        if (loginButtonHandlerJavaLangObjectNull && dataJavaLangObjectNull) {


            loginButtonHandler.handleButtonClick(data.getButton1());
        }
    }
    /**
     * Reads the checkbox state and stores it in the model, dropping the toggle when no model is
     * set; if the model then notifies property 177, bit 0x8 refreshes the checkbox and the button.
     */
    public InverseBindingListener privacyCheckedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of data.termsAndConditionsAccepted
            boolean termsAndConditionsAccepted = privacyCheckbox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel data = mData;



            dataJavaLangObjectNull = (data) != null;
            if (dataJavaLangObjectNull) {




                data.setTermsAndConditionsAccepted(((boolean) (termsAndConditionsAccepted)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;
}
