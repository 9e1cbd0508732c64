/*
 * Finds the fourteen views of the content-submission layout and hands them to
 * SubmitContentNewViewModel. A static table maps view ids to array slots, mapBindings fills a
 * 14-slot array, and the constructor casts each slot to its view type. No variables or observables
 * are bound. The dirty-flag methods therefore only track whether the first, empty binding pass has
 * run, and executeBindings just clears the flag.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;

import com.weldatra.cjgc.android.googleplay.R;

public class SubmitContentNewViewModelImpl extends SubmitContentNewViewModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each view id an array slot from 1 to 13. Slot 0 is left for the root
        // CoordinatorLayout, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.toolbar_submit, 2);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.publish_settings, 3);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.content_post, 4);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.content_state, 5);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.content_channels, 6);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.content_channels_text, 7);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.add_channels_icon, 8);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.content_divider, 9);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.submit_preview, 10);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.content_picker_bottomsheet, 11);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.root, 12);
        sViewsWithIds.put(com.weldatra.cjgc.android.googleplay.R.id.view1, 13);
    }

    // core: bit mask of bindings waiting to be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final CoordinatorLayout coordinatorContainer;

    public SubmitContentNewViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 14 must cover the largest index in sViewsWithIds (13) plus the root slot
        // 0.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SubmitContentNewViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not in slot order. For
        // example, the first argument is slot 8 (the add-channels icon) and the second is slot 1
        // (the container). Changing the id table means updating these casts to match.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[9]
                , (BottomSheetLayout) bindings[11]
                , (Button) bindings[4]
                , (AutoDecodeTextView) bindings[5]
                , (ImageButton) bindings[3]
                , (LinearLayout) bindings[12]
                , (SubmissionMediaView) bindings[10]
                , (Toolbar) bindings[2]
                , (View) bindings[13]
                );
        // The root is kept only here, because the superclass has no field for the
        // CoordinatorLayout.
        this.coordinatorContainer = (CoordinatorLayout) bindings[0];
        this.coordinatorContainer.setTag(null);
        setRootTag(root);
        // Sets the single pending bit so that hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It is set here and cleared by
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables are held, so nothing is stored. The method returns true for every id it
        // receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views. Clearing the flags is all that is needed for
        // hasPendingBindings to turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
