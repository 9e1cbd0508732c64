/*
 * Binds a ShareDataModel and an ActionCallback to one share-list row. setData and setCallback set
 * dirty bits 0x1 and 0x2 and request a rebind. executeBindings attaches click listeners on a full
 * rebind (0x4) and hands the model to ShareDataModel.bindAppInfo for the text and image. A tap on
 * either view passes the current model to the callback.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;

public class ShareListRowBindingImpl extends ShareListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public ShareListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ShareListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image and slot 2 the text; the local field count of 1 covers the model
        // observed as field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending bits, but both view masks in executeBindings include
                // 0x4, so nothing is missed.
                mDirtyFlags = 0x4L;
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
            // Id 28 goes to setCallback and id 50 to setData; any other id returns false.
            if (28 == variableId) {
                setCallback((ActionCallback) variable);
        }
        else if (50 == variableId) {
                setData((ShareDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(ShareDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCallback(ActionCallback Callback) {
        // The callback is not observed, and no mask in executeBindings tests bit 0x2; the callback
        // is read only at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ShareDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(ShareDataModel Data, int fieldId) {
        // Only field id 0 marks the row dirty; notifications for any other field id return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel Data = mData;

        // Listeners are attached once per full rebind, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback1);
            this.text.setOnClickListener(mCallback2);
        }
        // Mask 0x5 covers a new model or a full rebind; a change to the callback alone (0x2) skips
        // this step.
        if ((dirtyFlags & 0x5L) != 0) {
            com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel.bindAppInfo(this.text, this.image, Data);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
                com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel data = mData;
                // Without a callback the tap is ignored; data may be null and is passed on as it
                // is.
                if (callback != null) {
                    callback.onAction(data);
                }
                break;
            }
            case 1: {
                com.weldatra.advodroid.adapter.recycler.base.ActionCallback callback = mCallback;
                com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel data = mData;
                if (callback != null) {
                    callback.onAction(data);
                }
                break;
            }
        }
    }
}
