/*
 * Binds a SessionGuardModel to a session-guard screen. setData and the model's change
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the object lock and updates only the views whose bits are set. Bit 0x1 marks a
 * new or changed model, 0x2 a change reported with field id 117, and 0x4 a full rebind that also
 * reads session type, brand name and program name from StateManager. Taps on loginType and
 * anotherAccount come back through _internalCallbackOnClick and go to whatever model is current at
 * that moment.
 */
package com.weldatra.advodroid.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.cjgc.android.googleplay.R;

public class SessionGuardViewModelImpl extends SessionGuardViewModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 7 to 10 are views
     * found by id only, and the constructor passes them on without clearing their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.guideline2, 9);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.root_container, 10);
    }
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public SessionGuardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views into the array that the other constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SessionGuardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the model that setData registers.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (ImageView) bindings[2]
                , (Button) bindings[3]
                , (SCMultiStateView) bindings[1]
                , (FrameLayout) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.anotherAccount.setTag(null);
        this.body.setTag(null);
        this.image.setTag(null);
        this.loginType.setTag(null);
        this.multiState.setTag(null);
        this.title.setTag(null);
        this.titleSecondary.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees the full-rebind bit only after both
        // listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; executeBindings
                // still covers them because each of its masks includes 0x4.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 50 is accepted; for any other id nothing is stored and false is
            // returned.
            if (50 == variableId) {
                setData((SessionGuardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(SessionGuardModel Data) {
        // Registers the model as local field 0 so its property notifications arrive in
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
                return onChangeData((SessionGuardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model dirty with 0x1. Id 117 sets 0x2, which only the loginType
     * text step (mask 0x7) reads. Any other id returns false and schedules nothing.
     */
    public final boolean onChangeData(SessionGuardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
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
            // Copy and clear under the lock, so flags set by another thread during binding survive
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel Data = mData;
        // Read whenever any of the three bits is set; with a null model the loginType text becomes
        // null.
        java.lang.String loginTypeData = (dirtyFlags & 0x7L) != 0 && Data != null ? Data.getLoginType() : null;

        long fullRebindFlags = dirtyFlags & 0x4L;
        if (fullRebindFlags != 0) {
            if (fullRebindFlags != 0) {
                dirtyFlags |= StringUtils.equals(StateManager.getSessionType(), "sso") ? 0x10L : 0x8L;
            }
        }
        // Full rebind only. StateManager values are not observed, so they refresh only through
        // invalidateAll and not on model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // SSO sessions show a plain sign-in label instead of the other-account one
            Resources anotherAccountResources;
            int anotherAccountTextId;
            if (StringUtils.equals(StateManager.getSessionType(), "sso")) {
                anotherAccountResources = this.anotherAccount.getResources();
                anotherAccountTextId = com.weldatra.cjgc.android.googleplay.R.string.sign_in;
            } else {
                anotherAccountResources = this.anotherAccount.getResources();
                anotherAccountTextId = com.weldatra.cjgc.android.googleplay.R.string.login_with_other_account;
            }
            TextViewBindingAdapter.setText(this.anotherAccount, anotherAccountResources.getString(anotherAccountTextId));
            this.anotherAccount.setOnClickListener(mCallback4);
            LoginViewDataModel.bindProgramImage(this.image, null);
            this.loginType.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setText(this.title, StateManager.getBrandName(this.getRoot().getContext()));
            TextViewBindingAdapter.setText(this.titleSecondary, StateManager.getProgramName(this.getRoot().getContext()));
        }
        // Mask 0x5 runs on a new model or a full rebind but not on a 0x2-only change. For example,
        // flags 0x2 skip all these styling calls and only reset the loginType text. Each helper
        // receives Data, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.hideIfRegistered(this.anotherAccount, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.applyButtonTextColor(this.anotherAccount, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.applyButtonTextColor(this.loginType, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.hideButtonForSso(this.loginType, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.applyBackground(this.multiState, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.applyTextViewColor(this.title, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.hideWhenUnavailable(this.title, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.applyTextViewColor(this.titleSecondary, Data);
            com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel.hideWhenUnavailable(this.titleSecondary, Data);
        }
        // 0x7 covers all three bits, so any change refreshes the loginType text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.loginType, loginTypeData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that was given to the OnClickListener constructor.
        switch(sourceId) {
            case 2: {
                com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel data = mData;
                // A tap before setData, or after setData(null), does nothing.
                if (data != null) {
                    data.signOut(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel data = mData;
                if (data != null) {
                    // Passes the bound loginType button, which is also the view this listener is
                    // attached to.
                    data.onContinueClicked(loginType);
                }
                break;
            }
        }
    }
}
