/*
 * Binding for the select_sticker_activity layout; it only locates views and binds no data.
 * sViewsWithIds tells mapBindings where to place the recycler view (slot 1) and the progress bar
 * (slot 2), and slot 0 is the root. The constructor passes both views to the base class. The dirty
 * flags only let invalidateAll and executeBindings follow the usual rebind cycle.
 */
package com.weldatra.advodroid.mediaPicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.cjgc.android.googleplay.R;

public class StickerSelectViewModelImpl extends StickerSelectViewModel {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indexes read in the constructor, or the casts
    // there fail.
    sViewsWithIds.put(R.id.stickers_recycler_view, 1);
    sViewsWithIds.put(R.id.stickersProgress, 2);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public StickerSelectViewModelImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the slot count: the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public StickerSelectViewModelImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Reports every variable id as set, without storing anything.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; clearing the flags makes hasPendingBindings return false
      // afterward.
      mDirtyFlags = 0;
    }
  }
}
