/*
 * Binds a Field to a spinner row: the label becomes both a caption and the spinner prompt, and a
 * placeholder text view shows the decoded display value while the field has no display text.
 * setData registers the Field for change notifications and marks bit 0x1, and invalidateAll marks
 * 0x4. executeBindings refreshes every bound view property whenever either bit is set. The action
 * handler is only stored and feeds no view.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class EditProfileSpinnerFieldItemBindingImpl extends EditProfileSpinnerFieldItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;

    public EditProfileSpinnerFieldItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EditProfileSpinnerFieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the Field registered in slot 0.
        super(bindingComponent, root, 1
            , (Spinner) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.spinner.setTag(null);
        this.spinnerPlaceholder.setTag(null);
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
        // Id 1 goes to setActionHandler and 50 to setData; anything else returns false.
        if (1 == variableId) {
            setActionHandler((EditProfileActionListener) variable);
        }
        else if (50 == variableId) {
            setData((Field) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(EditProfileActionListener ActionHandler) {
        // No dirty bit or rebind, since nothing in executeBindings reads the handler.
        this.mActionHandler = ActionHandler;
    }
    public void setData(Field Data) {
        // Registers the Field as local field 0 so its change notifications reach onChangeData.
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
                return onChangeData((Field) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(Field Data, int fieldId) {
        // Only field id 0 dirties the data bit; notifications for single properties return false
        // and leave the views as they are.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule a later one.
            mDirtyFlags = 0;
        }
        Field data = mData;
        String dataGetDecodedDisplay = null;
        String dataGetDisplayText = null;
        String dataGetLabel = null;
        boolean placeholderVisible = false;
        boolean labelVisible = false;

        // 0x5 is the data bit 0x1 plus the full invalidation 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.getDecodedDisplay()
                    dataGetDecodedDisplay = data.getDecodedDisplay();
                    // read data.getDisplayText()
                    dataGetDisplayText = data.getDisplayText();
                    // read data.getLabel()
                    dataGetLabel = data.getLabel();
                }

                // A null Field gives null strings, so the placeholder shows and the label caption
                // hides. Example: label "Country" with display text "  " makes both visible
                // because whitespace counts as blank. The placeholder's visibility follows
                // getDisplayText, but its text is getDecodedDisplay.
                placeholderVisible = StringUtils.isBlank(dataGetDisplayText);
                labelVisible = StringUtils.isNotBlank(dataGetLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataGetLabel);
            BindingAdapters.setViewVisible(this.mboundView2, labelVisible);
            this.spinner.setPrompt(dataGetLabel);
            BindingAdapters.setViewVisible(this.spinnerPlaceholder, placeholderVisible);
            TextViewBindingAdapter.setText(this.spinnerPlaceholder, dataGetDecodedDisplay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
