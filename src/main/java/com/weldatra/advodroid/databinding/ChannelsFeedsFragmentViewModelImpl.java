/*
 * Connects two ObservableBoolean flags to the feed screen: feedsRefreshing drives the swipe
 * container's spinner, and loadingNewFeeds is handed on to the included feed list binding. Each
 * flag sits in its own observable slot, so flipping its value marks just its bit and schedules a
 * rebind. executeBindings applies the changed values and then runs the included binding's own
 * pending work. invalidateAll and hasPendingBindings also reach into that included binding.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.cjgc.android.googleplay.R;

public class ChannelsFeedsFragmentViewModelImpl extends ChannelsFeedsFragmentViewModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the bindings array; the view at index 1, the swipe container, holds
        // the base_feeds_list_layout include, whose binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"base_feeds_list_layout"},
            new int[]{2},
            new int[]{R.layout.base_feeds_list_layout});
        sViewsWithIds = null;
    }

    public ChannelsFeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChannelsFeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for loadingNewFeeds, 1 for feedsRefreshing and 2 for the
        // included binding.
        super(bindingComponent, root, 3
            , (CoordinatorLayout) bindings[0]
            , (BaseFeedsFragmentBinding) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.feedCoordinator.setTag(null);
        setContainedBinding(this.include);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include as well means a full refresh of this screen also rebinds the
        // feed list views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included binding is dirty, so waiting on this
        // binding also waits for the list.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (115 == variableId) {
            setLoadingNewFeeds((ObservableBoolean) variable);
        }
        else if (76 == variableId) {
            setFeedsRefreshing((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingNewFeeds(ObservableBoolean LoadingNewFeeds) {
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public void setFeedsRefreshing(ObservableBoolean FeedsRefreshing) {
        updateRegistration(1, FeedsRefreshing);
        this.mFeedsRefreshing = FeedsRefreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingNewFeeds((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFeedsRefreshing((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInclude((BaseFeedsFragmentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingNewFeeds(ObservableBoolean ViewModelLoadingNewFeeds, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0, so that is the only id
        // acted on here and in the next handler; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeedsRefreshing(ObservableBoolean ViewModelFeedsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInclude(BaseFeedsFragmentBinding Include, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoadingNewFeeds = mLoadingNewFeeds;
        ObservableBoolean viewModelFeedsRefreshing = mFeedsRefreshing;
        boolean viewModelFeedsRefreshingGet = false;

        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModelLoadingNewFeeds != null) {
                    viewModelLoadingNewFeeds.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModelFeedsRefreshing != null) {
                    viewModelFeedsRefreshingGet = viewModelFeedsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The ObservableBoolean object itself is passed on, not its current value.
            this.include.setLoadingNewFeeds(viewModelLoadingNewFeeds);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null feedsRefreshing leaves the value false, so the spinner is stopped rather than
            // left running.
            this.swipeContainer.setRefreshing(viewModelFeedsRefreshingGet);
        }
        // Runs last so the include binds with the loadingNewFeeds object just set in this pass.
        ViewDataBinding.executeBindingsOn(include);
    }
    // dirty flag
    // 0x1 loadingNewFeeds, 0x2 feedsRefreshing, 0x4 include, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
