/*
 * Declares the view references and the bindable model field for a fingerprint verification dialog
 * with a cancel button, a fingerprint image, an outline frame and a text view. The constructor
 * assigns the views once. Subclasses implement setData to store the model in mData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.devicesessionguardmanager.datamodel.VerifyFingerprintModel;

public abstract class VerifyFingerprintViewModel extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final FrameLayout fingerprintoutline;

  @NonNull
  public final TextView textview;

  @Bindable
  public VerifyFingerprintModel mData;

  public VerifyFingerprintViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView fingerprintImage, FrameLayout fingerprintoutline,
      TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.fingerprintImage = fingerprintImage;
    this.fingerprintoutline = fingerprintoutline;
    this.textview = textview;
  }

  /**
   * VerifyFingerprintViewModelImpl stores the value in mData, registers it for change
   * notifications and requests a rebind; null is accepted.
   */
  public abstract void setData(@Nullable VerifyFingerprintModel data);
}
