/*
 * Binds a services card model to a card layout with an icon, a title, a multi-state view and an
 * item list. The setters for the fetcher, action handler and data store their value, set one bit
 * in mDirtyFlags and request a rebind. onFieldChange sets the bit for whichever observable field
 * changed: the title, view state, item count or icon id. executeBindings takes and clears the
 * pending bits under the object lock. It then re-reads and re-applies only the parts whose masks
 * match those bits.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantServicesCardBindingImpl extends AssistantServicesCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only see_all needs an id lookup, and it is given slot 5, so the bindings array holds six
     * entries, 0 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.see_all, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * mapBindings fills a 6-slot array from root_, which the second constructor then unpacks by
     * index.
     */
    public AssistantServicesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
    }
    public AssistantServicesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The 4 passed up is the number of observer slots, which matches registrations 0 to 3 for
        // title, viewState, itemsCount and iconResId in executeBindings.
        super(bindingComponent, root_, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.dataList.setTag(null);
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.multiState.setTag(null);
        this.title.setTag(null);
        setRootTag(root_);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // executeBindings runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every mask in executeBindings, so assigning it alone is enough
                // to refresh everything, even though it overwrites other pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, and only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 77, 1 and 50 go to the fetcher, action handler and data setters. Any other id
        // returns false, so the caller can tell this layout has no such variable.
        if (77 == variableId) {
            setFetcher((com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ServicesCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in mask 0xd0, so a new fetcher re-runs just the retry-listener block.
     */
    public void setFetcher(com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper Fetcher) {
        this.mFetcher = Fetcher;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0xe4. For example, a new handler gives 0x20 & 0xc1 == 0 but
     * 0x20 & 0xe4 != 0, so only the item count and bindCardItems are redone.
     */
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every mask, so new data re-reads all four observable fields and re-registers
     * their observers.
     */
    public void setData(com.weldatra.advodroid.assistantredux.models.ServicesCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewState(androidx.databinding.ObservableInt ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemsCount(androidx.databinding.ObservableInt ItemsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconResId(androidx.databinding.ObservableInt IconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock as the setters, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        int dataViewStateGet = 0;
        androidx.databinding.ObservableInt dataViewState = null;
        int dataItemsCountGet = 0;
        androidx.databinding.ObservableInt dataItemsCount = null;
        int dataIconResIdGet = 0;
        androidx.databinding.ObservableInt dataIconResId = null;
        // Copying to locals keeps one pass on a single consistent set of variables, even if a
        // setter runs meanwhile.
        com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper Fetcher = mFetcher;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.ServicesCardModel Data = mData;

        // 0xc1 is the title bit, the Data bit and the full-refresh bit.
        if ((dirtyFlags & 0xc1L) != 0) {

            if (Data != null) {
                // read Data.title
                dataTitle = Data.title;
            }
            // Attaches observer slot 0 to the current title field, so a later set() on it reaches
            // onChangeTitle. This runs even when dataTitle is null.
            updateRegistration(0, dataTitle);


            if (dataTitle != null) {
                // With null Data or a null title, dataTitleGet stays null, and the title view is
                // given null text.
                dataTitleGet = dataTitle.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            if (Data != null) {
                // read Data.viewState
                dataViewState = Data.viewState;
            }
            updateRegistration(1, dataViewState);


            if (dataViewState != null) {
                dataViewStateGet = dataViewState.get();
            }
        }
        // The ActionHandler bit is in this mask because bindCardItems also takes the handler, so
        // it needs a current item count.
        if ((dirtyFlags & 0xe4L) != 0) {

            if (Data != null) {
                // read Data.itemsCount
                dataItemsCount = Data.itemsCount;
            }
            updateRegistration(2, dataItemsCount);


            if (dataItemsCount != null) {
                dataItemsCountGet = dataItemsCount.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            if (Data != null) {
                // read Data.iconResId
                dataIconResId = Data.iconResId;
            }
            updateRegistration(3, dataIconResId);


            if (dataIconResId != null) {
                // With null Data the icon id stays 0, and that 0 is still passed to
                // setImageResource.
                dataIconResIdGet = dataIconResId.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe4L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindCardItems(this.dataList, Data, dataItemsCountGet, ActionHandler);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.icon.setImageResource(dataIconResIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.multiState.setViewState(dataViewStateGet);
        }
        // The retry listener depends on Data and Fetcher but on no observable field, so mask 0xd0
        // leaves out bits 0 to 3.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.setRetryClickListener(this.multiState, Data, Fetcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.title
        flag 1 (0x2L): Data.viewState
        flag 2 (0x4L): Data.itemsCount
        flag 3 (0x8L): Data.iconResId
        flag 4 (0x10L): Fetcher
        flag 5 (0x20L): ActionHandler
        flag 6 (0x40L): Data
        flag 7 (0x80L): null
    flag mapping end*/
}
