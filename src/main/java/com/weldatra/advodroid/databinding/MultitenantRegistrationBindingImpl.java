/*
 * Keeps the registration screen's views in step with a MultitenantLoginRegistrationDataModel and
 * sends user actions to a MultitenantLoginRegistrationFragment, using Android data binding.
 * Setters and model property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads just the model
 * properties whose bits are set, and writes them into the views. Bit 0x400, set by invalidateAll,
 * is part of every mask, so a full pass writes every view and attaches the listeners. Typed email
 * text flows back into the model through the inverse listener, and the two buttons call the
 * fragment with the model's button objects.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class MultitenantRegistrationBindingImpl extends MultitenantRegistrationBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the id-only views, which carry no binding expressions, in slots 8 to 21 of the 22-slot
     * bindings array; slots 0 to 7 hold the views that the constructor un-tags and executeBindings
     * writes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.topspace, 9);
        sViewsWithIds.put(R.id.emailblur, 10);
        sViewsWithIds.put(R.id.emaillayout, 11);
        sViewsWithIds.put(R.id.org_topspace, 12);
        sViewsWithIds.put(R.id.hint, 13);
        sViewsWithIds.put(R.id.hint_title, 14);
        sViewsWithIds.put(R.id.hint_description, 15);
        sViewsWithIds.put(R.id.hint_email, 16);
        sViewsWithIds.put(R.id.hint_email_description, 17);
        sViewsWithIds.put(R.id.coworker, 18);
        sViewsWithIds.put(R.id.coworker_description, 19);
        sViewsWithIds.put(R.id.bulletinboard, 20);
        sViewsWithIds.put(R.id.bulletinboard_description, 21);
    }
    /**
     * Cached wrapper around the handler, created on first need in executeBindings and re-pointed
     * with setValue on later passes, so no new listener is allocated per pass.
     */
    public OnEditorActionListenerImpl mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    // Writes the edited email text back into the data model
    public InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the email field; if no model is set yet, the edit is not
            // stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            MultitenantLoginRegistrationDataModel data = mData;
            if (data != null) {
                data.setUserNameText(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x400. Bits: 0x1 model replaced or all its properties
     * changed, 0x2 handler, 0x4 to 0x200 single model properties (see onChangeData), 0x400 full
     * pass.
     */
    public long mDirtyFlags = -1;
    /**
     * Click callback with source id 1, attached to orgCode; _internalCallbackOnClick maps it to
     * the model's button2.
     */
    public final View.OnClickListener mCallback9;
    /**
     * Source id 2, attached to the sign-in button and mapped to the model's button1.
     */
    public final View.OnClickListener mCallback10;

    public MultitenantRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the root and its tagged or id-listed children into a 22-element array, which
        // the main constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public MultitenantRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0 is used, for the data model
        // registered in setData.
        super(bindingComponent, root, 1
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (AutoDecodeTextView) bindings[2]
            , (EditText) bindings[4]
            , (AutoDecodeButton) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextInputLayout) bindings[11]
            , (AutoDecodeTextView) bindings[3]
            , (RelativeLayout) bindings[13]
            , (AutoDecodeTextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[6]
            , (AutoDecodeTextView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (AutoDecodeButton) bindings[5]
            , (View) bindings[12]
            , (ScrollView) bindings[8]
            , (AutoDecodeTextView) bindings[1]
            , (View) bindings[9]
            );
        // Clears the tags on the eight bound views once mapping has located them.
        this.description.setTag(null);
        this.email.setTag(null);
        this.emailSignInButton.setTag(null);
        this.errorText.setTag(null);
        this.hintLayout.setTag(null);
        this.layoutContainer.setTag(null);
        this.orgCode.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Schedules the first pass with only bit 0x400 set, which every update mask in
        // executeBindings includes.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x400 alone already selects every read and write in
            // executeBindings, so any finer bits would add nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the model observed since setData; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MultitenantLoginRegistrationDataModel) variable, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the data model to its dirty flag
    public final boolean onChangeData(MultitenantLoginRegistrationDataModel Data, int fieldId) {
        // Property id 0 means the whole model changed; it sets 0x1, which is in every model read
        // mask, so all model-driven views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // description
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // error text
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 193) {
            // user name text
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // button 2 text
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // display help text
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // button 1 text
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // display sign-in button
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not bound in this layout set no bit and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the pending bits and clears them under the lock, so a change that
        // arrives while this pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and model are read once into locals so every step of this pass uses the same
        // pair even if a setter runs meanwhile.
        MultitenantLoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
        MultitenantLoginRegistrationDataModel Data = mData;
        OnEditorActionListenerImpl loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        String dataInput1HelpText = null;
        String dataButton2Text = null;
        int orgCodeVisibility = 0;
        boolean dataDisplaySigninButton = false;
        String dataButton1Text = null;
        String dataErrorText = null;
        int errorTextVisibility = 0;
        String dataUserNameText = null;
        String dataDescription = null;
        String dataTitle = null;
        int hintLayoutVisibility = 0;

        // The editor listener is rebuilt on a full pass or a handler change; with no handler the
        // local stays null, and the write step then clears the email field's editor listener.
        if ((dirtyFlags & 0x402L) != 0 && loginButtonHandler != null) {
            if (mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) {
                mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
            }
            loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(loginButtonHandler);
        }
        // 0x7fd is every bit from 0x1 to 0x400 except 0x2, so a handler-only change skips all the
        // model reads below.
        if ((dirtyFlags & 0x7fdL) != 0) {

            if ((dirtyFlags & 0x401L) != 0) {
                // read data.input1.helpText
                AuthenticationFlowResponse.Input dataInput1 = ((Data != null) ? Data.getInput1() : null);
                dataInput1HelpText = ((dataInput1 != null) ? dataInput1.getHelpText() : null);
            }
            if ((dirtyFlags & 0x441L) != 0) {
                // read data.button2Text
                dataButton2Text = ((Data != null) ? Data.getButton2Text() : null);
                // isNotBlank is false for null, empty and whitespace-only text: e.g. "  " hides
                // orgCode with View.GONE, while "Join" shows it.
                boolean button2TextResult = StringUtils.isNotBlank(dataButton2Text);
                if ((dirtyFlags & 0x441L) != 0) {
                    if (button2TextResult) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                orgCodeVisibility = button2TextResult ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // read data.displaySigninButton
                dataDisplaySigninButton = ((Data != null) ? Data.isDisplaySigninButton() : false);
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // read data.button1Text
                dataButton1Text = ((Data != null) ? Data.getButton1Text() : null);
            }
            if ((dirtyFlags & 0x411L) != 0) {
                // read data.errorText
                dataErrorText = ((Data != null) ? Data.getErrorText() : null);
                // Same rule for the error text: the error view is shown only for non-blank text,
                // so null gives View.GONE.
                boolean errorTextResult = StringUtils.isNotBlank(dataErrorText);
                if ((dirtyFlags & 0x411L) != 0) {
                    if (errorTextResult) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                errorTextVisibility = errorTextResult ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x421L) != 0) {
                // read data.userNameText
                dataUserNameText = ((Data != null) ? Data.getUserNameText() : null);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                // read data.description
                dataDescription = ((Data != null) ? Data.getDescription() : null);
            }
            if ((dirtyFlags & 0x405L) != 0) {
                // read data.title
                dataTitle = ((Data != null) ? Data.getTitle() : null);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                // read data.displayHelpText
                boolean dataDisplayHelpText = ((Data != null) ? Data.isDisplayHelpText() : false);
                if ((dirtyFlags & 0x481L) != 0) {
                    if (dataDisplayHelpText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                hintLayoutVisibility = dataDisplayHelpText ? View.VISIBLE : View.GONE;
            }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // only touched with a value read in this pass. Example: a title-only change sets 0x4,
        // matches only 0x405 here, and rewrites just the title.
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.description, dataDescription);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // Together with emailandroidTextAttrChanged this keeps the email field and
            // userNameText in two-way sync.
            TextViewBindingAdapter.setText(this.email, dataUserNameText);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.email.setHint(dataInput1HelpText);
            // Runs on every model replacement, also when the model is null, since Data is passed
            // as it is.
            MultitenantLoginRegistrationDataModel.applyLoginInputStyle(this.email, this.emailblur, Data);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.email.setOnEditorActionListener(loginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        // Only a full pass reaches here, so the text watcher and both click listeners are attached
        // once per invalidateAll rather than on each property change.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                , emailandroidTextAttrChanged);
            this.emailSignInButton.setOnClickListener(mCallback10);
            this.orgCode.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.emailSignInButton, dataButton1Text);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            MultitenantLoginRegistrationDataModel.setButtonVisibility(this.emailSignInButton, dataDisplaySigninButton);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, dataErrorText);
            this.errorText.setVisibility(errorTextVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.hintLayout.setVisibility(hintLayoutVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.orgCode.setVisibility(orgCodeVisibility);
            TextViewBindingAdapter.setText(this.orgCode, dataButton2Text);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 for orgCode, 2 for the
        // sign-in button.
        switch(sourceId) {
            case 1: {
                MultitenantLoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
                MultitenantLoginRegistrationDataModel Data = mData;
                // A click before both the handler and the model are set does nothing.
                if (loginButtonHandler != null && Data != null) {
                    loginButtonHandler.handleButtonClick(Data.getButton2());
                }
                break;
            }
            case 2: {
                MultitenantLoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
                MultitenantLoginRegistrationDataModel Data = mData;
                if (loginButtonHandler != null && Data != null) {
                    loginButtonHandler.handleButtonClick(Data.getButton1());
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, leaving them unset; 116 and
        // 50 match the ids the setters announce.
        boolean variableSet = true;
        if (116 == variableId) {
            setLoginButtonHandler((MultitenantLoginRegistrationFragment) variable);
        }
        else if (50 == variableId) {
            setData((MultitenantLoginRegistrationDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(MultitenantLoginRegistrationDataModel Data) {
        // Moves observation from any previous model to this one on local field 0, so its later
        // property changes arrive in onFieldChange; passing null only drops the old observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLoginButtonHandler(MultitenantLoginRegistrationFragment LoginButtonHandler) {
        // The handler is not observed; only bit 0x2 marks it, which rebuilds the editor action
        // listener on the next pass.
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Adapts the fragment's onEditorAction to TextView.OnEditorActionListener so the binding can
     * change the target without creating a new listener.
     */
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener {
        public MultitenantLoginRegistrationFragment value;

        public OnEditorActionListenerImpl setValue(MultitenantLoginRegistrationFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller attach no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // The wrapper is only attached after setValue with a non-null handler, so value is set
            // whenever this runs from the field.
            return value.onEditorAction(view, actionId, event);
        }
    }
}
