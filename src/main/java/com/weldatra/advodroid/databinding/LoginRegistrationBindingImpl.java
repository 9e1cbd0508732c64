/*
 * Keeps the login and registration views in step with a LoginRegistrationDataModel and sends user
 * input back to the model and the fragment. Calls to setData and setLoginButtonHandler, and
 * property changes reported by the observed model, each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and rewrites only the views whose mask matches.
 * Text and checkbox edits flow back into the model through inverse binding listeners. Clicks pass
 * through _internalCallbackOnClick, which calls the fragment's handleButtonClick with an action
 * taken from the model. mDirtyFlags is only touched under synchronized(this), and the
 * constructor's invalidateAll makes the first pass attach all listeners.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextInputEditText;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Binding implementation that pushes LoginRegistrationDataModel values into the login views
 * and forwards clicks and editor actions to the fragment
 */
public class LoginRegistrationBindingImpl extends LoginRegistrationBinding implements OnClickListener.Listener {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // binding indices of views that have an id but no binding expression
    public static final SparseIntArray sViewsWithIds;

    /**
     * Map the view ids to their binding indices
     */
    static {
        // Indices 13 to 18 are views that have an id but nothing bound to them. mapBindings finds
        // them by id and places them at these positions of the bindings array, which the
        // three-argument constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordblur, 13);
        sViewsWithIds.put(R.id.passwordbackground, 14);
        sViewsWithIds.put(R.id.passwordlayout, 15);
        sViewsWithIds.put(R.id.emailblur, 16);
        sViewsWithIds.put(R.id.emailbackground, 17);
        sViewsWithIds.put(R.id.emaillayout, 18);
    }


    /**
     * Inverse binding listener for the email field, pushes the edited text back into the data model
     */
    public InverseBindingListener emailInverseBindingListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs after each text change, through the watcher attached in the first binding pass.
            // If no model is bound, the edit stays in the view and is not stored anywhere.
            String emailId = TextViewBindingAdapter.getTextString(email);
            LoginRegistrationDataModel model;
            model = mData;
            if (model != null) {
                model.setEmail(emailId);
            }

        }
    };

    /**
     * Inverse binding listener for the password field, pushes the edited text back into the data model
     */
    public InverseBindingListener passwordInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same round trip as the email listener, but it writes the password text into the
            // model.
            String password2 = TextViewBindingAdapter.getTextString(password);
            LoginRegistrationDataModel model;
            model = mData;
            if (model != null) {
                model.setPassword(password2);
            }
        }
    };
    /**
     * Bits marking what must be rebound. 0x1 means the model was replaced or all of its properties
     * changed, 0x2 means the handler was replaced, 0x4 to 0x1000 are single model properties set
     * in onChangeModel, and 0x2000 asks for a full rebind. It starts with all bits set until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public InverseBindingListener privacyInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isPrivacyPolicyAccepted;

            // Attached through CompoundButtonBindingAdapter.setListeners, so every checked-state
            // change, including a programmatic setChecked, writes into the model.
            isPrivacyPolicyAccepted = privacyCheckbox.isChecked();
            LoginRegistrationDataModel model;
            model = mData;
            if (model != null) {
                model.setPrivacyPolicyAccepted(isPrivacyPolicyAccepted);
            }
        }
    };


    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: newuser is 4,
     * sign-in is 3, clear email is 2 and forgot password is 1.
     */
    public final View.OnClickListener newuserListener;
    public final View.OnClickListener emailSignInListener;
    public final View.OnClickListener clearEmailListener;

    /**
     * Created on the first pass that has a handler and reused afterwards, so a new fragment only
     * changes its target.
     */
    public LoginRegistrationBindingImpl.OnEditorActionListenerImpl mOnEditorActionListener;

    public final View.OnClickListener forgotPasswordListener;


    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, because setters and model observers can set
        // bits at any time.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public LoginRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, which holds indices 0 to 18 as the other
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public LoginRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 allows one observable to be tracked: the model, registered as
        // local field 0 in setData.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[4]
                , (AutoDecodeTextInputEditText) bindings[3]
                , (AutoDecodeButton) bindings[10]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (TextInputLayout) bindings[18]
                , (AutoDecodeTextView) bindings[8]
                , (AutoDecodeButton) bindings[1]
                , (RelativeLayout) bindings[0]
                , (AutoDecodeButton) bindings[11]
                , (AutoDecodeTextInputEditText) bindings[2]
                , (AutoDecodeTextView) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (TextInputLayout) bindings[15]
                , (AppCompatCheckBox) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
        );
        // Clears the tags of the bound views now that they sit in the bindings array. setRootTag
        // then stores this binding on the root view so it can be looked up from there later.
        this.clearEmail.setTag(null);
        this.email.setTag(null);
        this.emailSignInButton.setTag(null);
        this.errorText.setTag(null);
        this.forgotPassword.setTag(null);
        this.layoutContainer.setTag(null);
        this.newuser.setTag(null);
        this.password.setTag(null);
        this.passwordRules.setTag(null);
        this.privacyCheckbox.setTag(null);
        this.privacyLayout.setTag(null);
        this.privacyText.setTag(null);
        this.textblob.setTag(null);
        setRootTag(root);
        // The four listeners are built here because they need this binding as their callback
        // target.
        this.newuserListener = new OnClickListener(this, 4);
        this.emailSignInListener = new OnClickListener(this, 3);
        this.clearEmailListener = new OnClickListener(this, 2);
        this.forgotPasswordListener = new OnClickListener(this, 1);
        // Sets the 0x2000 bit so the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000. Every mask tested in executeBindings includes it, so the next pass
            // runs every block, which is why assigning the value is enough instead of OR-ing it
            // in.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setData. Any other id is ignored, and returning
        // false signals that no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModel((LoginRegistrationDataModel) object, fieldId);
        }
        return false;
    }


    /**
     * Turns a model property id into one dirty bit. Id 0 stands for the whole model and maps to
     * 0x1, which every data mask contains. For example, id 130 sets 0x8, and on the next pass only
     * the 0x2009 check matches, so only the password text is reread and set. Unknown ids return
     * false and leave the flags untouched.
     */
    public final boolean onChangeModel(LoginRegistrationDataModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Any change that arrives while the views
        // are being updated sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
        LoginRegistrationDataModel data = mData;
        LoginRegistrationBindingImpl.OnEditorActionListenerImpl mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
        // 0x2002 means the handler changed or a full rebind was requested. A null handler yields a
        // null listener, which removes the editor listeners from both fields.
        if ((dirtyFlags & 0x2002L) != 0 && loginButtonHandler != null) {
            LoginRegistrationBindingImpl.OnEditorActionListenerImpl listenerImpl = mOnEditorActionListener;
            if (listenerImpl == null) {
                listenerImpl = new OnEditorActionListenerImpl();
                mOnEditorActionListener = listenerImpl;
            }
            mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = listenerImpl.setFragment(loginButtonHandler);
        } else {
            mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        }
        // These defaults apply when the model is null or a value was not reread: null text, false
        // flags and visibility 0.
        String signInButtonText = null;
        boolean showNewUserSection = false;
        int forgotPasswordVisibility = 0;
        boolean hasPrivacyPolicy = false;
        boolean hasPrivacyPolicyMessage = false;
        String forgotPasswordText = null;
        String passwordHelp = null;
        String emailName = null;
        AuthenticationFlowResponse.Input privacyPolicy = null;
        String emailHelp = null;
        String emailText = null;
        String errorMessage = null;
        int submitErrorVisibility = 0;
        int newUserVisibility = 0;
        String passwordRulesText = null;
        String newUserText = null;
        boolean isPrivacyPolicyAccepted = false;
        String passwordText = null;
        boolean isFormValid = false;
        String privacyPolicyMessage = null;

        // 0x3ffd is every bit except 0x2, so a change to the handler alone skips all model reads.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            if ((dirtyFlags & 0x2801L) != 0 && data != null) {
                signInButtonText = data.getSignInButtonText();
            }
            if ((dirtyFlags & 0x2401L) != 0 && data != null) {
                showNewUserSection = data.isNewUserSectionShown();
            }
            if ((dirtyFlags & 0x2005L) != 0 && data != null) {
                forgotPasswordText = data.getForgotPasswordText();
            }
            if ((dirtyFlags & 0x2009L) != 0 && data != null) {
                passwordText = data.getPassword();
            }
            // The stage block runs only when the model was replaced or a full rebind was
            // requested. For example, stage "login" gives forgotPasswordVisibility 0 (VISIBLE),
            // while any other stage, or null, gives 4 (INVISIBLE), which hides the button but
            // keeps its space. StringUtils.equals is null-safe.
            long stageFlags = dirtyFlags & 0x2001L;
            if (stageFlags != 0) {
                AuthenticationFlowResponse.Input passwordInput = null;
                AuthenticationFlowResponse.Input emailInput = null;
                String stageStr = null;
                if (data != null) {
                    passwordInput = data.getPasswordInput();
                    stageStr = data.getStage();
                    privacyPolicy = data.getPrivacyPolicyInput();
                    emailInput = data.getEmailInput();
                }
                if (passwordInput != null) {
                    passwordHelp = passwordInput.getHelpText();
                }
                boolean isStageLogin = StringUtils.equals(stageStr, "login");
                // False when there is no privacy-policy input, which later hides the privacy
                // layout.
                hasPrivacyPolicy = privacyPolicy != null;
                if (stageFlags != 0) {
                    // These branch bits are added only to the local copy of the flags and never
                    // reach mDirtyFlags.
                    dirtyFlags |= isStageLogin ? 0x200000L : 0x100000L;
                }
                if (emailInput != null) {
                    emailName = emailInput.getFieldName();
                    emailHelp = emailInput.getHelpText();
                }
                forgotPasswordVisibility = isStageLogin ? 0 : 4;
            }
            if ((dirtyFlags & 0x2011L) != 0 && data != null) {
                isFormValid = data.isFormValid();
            }
            if ((dirtyFlags & 0x2021L) != 0 && data != null) {
                emailText = data.getEmail();
            }
            // isNotBlank treats null, empty and whitespace-only messages as absent. For example, a
            // message of " " gives visibility 8 (GONE), while "Wrong password" gives 0 (VISIBLE).
            long errorFlags = dirtyFlags & 0x2101L;
            if (errorFlags != 0) {
                if (data != null) {
                    errorMessage = data.getErrorMessage();
                }
                boolean hasErrorMessage = StringUtils.isNotBlank(errorMessage);
                if (errorFlags != 0) {
                    dirtyFlags |= hasErrorMessage ? 0x80000L : 0x40000L;
                }
                submitErrorVisibility = hasErrorMessage ? 0 : 8;
            }
            // When the message is not blank, 0x20000 is set in the local copy, and the
            // privacyPolicyMissing check below reads it.
            long privacyFlags = dirtyFlags & 0x2081L;
            if (privacyFlags != 0) {
                if (data != null) {
                    privacyPolicyMessage = data.getPrivacyPolicyMessage();
                }
                hasPrivacyPolicyMessage = StringUtils.isNotBlank(privacyPolicyMessage);
                if (privacyFlags != 0) {
                    dirtyFlags |= hasPrivacyPolicyMessage ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2201L) != 0 && data != null) {
                passwordRulesText = data.getPasswordRules();
            }
            // The new-user button is visible only when its text is not blank; otherwise its
            // visibility is 8 (GONE).
            long newUserFlags = dirtyFlags & 0x3001L;
            if (newUserFlags != 0) {
                if (data != null) {
                    newUserText = data.getNewUserText();
                }
                boolean hasNewUserText = StringUtils.isNotBlank(newUserText);
                if (newUserFlags != 0) {
                    dirtyFlags |= hasNewUserText ? 0x8000L : 0x4000L;
                }
                newUserVisibility = hasNewUserText ? 0 : 8;
            }
            if ((dirtyFlags & 0x2041L) != 0 && data != null) {
                isPrivacyPolicyAccepted = data.isPrivacyPolicyAccepted();
            }
        }
        // textblob is shown only when there is a privacy message but no privacy policy input
        boolean privacyPolicyMissing = (dirtyFlags & 0x20000L) != 0
                && (data != null ? data.getPrivacyPolicyInput() : privacyPolicy) == null;
        // showTextblob is true only if the privacy message was re-evaluated in this pass, is not
        // blank, and the model has no privacy-policy input. For example, a message with a null
        // input shows textblob, while the same message with an input present hides it.
        long privacyMessageFlags = dirtyFlags & 0x2081L;
        boolean showTextblob = privacyMessageFlags != 0 ? (hasPrivacyPolicyMessage ? privacyPolicyMissing : false) : false;
        // 0x2000 is only set by invalidateAll: one-time listener setup
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only invalidateAll sets 0x2000, and model changes never do, so these listeners are
            // attached once rather than on every pass.
            this.clearEmail.setOnClickListener(this.clearEmailListener);
            // Only the after-change callback is supplied, so the model receives the email text
            // after every keystroke.
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailInverseBindingListener);

            this.emailSignInButton.setOnClickListener(this.emailSignInListener);
            this.forgotPassword.setOnClickListener(this.forgotPasswordListener);
            this.newuser.setOnClickListener(this.newuserListener);
            LoginRegistrationDataModel.stylePasswordField(this.password, this.passwordblur, this.passwordlayout, this.passwordbackground);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, this.passwordInverseBindingListener);

            CompoundButtonBindingAdapter.setListeners(this.privacyCheckbox, null, this.privacyInverseBindingListener);
        }
        // The hints, stage-based styling and privacy layout refresh only when the model is
        // replaced or a full rebind is requested, because no individual property bit covers them.
        if ((dirtyFlags & 0x2001L) != 0) {
            AutoDecodeBinders.setDecodedHint(this.email, emailHelp);
            LoginRegistrationDataModel.styleUserNameField(this.email, this.emailblur, this.emailbackground, this.clearEmail, emailName);
            LoginRegistrationDataModel.styleTextView(this.errorText, data);
            LoginRegistrationDataModel.styleButton(this.forgotPassword, data);
            this.forgotPassword.setVisibility(forgotPasswordVisibility);
            AutoDecodeBinders.setDecodedHint(this.password, passwordHelp);
            LoginRegistrationDataModel.styleTermsCheckBox(this.privacyCheckbox, hasPrivacyPolicy);
            BindingAdapters.setViewVisible(this.privacyLayout, hasPrivacyPolicy);
        }

        if ((dirtyFlags & 0x2002L) != 0) {
            // Both fields share one listener, so the fragment receives IME actions from either
            // field.
            this.email.setOnEditorActionListener(mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
            this.password.setOnEditorActionListener(mLoginButtonHandlerOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the text written back by the inverse listener does not echo back into the field.
            TextViewBindingAdapter.setText(this.email, emailText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.emailSignInButton, signInButtonText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            // A change in form validity affects both whether sign-in is enabled and the password
            // field's IME action.
            this.emailSignInButton.setEnabled(isFormValid);
            LoginRegistrationDataModel.setImeActionAndRestart(this.password, isFormValid);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            LoginRegistrationDataModel.toggleSigninButton(this.emailSignInButton, showNewUserSection, this.newuser, this.textblob);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            this.errorText.setVisibility(submitErrorVisibility);
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.forgotPassword, forgotPasswordText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.newuser.setVisibility(newUserVisibility);
            TextViewBindingAdapter.setText(this.newuser, newUserText);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.password, passwordText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.passwordRules, passwordRulesText);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.privacyCheckbox, isPrivacyPolicyAccepted);
        }
        // Both views get the same message. privacyText is bound with true and textblob with false,
        // and textblob's visibility follows showTextblob.
        if (privacyMessageFlags != 0) {
            LoginRegistrationDataModel.bindTextBlob(this.privacyText, privacyPolicyMessage, true);
            BindingAdapters.setViewVisible(this.textblob, showTextblob);
            LoginRegistrationDataModel.bindTextBlob(this.textblob, privacyPolicyMessage, false);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables
        LoginRegistrationFragment loginButtonHandler = mLoginButtonHandler;
        // Cases 1, 3 and 4 need both a handler and a model, and case 2 needs only a handler;
        // otherwise the click is ignored.
        LoginRegistrationDataModel data = mData;
        switch (sourceId) {
            case 1: {
                if (loginButtonHandler != null) {
                    if (data != null) {
                        loginButtonHandler.handleButtonClick(data.getForgotPasswordAction());
                    }
                }
                break;
            }
            case 2: {
                if (loginButtonHandler != null) {
                    loginButtonHandler.clearEmail();
                }
                break;
            }
            case 3: {
                if (loginButtonHandler != null) {
                    if (data != null) {
                        loginButtonHandler.handleButtonClick(data.getSignInAction());
                    }
                }
                break;
            }
            case 4: {
                if (loginButtonHandler != null) {
                    if (data != null) {
                        loginButtonHandler.handleButtonClick(data.getNewUserAction());
                    }
                }
                break;
            }
        }
    }

    /**
     * Sets the "loginButtonHandler" binding variable
     *
     * @param fragment loginButtonHandler
     */
    @Override
    public void setLoginButtonHandler(LoginRegistrationFragment fragment) {
        // Sets only bit 0x2, so the next pass refreshes just the editor-action listeners. 116 is
        // the same variable id that setVariable routes here.
        this.mLoginButtonHandler = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Sets the "data" binding variable
     *
     * @param data LoginRegistrationDataModel
     */
    @Override
    public void setData(LoginRegistrationDataModel data) {
        // Called before mData is stored, so the observer registered as local field 0 moves from
        // the old model to the new one. Bit 0x1 then reruns every data block.
        this.updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 116 sets the handler and 50 sets the model. Any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (116 == variableId) {
            setLoginButtonHandler((com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment) value);
        } else if (50 == variableId) {
            setData((com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards editor actions of the email and password fields to the fragment
     */
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener {
        /**
         * Fragment that receives editor actions. It is replaced on each pass that sets a new
         * handler.
         */
        public LoginRegistrationFragment fragment;

        /**
         * Returns null when given null, so the caller ends up clearing the fields' editor
         * listeners.
         */
        public LoginRegistrationBindingImpl.OnEditorActionListenerImpl setFragment(LoginRegistrationFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            // The returned boolean tells the TextView whether the fragment consumed the action.
            return this.fragment.onEditorAction(arg0, arg1, arg2);
        }
    }
}
