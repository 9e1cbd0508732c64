/*
 * Binds a list of recent searches: executeBindings hands searchesList, the AssistantMessageModel
 * and the SearchDelegate to bindLastSearches. setData observes the model in slot 0 and
 * setSearchDelegate marks its own bit. Any of the three bits reruns that single binding, because
 * it takes all its inputs at once.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AssistantLastSearchesViewModelImpl extends AssistantLastSearchesViewModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public AssistantLastSearchesViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root LinearLayout, which is also searchesList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AssistantLastSearchesViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.searchesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so invalidation reruns bindLastSearches.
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
        // Id 50 carries the model and 157 the delegate; other ids return false.
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) variable);
        }
        else if (157 == variableId) {
            setSearchDelegate((com.weldatra.advodroid.assistantredux.search.SearchDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data) {
        // Observing the model means a whole-object notice from it (field id 0) marks bit 0x1 and
        // triggers a rebind without calling setData again.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setSearchDelegate(com.weldatra.advodroid.assistantredux.search.SearchDelegate SearchDelegate) {
        this.mSearchDelegate = SearchDelegate;
        synchronized(this) {
            // The delegate is not observed, so replacing it is the only way to mark bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel data = mData;
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;

        // Example: a new delegate gives 0x2, and 0x2 & 0x7 is 2, so the list is rebound with the
        // same model and the new delegate.
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindLastSearches(this.searchesList, data, searchDelegate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): searchDelegate
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
