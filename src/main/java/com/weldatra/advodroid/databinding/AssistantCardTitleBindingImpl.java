/*
 * Binds a to-do card title: a text view shows the card model's title and an image view shows its
 * icon resource. The card model itself is not observed. Instead, executeBindings registers
 * listeners on its title and iconResId observables, and changes to those set their own dirty bits.
 * Each view is updated only when its own bit, a new model or a full refresh is pending.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.models.ToDoCardModel;

public class AssistantCardTitleBindingImpl extends AssistantCardTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;

    public AssistantCardTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots with no ids table: 0 root, 1 icon, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantCardTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 title field, 1 icon field.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.titleIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 title changed, 0x2 icon changed, 0x4 new model, 0x8 full refresh.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 50 is the id of the data variable
        if (50 == variableId) {
            setData((ToDoCardModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(ToDoCardModel mData) {
        // No updateRegistration here: only the model's two observable fields are listened to, and
        // executeBindings moves those listeners when the model changes.
        this.mData = mData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeIconResId((ObservableInt) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole observable, counts.
     */
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconResId(ObservableInt IconResId, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> titleGet = null;
        String titleGetE = null;
        int iconResIdGetE = 0;
        ToDoCardModel dataGet = mData;
        ObservableInt iconResIdGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1, so a changed icon (0x2) leaves the title untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataGet != null) {
                        titleGet = dataGet.title;
                    }
                    // Re-registering slot 0 moves the listener to the new model's title, or drops
                    // it when the model or field is null.
                    updateRegistration(0, titleGet);

                    if (titleGet != null) {
                        titleGetE = titleGet.get();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2; for example, taken bits 0x1 give 0x1 & 0xe = 0, which skips
            // the icon.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataGet != null) {
                        iconResIdGet = dataGet.iconResId;
                    }
                    updateRegistration(1, iconResIdGet);

                    if (iconResIdGet != null) {
                        // Stays 0 when the model or field is null, and that 0 is passed to
                        // setImageResource.
                        iconResIdGetE = iconResIdGet.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model gives a null title text here.
            TextViewBindingAdapter.setText(this.title, titleGetE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleIcon.setImageResource(iconResIdGetE);
        }
    }
    // bit mask of bindings waiting to be executed; all bits set at start
    public long mDirtyFlags = 0xffffffffffffffffL;
}
