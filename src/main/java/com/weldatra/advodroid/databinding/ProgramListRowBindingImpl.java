/*
 * Binds one program list row: it sets the program name text and hands the row's ProgramDataModel
 * to an ActionCallback when the row's LinearLayout is clicked. Bits 0x1 (data set or field 0), 0x4
 * (field 141) and 0x8 (full refresh) drive the name text. The click listener is attached only on a
 * full refresh. setCallback sets bit 0x2, which no binding mask tests. Instead, the click handler
 * reads mCallback and mData at click time, so a new callback takes effect on the next click
 * without a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgramListRowBindingImpl extends ProgramListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * A single click listener for the root row, created in the constructor with this binding as
     * its Listener and the id 1.
     */
    public final View.OnClickListener mCallback2;

    public ProgramListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root LinearLayout and index 1 is the program
        // name TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProgramListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs only after mCallback2 exists, because the first executeBindings
        // attaches that listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It falls in both the 0xd text mask and the 0x8
                // listener mask.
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
        if (28 == variableId) {
            setCallback((com.weldatra.advodroid.adapter.recycler.base.ActionCallback) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.weldatra.advodroid.adapter.recycler.base.ActionCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel Data) {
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
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // Field 141 sets bit 0x4, and only the 0xd name text mask includes it.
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
        java.lang.String dataProgramName = null;
        com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel data = mData;

        // Example: setData gives 0x1, and 0x1 & 0xd is nonzero, so getProgramName is read and set;
        // a null model sets null text. A lone 0x2 from setCallback fails both masks and binds
        // nothing.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.programName
                    dataProgramName = data.getProgramName();
                }
        }
        // The listener is attached only on a full refresh. Later data or callback changes leave it
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int arg0, android.view.View arg1) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel data = mData;
        // callback
        com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;



        // arg0 is not checked, since this row has a single click target. Only the callback is
        // null-checked, so onAction receives mData as it stands at click time, which may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onAction(data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
