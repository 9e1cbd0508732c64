/*
 * Binds the notifications screen's views: it maps the inflated layout into six view slots, watches
 * the loadingNewData ObservableBoolean, and shows or hides progressView from its value. Setters
 * and observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, and it touches views only for the
 * bits that were set. The constructor ends with invalidateAll, so the first pass applies every
 * binding.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantNotificationsFragmentBindingImpl extends AssistantNotificationsFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.content_list_multistate, 3);
        sViewsWithIds.put(R.id.content_list, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    public AssistantNotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six is the number of slots, indices 0 through 5, that the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AssistantNotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for emptyState and 1 for loadingNewData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.container.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Unknown ids return false, so the caller learns that this layout has no such
            // variable.
            if (65 == variableId) {
                setEmptyState((androidx.databinding.ObservableBoolean) variable);
            }
            else if (114 == variableId) {
                setLoadingNewData((androidx.databinding.ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEmptyState(androidx.databinding.ObservableBoolean EmptyState) {
        this.mEmptyState = EmptyState;
    }
    public void setLoadingNewData(androidx.databinding.ObservableBoolean LoadingNewData) {
        // Moves the slot-1 listener onto the new observable so later set() calls on it reach
        // onChangeLoadingNewData; the dirty bit makes the next pass reread it.
        updateRegistration(1, LoadingNewData);
        this.mLoadingNewData = LoadingNewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingNewData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyState(androidx.databinding.ObservableBoolean EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingNewData(androidx.databinding.ObservableBoolean LoadingNewData, int fieldId) {
        // Field id 0 means the observable's own value changed: for example
        // loadingNewData.set(true) lands here, sets 0x2, and the true result leads to a rebind
        // that shows progressView.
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
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingNewDataGet = false;
        androidx.databinding.ObservableBoolean loadingNewData = mLoadingNewData;

        // 0x6 covers loadingNewData (0x2) and invalidate-all (0x4); with a null observable the
        // value stays false and progressView is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (loadingNewData != null) {
                loadingNewDataGet = loadingNewData.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.progressView, loadingNewDataGet);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): loadingNewData
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
