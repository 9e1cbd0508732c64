/*
 * Binds a web-view feed screen: it maps the inflated views into the superclass fields, hosts an
 * included toolbar binding and an included bottom action-bar binding, and pushes an
 * ScBottomActionBar and an SCActionClickHandler into the bottom-bar binding. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, updates only the views whose masks match, and then flushes both included
 * bindings. Bit 0x10 marks a full invalidation and is part of every mask, so after construction or
 * invalidateAll every step runs.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.cjgc.android.googleplay.R;

public class FeedWebViewViewModelImpl extends FeedWebViewViewModel {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    static {
        // There are eleven binding slots. Slot 0 is the root, slot 1 contains the toolbar include
        // at slot 3, and slot 2 contains the action-layout include at slot 4. Views looked up by
        // id fill slots 5 to 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        includedLayouts.setIncludes(2, new String[]{"sc_action_layout"}, new int[]{4}, new int[]{R.layout.sc_action_layout});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.progressBar, 5);
        viewIndexes.put(R.id.contentView, 6);
        viewIndexes.put(R.id.webview, 7);
        viewIndexes.put(R.id.empty_state, 8);
        viewIndexes.put(R.id.specialWebView, 9);
        viewIndexes.put(R.id.web_bottom_extra, 10);
    }

    // флаги изменений, ожидающих привязки
    public long dirtyFlags = -1L;

    public FeedWebViewViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 11-entry array in the slot order set up by
        // the static tables; the other constructor then casts that array slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexes));
    }

    public FeedWebViewViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (ScActionLayoutBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.webkit.WebView) bindings[9]
                , (android.view.View) bindings[10]
                , (com.weldatra.advodroid.customviews.NestedWebView) bindings[7]
        );
        this.appBar.setTag(null);
        this.setContainedBinding(bottomactionbar);
        this.mainContent.setTag(null);
        // toolbar is assigned here, after the superclass call, and it must be set before the
        // invalidateAll at the end of the constructor, because invalidateAll calls
        // toolbar.invalidateAll.
        this.toolbar = (ToolbarBinding) bindings[3];
        this.setContainedBinding(this.toolbar);
        this.scBottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock the setters use, and a pending change inside
        // either included binding also counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x10 alone, which already matches
            // every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 19 selects the bottom-bar data and id 18 selects the click handler; any other id is
        // reported as not handled by returning false.
        if (19 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        } else if (18 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Slot 1 listens to the new data object, so its later property changes arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomActionLayout((ScActionLayoutBinding) object, fieldId);
            case 1:
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBottomActionLayout(ScActionLayoutBinding BottomActionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 means the whole object changed and sets 0x2, which re-pushes the data and recomputes
     * visibility. Field 73 sets 0x8, which matches only the 0x1a mask, so visibility is recomputed
     * but the data is not re-pushed.
     */
    public final boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        boolean bottomBarDataNotNull = false;
        boolean bottomBarDataFeedNotNull = false;
        // Example: after only setBottomBarButtonHandler the bits are 0x4. 0x4 & 0x1a and 0x4 &
        // 0x12 are both 0, while 0x4 & 0x14 is 4, so only the handler reaches the included
        // binding.
        if ((dirtyFlags & 0x1aL) != 0) {
            bottomBarDataNotNull = (bottomBarData) != (null);
            if (bottomBarDataNotNull) {
                // read com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.getFeed()
                bottomBarDataFeedNotNull = (bottomBarData.getFeed()) != (null);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The bottom bar is visible only when the data and its getFeed() are both non-null;
            // null data leaves the flag false and hides the bar.
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.scBottomBar, bottomBarDataFeedNotNull);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.bottomactionbar);
    }

    public final com.weldatra.advodroid.databinding.ToolbarBinding toolbar;
}
