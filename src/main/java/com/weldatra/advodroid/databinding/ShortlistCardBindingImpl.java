/*
 * Binds a shortlist card's views to a ShortListCardModel and an optional click handler, redrawing
 * only the parts whose inputs changed. Setters and observable callbacks record which inputs
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and runs only the adapter calls whose mask overlaps them. The model is watched as
 * local field 1 and its entries list as local field 0, so changes inside either also set bits. A
 * see-all click goes through seeAllClickListener to whichever handler is set at click time.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Implements OnClickListener.Listener so the see-all click arrives in _internalCallbackOnClick
 * with source id 1.
 */
public class ShortlistCardBindingImpl extends ShortlistCardBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, with their slots in the seven-entry bindings array: the
        // title icon at 5 and the data list at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleicon, 5);
        sViewsWithIds.put(R.id.dataList, 6);
    }
    // views
    public final LinearLayout rootLayout;
    public final TextView titleView;
    // variables
    public ObservableArrayList<ShortListCardDataModel> cachedEntries;
    /**
     * The entries list and the model from the last pass that ran setEntries. They are handed to it
     * as the previous values and replaced only afterwards.
     */
    public ShortListCardModel cachedData;
    /**
     * Built once in the constructor with id 1. It is attached to the see-all view only when bit
     * 0x20 is set, which means a full rebind.
     */
    public final View.OnClickListener seeAllClickListener;

    public ShortlistCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShortlistCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: 0 for the entries list and 1 for the model. The remaining
        // view slots are passed in array order to the base binding.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (SCMultiStateView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            );
        // Bound views have their layout tags cleared after mapping. setRootTag then tags the root
        // with this binding.
        this.imageLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.multistate.setTag(null);
        this.seeall.setTag(null);
        setRootTag(root);
        // listeners
        seeAllClickListener = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x20 alone meets every mask in
                // executeBindings (0x3b, 0x32, 0x23, 0x2a, 0x22, 0x20).
                mDirtyFlags = 0x20L;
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
        // Returns true only for ids 29 and 50. Any other id is ignored and false is returned.
        if (29 == variableId) {
            setCardClickHandler((ShortListCardModelClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((ShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardClickHandler(ShortListCardModelClickHandler CardClickHandler) {
        this.mCardClickHandler = CardClickHandler;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings checks, so setting a handler redraws
            // nothing. The handler is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setData(ShortListCardModel Data) {
        // Registers the model as local field 1, so its property changes reach onChangeData through
        // onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntries((ObservableArrayList<ShortListCardDataModel>) object, fieldId);
            case 1 :
                return onChangeData((ShortListCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEntries(ObservableArrayList<ShortListCardDataModel> Entries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(ShortListCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 163) {
            // Property id 163 sets 0x8, which among the inner masks only the empty-state mask 0x2a
            // covers. Id 74 below sets 0x10, which among them only the see-all mask 0x32 covers.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ShortListCardDataModel> entries = null;
        ShortListCardModel data = this.mData;
        // inverted empty state: true while the content is shown
        boolean showContent = false;
        // Example: after setData alone the bits are 0x2. That meets every mask except 0x20, so all
        // views are refreshed but the click listener is not reattached.
        int feedItemCountData;
        boolean dataShowEmptyState;
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x32L) != 0 && data != null) {
                feedItemCountData = data.getFeedItemCount();
            } else {
                feedItemCountData = 0;
            }
            // Re-reads the list from the model and registers it as local field 0, so later changes
            // inside the list set bit 0x1 through onChangeEntries.
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    entries = data.mShortlistCardModels;
                }
                updateRegistration(0, entries);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    showContent = data.getShowEmptyState();
                }
                dataShowEmptyState = showContent;
                // With a null model the flag stays false before inversion. The empty state is then
                // off and the image layout is shown.
                showContent = !showContent;
            } else {
                dataShowEmptyState = false;
            }
        } else {
            dataShowEmptyState = false;
            feedItemCountData = 0;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setViewVisible(this.imageLayout, showContent);
            ShortListCardModel.shortListEmptyState(this.multistate, dataShowEmptyState, data);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ShortListCardModel.shortlistTitleInit(this.titleView, this.seeall, this.titleicon, data);
        }
        long entriesDirty = dirtyFlags & 0x23L;
        if (entriesDirty != 0) {
            // setEntries gets the cached previous list and model along with the new ones. It also
            // runs on bit 0x1 when only the list contents changed.
            ShortListCardModel.setEntries(this.multistate, this.cachedEntries, this.cachedData, entries, data);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.seeall.setOnClickListener(seeAllClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ShortListCardModel.initSeeAllState(this.seeall, data, feedItemCountData);
        }
        if (entriesDirty != 0) {
            // The cache is updated only after setEntries has seen the old values.
            this.cachedEntries = entries;
            this.cachedData = data;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean javaLangObjectNull = false;
        // The handler and model are read into locals at click time. With no handler the click does
        // nothing, while a null model is still passed on.
        ShortListCardModelClickHandler CardClickHandler = mCardClickHandler;
        javaLangObjectNull = (CardClickHandler) != (null);
        ShortListCardModel Data = mData;

        if (javaLangObjectNull) {
            CardClickHandler.onSeeAllClick(callbackArg_0, Data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
