/*
 * Binds a login notification screen's views to a LoginNotificationDataModel and to a
 * LoginNotificationFragment that handles its buttons. Setters and model property changes only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads only the model values whose bits are set, and writes them to the
 * matching views. Edits to the text fields and the checkbox flow back into the model through
 * inverse binding listeners. Clicks on the two buttons reach the fragment through numbered
 * callbacks, each carrying a controller taken from the model. Which editor, label, overlay icon
 * and subtitle are visible depends on whether the model has an input, whether it is a password,
 * and whether it is hidden.
 */
package com.weldatra.advodroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements OnClickListener.Listener so that the two numbered click callbacks created in the
 * constructor come back into _internalCallbackOnClick.
 */
public class LoginNotificationBindingImpl extends LoginNotificationBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so mapBindings stores them at the
     * given slots (17 and 18) of its 19-entry array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.notification_layout, 18);
    }
    // views
    public final AutoDecodeTextView subtitle;
    // variables
    public OnEditorActionListenerImpl mOnEditorActionListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener emailEditorandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email editor's text into the model's input text. The model is read once into
        // a local, and the write is skipped while no model is set.
        @Override
        public void onChange() {
            // Inverse of data.getInputText()
            //         is data.setInputText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEditor);
            // localize variables for thread safety
            LoginNotificationDataModel data = mData;


            boolean dataJavaLangObjectNull = false;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setInputText(((String) callbackArg_0));
            }
        }
    };
    /**
     * The password editor writes to the same input text property as the email editor, so whichever
     * of the two is visible feeds one model value.
     */
    public InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.getInputText()
            //         is data.setInputText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            LoginNotificationDataModel data = mData;


            boolean dataJavaLangObjectNull = false;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setInputText(((String) callbackArg_0));
            }
        }
    };
    /**
     * Pushes the privacy checkbox state into the model's terms-accepted flag. The write is ignored
     * while no model is bound.
     */
    public InverseBindingListener privacyCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.isTermsAndConditionsAccepted()
            //         is data.setTermsAndConditionsAccepted((boolean) callbackArg_0)
            boolean callbackArg_0 = privacyCheckbox.isChecked();
            // localize variables for thread safety
            LoginNotificationDataModel data = mData;


            boolean dataJavaLangObjectNull = false;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setTermsAndConditionsAccepted(((boolean) callbackArg_0));
            }
        }
    };
    /**
     * Assigns the public field mInput2Text directly rather than through a setter, so the
     * assignment itself runs no model code and raises no property change.
     */
    public InverseBindingListener updatePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mInput2Text
            //         is data.mInput2Text = (java.lang.String) callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(updatePassword);
            // localize variables for thread safety
            LoginNotificationDataModel data = mData;


            boolean dataJavaLangObjectNull = false;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.mInput2Text = ((String) callbackArg_0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // callback impls
    public final View.OnClickListener mCallback7;
    /**
     * Click callbacks with ids 1 and 2. Id 1 is attached to notificationButton and id 2 to
     * notificationButton2, and _internalCallbackOnClick switches on these ids.
     */
    public final View.OnClickListener mCallback8;

    /**
     * Maps the inflated layout into 19 view slots and hands the array to the second constructor.
     */
    public LoginNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LoginNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observed local fields. Only the data
        // model, registered at local field id 0, is observed.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (AutoDecodeTextView) bindings[3]
            , (ImageView) bindings[16]
            , (AutoDecodeButton) bindings[14]
            , (AutoDecodeButton) bindings[15]
            , (AutoDecodeTextView) bindings[2]
            , (LinearLayout) bindings[18]
            , (AutoDecodeTextView) bindings[1]
            , (AutoDecodeTextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (AppCompatCheckBox) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (ScrollView) bindings[17]
            , (AutoDecodeTextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the mapped
        // array.
        this.content.setTag(null);
        this.emailEditor.setTag(null);
        this.emailFloatLabel.setTag(null);
        this.errorText.setTag(null);
        this.imageOverlay.setTag(null);
        // subtitle is a field of this class rather than of the superclass, and is taken from slot
        // 4, which the superclass call skips.
        this.subtitle = (AutoDecodeTextView) bindings[4];
        this.subtitle.setTag(null);
        this.notificationButton.setTag(null);
        this.notificationButton2.setTag(null);
        this.notificationDescription.setTag(null);
        this.notificationTitle.setTag(null);
        this.password.setTag(null);
        this.passwordFloatLabel.setTag(null);
        this.privacyCheckbox.setTag(null);
        this.privacyLayout.setTag(null);
        this.privacyText.setTag(null);
        this.updatePassword.setTag(null);
        this.updatePasswordFloatLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Runs last so the first binding pass sees every view and callback field already assigned.
        // It replaces the initial all-ones flags with the full-refresh bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every mask tested in executeBindings,
                // so this bit alone refreshes every view. It also triggers the one block that
                // attaches text watchers and click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending work is simply a nonzero dirty
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by binding variable id: 50 sets the data model and 26 the button handler. Any
        // other id is reported as not handled by returning false.
        if (50 == variableId) {
            setMData((LoginNotificationDataModel) variable);
        }
        else if (26 == variableId) {
            setButtonHandler((LoginNotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMData(LoginNotificationDataModel Data) {
        // Registers the new model as observed local field 0 before storing it, so its later
        // property changes arrive in onFieldChange case 0. Bit 0x1 then forces every model-derived
        // value to be re-read.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(LoginNotificationFragment ButtonHandler) {
        // The handler is not registered for observation. Only replacing it sets bit 0x2, which
        // refreshes just the editor-action listeners on the two password editors.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the data model; any other id is not observed by this binding,
                // so false is returned.
                return onChangeData((LoginNotificationDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(LoginNotificationDataModel Data, int fieldId) {
        // Maps each model property id to its own dirty bit, so the next pass refreshes only the
        // views that read that property. Id 0 means the whole model changed and sets 0x1, which
        // every model mask includes. For example, id 182 sets 0x4, and in executeBindings only the
        // title read (mask 0x2005) and the notificationTitle write match it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false and leave the flags untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the shared flags in one locked step. A change arriving during the
        // pass therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginNotificationDataModel data = mData;
        LoginNotificationFragment buttonHandler = mButtonHandler;
        // 8 is View.GONE; elsewhere in this method 0 is VISIBLE and 4 is INVISIBLE.
        int goneVisibility = 8;
        int emailEditorBackgroundColor = 0;
        int button2Visibility;
        boolean isInputPassword;
        boolean hasInput2;
        boolean hasInput;
        boolean hasTermsInput;
        String inputHelpText;
        boolean buttonEnabled;
        String button1Text;
        int button1Visibility;
        int emailFloatLabelVisibility;
        String input2HelpText;
        int emailEditorVisibility;
        String errorMessage;
        int errorVisibility;
        String description;
        String privacyTextValue;
        String title;
        String subtitleText;
        boolean termsAccepted;
        String input2Text;
        String button2Text;
        int passwordVisibility;
        String inputText;
        // 0x3ffd covers every low bit except 0x2. So when only the button handler changed, no
        // model value is read and the else branch supplies defaults.
        if ((0x3ffdL & dirtyFlags) != 0L) {
            // Button 2 is refreshed by its own bit 0x1000, by 0x1, or by 0x2000.
            long button2Dirty = dirtyFlags & 0x3001L;
            if (button2Dirty != 0L) {
                if (data != null) {
                    button2Text = data.getButton2Text();
                } else {
                    button2Text = null;
                }
                boolean hasButton2Text = StringUtils.isNotBlank(button2Text);
                if (button2Dirty != 0L) {
                    // The high bits ORed into the local copy record which branch of a condition
                    // was taken. Of these, only the three set when an input is present are tested
                    // again further down.
                    dirtyFlags |= hasButton2Text ? 8796093022208L : 4398046511104L;
                }
                // A blank or null label hides the second button entirely (GONE).
                if (!hasButton2Text) {
                    button2Visibility = 8;
                } else {
                    button2Visibility = 0;
                }
            } else {
                // Defaults in these else branches never reach a view, because each value is
                // applied only under the same mask that guards its computation.
                button2Text = null;
                button2Visibility = 0;
            }
            // Both buttons share this enabled state; a missing model leaves them disabled.
            if ((dirtyFlags & 0x2801L) != 0L && data != null) {
                buttonEnabled = data.isButtonEnable();
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x2081L) != 0L && data != null) {
                input2Text = data.mInput2Text;
            } else {
                input2Text = null;
            }
            // The email label starts INVISIBLE and becomes VISIBLE only when the model has an
            // input.
            emailFloatLabelVisibility = 4;
            long button1Dirty = dirtyFlags & 0x2401L;
            if (button1Dirty != 0L) {
                if (data != null) {
                    button1Text = data.getButton1Text();
                } else {
                    button1Text = null;
                }
                boolean hasButton1Text = StringUtils.isNotBlank(button1Text);
                if (button1Dirty != 0L) {
                    dirtyFlags |= hasButton1Text ? 131072L : 65536L;
                }
                // Unlike button 2, a blank label makes button 1 INVISIBLE, so it still occupies
                // its place in the layout.
                if (!hasButton1Text) {
                    button1Visibility = 4;
                } else {
                    button1Visibility = 0;
                }
            } else {
                button1Text = null;
                button1Visibility = 0;
            }
            // The input section depends only on a whole-model change (0x1) or a full refresh; no
            // single-property bit reaches it.
            long inputsDirty = dirtyFlags & 0x2001L;
            if (inputsDirty != 0L) {
                AuthenticationFlowResponse.Input input2;
                AuthenticationFlowResponse.Input input;
                AuthenticationFlowResponse.Input termsInput;
                // input, input2 and the password flag are read as fields, and the terms input
                // through a getter. With no model, all of them are null or false.
                if (data != null) {
                    input2 = data.mInput2;
                    input = data.mInput;
                    isInputPassword = data.mIsInputPassword;
                    termsInput = data.getTermsAndConditionsInput();
                } else {
                    isInputPassword = false;
                    termsInput = null;
                    input2 = null;
                    input = null;
                }
                if (inputsDirty != 0L) {
                    dirtyFlags |= isInputPassword ? 137438953472L : 68719476736L;
                }
                if (input2 != null) {
                    input2HelpText = input2.getHelpText();
                } else {
                    input2HelpText = null;
                }
                hasInput2 = input2 != null;
                hasInput = input != null;
                boolean isNotPassword = !isInputPassword;
                // The password editor, and later the update password editor, is shown exactly when
                // the model is in password mode. The email editor takes the opposite visibility.
                if (isInputPassword) {
                    passwordVisibility = 0;
                } else {
                    passwordVisibility = 8;
                }
                hasTermsInput = termsInput != null;
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= hasInput2 ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (hasInput) {
                        // When an input exists, these bits let the next block read the hidden flag
                        // and derive the shown and editable states. Without an input that block is
                        // skipped and those states stay false.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L | 0x20000000000L | 0x800000000000L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L | 0x10000000000L | 0x400000000000L | 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= isNotPassword ? 8388608L : 4194304L;
                }
                // The first input's help text becomes the password editor's hint, and input2's
                // help text becomes the update password editor's hint.
                inputHelpText = input != null ? input.getHelpText() : null;
                if (hasInput) {
                    emailFloatLabelVisibility = 0;
                }
                if (isNotPassword) {
                    emailEditorVisibility = 0;
                } else {
                    emailEditorVisibility = 8;
                }
            } else {
                isInputPassword = false;
                hasTermsInput = false;
                hasInput2 = false;
                inputHelpText = null;
                emailFloatLabelVisibility = 0;
                input2HelpText = null;
                hasInput = false;
                emailEditorVisibility = 0;
                passwordVisibility = 0;
            }
            long errorDirty = dirtyFlags & 0x2011L;
            if (errorDirty != 0L) {
                if (data != null) {
                    errorMessage = data.getErrorText();
                } else {
                    errorMessage = null;
                }
                boolean hasError = StringUtils.isNotBlank(errorMessage);
                if (errorDirty != 0L) {
                    dirtyFlags |= hasError ? 8589934592L : 4294967296L;
                }
                if (!hasError) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorMessage = null;
                errorVisibility = 0;
            }
            if ((dirtyFlags & 0x2009L) != 0L && data != null) {
                description = data.getDescription();
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x2201L) != 0L && data != null) {
                privacyTextValue = data.getPrivacyText();
            } else {
                privacyTextValue = null;
            }
            if ((dirtyFlags & 0x2005L) != 0L && data != null) {
                title = data.getTitle();
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x2021L) != 0L && data != null) {
                subtitleText = data.getSubtitle();
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x2101L) != 0L && data != null) {
                termsAccepted = data.isTermsAndConditionsAccepted();
            } else {
                termsAccepted = false;
            }
            if ((dirtyFlags & 0x2041L) != 0L && data != null) {
                inputText = data.getInputText();
            } else {
                inputText = null;
            }
        } else {
            button2Text = null;
            button2Visibility = 0;
            input2Text = null;
            isInputPassword = false;
            hasTermsInput = false;
            hasInput2 = false;
            inputHelpText = null;
            buttonEnabled = false;
            termsAccepted = false;
            hasInput = false;
            button1Text = null;
            button1Visibility = 0;
            emailFloatLabelVisibility = 0;
            input2HelpText = null;
            emailEditorVisibility = 0;
            passwordVisibility = 0;
            errorMessage = null;
            errorVisibility = 0;
            description = null;
            privacyTextValue = null;
            title = null;
            subtitleText = null;
            inputText = null;
        }
        OnEditorActionListenerImpl dataButtonHandlerNull;
        if ((dirtyFlags & 0x2002L) != 0L && buttonHandler != null) {
            OnEditorActionListenerImpl listener = mOnEditorActionListener;
            if (listener == null) {
                listener = new OnEditorActionListenerImpl();
                mOnEditorActionListener = listener;
            }
            dataButtonHandlerNull = listener.setValue(buttonHandler);
        } else {
            dataButtonHandlerNull = null;
        }
        boolean isInputHidden;
        boolean isInputShown;
        boolean isInputEditable;
        // Entered only if an input exists, since all three bits tested here are set only on that
        // branch above.
        if ((dirtyFlags & 0x2000800008000L) != 0L) {
            if (data != null) {
                isInputHidden = data.mIsInputHidden;
            } else {
                isInputHidden = false;
            }
            // Shown means an input is present and not hidden. With mIsInputHidden true, the
            // subtitle is GONE and the mailbox drawable is used.
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                isInputShown = !isInputHidden;
            } else {
                isInputShown = false;
            }
            // Editable has the same truth value as shown. It controls the focus, cursor and click
            // behaviour of the email editor.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                isInputEditable = true;
                if (isInputHidden) {
                    isInputEditable = false;
                }
            } else {
                isInputEditable = false;
            }
        } else {
            isInputEditable = false;
            isInputHidden = false;
            isInputShown = false;
        }
        long labelsDirty = dirtyFlags & 0x2001L;
        int updatePasswordLabelVisibility;
        int passwordLabelVisibility;
        if (labelsDirty != 0L) {
            boolean showUpdatePasswordLabel;
            // The update password label needs both a second input and password mode. Example:
            // input2 present and mIsInputPassword true gives VISIBLE (0); input2 null gives GONE
            // (8).
            if (hasInput2) {
                showUpdatePasswordLabel = isInputPassword;
            } else {
                showUpdatePasswordLabel = false;
            }
            // The password flag is cleared only after passwordVisibility was computed, so this
            // affects only the password label. With no input but password mode on, the password
            // editor is VISIBLE while its label is GONE.
            if (!hasInput) {
                isInputPassword = false;
            }
            if (labelsDirty != 0L) {
                dirtyFlags |= showUpdatePasswordLabel ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x2001L) != 0L) {
                dirtyFlags |= isInputPassword ? 2147483648L : 1073741824L;
            }
            updatePasswordLabelVisibility = showUpdatePasswordLabel ? 0 : 8;
            if (!isInputPassword) {
                passwordLabelVisibility = 8;
            } else {
                passwordLabelVisibility = 0;
            }
        } else {
            updatePasswordLabelVisibility = 0;
            passwordLabelVisibility = 0;
        }
        long overlayDirty = dirtyFlags & 0x2001L;
        Drawable overlayDrawable;
        int emailFloatLabelBackgroundColor;
        int subtitleVisibility;
        if (overlayDirty != 0L) {
            // Without an input, hidden, editable and shown are all forced false. The editor then
            // gets the black_10_fade background, the subtitle is GONE, and the mailbox drawable is
            // shown.
            if (!hasInput) {
                isInputHidden = false;
            }
            if (!hasInput) {
                isInputEditable = false;
            }
            if (!hasInput) {
                isInputShown = false;
            }
            if (overlayDirty != 0L) {
                long hiddenFlags;
                long hiddenExtraFlags;
                if (isInputHidden) {
                    hiddenFlags = dirtyFlags | 0x200000L;
                    hiddenExtraFlags = 35184372088832L;
                } else {
                    hiddenFlags = dirtyFlags | 0x100000L;
                    hiddenExtraFlags = 17592186044416L;
                }
                dirtyFlags = hiddenFlags | hiddenExtraFlags;
            }
            if ((dirtyFlags & 0x2001L) != 0L) {
                dirtyFlags |= isInputEditable ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x2001L) != 0L) {
                long shownFlags;
                long shownExtraFlags;
                if (isInputShown) {
                    shownFlags = dirtyFlags | 0x80000L;
                    shownExtraFlags = 134217728L;
                } else {
                    shownFlags = dirtyFlags | 0x40000L;
                    shownExtraFlags = 67108864L;
                }
                dirtyFlags = shownFlags | shownExtraFlags;
            }
            // The hidden state swaps two backgrounds. Hidden makes the editor transparent and the
            // label black_10_fade; otherwise the editor is black_10_fade and the label
            // transparent.
            if (isInputHidden) {
                emailEditorBackgroundColor = ViewDataBinding.getColorFromResource(emailEditor, android.R.color.transparent);
            } else {
                emailEditorBackgroundColor = ViewDataBinding.getColorFromResource(emailEditor, R.color.black_10_fade);
            }
            emailFloatLabelBackgroundColor = isInputHidden ? ViewDataBinding.getColorFromResource(emailFloatLabel, R.color.black_10_fade)
                    : ViewDataBinding.getColorFromResource(emailFloatLabel, android.R.color.transparent);
            subtitleVisibility = isInputShown ? 0 : goneVisibility;
            // The overlay icon is the unlocked icon when the input is shown, and the mailbox icon
            // otherwise.
            overlayDrawable = AppCompatResources.getDrawable(imageOverlay.getContext(),
                    isInputShown ? R.drawable.login_notification_unlocked_icon : R.drawable.login_notification_mailbox);
        } else {
            isInputEditable = false;
            overlayDrawable = null;
            subtitleVisibility = 0;
            emailFloatLabelBackgroundColor = 0;
        }
        // Everything derived from the input section is applied together under 0x2001. This
        // includes the model-driven styling helpers, which receive the model reference even when
        // it is null.
        if ((dirtyFlags & 0x2001L) != 0L) {
            LoginNotificationDataModel.applyBackground(this.content, data);
            this.emailEditor.setVisibility(emailEditorVisibility);
            ViewBindingAdapter.setBackground(this.emailEditor, Converters.convertColorToDrawable(emailEditorBackgroundColor));
            // One editable flag drives select-all, click, cursor and both focus settings, so a
            // hidden input cannot be focused or edited.
            this.emailEditor.setSelectAllOnFocus(isInputEditable);
            this.emailEditor.setClickable(isInputEditable);
            this.emailEditor.setCursorVisible(isInputEditable);
            this.emailEditor.setFocusable(isInputEditable);
            this.emailEditor.setFocusableInTouchMode(isInputEditable);
            this.emailFloatLabel.setVisibility(emailFloatLabelVisibility);
            ViewBindingAdapter.setBackground(this.emailFloatLabel, Converters.convertColorToDrawable(emailFloatLabelBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.imageOverlay, overlayDrawable);
            LoginNotificationDataModel.applyViewBackgroundColor(this.imageOverlay, data);
            this.subtitle.setVisibility(subtitleVisibility);
            LoginNotificationDataModel.applyButtonTextColor(this.notificationButton2, data);
            this.password.setVisibility(passwordVisibility);
            AutoDecodeBinders.setDecodedHint(this.password, inputHelpText);
            this.passwordFloatLabel.setVisibility(passwordLabelVisibility);
            LoginRegistrationDataModel.styleTermsCheckBox(this.privacyCheckbox, hasTermsInput);
            BindingAdapters.setViewVisible(this.privacyLayout, hasTermsInput);
            // The update password editor reuses the password editor's visibility, so both appear
            // together in password mode.
            this.updatePassword.setVisibility(passwordVisibility);
            AutoDecodeBinders.setDecodedHint(this.updatePassword, input2HelpText);
            this.updatePasswordFloatLabel.setVisibility(updatePasswordLabelVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0L) {
            // Both editors show the same input text, matching the two inverse listeners that both
            // write it back.
            TextViewBindingAdapter.setText(this.emailEditor, inputText);
            TextViewBindingAdapter.setText(this.password, inputText);
        }
        // Bit 0x2000 is set only by invalidateAll. The watchers, the checkbox listener and the
        // click callbacks are therefore attached on full refreshes, such as the one the
        // constructor requests, and not on ordinary property changes.
        if ((0x2000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditor, null, null, null, emailEditorandroidTextAttrChanged);
            this.notificationButton.setOnClickListener(mCallback7);
            this.notificationButton2.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.privacyCheckbox, null, privacyCheckboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.updatePassword, null, null, null, updatePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2011L) != 0L) {
            this.errorText.setVisibility(errorVisibility);
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((0x2021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            this.notificationButton.setVisibility(button1Visibility);
            TextViewBindingAdapter.setText(this.notificationButton, button1Text);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            this.notificationButton.setEnabled(buttonEnabled);
            this.notificationButton2.setEnabled(buttonEnabled);
        }
        if ((0x2101L & dirtyFlags) != 0L) {
            // The accepted flag both styles button 1 and sets the privacy checkbox's checked
            // state.
            LoginNotificationDataModel.applyButtonStyle(this.notificationButton, termsAccepted);
            CompoundButtonBindingAdapter.setChecked(this.privacyCheckbox, termsAccepted);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.notificationButton2.setVisibility(button2Visibility);
            TextViewBindingAdapter.setText(this.notificationButton2, button2Text);
        }
        if ((dirtyFlags & 0x2009L) != 0L) {
            TextViewBindingAdapter.setText(this.notificationDescription, description);
        }
        if ((0x2005L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.notificationTitle, title);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            // A null handler yields a null listener, which clears any earlier editor-action
            // listener on both password editors.
            this.password.setOnEditorActionListener(dataButtonHandlerNull);
            this.updatePassword.setOnEditorActionListener(dataButtonHandlerNull);
        }
        if ((0x2201L & dirtyFlags) != 0L) {
            LoginNotificationDataModel.bindTextBlob(this.privacyText, privacyTextValue);
        }
        if ((dirtyFlags & 0x2081L) != 0L) {
            TextViewBindingAdapter.setText(this.updatePassword, input2Text);
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener {
        /**
         * One instance is kept in mOnEditorActionListener and reused across passes; only its
         * target handler is replaced.
         */
        public LoginNotificationFragment value;
        public OnEditorActionListenerImpl setValue(LoginNotificationFragment value) {
            this.value = value;
            // Returns null for a null handler, so the editors receive no listener at all.
            return (value == null) ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2){
            // Delegates the editor action, and its consumed result, to the fragment.
            return this.value.onEditorAction(p0, p1, p2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Ids match the callbacks created in the constructor: 1 for notificationButton, 2 for
        // notificationButton2.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                LoginNotificationFragment buttonHandler = mButtonHandler;
                LoginNotificationDataModel data = mData;
                // Both the handler and the model must be set, or the click is ignored. Button 1
                // passes the model's input controller to onButtonClicked.
                if (buttonHandler != null && data != null) {
                    buttonHandler.onButtonClicked(data.getInputController());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginNotificationFragment buttonHandler = mButtonHandler;
                LoginNotificationDataModel data = mData;
                // Same rule as case 1, but the second button passes the model's button 2
                // controller.
                if (buttonHandler != null && data != null) {
                    buttonHandler.onButtonClicked(data.getButton2Controller());
                }
                break;
            }
        }
    }
}
