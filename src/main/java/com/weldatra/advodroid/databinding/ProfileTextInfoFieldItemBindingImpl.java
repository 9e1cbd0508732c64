/*
 * Binds a single TextView to the display value of a Field and keeps the two in step through a
 * bitmask of pending changes. setData registers the Field for change notices and sets the data
 * bit. onChangeData sets the bit again when the Field reports field 0. executeBindings takes and
 * clears the bits under the object lock and writes getDisplayValue into the TextView. The action
 * handler is only stored; nothing here binds it to a view.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileTextInfoFieldItemBindingImpl extends ProfileTextInfoFieldItemBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileTextInfoFieldItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with no included layouts and no id-only views, so
        // index 0 is the TextView that the other constructor stores.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ProfileTextInfoFieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.additionalInfoField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and replaces any other bits. It lies inside the 0x5
                // mask in executeBindings, so the text is rebound on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to the action handler and 50 goes to the data. Any other id is not
        // applied, and the method returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.userprofile.data.Field) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener Action) {
        // Stores the handler without setting a dirty bit or asking for a rebind, because no
        // binding step here reads it.
        mActionHandler = Action;
    }
    public void setData(@Nullable com.weldatra.advodroid.userprofile.data.Field Data) {
        // Registers the Field in slot 0, so its changes come back through onFieldChange with
        // localFieldId 0. Bit 0x1 then makes the next executeBindings reread the display value.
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
                return onChangeData((com.weldatra.advodroid.userprofile.data.Field) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.userprofile.data.Field Data, int fieldId) {
        // Only field id 0 sets the data bit. Any other id returns false and causes no rebind.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataE = null;
        com.weldatra.advodroid.userprofile.data.Field data = mData;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // display value is read. A null Field leaves dataE null, and the TextView gets null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.getDisplayValue()
                    dataE = data.getDisplayValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInfoField, dataE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
