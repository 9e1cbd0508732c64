/*
 * Binds a program-list row: the name text follows the model's getProgramName(), and a click
 * anywhere on the row's root LinearLayout passes the current model to the ActionCallback. Changes
 * only set bits in mDirtyFlags and request a rebind, which executeBindings consumes later. The
 * bits are 0x1 for a replaced or fully changed model, 0x2 for a replaced callback, 0x4 for a
 * change to model property 141, and 0x8 for a full invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class MultitenantProgramListRowBindingImpl extends MultitenantProgramListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is found by id, in slot 2; slot 0 is the row's root and slot 1 is the
        // name text.
        sViewsWithIds.put(R.id.arrow, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The single listener, with source id 1, is attached to the root row view.
     */
    public final View.OnClickListener mCallback1;

    public MultitenantProgramListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name text and the arrow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MultitenantProgramListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x8, which both masks in executeBindings include,
                // so the first pass attaches the listener and reads the name.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 maps to the callback and id 119 to the model; any other id returns false.
        if (28 == variableId) {
            setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
        }
        else if (119 == variableId) {
            setModel((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
        // Neither mask below tests bit 0x2, so no view changes; the click handler still picks up
        // the new callback because it reads mCallback directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Model) {
        // Registers the model under local field 0 so its notifications reach onChangeModel;
        // passing null drops the observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel Model, int fieldId) {
        // Property 0 stands for all properties and is handled like a new model; property 141 sets
        // bit 0x4; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProgramName = null;
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel model = mModel;

        // 0xd is 0x1 | 0x4 | 0x8; for example, a property 141 change leaves flags 0x4, and 0x4 &
        // 0xd = 0x4, so the name is reread, while a callback change alone leaves 0x2 & 0xd = 0 and
        // nothing is set.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no model, the name text is set to null.
                if (model != null) {
                    // read model.programName
                    modelProgramName = model.getProgramName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, modelProgramName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // model
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel model = mModel;
        // callback
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;



        // The model is passed as it stands and may be null; only a null callback suppresses the
        // click, and sourceId is not examined because the row has one listener.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onAction(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
