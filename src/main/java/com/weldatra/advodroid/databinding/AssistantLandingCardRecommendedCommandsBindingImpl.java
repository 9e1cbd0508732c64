/*
 * Binds a recommended-commands card to a card model and an action handler; the card holds a title
 * TextView and a LinearLayout of command buttons. The model's title field and items list are
 * observed as local fields 0 and 1, each with its own dirty bit. A title change therefore only
 * resets the text, and an items change only rebuilds the buttons. Setting the model touches both,
 * while setting the handler touches only the buttons.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public class AssistantLandingCardRecommendedCommandsBindingImpl extends AssistantLandingCardRecommendedCommandsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout mboundView0;

    public AssistantLandingCardRecommendedCommandsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: the root at 0, the title at 1 and the commands row at 2, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardRecommendedCommandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: the title at slot 0 and the items at slot 1.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.commands.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It replaces pending bits and lies in both the
                // 0x19 and 0x1e masks, so the text and the buttons both rebind.
                mDirtyFlags = 0x10L;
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
        // Ids 1 and 50 are the handler and data variables; any other id returns false.
        if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((BaseAssistantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for the title
        // and 1 for the items.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ObservableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x19, so a title change resets just the text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(ObservableArrayList ObservableItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x1e, so a list change rebuilds just the buttons.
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
        String dataTitleGetJavaLangString = null;
        AssistantUserActionsHandler actionHandler = mActionHandler;
        BaseAssistantCardModel data = mData;
        ObservableField<String> dataTitle = null;
        ObservableArrayList dataItems = null;

        // 0x1f covers every bit, and the inner masks split the reads. 0x19 is title, data or
        // invalidate-all. 0x1e is items, handler, data or invalidate-all.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.title;
                    }
                // Registering slot 0 to the current title keeps observation on the model now
                // bound. When data is null, null is registered.
                updateRegistration(0, dataTitle);


                // With no model or no title field, the text stays null.
                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGetJavaLangString = dataTitle.get();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (data != null) {
                        // read data.items
                        dataItems = data.items;
                    }
                // Registering slot 1 to the current list keeps observation on the model now bound.
                // When data is null, null is registered.
                updateRegistration(1, dataItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: a handler change alone sets 0x4, which hits 0x1e but not 0x19, so only the
            // buttons are rebuilt and the title is left alone.
            AssistantBinderAdapters.bindButtons(this.commands, dataItems, actionHandler, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs only for title, data or invalidate-all changes. The text comes from the title
            // read above and is null when there is none.
            TextViewBindingAdapter.setText(this.title, dataTitleGetJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): items
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
