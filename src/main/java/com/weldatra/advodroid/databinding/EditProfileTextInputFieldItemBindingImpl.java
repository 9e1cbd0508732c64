/*
 * Binds a profile Field to the single-line input row. It finds the row's views, watches the Field
 * set through setData, and on a binding pass writes the field's display text, enabled state, help
 * text, placeholder and label into the edit text and its input layout. Change notices and setters
 * only set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the bits
 * under the lock and updates the views when bit 0x1 (data) or 0x4 (full invalidation) is set.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class EditProfileTextInputFieldItemBindingImpl extends EditProfileTextInputFieldItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The end icon has no binding tag, so it is located by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.input_end_icon, 3);
    }
    // bit flags of the bindings still to run
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public EditProfileTextInputFieldItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root RelativeLayout in 0, the input layout in 1, the edit text in 2 and
        // the end icon in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EditProfileTextInputFieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the Field.
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Removes the binding tags from the tagged views once they are mapped. The id-mapped end
        // icon keeps whatever it has.
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass. With no Field set the texts are null, help text is off and the edit
        // text is enabled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4, which the 0x5 mask treats as "recompute
            // everything".
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered Field, can request a rebind. Other slots report
        // false.
        switch (localFieldId) {
            case 0 :
                return onFieldDataChanged((com.weldatra.advodroid.userprofile.data.Field) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldDataChanged(com.weldatra.advodroid.userprofile.data.Field Data, int fieldId) {
        // Only field id 0 dirties the data. Other property ids return false and leave the views as
        // they are until something else triggers a pass.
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
        // Id 1 sets the action handler and id 50 the Field. Other ids return false, and a
        // mismatched type throws ClassCastException at the cast.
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

    @Override
    public void setActionHandler(com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener ActionHandler) {
        this.mActionHandler = ActionHandler;
    }

    @Override
    public void setData(com.weldatra.advodroid.userprofile.data.Field Data) {
        // Re-points the change listener at the new Field, so its notices reach onFieldChange as
        // local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 50 and then schedules a rebind rather than binding at
        // once.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked snapshot-and-clear means a change during the pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataDisabled = null;
        java.lang.String dataLabel = null;
        java.lang.String dataDecodedPlaceholder = null;
        java.lang.String dataDecodedDisplay = null;
        java.lang.String dataDecodedHelpText = null;
        boolean dataHelpTextEnabled = false;
        boolean dataDisabledGetValueFalse = false;
        java.lang.String dataHelpText = null;
        com.weldatra.advodroid.userprofile.data.Field data = mData;

        // Bits 0x1 and 0x4 both require rereading every Field value, since all the views depend on
        // it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.disabled
                    dataDisabled = data.getDisabled();
                    // read data.label
                    dataLabel = data.getLabel();
                    // read data.getDecodedPlaceholder()
                    dataDecodedPlaceholder = data.getDecodedPlaceholder();
                    // read data.getDecodedDisplay()
                    dataDecodedDisplay = data.getDecodedDisplay();
                    // read data.getDecodedHelpText()
                    dataDecodedHelpText = data.getDecodedHelpText();
                    // read data.helpText
                    dataHelpText = data.getHelpText();
                }


                // A null disabled value unboxes to false, so the edit text is enabled by default.
                boolean dataDisabledUnboxed = ViewDataBinding.safeUnbox(
                    dataDisabled);

                // Helper text is enabled only for raw help text with visible characters: "" or "
                // " gives false, while "Hint" gives true. The text shown is the decoded variant.
                dataHelpTextEnabled = StringUtils.isNotBlank(
                    dataHelpText);

                // enabled unless the field is disabled
                dataDisabledGetValueFalse = ViewDataBinding.safeUnbox(
                    !dataDisabledUnboxed);
        }
            // The same dirty test guards the view writes, so they are skipped on passes without
            // bit 0x1 or 0x4.
            if ((dirtyFlags & 0x5L) != 0) {

                    // Unlike the text-area row, the display text is set directly through the
                    // standard text adapter, which skips the call when the text is unchanged.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, dataDecodedDisplay);
                    this.inputEditText.setEnabled(dataDisabledGetValueFalse);
                    this.inputLayout.setHelperText(dataDecodedHelpText);
                    this.inputLayout.setHelperTextEnabled(dataHelpTextEnabled);
                    this.inputLayout.setPlaceholderText(dataDecodedPlaceholder);
                    // The label becomes the layout's hint, kept separate from the placeholder
                    // text.
                    this.inputLayout.setHint(dataLabel);
            }
    }
}
