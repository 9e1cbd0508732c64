/*
 * Binds a filtered feeds screen to two ObservableBoolean values: the refresh flag drives the
 * SwipeRefreshLayout spinner, and the loading flag is handed to the included feeds-list binding.
 * Observable slots 0 and 1 hold the two booleans and slot 2 holds the include. Their change
 * callbacks set bits 0x1, 0x2 and 0x4, and 0x8 marks a full invalidation. executeBindings tests
 * mask 0x9 (loading or all) and mask 0xa (refreshing or all), so each value is pushed only when it
 * or everything changed.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class FilteredFeedsFragmentViewModelImpl extends FilteredFeedsFragmentViewModel {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    static {
        // There are five slots: the root coordinator at 0, the swipe container at 1 that includes
        // the feeds-list layout at slot 2, and the join-now views found by id at 3 and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"base_feeds_list_layout"}, new int[]{2}, new int[]{R.layout.base_feeds_list_layout});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.join_now, 3);
        viewIndexes.put(R.id.join_now_button, 4);
    }

    // флаги изменений, ожидающих привязки
    public long dirtyFlags = -1L;

    public FilteredFeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexes));
    }

    public FilteredFeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.weldatra.advodroid.databinding.BaseFeedsFragmentBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.feedCoordinator.setTag(null);
        this.setContainedBinding(include);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first pass push both values and run the
        // included binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 115 maps to the loading flag and id 76 to the refresh flag; these are the same ids
        // the setters pass to notifyPropertyChanged.
        if (115 == variableId) {
            setLoadingNewFeeds((ObservableBoolean) variable);
        } else if (76 == variableId) {
            setFeedsRefreshing((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedsRefreshing(ObservableBoolean FeedsRefreshing) {
        // Slot 1 now observes this ObservableBoolean, so a later set() on it comes back through
        // onFieldChange with localFieldId 1 and sets 0x2 again.
        updateRegistration(1, FeedsRefreshing);
        this.mFeedsRefreshing = FeedsRefreshing;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void setLoadingNewFeeds(ObservableBoolean LoadingNewFeeds) {
        updateRegistration(0, LoadingNewFeeds);
        this.mLoadingNewFeeds = LoadingNewFeeds;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingNewFeeds((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFeedsRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                // A change of the included binding sets 0x4, which makes this binding pending; the
                // include itself is flushed at the end of every executeBindings.
                return onChangeInclude((BaseFeedsFragmentBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadingNewFeeds(ObservableBoolean LoadingNewFeeds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFeedsRefreshing(ObservableBoolean FeedsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInclude(BaseFeedsFragmentBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during binding
            // starts another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        androidx.databinding.ObservableBoolean loadingNewFeeds = mLoadingNewFeeds;
        androidx.databinding.ObservableBoolean feedsRefreshing = mFeedsRefreshing;
        boolean feedsRefreshingGet = false;
        if ((dirtyFlags & 0x9L) != 0) {


            if (loadingNewFeeds != null) {
                // read loadingNewFeeds.get(); the value itself is not used
                loadingNewFeeds.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // When no refresh flag is set, feedsRefreshingGet keeps its default of false and the
            // spinner is turned off.
            if (feedsRefreshing != null) {
                // read feedsRefreshing.get()
                feedsRefreshingGet = feedsRefreshing.get();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The ObservableBoolean object itself is handed to the include, not its current value,
            // and null is passed on as null.
            include.setLoadingNewFeeds((loadingNewFeeds));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: refreshing.set(true) sets 0x2. 0x2 & 0xa is nonzero, so the spinner shows,
            // while 0x2 & 0x9 is 0 and the include is left alone.
            this.swipeContainer.setRefreshing(feedsRefreshingGet);
        }
        ViewDataBinding.executeBindingsOn(this.include);
    }
}
