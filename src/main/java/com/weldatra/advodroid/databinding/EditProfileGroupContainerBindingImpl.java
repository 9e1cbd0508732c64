/*
 * Binds a Group to the edit-profile container by showing its decoded label in containerTitle;
 * viewsContainer is only exposed for callers to fill. setData marks bit 0x2 and requests a rebind,
 * invalidateAll marks 0x4, and executeBindings reads the label when either bit is set. The action
 * handler is only stored and nothing here reads it. No Group property is observed, so changes
 * inside a Group appear only after setData or invalidateAll.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.userprofile.data.Group;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.cjgc.android.googleplay.R;

public class EditProfileGroupContainerBindingImpl extends EditProfileGroupContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // viewsContainer has no expressions and is found by id into slot 2; the root and the title
        // in slots 0 and 1 are located by their binding tags.
        sViewsWithIds.put(R.id.viewsContainer, 2);
    }
    // views
    public final ConstraintLayout mboundView0;

    public EditProfileGroupContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditProfileGroupContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the Group is never registered for change notifications.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.containerTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 goes to setActionHandler and 50 to setData; other ids return false.
        if (1 == variableId) {
            setActionHandler((EditProfileActionListener) variable);
        }
        else if (50 == variableId) {
            setData((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(EditProfileActionListener ActionHandler) {
        // Stored without a dirty bit or a rebind because no view depends on the handler.
        this.mActionHandler = ActionHandler;
    }
    @Override
    public void setData(Group Data) {
            this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing was registered through updateRegistration.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetDecodedLabel = null;
        Group data = mData;

        // 0x6 is the data bit 0x2 plus the full invalidation 0x4; a null Group leaves the label
        // null, which clears the title text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.getDecodedLabel()
                    dataGetDecodedLabel = data.getDecodedLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.containerTitle, dataGetDecodedLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
