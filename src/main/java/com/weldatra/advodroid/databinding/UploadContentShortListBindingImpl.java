/*
 * Binds an upload short-list card model to the card's title, title icon and multi-state view.
 * Setting the model through setData or setVariable observes it as field 0 and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock.
 * When either bit is set, it hands the views and the model to two static helpers on the model
 * classes. The views fill six slots: 0–2 are the root, title and multi-state view, and 3–5 are
 * found by ID.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.cjgc.android.googleplay.R;

public class UploadContentShortListBindingImpl extends UploadContentShortListBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID's number is its slot in the bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 3);
        sViewsWithIds.put(R.id.titleIcon, 4);
        sViewsWithIds.put(R.id.dataList, 5);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView title;

    public UploadContentShortListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UploadContentShortListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the card model is the only observed object.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (SCMultiStateView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.multistate.setTag(null);
        setRootTag(root);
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
            // 0x2 is the invalidate-all bit and 0x1 is the data bit, so the 0x3 mask in
            // executeBindings covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        switch (index) {
            case 0 :
                return onChangeData((UploadContentShortListCardModel) object, field);
        }
        return false;
    }

    public final boolean onChangeData(UploadContentShortListCardModel Data, int fieldId) {
        // Only property id 0, a change of the whole object, dirties the card. Any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 is the id of the data variable. Any other id is rejected by returning false.
        if (50 == variableId) {
            setData((UploadContentShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(UploadContentShortListCardModel Data) {
        // Observes the new model in slot 0 so its change notifications reach onChangeData. A
        // previously registered model is dropped from that slot.
        updateRegistration(0, Data);
         this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 50 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadContentShortListCardModel data = mData;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both helpers run
        // even when data is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            UploadContentShortListCardDataModel.uploadingContentShortlistTitle(this.title, this.titleIcon, data);
            UploadContentShortListCardModel.bindContentListCardModel(this.multistate, data);
        }
    }
}
