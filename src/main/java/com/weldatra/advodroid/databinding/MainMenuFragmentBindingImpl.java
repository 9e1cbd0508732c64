/*
 * Binds a main menu layout that includes a toolbar layout and holds a content container, with no
 * variables of its own. All of its binding work goes to the nested toolbar binding. invalidateAll,
 * hasPendingBindings and executeBindings each drive or consult toolbarMenu as well as this
 * object's dirty bits.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class MainMenuFragmentBindingImpl extends MainMenuFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes base_fragment_toolbar_layout into slot 1, and the container
        // is found by id into slot 2.
        sIncludes.setIncludes(0, new String[]{"base_fragment_toolbar_layout"},
            new int[]{1},
            new int[]{ R.layout.base_fragment_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.container, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public MainMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MainMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarMenu);;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh reaches the included layout.
        toolbarMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (toolbarMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMenu((com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (id 0) of the toolbar binding sets bit 0x1; other ids return false.
     */
    public final boolean onChangeToolbarMenu(com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding ToolbarMenu, int fieldId) {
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
        // No view here reads the bits, so they are cleared and the toolbar runs its own pending
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMenu);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
