/*
 * Binds an image slider's caption and forwards bar data and a button handler into the nested
 * action-bar binding. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and sets the caption text and visibility from the
 * feed's description when the feed or a full invalidation is pending. It passes bar data and the
 * handler to the child only when their bits are set, then runs the child's own pending bindings.
 * Only the bar data object is registered for change observation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.TouchSafeViewPager;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class SliderImageViewBindingImpl extends SliderImageViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the caption at 1, the included action bar at 2 inside the
        // root, and the views found by id at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sc_action_layout"},
            new int[] {2},
            new int[] {
                R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SliderImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SliderImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange matches 0 to the nested bar binding and 1 to the bar
        // data registered in setBottomBarData.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ScActionLayoutBinding) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (TabLayout) bindings[3]
            , (TouchSafeViewPager) bindings[4]
            );
        // Makes this binding the container of the included bar binding.
        setContainedBinding(this.bottomactionbar);
        this.captionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone meets every mask in executeBindings (0x14, 0x12, 0x18), so a full
                // pass resets the caption, the bar data and the handler. The child is invalidated
                // as well.
                mDirtyFlags = 0x10L;
        }
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested bar counts as pending here, because this binding's pass also
        // runs the child's bindings.
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((Feed) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Only the bar data is observed. A whole-object change reported by it sets the same 0x2
        // bit as this setter.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setData(Feed Data) {
        // The feed is not registered, so edits inside it show only after setData is called again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomActionBar((ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomActionBar(ScActionLayoutBinding BottomActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so setters that run concurrently lead
            // to a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDescription = null;
        ScBottomActionBar bottomBarData = mBottomBarData;
        Feed data = mData;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        boolean showCaption = false;

        if ((dirtyFlags & 0x14L) != 0) {
                if (data != null) {
                    dataDescription = data.getDescription();
                }
                // Example: a description of only spaces is blank, so the caption gets that text
                // but is hidden. A null feed gives null text and a hidden caption.
                showCaption = StringUtils.isNotBlank(dataDescription);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The child's setters receive the values here, and executeBindingsOn at the end
            // applies them in the same pass.
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, dataDescription);
            BindingAdapters.setViewVisible(this.captionView, showCaption);
        }
        // Runs last, so the child sees the bar data and handler that were passed to it above.
        executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
