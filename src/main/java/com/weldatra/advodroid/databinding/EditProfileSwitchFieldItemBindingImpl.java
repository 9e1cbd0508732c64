/*
 * Binds a Field to a switch row: the label becomes the switch text, the string value decides the
 * checked state, and a help-text view shows the decoded help text or is removed when the raw help
 * text is blank. Toggles go through an OnCheckedChangeListener with source id 1 to
 * onCheckedChanged, which forwards them to the current EditProfileActionListener. setData and
 * onChangeData mark bit 0x1, setActionHandler marks 0x2 and invalidateAll marks 0x4.
 * executeBindings redraws the content on 0x1 or 0x4 and attaches the listener only on 0x4.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.generated.callback.OnCheckedChangeListener;
import com.weldatra.advodroid.userprofile.data.Field;
import com.weldatra.advodroid.userprofile.fragments.EditProfileActionListener;

import org.apache.commons.lang3.StringUtils;

public class EditProfileSwitchFieldItemBindingImpl extends EditProfileSwitchFieldItemBinding implements OnCheckedChangeListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; each mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView2;
    // listeners
    public final CompoundButton.OnCheckedChangeListener mCallback1;

    public EditProfileSwitchFieldItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditProfileSwitchFieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the Field registered in slot 0.
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchCompat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; it meets both the content mask 0x5 and the listener check, so
                // the first pass fills the views and attaches the listener.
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
            setData((Field) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(EditProfileActionListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // No view reads 0x2; the toggle callback reads mActionHandler when it fires, so a new
            // handler takes effect without a redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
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
        // Only field id 0 dirties the data bit; single-property notifications return false.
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
            mDirtyFlags = 0;
        }
        int helpTextVisibility = View.VISIBLE;
        String dataGetLabel = null;
        String dataGetDecodedHelpText = null;
        boolean valueIsTrue = false;
        Field data = mData;

        // 0x5 is the data bit 0x1 or the full invalidation 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                String dataGetHelpText = null;
                String dataGetValue = null;
                if (data != null) {
                    // read data.getLabel()
                    dataGetLabel = data.getLabel();
                    // read data.getDecodedHelpText()
                    dataGetDecodedHelpText = data.getDecodedHelpText();
                    // read data.getHelpText()
                    dataGetHelpText = data.getHelpText();
                    // read data.getValue()
                    dataGetValue = data.getValue();
                }

                boolean hideHelpText = StringUtils.isBlank(dataGetHelpText);
                // The comparison is exact and case-sensitive: "true" checks the switch, while
                // "True", "1" or null leave it unchecked.
                valueIsTrue = StringUtils.equals(dataGetValue, "true");
                if((dirtyFlags & 0x5L) != 0) {
                    if(hideHelpText) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Visibility follows the raw help text while the text shown is the decoded one;
                // with no data both are null, so the view is GONE.
                if (hideHelpText) {
                    helpTextVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataGetDecodedHelpText);
            this.mboundView2.setVisibility(helpTextVisibility);
            // Once the listener is attached, a bind that changes the checked state also fires
            // onCheckedChanged, because CompoundButton notifies its listener on programmatic
            // changes, so a rebind with new data can reach onFieldToggled.
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, valueIsTrue);
            TextViewBindingAdapter.setText(this.switchCompat, dataGetLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set on full invalidation only; the null attribute-change listener means the checked
            // state is not written back into the Field by this binding.
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton button, boolean isChecked) {
        // localize variables for thread safety
        EditProfileActionListener actionHandler = mActionHandler;
        Field data = mData;

        // With no handler, toggles are dropped; data may still be null when it is passed.
        if (actionHandler != null) {
            actionHandler.onFieldToggled(button, isChecked, data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): help text not empty
        flag 4 (0x10L): help text empty
    flag mapping end*/
}
