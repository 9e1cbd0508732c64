/*
 * Wires the channel selection layout into its binding. mapBindings fills a nine-slot array with
 * the root coordinator layout at slot 0 and eight id-only views at slots 1 to 8, and the
 * constructor passes these to the base fields. There are no includes and no observed fields. The
 * view model can be set, but no expression reads it, so a rebind only clears the dirty flags.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel;
import com.weldatra.cjgc.android.googleplay.R;

public class ActivityChannelsSelectionBindingImpl extends ActivityChannelsSelectionBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.appBarView, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.done_button, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.channels_list, 8);
    }

    public ActivityChannelsSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChannelsSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Slot 0 is the root, exposed as bottomsheet, and the other
        // slots follow the ids table above.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (View) bindings[7]
            , (Button) bindings[5]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[6]
            , (TextView) bindings[4]
            );
        this.bottomsheet.setTag(null);
        setRootTag(root);
        // Starts a first full pass. The all-ones initial flags are replaced by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 197 is accepted. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        if (197 == variableId) {
            setViewModel((ChannelSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChannelSelectionViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind, so on its own it
        // changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flags that hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
