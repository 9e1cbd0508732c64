/*
 * Concrete binding for the content list screen. The model's title and subtitle fill the two title
 * views, and its visible flag switches between showing the tabs with their pager and showing the
 * root container. setData registers the model, onChangeData turns each reported field into a dirty
 * bit, and executeBindings rereads only the values whose bits are set before writing the views. A
 * blank subtitle hides the secondary title entirely.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ContentListActivityViewBindingImpl extends ContentListActivityViewBinding {

  // dirty bits; -1 marks everything as needing a rebind
  public long dirtyFlags = -1L;

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Views that have ids but no bound expression fill slots 6 to 9, after the body (0) and the
   * bound views in slots 1 to 5.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.appbar_stub, 6);
    viewIdToIndex.put(R.id.toolbar_content_list, 7);
    viewIdToIndex.put(R.id.title_bar_container, 8);
    viewIdToIndex.put(R.id.toolbar_image, 9);
  }

  public ContentListActivityViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: body 0, app bar title 1, secondary title 2, tabs 3, pager 4, root container 5 and
    // the id-mapped views 6 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
  }

  public ContentListActivityViewBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindExecOutputs) {
    super(bindingComponent, _root, 1
        , (View) bindExecOutputs[6], (AppCompatTextView) bindExecOutputs[1], (MotionLayout) bindExecOutputs[0], (FrameLayout) bindExecOutputs[5], (AppCompatTextView) bindExecOutputs[2], (TabLayout) bindExecOutputs[3], (RelativeLayout) bindExecOutputs[8], (Toolbar) bindExecOutputs[7], (ImageView) bindExecOutputs[9], (ViewPager) bindExecOutputs[4]
    );
    this.appbarTitle.setTag(null);
    this.body.setTag(null);
    this.rootContainer.setTag(null);
    this.secondaryTitle.setTag(null);
    this.tabs.setTag(null);
    this.viewPager.setTag(null);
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
      // Bit 0x10 is the full refresh bit; each mask in executeBindings includes it, together with
      // the model bit 0x1.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeData((ContentListActivityDataModel) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Field id 0 means the whole model changed, and ids 182, 183 and 61 set 0x2, 0x4 and 0x8. Any
   * other id returns false, so no rebind is requested.
   */
  public final boolean onChangeData(ContentListActivityDataModel mData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 182) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 183) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 61) {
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
      setData((ContentListActivityDataModel) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setData(ContentListActivityDataModel data) {
    // Registers the model in observer slot 0, so its notifications arrive as local field 0.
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
      // schedules a new pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    String dataSubtitle = null;
    String dataTitle = null;
    boolean dataVisible = false;
    int secondaryTitleVisibility = 0;
    int tabsVisibility = 0;
    int rootContainerVisibility = 0;

    ContentListActivityDataModel data = mData;
    if ((dirtyFlagsLocal & 0x1fL) != 0) {

      // The masks are 0x13 for the title, 0x15 for the subtitle and 0x19 for visibility. For
      // example, a change to field 61 sets 0x8, so only the visible flag is reread and only the
      // three container visibilities are rewritten.
      if ((dirtyFlagsLocal & 0x13L) != 0) {
        dataTitle = (data != null) ? data.getTitle() : null;
      }
      if ((dirtyFlagsLocal & 0x15L) != 0) {
        dataSubtitle = (data != null) ? data.getSubtitle() : null;

        // Blank covers null, empty and whitespace-only text, so with no model the secondary title
        // is GONE (8).
        boolean hasSubtitle = StringUtils.isNotBlank(dataSubtitle);
        if (hasSubtitle) {
          dirtyFlagsLocal |= 0x40L;
        }
        else {
          dirtyFlagsLocal |= 0x20L;
        }
        secondaryTitleVisibility = hasSubtitle ? 0 : 8;
      }
      if ((dirtyFlagsLocal & 0x19L) != 0) {
        // With no model the flag is false, so the tabs and pager are hidden and the root container
        // is shown.
        dataVisible = (data != null) ? data.isVisible() : false;
        if (dataVisible) {
          dirtyFlagsLocal |= 0x100L;
          dirtyFlagsLocal |= 0x400L;
        }
        else {
          dirtyFlagsLocal |= 0x80L;
          dirtyFlagsLocal |= 0x200L;
        }
        // tabs and pager are shown together; the root container takes their place otherwise
        tabsVisibility = dataVisible ? 0 : 8;
        rootContainerVisibility = dataVisible ? 8 : 0;
      }
    }
    if ((dirtyFlagsLocal & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.appbarTitle, dataTitle);
    }
    if ((dirtyFlagsLocal & 0x19L) != 0) {
      // All three visibilities are set in one step from the same flag, so this binding never
      // leaves both the tabs and the root container visible.
      this.rootContainer.setVisibility(rootContainerVisibility);
      this.tabs.setVisibility(tabsVisibility);
      this.viewPager.setVisibility(tabsVisibility);
    }
    if ((dirtyFlagsLocal & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.secondaryTitle, dataSubtitle);
      this.secondaryTitle.setVisibility(secondaryTitleVisibility);
    }
  }
}
