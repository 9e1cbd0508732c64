/*
 * Binding for the sticker_item layout that loads a sticker thumbnail into stickerImage. setData
 * records a dirty bit under the object lock and requests a rebind. executeBindings later swaps the
 * flags to zero, and when the data bit or the full-invalidate bit is set it hands the image view
 * and the current StickerModel to StickerBinders.loadThumbnail. Position is stored but marks
 * nothing dirty.
 */
package com.weldatra.advodroid.mediaPicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.mediaPicker.BR;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel;
import com.weldatra.advodroid.mediaPicker.stickers.utils.StickerBinders;

public class StickerItemViewModelImpl extends StickerItemViewModel {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x2 marks that data changed and 0x4 marks invalidateAll; the starting value of -1 has
   * every bit set until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1;

  public StickerItemViewModelImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 is the image,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public StickerItemViewModelImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags used during mapping from both views, then marks the root through setRootTag.
    this.rootLayout.setTag(null);
    this.stickerImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x4, which executeBindings treats as a signal to rebind everything.
      mDirtyFlags = 4;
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

  public void setPosition(int Position) {
    // Sets no dirty bit and sends no notification, so a change to position alone triggers no
    // rebind.
    this.mPosition = Position;
  }

  public void setData(StickerModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: flags of 0 become 0x2, and 0x2 & 0x6 is nonzero, so the next executeBindings
      // reloads the thumbnail.
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Unknown variable ids return false; for position, the unboxing cast throws on null or on a
    // value that is not an Integer.
    if (BR.position == variableId) {
      setPosition((int) variable);
    }
    else if (BR.data == variableId) {
      setData((StickerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a setter that runs during this
      // pass leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StickerModel data = mData;
    // rebind the image when the data changed or everything was invalidated
    if ((dirtyFlags & 0x6L) != 0) {
      StickerBinders.loadThumbnail(stickerImage, data);
    }
  }
}
