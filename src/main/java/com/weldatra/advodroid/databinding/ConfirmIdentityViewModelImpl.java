/*
 * Concrete two-way binding for the identity confirmation screen. The model's name fills the first
 * name input, and edits to that input flow back into the model through an inverse listener. The
 * model's avatar and avatar URI are passed to UserUtils.loadAvatar. setData registers the model,
 * onChangeData converts reported fields into dirty bits, and executeBindings refreshes only the
 * views whose bits are set; the text watcher that drives the write-back is installed only on a
 * full refresh.
 */
package com.weldatra.advodroid.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

public class ConfirmIdentityViewModelImpl extends ConfirmIdentityViewModel {

  // dirty bits; -1 marks everything as needing a rebind
  public long dirtyFlags = -1L;

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Views that have ids but no bound expression fill slots 3 to 9, after the root (0), avatar (1)
   * and first name (2).
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public final LinearLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.toolbar_confirm_identity, 3);
    viewIdToIndex.put(R.id.next, 4);
    viewIdToIndex.put(R.id.header_image, 5);
    viewIdToIndex.put(R.id.text_whats_your_name, 6);
    viewIdToIndex.put(R.id.text_description, 7);
    viewIdToIndex.put(R.id.cameraIcon, 8);
    viewIdToIndex.put(R.id.input_layout_first_name, 9);
  }

  public ConfirmIdentityViewModelImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
  }

  public ConfirmIdentityViewModelImpl(DataBindingComponent bindingComponent, View _root, Object[] bindExecOutputs) {
    super(bindingComponent, _root, 1
        , (ImageView) bindExecOutputs[8], (TextInputEditTextNoAutofill) bindExecOutputs[2], (ImageView) bindExecOutputs[5], (TextInputLayout) bindExecOutputs[9], (Button) bindExecOutputs[4], (TextView) bindExecOutputs[7], (TextView) bindExecOutputs[6], (Toolbar) bindExecOutputs[3], (ImageView) bindExecOutputs[1]
    );
    this.firstName.setTag(null);
    this.rootLayout = (LinearLayout) bindExecOutputs[0];
    this.rootLayout.setTag(null);
    this.userAvatar.setTag(null);
    setRootTag(_root);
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
      // Bit 0x10 is the full refresh bit, and every mask below includes it; bits 0x1 to 0x8 come
      // from the model.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeData((ConfirmIdentityDataModel) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Field id 0 means the whole model changed and sets 0x1, and the other three recognized ids set
   * 0x2, 0x4 and 0x8. Any other id returns false, so no rebind follows.
   */
  public final boolean onChangeData(ConfirmIdentityDataModel mData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 189) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 190) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 120) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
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
      setData((ConfirmIdentityDataModel) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setData(ConfirmIdentityDataModel data) {
    // Registers the model in observer slot 0, so its notifications reach onFieldChange.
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
      // Snapshot and clear under the lock, so changes that arrive during view updates mark new
      // bits for the next pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    AvatarInfo dataUserAvatar = null;
    String dataName = null;
    String userAvatarUriString = null;

    ConfirmIdentityDataModel data = mData;
    if ((dirtyFlagsLocal & 0x1fL) != 0) {

      // Mask 0x17 combines full refresh, model and fields 189 and 190, so a change to either of
      // those fields reloads the avatar. Mask 0x19 takes field 120 instead and covers the name.
      if ((dirtyFlagsLocal & 0x17L) != 0) {
        Uri dataUserAvatarUri;
        if (data != null) {
          dataUserAvatarUri = data.getUserAvatarUri();
          dataUserAvatar = data.getUserAvatar();
        } else {
          // With no model, both avatar values stay null and loadAvatar receives nulls.
          dataUserAvatarUri = null;
        }
        // A missing URI becomes a null string rather than the text "null".
        userAvatarUriString = (dataUserAvatarUri != null) ? dataUserAvatarUri.toString() : null;
      }

      if ((dirtyFlagsLocal & 0x19L) != 0) {
        dataName = (data != null) ? data.getName() : null;
      }
    }
    if ((dirtyFlagsLocal & 0x19L) != 0) {
      // The input is refreshed only when the model or its name field changed, not on avatar
      // changes.
      TextViewBindingAdapter.setText(this.firstName, dataName);
    }
    if ((dirtyFlagsLocal & 0x10L) != 0) {
      // The watcher is installed once, on the full refresh, and sends every text change to the
      // inverse listener below.
      TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
    }
    if ((dirtyFlagsLocal & 0x17L) != 0) {
      UserUtils.loadAvatar(this.userAvatar, dataUserAvatar, userAvatarUriString);
    }
  }

  // Writes the edited first name back into the data model
  public InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the input's current text and stores it in the model; with no model the edit is not
      // kept.
      String text = TextViewBindingAdapter.getTextString(firstName);
      ConfirmIdentityDataModel data = mData;
      if (data != null) {
        data.setName(text);
      }
    }
  };
}
