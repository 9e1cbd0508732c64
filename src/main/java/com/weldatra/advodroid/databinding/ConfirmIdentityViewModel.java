/*
 * Abstract binding for an identity confirmation screen. It keeps final references to the screen's
 * views and a ConfirmIdentityDataModel field. setData is left to the subclass, which binds the
 * name and avatar from that model.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel;

public abstract class ConfirmIdentityViewModel extends ViewDataBinding {

  public final ImageView cameraIcon;
  public final TextInputEditTextNoAutofill firstName;
  public final ImageView headerImage;
  public final TextInputLayout inputLayoutFirstName;
  public final Button next;
  public final TextView textDescription;
  public final TextView textWhatsYourName;
  public final Toolbar toolbarConfirmIdentity;
  public final ImageView userAvatar;

  /**
   * Set through setData; the concrete binding reads it both when binding and when the name input
   * is edited.
   */
  public ConfirmIdentityDataModel mData;

  /**
   * Receives views that the subclass has already cast from its mapped view array.
   */
  public ConfirmIdentityViewModel(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView cameraIcon, TextInputEditTextNoAutofill firstName, ImageView headerImage, TextInputLayout inputLayoutFirstName, Button next, TextView textDescription, TextView textWhatsYourName, Toolbar toolbarConfirmIdentity, ImageView userAvatar
      ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.cameraIcon = cameraIcon;
    this.firstName = firstName;
    this.headerImage = headerImage;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.next = next;
    this.textDescription = textDescription;
    this.textWhatsYourName = textWhatsYourName;
    this.toolbarConfirmIdentity = toolbarConfirmIdentity;
    this.userAvatar = userAvatar;
  }

  /**
   * The implementation registers the model for change notifications and schedules a rebind.
   */
  public abstract void setData(ConfirmIdentityDataModel data);
}
