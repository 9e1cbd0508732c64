/*
 * Binds a to-do landing card: an included header, a list container and a multi-state view, all fed
 * from one card model. Setters for the fetcher, action handler and model store the value, set one
 * bit in mDirtyFlags and request a rebind. Changes to the model's view state and item count set
 * further bits through onFieldChange. executeBindings takes and clears the bits under the lock,
 * applies only the updates whose masks match, then runs the header's own pass. A tap on the root
 * calls the handler's openTodos.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantLandingCardTodosBindingImpl extends AssistantLandingCardTodosBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots are mapped, and the header layout is included into the root at slot 3,
        // which is where the constructor reads the header binding from.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"assistant_landing_header"},
            new int[] {3},
            new int[] {R.layout.assistant_landing_header});
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending updates: 0x1 view state, 0x2 header, 0x4 item count, 0x8 fetcher, 0x10
     * action handler, 0x20 data, 0x40 full pass. It starts at -1, and the constructor's
     * invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener, built with this binding as its target and source id 1, is attached to the
     * root and is not recreated on later passes.
     */
    public final android.view.View.OnClickListener mCallback10;

    public AssistantLandingCardTodosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardTodosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are reserved: 0 for the view state, 1 for the header and 2
        // for the item count, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding) bindings[3]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[1]
            );
        this.dataList.setTag(null);
        // Marking the header as contained routes its rebind requests through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // marks all bindings dirty and requests a rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone gives a full pass because every mask in executeBindings includes it. The
            // header keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and a value of the wrong type fails the
        // cast. An unknown id changes nothing and returns false.
        if (77 == variableId) {
            setFetcher((com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper) variable);
        }
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.ToDoCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFetcher(com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper Fetcher) {
        this.mFetcher = Fetcher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x10 is in the 0x74 mask, so a new handler re-runs bindCardItems. The click
            // callback reads the field at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.assistantredux.models.ToDoCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is in every mask except 0x40, so a new model re-reads both observables and
            // rebinds the items, header, empty state and retry listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration. Every handler below marks dirty
        // only for fieldId 0, which means the observable as a whole changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeader((com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding) object, fieldId);
            case 2 :
                return onChangeItemsCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewState(androidx.databinding.ObservableInt ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeader(com.weldatra.advodroid.databinding.AssistantLandingHeaderBinding Header, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter that runs during this pass
        // leaves its bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewState = null;
        int viewStateViewCount = 0;
        androidx.databinding.ObservableInt itemsCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemsCountViewCount = 0;
        com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper fetcher = mFetcher;
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel data = mData;

        if ((dirtyFlags & 0x7dL) != 0) {


            // View state is re-read on its own change (0x1), a new model (0x20) or a full pass
            // (0x40). updateRegistration moves the slot 0 listener to the current observable, or
            // drops it when that is null, which leaves the count at 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.viewState
                        viewState = data.viewState;
                    }
                    updateRegistration(0, viewState);

                    if (viewState != null) {
                        // read data.viewState.e()
                        viewStateViewCount = viewState.get();
                    }
            }
            // Item count follows the same pattern under 0x74, which also includes the handler bit
            // because bindCardItems takes both. For example, an item count change sets only 0x4,
            // so this block and bindCardItems run while the view state block and setViewState are
            // skipped.
            if ((dirtyFlags & 0x74L) != 0) {

                    if (data != null) {
                        // read data.itemsCount
                        itemsCount = data.itemsCount;
                    }
                    updateRegistration(2, itemsCount);


                    if (itemsCount != null) {
                        // read data.itemsCount.e()
                        androidxDatabindingViewDataBindingSafeUnboxItemsCountViewCount = itemsCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindCardItems(this.dataList, data, androidxDatabindingViewDataBindingSafeUnboxItemsCountViewCount, actionHandler);
        }
        // Header data and the empty state depend only on the model, hence mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setData(data);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindEmptyState(this.multiState, data, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        // The same 0x61 mask as the read, so the default 0 is never applied without a fresh read.
        if ((dirtyFlags & 0x61L) != 0) {

            this.multiState.setViewState(viewStateViewCount);
        }
        // The retry listener needs both the model and the fetcher, hence 0x68 = 0x8 | 0x20 | 0x40.
        if ((dirtyFlags & 0x68L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.setRetryClickListener(this.multiState, data, fetcher);
        }
        executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at tap time. With none set the tap does nothing, and sourceId is not
        // checked.
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        boolean actionHandlerJavaLangObjectNull = false;



        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {



            actionHandler.openTodos();
        }
    }
}
