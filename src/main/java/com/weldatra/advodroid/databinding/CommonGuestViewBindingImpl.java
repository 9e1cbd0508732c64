/*
 * Concrete binding that shows an EmptyListDataModel. setData registers the model for change
 * callbacks, onChangeData turns each reported field into a dirty bit, and executeBindings rereads
 * only the getters whose bits are set before writing the views. Bit 0x20 marks a full refresh and
 * is the only path that attaches the button's click callback, which forwards clicks to the model.
 * Dirty bits are changed under the binding's own lock, and views are touched only after that lock
 * is released.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;

import org.apache.commons.lang3.StringUtils;

public class CommonGuestViewBindingImpl extends CommonGuestViewBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  public static final SparseIntArray viewIdToIndex = null;
  // dirty bits; -1 marks everything as needing a rebind
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  /**
   * Generated callback with source id 1; it calls back into _internalCallbackOnClick on this
   * binding.
   */
  public final View.OnClickListener clickCallback;

  public CommonGuestViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots, which the second constructor reads as root 0, image 1, title 2, info 3 and
    // button 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
  }

  public CommonGuestViewBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindExecOutputs) {
    super(bindingComponent, _root, 1
        , (Button) bindExecOutputs[4], (ImageView) bindExecOutputs[1], (TextView) bindExecOutputs[3], (TextView) bindExecOutputs[2]
    );
    this.button.setTag(null);
    this.image.setTag(null);
    this.info.setTag(null);
    this.rootLayout = (LinearLayout) bindExecOutputs[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(_root);
    // Created before invalidateAll, so the first executeBindings has a listener to attach.
    this.clickCallback = new OnClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full refresh bit, which every mask in executeBindings includes.
      dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeData((EmptyListDataModel) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Field id 0 means the whole model changed, and each other recognized field id gets its own bit;
   * an unrecognized id returns false, so no rebind is requested.
   */
  public final boolean onChangeData(EmptyListDataModel mData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 64) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 158) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 27) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  // 50 is the binding id of the data variable
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (50 == variableId) {
      setData((EmptyListDataModel) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setData(EmptyListDataModel data) {
    // Registers the new model in observer slot 0, so its change notifications reach onFieldChange
    // as local field 0.
    updateRegistration(0, data);
    this.mData = data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while the views are updated
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    String dataTitle = null;
    String dataPrimaryText = null;
    String dataButtonText = null;
    int dataImageResId = 0;
    int buttonVisibility = 0;

    EmptyListDataModel data = mData;

    if ((dirtyFlagsLocal & 0x3fL) != 0) {

      // Each mask is the full refresh bit, plus the model bit, plus one field bit. For example, a
      // change to field 134 sets 0x4, which matches only 0x25, so just the primary text is reread
      // and only the title view is rewritten.
      if ((dirtyFlagsLocal & 0x25L) != 0) {
        dataPrimaryText = (data != null) ? data.getPrimaryText() : null;
      }
      if ((dirtyFlagsLocal & 0x31L) != 0) {
        dataButtonText = (data != null) ? data.getButtonText() : null;

        // Blank covers null, empty and whitespace-only text, so a model without button text hides
        // the button as GONE (8) instead of showing it as VISIBLE (0).
        boolean hasButtonText = StringUtils.isNotBlank(dataButtonText);
        if (hasButtonText) {
          dirtyFlagsLocal |= 0x80L;
        }
        else {
          dirtyFlagsLocal |= 0x40L;
        }
        // the button is only shown when it has text
        buttonVisibility = hasButtonText ? 0 : 8;
      }
      if ((dirtyFlagsLocal & 0x23L) != 0) {
        dataImageResId = (data != null) ? data.getImageResId() : 0;
      }
      if ((dirtyFlagsLocal & 0x29L) != 0) {
        dataTitle = (data != null) ? data.getTitle() : null;
      }
    }

    if ((dirtyFlagsLocal & 0x20L) != 0) {
      // The listener is attached only on a full refresh; replacing the model does not reattach it.
      this.button.setOnClickListener(clickCallback);
    }
    if ((dirtyFlagsLocal & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.button, dataButtonText);
      this.button.setVisibility(buttonVisibility);
    }
    if ((dirtyFlagsLocal & 0x23L) != 0) {
      AssistantBinderAdapters.setImageResourceId(this.image, dataImageResId);
    }
    if ((dirtyFlagsLocal & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.info, dataTitle);
    }
    if ((dirtyFlagsLocal & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.title, dataPrimaryText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    EmptyListDataModel data = mData;
    // The current model is read at click time, so clicks follow setData; with no model the click
    // does nothing.
    if (data != null) {
      data.handleButtonClick(button, data);
    }
  }
}
