/*
 * Binds the outer upload card, whose layout includes the short-list card layout and drives it as a
 * child binding. The model set here is observed as field 1 and forwarded to the child's setData,
 * while onFieldChange treats field 0 as the child binding itself. executeBindings tags the root on
 * a full invalidate and pushes the model down when it, or the whole binding, is dirty. It then
 * runs the child's pending bindings in the same pass. Pending state is the union of this binding's
 * flags and the child's.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.cjgc.android.googleplay.R;

public class UploadContentShortlistCardViewModelImpl extends UploadContentShortlistCardViewModel  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(2);
        // Layout slot 0, the root, includes the short-list card layout, and its binding is placed
        // in slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"uploading_short_list_card"}, new int[]{1}, new int[]{R.layout.uploading_short_list_card});
        
        sViewsWithIds = null;
    }
    
    public long mDirtyFlags = -1L;

    public UploadContentShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the included child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    public UploadContentShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (UploadContentShortListBinding) bindings[1]
            );
        this.root.setTag(null);
        // Links the child to this binding so the child's rebind requests go through this parent.
        setContainedBinding(this.shortListCardItem);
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
        // The child may have work of its own, such as its initial invalidate, even when this
        // binding's flags are clear.
        if (shortListCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is invalidate-all. Bit 0x1 tracks the child binding and 0x2 tracks the
            // model.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so its views are rebound together with this one.
        shortListCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        switch (index) {
            case 0 :
                return onChangeShortListCardItem((UploadContentShortListBinding) object, field);
            case 1 :
                return onChangeData((UploadContentShortListCardModel) object, field);
        }
        return false;
    }
    /**
     * Only property id 0, a change of the whole child, sets bit 0x1. No mask in executeBindings
     * tests that bit alone.
     */
    public final boolean onChangeShortListCardItem(UploadContentShortListBinding ShortListCardItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change of the whole model (id 0) sets the model bit 0x2.
     */
    public final boolean onChangeData(UploadContentShortListCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 50 is the data variable id. Any other id returns false.
        if (50 == variableId) {
            setData((UploadContentShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(UploadContentShortListCardModel Data) {
        // Slot 1 is used because onFieldChange reserves slot 0 for the child binding.
        updateRegistration(1, Data);
         this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadContentShortListCardModel data = mData;

        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed tag is set only when the invalidate bit is present, which happens after
            // construction and after each later invalidateAll.
            this.root.setTag("UPLOAD_TAG");
        }
        // 0x6 combines the model bit 0x2 and the invalidate bit 0x4. A change reported by the
        // child alone (0x1) does not push the model again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.shortListCardItem.setData(data);
        }
        // Executes the child's pending bindings in this same pass, so the pushed model shows
        // without a separate rebind of the child.
        executeBindingsOn(shortListCardItem);
    }
}
