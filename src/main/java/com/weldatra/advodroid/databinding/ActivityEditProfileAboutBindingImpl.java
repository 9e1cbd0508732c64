/*
 * Binds a Field to the screen for editing the about text. setData registers the field, stores it
 * and raises dirty flag 0x2. executeBindings later reads the flags once to push the field's value
 * and label into the full text input. The included toolbar is observed as local field 0 and the
 * field as local field 1, and each pass ends by running the toolbar's own pending bindings.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeBinders;
import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

public class ActivityEditProfileAboutBindingImpl extends ActivityEditProfileAboutBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The toolbar include sits inside slot 0, the root constraint layout, and its binding goes
        // into slot 2. Slot 1 is the text input that carries expressions.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_about_toolbarLine, 3);
        sViewsWithIds.put(R.id.edit_text_input_counter, 4);
    }
    public final ConstraintLayout mboundView0;

    public ActivityEditProfileAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityEditProfileAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the toolbar and 1 for the data field.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[2]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextInputEditTextNoAutofill) bindings[1]
            );
        setContainedBinding(this.editAboutToolbar);
        this.editTextInputFull.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for the fixed bindings, such as the max length, which only a full
                // refresh reapplies.
                mDirtyFlags = 0x4L;
        }
        editAboutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editAboutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((Field) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(Field Data) {
        // Registering before storing means later changes inside this Field reach onChangeData.
        // Passing null drops the old registration.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under id 50, the same id that setVariable accepts for this field.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditAboutToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeData((Field) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEditAboutToolbar(ToolbarBinding EditAboutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(Field Data, int fieldId) {
        // A fieldId of 0 covers a change to any property of the field, and it marks the data flag
        // 0x2 just as setData does.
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
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataValue = null;
        String dataLabel = null;
        Field data = mData;

        // Mask 0x6 matches a new or changed field (0x2) or a full refresh (0x4). With null data,
        // both strings stay null and are still written.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            dataLabel = data.getLabel();
            dataValue = data.getValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Value and label are written together. After setData alone, flag 0x2 rewrites them
            // but skips the length limit tied to 0x4.
            AutoDecodeBinders.setAutoDecodeText(this.editTextInputFull, dataValue);
            BindingAdapters.bindTextInput(this.editTextInputFull, 3, dataLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The 100-character limit is set only on a full refresh, since no variable feeds it.
            TextViewBindingAdapter.setMaxLength(this.editTextInputFull, 100);
        }
        ViewDataBinding.executeBindingsOn(editAboutToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editAboutToolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
