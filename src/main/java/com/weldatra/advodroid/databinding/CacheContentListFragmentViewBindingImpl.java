/*
 * Binds a swipe-refresh container and a nested feed list binding to two ObservableBoolean flags.
 * The refresh flag's value drives the spinner directly. The loading flag object itself is handed
 * to the nested binding, which then observes it. Bits are 0x1 feedsRefreshing, 0x2 include, 0x4
 * loadingNewContent and 0x8 full refresh, and each pass ends by running the nested binding's
 * pending work.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class CacheContentListFragmentViewBindingImpl extends CacheContentListFragmentViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1, the swipe container, and its binding fills
        // slot 2. No views are looked up by id.
        sIncludes.setIncludes(1, new String[]{"base_feeds_list_layout"},
            new int[]{2},
            new int[]{com.weldatra.cjgc.android.googleplay.R.layout.base_feeds_list_layout});
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1;

    public CacheContentListFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested list counts, so flushing this binding also flushes it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 follow the updateRegistration calls in the setters; slot 1 is reported as
        // the nested binding.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedsRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInclude((BaseFeedsFragmentBinding) object, fieldId);
            case 2 :
                return onChangeLoadingNewContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFeedsRefreshing(ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInclude(BaseFeedsFragmentBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingNewContent(ObservableBoolean Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0x9 and 0xc, so a full refresh updates the spinner and resends
                // the loading flag, and the nested binding is invalidated too.
                dirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 76 and 113 are the variable ids handled here; other ids return false without any change.
        if (76 == variableId) {
            setFeedsRefreshing((ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setLoadingNewContent((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedsRefreshing(ObservableBoolean FeedsRefreshing) {
        updateRegistration(0, FeedsRefreshing);
        this.mFeedsRefreshing = FeedsRefreshing;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setLoadingNewContent(ObservableBoolean LoadingNewContent) {
        updateRegistration(2, LoadingNewContent);
        this.mLoadingNewContent = LoadingNewContent;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean feedsRefreshing = mFeedsRefreshing;
        ObservableBoolean loadingNewContent = mLoadingNewContent;
        boolean feedsRefreshingGet = false;

        // 0x9 is feedsRefreshing (0x1) plus full refresh (0x8). A null observable leaves the value
        // false, so the spinner is turned off.
        if ((dirtyFlags & 0x9L) != 0) {
                if (feedsRefreshing != null) {
                    feedsRefreshingGet = feedsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (loadingNewContent != null) {
                    loadingNewContent.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the observable object, not its value, so the nested binding registers its own
            // listener and follows later flips. Example: setLoadingNewContent sets 0x4, which
            // matches 0xc, and the object is sent again.
            include.setLoadingNewFeeds(loadingNewContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.swipeContainer.setRefreshing(feedsRefreshingGet);
        }
        // Runs the nested binding last so the loading flag it just received is applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(include);
    }

    public CacheContentListFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the two observables and the nested binding.
        super(bindingComponent, root, 3
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (BaseFeedsFragmentBinding) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.feedCoordinator.setTag(null);
        // Marks the nested binding as contained in this one before invalidateAll reaches it.
        setContainedBinding(this.include);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
