/*
 * Binds the feed list layout to two ObservableBoolean flags that toggle the visibility of two
 * loading rows. Each setter registers its observable under a local field slot, sets a dirty bit
 * and requests a rebind, and change callbacks set the same bits. executeBindings snapshots and
 * clears the bits, then updates only the views whose inputs changed. Bit 0x1 tracks
 * loadingNewFeeds, 0x2 tracks viewAttachedToRecyclerView and 0x4 marks a full refresh, and every
 * read or write of dirtyFlags happens under the instance lock.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

public class BaseFeedsFragmentBindingImpl extends BaseFeedsFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multi_state, 3);
        sViewsWithIds.put(R.id.feed, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    public final LinearLayout mboundView0;
    public final LinearLayout loadingView;

    /**
     * Starts with all bits set, so pending work is reported until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    public long dirtyFlags = -1;

    public BaseFeedsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the first argument of updateRegistration in the setters: 0 is
            // loadingNewFeeds and 1 is viewAttachedToRecyclerView.
            case 0 :
                return onChangeLoadingNewFeeds((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewAttachedToRecyclerView((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingNewFeeds(ObservableBoolean Object, int fieldId) {
        // Only a whole-value change, reported with field id 0, marks the binding dirty; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewAttachedToRecyclerView(ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops stale bits. 0x4 alone matches both masks in
                // executeBindings, so both rows are refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 115 and 196 are the variable ids accepted here; any other id changes nothing and returns
        // false.
        if (115 == variableId) {
            setLoadingNewFeeds((ObservableBoolean) variable);
        }
        else if (196 == variableId) {
            setViewAttachedToRecyclerView((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingNewFeeds(ObservableBoolean LoadingNewFeeds) {
        // Moves the listener from any previous observable to this one under slot 0, so later flips
        // of the new flag reach onFieldChange.
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        // Schedules executeBindings instead of touching views now, so several setter calls in a
        // row are handled by one pass.
        super.requestRebind();
    }

    public void setViewAttachedToRecyclerView(ObservableBoolean ViewAttachedToRecyclerView) {
        updateRegistration(1, ViewAttachedToRecyclerView);
        this.mViewAttachedToRecyclerView = ViewAttachedToRecyclerView;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass leaves its
            // bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        ObservableBoolean viewAttachedToRecyclerView = mViewAttachedToRecyclerView;
        boolean viewAttachedToRecyclerViewGet = false;
        boolean loadingNewFeedsGet = false;

        // 0x5 is loadingNewFeeds (0x1) plus full refresh (0x4). A null observable leaves the value
        // false, which hides loadingView.
        if ((dirtyFlags & 0x5L) != 0) {
                if (loadingNewFeeds != null) {
                    loadingNewFeedsGet = loadingNewFeeds.get();
                }
        }
        // 0x6 is viewAttachedToRecyclerView (0x2) plus full refresh (0x4). Example: if the
        // observable is null the value stays false, the inversion turns it true, and
        // listLoadingView is shown.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewAttachedToRecyclerView != null) {
                    viewAttachedToRecyclerViewGet = viewAttachedToRecyclerView.get();
                }
                // the loading row is shown while the view is not yet attached
                viewAttachedToRecyclerViewGet = !viewAttachedToRecyclerViewGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setViewVisible(this.listLoadingView, viewAttachedToRecyclerViewGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after only setLoadingNewFeeds the flags are 0x1, which matches 0x5 but not
            // 0x6, so only loadingView changes.
            BindingAdapters.setViewVisible(this.loadingView, loadingNewFeedsGet);
        }
    }

    public BaseFeedsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one slot per observable. Array indices fix the views: 4 is
        // feed, 1 is the list loading row, 5 is loading and 3 is multiState.
        super(bindingComponent, root, 2
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[5]
        , (SCMultiStateView) bindings[3]
        );
        this.listLoadingView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingView = (LinearLayout) bindings[2];
        this.loadingView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets both rows from the current flags.
        invalidateAll();
    }
}
