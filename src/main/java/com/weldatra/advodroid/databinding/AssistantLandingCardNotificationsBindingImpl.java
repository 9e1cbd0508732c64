/*
 * Binds the notifications card to a NotificationCardModel, a data fetcher and an action handler;
 * the card holds an included header, a multi-state view, a container of item rows and a clear-all
 * button. Each setter and each observable callback sets one bit in mDirtyFlags, and setters also
 * request a rebind. executeBindings copies and clears the bits under the lock and reads only the
 * model parts whose masks are hit. It then re-registers the observables it read, pushes values
 * into the views and finally runs the header binding. Clicks on the root and on the clear button
 * come back through _internalCallbackOnClick with source ids 1 and 2.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel;
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class AssistantLandingCardNotificationsBindingImpl extends AssistantLandingCardNotificationsBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used: root at 0, multiState at 1, itemsContainer at 2, clear at 3
        // and the header include at 4. These match the array indices the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header layout is included inside the root view (index 0), and its binding lands in
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"assistant_landing_header"},
            new int[] {4},
            new int[] {R.layout.assistant_landing_header});
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public AssistantLandingCardNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are tracked, with onFieldChange ids 0 to 4: viewState, header,
        // clearAllEndpoint, itemsCount and items.
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (AssistantLandingHeaderBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (SCMultiStateView) bindings[1]
            );
        this.clear.setTag(null);
        setContainedBinding(this.header);
        this.itemsContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Both callbacks route to _internalCallbackOnClick: id 1 is the root click and id 2 the
        // clear button. executeBindings attaches them only on an invalidate-all pass.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every mask that executeBindings tests
                // includes it. This single bit therefore re-runs each binding step and reattaches
                // the click listeners.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately or its views
        // would not refresh.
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
        // Pending work in the header counts as pending here, because executeBindings runs the
        // header as its last step.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 50, 77 and 1 are the data, fetcher and handler variables. Any other id returns
        // false.
        if (50 == variableId) {
            setData((NotificationCardModel) variable);
        }
        else if (77 == variableId) {
            setFetcher((AssistantDataFetcherHelper) variable);
        }
        else if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(NotificationCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x20 data bit lies in every read mask (0x121, 0x120, 0x124, 0x1a8, 0x131, 0x1a0,
            // 0x160), so a new model rereads and rebinds everything.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setFetcher(AssistantDataFetcherHelper Fetcher) {
        this.mFetcher = Fetcher;
        synchronized(this) {
            // Besides the outer 0x1fd gate, the 0x40 fetcher bit appears only in mask 0x160. A new
            // fetcher alone therefore only resets the retry listener on the multi-state view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setActionHandler(AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // The 0x80 handler bit appears in masks 0x1a8 and 0x1a0, so a new handler rebuilds the
            // item rows and the empty state. The click callbacks read mActionHandler at click time
            // and need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // handler reacts only to fieldId 0 and returns false for any other property id.
        switch (localFieldId) {
            case 0 :
                return onViewStateChanged((ObservableInt) object, fieldId);
            case 1 :
                return onHeaderChanged((AssistantLandingHeaderBinding) object, fieldId);
            case 2 :
                return onClearEndpointChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onItemsCountChanged((ObservableInt) object, fieldId);
            case 4 :
                return onItemsChanged((ObservableArrayList<NotificationCardItemModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewStateChanged(ObservableInt ObservableViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in masks 0x121 and 0x131, so a view-state change updates the
                    // multi-state view and rechecks whether the clear button is visible.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeaderChanged(AssistantLandingHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClearEndpointChanged(ObservableField<String> ObservableClearEndpoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in mask 0x124, which only sets the clear button's enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsCountChanged(ObservableInt ObservableItemsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies in mask 0x1a8, so the item rows are rebuilt with the new count.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(ObservableArrayList<NotificationCardItemModel> ObservableItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 lies in mask 0x131 but not in 0x1a8. Adding or removing items therefore
                    // rechecks the clear button's visibility without rebuilding the rows.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so any bit set while this pass runs
            // stays for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationCardModel data = mData;
        AssistantDataFetcherHelper fetcher = mFetcher;
        AssistantUserActionsHandler actionHandler = mActionHandler;
        ObservableInt dataViewState = null;
        int dataViewStateGet = 0;
        boolean clearEnabled = false;
        int dataItemsCountGet = 0;
        boolean hasItems = false;
        NotificationCardModel headerData = null;

        // 0x1fd is the union of the read masks; it leaves out only the header bit 0x2 and the two
        // derived bits.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                    if (data != null) {
                        // read data.viewState
                        dataViewState = data.viewState;
                    }
                // Registering slot 0 on each pass points observation at the current model's
                // viewState. When the model is null, null is registered in its place.
                updateRegistration(0, dataViewState);


                // With no model or no viewState, the state passed to the multi-state view stays 0.
                if (dataViewState != null) {
                    // read data.viewState.get()
                    dataViewStateGet = dataViewState.get();
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {
                    // The header receives the same model object as the card.
                    headerData = data;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<String> dataClearAllEndpoint = null;
                    if (data != null) {
                        // read data.clearAllEndpoint
                        dataClearAllEndpoint = data.clearAllEndpoint;
                    }
                updateRegistration(2, dataClearAllEndpoint);
                // The button is enabled only for a non-blank endpoint. A null field, a null value,
                // an empty string or one of only whitespace all give false.
                clearEnabled = StringUtils.isNotBlank(dataClearAllEndpoint != null ? dataClearAllEndpoint.get() : null);
            }
            if ((dirtyFlags & 0x1a8L) != 0) {
                ObservableInt dataItemsCount = null;
                    if (data != null) {
                        // read data.itemsCount
                        dataItemsCount = data.itemsCount;
                    }
                updateRegistration(3, dataItemsCount);


                // A null model or count leaves dataItemsCountGet at 0, which is passed to
                // bindCardItems unchanged.
                if (dataItemsCount != null) {
                    // read data.itemsCount.get()
                    dataItemsCountGet = dataItemsCount.get();
                }
            }
            if ((dirtyFlags & 0x131L) != 0) {
                ObservableArrayList<NotificationCardItemModel> itemsModelItems = null;
                    if (data != null) {
                        // read data.items
                        itemsModelItems = data.items;
                    }
                updateRegistration(4, itemsModelItems);

                // read data.items.size() > 0
                hasItems = (itemsModelItems != null ? itemsModelItems.size() : 0) > 0;
                // hasItems chooses one of two derived bits: 0x400 when the list has at least one
                // entry, 0x200 otherwise (a null list counts as size 0). Only 0x400 triggers the
                // viewState read below.
                if((dirtyFlags & 0x131L) != 0) {
                    if(hasItems) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished

        boolean clearVisible = false;
        boolean viewStateIsZero = false;
        // viewState is read again here because the earlier read may have been skipped. For
        // example, an items-only change sets 0x10, which hits 0x131 but not 0x121, so
        // dataViewStateGet would otherwise still be the default 0.
        if ((dirtyFlags & 0x400L) != 0) {
            if (data != null) {
                // read data.viewState
                dataViewState = data.viewState;
            }
            updateRegistration(0, dataViewState);
            if (dataViewState != null) {
                // read data.viewState.get()
                dataViewStateGet = dataViewState.get();
            }
            viewStateIsZero = dataViewStateGet == 0;
        }
        // Example: three items and viewState 0 give true. With viewState 2 they give false, and
        // with an empty list clearVisible stays false whatever the state.
        if ((dirtyFlags & 0x131L) != 0 && hasItems) {
            // the clear button shows only when there are items and the view state is 0
            clearVisible = viewStateIsZero;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on the invalidate-all pass. They read the fields when
            // clicked, so later variable changes need no reattachment.
            this.clear.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.clear.setEnabled(clearEnabled);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            BindingAdapters.setViewVisible(this.clear, clearVisible);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The header gets the model only when data or invalidate-all is dirty; observable
            // changes inside the model do not re-send it.
            this.header.setData(headerData);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            // Mask 0x1a8 covers count, data, handler and invalidate-all. The rows are rebuilt from
            // the model with the read count, which is 0 when unknown.
            AssistantBinderAdapters.bindCardItems(this.itemsContainer, data, dataItemsCountGet, actionHandler);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The multi-state view shows whatever integer state the model holds; it is 0 when
            // there is no model.
            this.multiState.setViewState(dataViewStateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Mask 0x1a0 covers data, handler and invalidate-all, so the empty state is rebound
            // when either variable changes.
            AssistantBinderAdapters.bindEmptyState(this.multiState, data, actionHandler);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Mask 0x160 covers data, fetcher and invalidate-all, so the retry action always uses
            // the current model and fetcher.
            AssistantBinderAdapters.setRetryClickListener(this.multiState, data, fetcher);
        }
        executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 for the clear
        // button and 1 for the root view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AssistantUserActionsHandler actionHandler = mActionHandler;
                NotificationCardModel data = mData;

                // Clear-all needs a handler, a model and a non-null endpoint field. The endpoint's
                // value is passed as is, together with a fixed label naming the card and action.
                if (actionHandler != null && data != null) {
                    ObservableField<String> dataClearAllEndpoint = data.clearAllEndpoint;
                    if (dataClearAllEndpoint != null) {
                        actionHandler.onNotificationDismiss(dataClearAllEndpoint.get(), "ADV:NotificationCard:clearall");
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AssistantUserActionsHandler actionHandler = mActionHandler;
                NotificationCardModel data = mData;

                // Only the handler must be non-null; a null model is passed to openNotifications
                // unchanged.
                if (actionHandler != null) {
                    actionHandler.openNotifications(data);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewState
        flag 1 (0x2L): header
        flag 2 (0x4L): data.clearAllEndpoint
        flag 3 (0x8L): data.itemsCount
        flag 4 (0x10L): data.items
        flag 5 (0x20L): data
        flag 6 (0x40L): fetcher
        flag 7 (0x80L): actionHandler
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): data.items is empty
        flag 10 (0x400L): data.items is not empty
    flag mapping end*/
}
