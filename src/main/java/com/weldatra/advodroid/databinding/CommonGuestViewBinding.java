/*
 * Abstract binding for the guest state layout, exposing its button, image and two text views plus
 * the data model they show. inflate builds the concrete binding from the common_guest_state
 * layout, and the subclass implements setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.contentlists.cards.datamodels.EmptyListDataModel;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class CommonGuestViewBinding extends ViewDataBinding {

  public EmptyListDataModel mData;
  public final Button button;
  public final ImageView image;
  public final TextView info;
  public final TextView title;

  /**
   * Inflates with the default binding component, without a parent and unattached, so the caller
   * must add the root view itself.
   */
  public static CommonGuestViewBinding inflate(LayoutInflater inflater) {
    return (inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent()));
  }

  /**
   * Casts the runtime's result to this type, so the layout must produce a subclass of this binding
   * or the cast fails.
   */
  @Deprecated
  public static CommonGuestViewBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    return (CommonGuestViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_guest_state, null, false, bindingComponent);
  }

  public CommonGuestViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button, ImageView image, TextView info, TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.button = button;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  public abstract void setData(EmptyListDataModel data);
}
