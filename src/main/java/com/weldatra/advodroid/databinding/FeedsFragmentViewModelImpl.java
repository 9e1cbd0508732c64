/*
 * Concrete binding for the feeds screen. It locates the views through a 9-slot map, wires the
 * included toolbar binding, and has no variables of its own to bind. Its dirty bits track only
 * full invalidation (0x2) and a change of the included toolbar (0x1). executeBindings clears those
 * bits and flushes the toolbar binding.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class FeedsFragmentViewModelImpl extends FeedsFragmentViewModel {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    static {
        // Slot 0 is the root coordinator, which includes the toolbar layout at slot 1; views found
        // by id fill slots 2 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"base_fragment_toolbar_layout"}, new int[]{1}, new int[]{R.layout.base_fragment_toolbar_layout});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.weldatra.cjgc.android.googleplay.R.id.container, 2);
        viewIndexes.put(com.weldatra.cjgc.android.googleplay.R.id.search_button, 3);
        viewIndexes.put(R.id.tab_layout, 4);
        viewIndexes.put(R.id.swipe_container, 5);
        viewIndexes.put(R.id.multi_state, 6);
        viewIndexes.put(R.id.feeds_viewpager, 7);
        viewIndexes.put(R.id.shadow, 8);
    }

    // флаги изменений, ожидающих привязки
    public long dirtyFlags = -1L;

    public FeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexes));
    }

    public FeedsFragmentViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[2]
                , (com.weldatra.advodroid.ui.NestedCoordinatorLayout) bindings[0]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
                , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (BaseFragmentToolbarBinding) bindings[1]
        );
        // This clears the layout tag used to map the root view. toolbarFeed is then registered as
        // a contained binding.
        this.feedCoordinator.setTag(null);
        this.setContainedBinding(this.toolbarFeed);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar binding makes this binding pending too.
        if (toolbarFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. The toolbar binding is invalidated as well, so
            // both refresh on the next pass.
            dirtyFlags = 0x2L;
        }
        toolbarFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarFeed((BaseFragmentToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbarFeed(BaseFragmentToolbarBinding ToolbarFeed, int fieldId) {
        // Only field 0, a change of the toolbar binding as a whole, sets bit 0x1 and returns true;
        // returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound expressions, so the bits are cleared without being read and the only
        // work left is running the toolbar binding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarFeed);
    }
}
