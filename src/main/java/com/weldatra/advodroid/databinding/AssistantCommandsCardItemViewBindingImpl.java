/*
 * Binds one command button as a clickable title text view. The data model is observed in slot 0
 * and drives the text. The action handler is only stored, because the click callback reads it when
 * the click happens. A click routes through an OnClickListener wrapper to
 * _internalCallbackOnClick, which passes the current model to the handler's
 * openAssistantButtonAction.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantCommandsCardItemViewBindingImpl extends AssistantCommandsCardItemViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView titleView;
    public final View.OnClickListener mCallback50;

    public AssistantCommandsCardItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AssistantCommandsCardItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // The wrapper calls back _internalCallbackOnClick with source id 1; it is assigned before
        // invalidateAll, so it exists when the first pass attaches it.
        mCallback50 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 data set or changed, 0x2 handler set, 0x4 full refresh.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the actionHandler variable, 50 the id of the data variable
        if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        } else if (50 == variableId) {
            setData((ButtonItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActionHandler(AssistantUserActionsHandler mActionHandler) {
        this.mActionHandler = mActionHandler;
        synchronized(this) {
            // Bit 0x2 is in no mask below: a new handler needs no view update because clicks read
            // mActionHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setData(ButtonItemModel mData) {
        // Moves the slot 0 listener to the new model.
        updateRegistration(0, mData);
        this.mData = mData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ButtonItemModel) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the title dirty; other field ids return false.
     */
    public final boolean onChangeData(ButtonItemModel Data, int fieldId) {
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
        BaseAssistantLandingCardItemModel dataGet = mData;
        String dataTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (dataGet != null) {
                    // Reads the title through the BaseAssistantLandingCardItemModel type; a null
                    // model leaves the text null.
                    dataTitle = dataGet.title;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh (0x4); the same listener stays for later models.
            this.titleView.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Uses the model and handler current at click time; with no handler the click does
        // nothing, while a null model is still passed on.
        ButtonItemModel dataGet = mData;
        boolean actionHandlerNotNull = false;
        AssistantUserActionsHandler actionHandler = mActionHandler;

        actionHandlerNotNull = actionHandler != null;
        if (actionHandlerNotNull) {
            actionHandler.openAssistantButtonAction(dataGet);
        }
    }
    // bit mask of bindings waiting to be executed; all bits set at start
    public long mDirtyFlags = 0xffffffffffffffffL;
}
