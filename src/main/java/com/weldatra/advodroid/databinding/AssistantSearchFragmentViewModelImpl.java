/*
 * Turns an observable list of category buttons into chips on the search screen. The horizontal
 * scroll row that holds them is shown only when the list has entries. Setting either variable ORs
 * a bit into mDirtyFlags and schedules a pass. executeBindings snapshots the bits and rebuilds the
 * chips through bindChips with the current list and search delegate. It recomputes visibility only
 * when the list or everything changed. The list is registered in slot 0, so its own change events
 * mark it dirty again.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantSearchFragmentViewModelImpl extends AssistantSearchFragmentViewModel  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven views with no binding expression are found by id into slots 3 to 9. Slots 0 to
        // 2 hold body, the scroll row and the chip group, in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_search, 4);
        sViewsWithIds.put(R.id.multi_state, 5);
        sViewsWithIds.put(R.id.widgets_container, 6);
        sViewsWithIds.put(R.id.assistant_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.assistant_search, 9);
    }

    public AssistantSearchFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AssistantSearchFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.weldatra.advodroid.assistant.AssistantSearchView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.weldatra.advodroid.chips.ChipGroup) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the three views in slots 0 to 2 have their tags cleared. Those found by id keep
        // theirs.
        this.body.setTag(null);
        this.categories.setTag(null);
        this.horizontalScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for a full rebind, and both masks in executeBindings include
                // it.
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
        // 31 routes to setCategories and 157 to setSearchDelegate. Any other id returns false.
        if (31 == variableId) {
            setCategories((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel>) variable);
        }
        else if (157 == variableId) {
            setSearchDelegate((com.weldatra.advodroid.assistantredux.search.SearchDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategories(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel> Categories) {
        // Registering in slot 0 before storing the list ties its later change events to
        // onChangeCategories.
        updateRegistration(0, Categories);
        this.mCategories = Categories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSearchDelegate(com.weldatra.advodroid.assistantredux.search.SearchDelegate SearchDelegate) {
        this.mSearchDelegate = SearchDelegate;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x7 mask, so a new delegate rebuilds the chips but
            // leaves the scroll row's visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategories((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategories(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel> Categories, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which both the chip rebuild and the visibility check
        // respond to.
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
            // Snapshot and clear under the lock, so updates made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.weldatra.advodroid.api.model.ApiButtonModel> categories = mCategories;
        boolean categoriesNotEmpty = false;
        boolean categoriesIsEmpty = false;
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;

        // A null list leaves categoriesIsEmpty false, so categoriesNotEmpty is true and the scroll
        // row is shown. An empty list hides the row, and a list of three shows it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (categories != null) {
                    // read categories.isEmpty()
                    categoriesIsEmpty = categories.isEmpty();
                }


                // read !categories.isEmpty()
                categoriesNotEmpty = !categoriesIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Chips are rebuilt when the list, the delegate or everything changed, using both
            // current values, either of which may be null.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindChips(this.categories, categories, searchDelegate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.horizontalScroll, categoriesNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): searchDelegate
        flag 2 (0x4L): null
    flag mapping end*/
}
