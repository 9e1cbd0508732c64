/*
 * Binds the password login layout to a PasswordIdentityModel and a PasswordLoginIdentityFragment
 * handler, in both directions for the password field. Setters and model property changes set bits
 * in mDirtyFlags, and executeBindings applies only the views those bits cover: 0x1 model replaced,
 * 0x2 handler, 0x4 to 0x20 single model fields, and 0x40 full refresh. Text typed into the
 * password field flows back to the model through passwordChangedListener. The sign-in click goes
 * to attemptLogin, and keyboard editor actions go to handleEditorAction through a reused
 * OnEditorActionListenerImpl.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.devicesessionguardmanager.fragments.PasswordLoginIdentityFragment;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class PasswordLoginViewModelImpl extends PasswordLoginViewModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource id and put into slots 5 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.passwordblur, 6);
        sViewsWithIds.put(R.id.passwordbackground, 7);
        sViewsWithIds.put(R.id.passwordlayout, 8);
    }
    /**
     * Caches the editor-action listener, which is created once and re-pointed at the current
     * handler on each pass that covers bit 0x2 or 0x40.
     */
    public OnEditorActionListenerImpl mLoginButtonHandlerLoginHardwareKeyboardOnEditorActionTextViewTextViewIntBindingAdapterOnEditorActionListenerNone;
    // Writes the edited password back into the data model
    public InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        // Runs from the text watcher installed on a full refresh and writes the field's text into
        // the model. With a null model the edit is dropped.
        @Override
        public void onChange() {
            String passwordTextValue = TextViewBindingAdapter.getTextString(password);
            PasswordIdentityModel data = mData;
            if (data != null) {
                data.setPasswordText(passwordTextValue);
            }
        }
    };

    // Dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * Resolves the 9 view slots from the inflated root.
     */
    public PasswordLoginViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Any set bit, including the initial all-ones value, means executeBindings still has work to
     * do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 is in every mask in executeBindings, so setting it alone re-applies all views, the
     * click and editor listeners, and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((PasswordIdentityModel) object, fieldId);
        }
        return false;
    }

    /**
     * There is only one click source, so sourceId is not checked. The handler and model are read
     * at click time, and a missing handler means the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        PasswordLoginIdentityFragment loginButtonHandler = mLoginButtonHandler;
        PasswordIdentityModel data = mData;
        if (loginButtonHandler != null) {
            loginButtonHandler.attemptLogin(data);
        }
    }

    /**
     * Variable id 116 is the login handler and 50 the data; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (116 == variableId) {
            setLoginButtonHandler((PasswordLoginIdentityFragment) variable);
        }
        else if (50 == variableId) {
            setData((PasswordIdentityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-registers slot 0 on the new model so its property changes reach onChangeData, then sets
     * 0x1, which is part of every model-driven mask.
     */
    @Override
    public void setData(PasswordIdentityModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 0x2 only affects the editor-action listener (mask 0x42). Clicks read the field directly
     * and need no rebind.
     */
    @Override
    public void setLoginButtonHandler(PasswordLoginIdentityFragment LoginButtonHandler) {
        this.mLoginButtonHandler = LoginButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Property 87 marks the help text (0x4), 55 the button visibility (0x8), 71 the error text
     * (0x10) and 130 the password text (0x20). Property 0 means the whole model changed, and any
     * other id is ignored.
     */
    public final boolean onChangeData(PasswordIdentityModel data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 87) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 55) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 71) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 130) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. Example: the
     * model reporting property 71 leaves 0x10. Since 0x10 & 0x51 is non-zero, errorText gets its
     * new text and visibility, while 0x10 & 0x61 = 0 leaves the password field as it is.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PasswordLoginIdentityFragment loginButtonHandler = mLoginButtonHandler;
        PasswordIdentityModel data = mData;
        OnEditorActionListenerImpl loginButtonHandlerLoginHardwareKeyboardOnEditorActionTextViewTextViewIntBindingAdapterOnEditorActionListenerNone;
        // With no handler, the listener variable stays null and the password field's editor
        // listener is cleared. Otherwise the cached instance is reused, because setValue returns
        // it for a non-null handler.
        if ((dirtyFlags & 0x42L) != 0L && loginButtonHandler != null) {
            OnEditorActionListenerImpl listener = mLoginButtonHandlerLoginHardwareKeyboardOnEditorActionTextViewTextViewIntBindingAdapterOnEditorActionListenerNone;
            if (listener == null) {
                listener = new OnEditorActionListenerImpl();
                mLoginButtonHandlerLoginHardwareKeyboardOnEditorActionTextViewTextViewIntBindingAdapterOnEditorActionListenerNone = listener;
            }
            loginButtonHandlerLoginHardwareKeyboardOnEditorActionTextViewTextViewIntBindingAdapterOnEditorActionListenerNone = listener.setValue(loginButtonHandler);
        } else {
            loginButtonHandlerLoginHardwareKeyboardOnEditorActionTextViewTextViewIntBindingAdapterOnEditorActionListenerNone = null;
        }
        int dataDisplayButtonPasswordButton04;
        String helpStr;
        int errorVisibility;
        String passwordTxt;
        String errStr;

        // 0x7d is every bit that feeds a model value; with none set, no model getter runs.
        if ((dirtyFlags & 0x7dL) != 0L) {
            long displayButtonFlags = dirtyFlags & 0x49L;
            if (displayButtonFlags != 0L) {
                boolean dataDisplayButton;
                if (data != null) {
                    dataDisplayButton = data.getDisplayButton();
                } else {
                    dataDisplayButton = false;
                }
                if (displayButtonFlags != 0L) {
                    dirtyFlags |= dataDisplayButton ? 0x100L : 0x80L;
                }
                // The hidden button uses INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                dataDisplayButtonPasswordButton04 = dataDisplayButton ? View.VISIBLE : View.INVISIBLE;
            } else {
                dataDisplayButtonPasswordButton04 = 0;
            }
            helpStr = (dirtyFlags & 0x45L) != 0L && data != null ? data.getHelpText() : null;
            if ((dirtyFlags & 0x61L) != 0L && data != null) {
                passwordTxt = data.getPasswordText();
            } else {
                passwordTxt = null;
            }
            long errorFlags = dirtyFlags & 0x51L;
            if (errorFlags != 0L) {
                if (data != null) {
                    errStr = data.getErrorText();
                } else {
                    errStr = null;
                }
                // A null or whitespace-only error counts as no error, and errorText is removed
                // from layout with GONE.
                boolean stringUtilsTErrXU = StringUtils.isNotBlank(errStr);
                if (errorFlags != 0L) {
                    dirtyFlags |= stringUtilsTErrXU ? 0x400L : 0x200L;
                }
                errorVisibility = stringUtilsTErrXU ? View.VISIBLE : View.GONE;
            } else {
                errStr = null;
                errorVisibility = 0;
            }
        } else {
            passwordTxt = null;
            helpStr = null;
            errStr = null;
            errorVisibility = 0;
            dataDisplayButtonPasswordButton04 = 0;
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            this.emailSignInButton.setVisibility(dataDisplayButtonPasswordButton04);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            PasswordIdentityModel.styleSubmitButton(emailSignInButton, data);
        }
        // One-time setup on a full refresh: the click listener, styling, and the text watcher
        // whose change hook calls passwordChangedListener.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.emailSignInButton.setOnClickListener(mCallback1);
            LoginRegistrationDataModel.styleTextView(this.errorText, null);
            SessionGuardModel.applyTextViewColor(this.helpText, null);
            LoginRegistrationDataModel.stylePasswordField(password, passwordblur, passwordlayout, passwordbackground);
            TextViewBindingAdapter.setTextWatcher(password, null, null, null, passwordChangedListener);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(errorText, errStr);
            errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.helpText, helpStr);
        }
        // Pushes the model's password into the field when the model or property 130 changed, or on
        // a full refresh.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(password, passwordTxt);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            this.password.setOnEditorActionListener(loginButtonHandlerLoginHardwareKeyboardOnEditorActionTextViewTextViewIntBindingAdapterOnEditorActionListenerNone);
        }
    }

    /**
     * Slot 4 is the password EditText and slot 2 the sign-in button. Only the five views cleared
     * below have their tags reset; slots 5 to 8 were found by id.
     */
    public PasswordLoginViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[0]
                , (Button) bindings[2]
                , (TextView) bindings[3]
                , (Guideline) bindings[5]
                , (TextView) bindings[1]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextInputLayout) bindings[8]
                );
        this.body.setTag(null);
        this.emailSignInButton.setTag(null);
        this.errorText.setTag(null);
        this.helpText.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The click listener exists before the first full pass is scheduled, so that pass can
        // attach it.
        invalidateAll();
    }

    // listener class
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener {
        /**
         * Holds the handler the editor action is forwarded to. executeBindings attaches this
         * instance only when the handler is non-null.
         */
        public PasswordLoginIdentityFragment value;

        /**
         * Returning null for a null handler lets the caller clear the view's listener instead of
         * attaching one with nowhere to forward.
         */
        public OnEditorActionListenerImpl setValue(PasswordLoginIdentityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Returns what handleEditorAction reports, which tells the TextView whether the action was
         * consumed.
         */
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            return value.handleEditorAction(arg0, arg1, arg2);
        }
    }
}
