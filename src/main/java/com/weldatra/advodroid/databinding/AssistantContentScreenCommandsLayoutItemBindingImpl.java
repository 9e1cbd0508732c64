/*
 * Binds one commands card: the card model's observable title goes to a text view whose visibility
 * follows whether the title is blank, and the model's observable item list and the action handler
 * go to a button container through bindButtons. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose masks they hit. The title and item list are
 * registered again whenever data changes, in local slots 0 and 1, so edits inside the current
 * model reach onFieldChange.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AssistantContentScreenCommandsLayoutItemBindingImpl extends AssistantContentScreenCommandsLayoutItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssistantContentScreenCommandsLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the title and
        // 2 the commands container, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantContentScreenCommandsLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots, 0 for data.title and 1 for
        // data.items.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.commands.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with the single bit 0x10,
        // so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here, since 0x10 alone already passes
                // both masks 0x19 and 0x1e in executeBindings.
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
            // Only ids 1 and 50 are recognised; any other id returns false and stores nothing.
            if (1 == variableId) {
                setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
            }
            else if (50 == variableId) {
                setData((com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x1e, so a new handler rebinds the buttons and leaves the
            // title alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new model rereads and registers both its title and
            // its items.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel> Items, int fieldId) {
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
            // Copying and zeroing the flags in one locked step keeps a change that arrives during
            // the pass as fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        androidx.databinding.ObservableArrayList dataItems = null;
        boolean isDataTitleEmpty = false;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers a title change, new data or a full refresh. Example:
            // data.title.set(...) sets 0x1, which passes 0x19 but not 0x1e, so only the title text
            // and its visibility update.
            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
                // Runs even when dataTitle is null, so slot 0 does not keep listening to the title
                // of an earlier model.
                updateRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read data.title.get()
                    dataTitleGet = dataTitle.get();
                }


                // True when the title has any non-whitespace text; null, empty or all-space titles
                // give false, and this value is what setViewVisible receives for the title.
                isDataTitleEmpty = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitleGet);
            }
            // Mask 0x1e covers an item list change, a new handler, new data or a full refresh.
            if((dirtyFlags & 0x1eL) != 0) {

                if (data != null) {
                    // read data.items
                    dataItems = data.items;
                }
                updateRegistration(1, dataItems);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // dataItems stays null when data is null and is passed on as it is; the fourth
            // argument is a literal null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindButtons(this.commands, dataItems, actionHandler, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.title, isDataTitleEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.items
        flag 2 (0x4L): actionHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
