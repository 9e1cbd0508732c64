/*
 * Declares the views of the screen for editing the profile's about text, and the Field variable
 * whose label and value feed the full text input. The concrete binding fills the views and
 * implements setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill;
import com.weldatra.advodroid.userprofile.data.Field;

public abstract class ActivityEditProfileAboutBinding extends ViewDataBinding {
  public final ToolbarBinding editAboutToolbar;

  public final View editAboutToolbarLine;

  public final AppCompatTextView editTextInputCounter;

  public final TextInputEditTextNoAutofill editTextInputFull;

  /**
   * The last Field passed to setData. It is read on each rebind and may be null.
   */
  public Field mData;

  public ActivityEditProfileAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding editAboutToolbar, View editAboutToolbarLine,
      AppCompatTextView editTextInputCounter, TextInputEditTextNoAutofill editTextInputFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAboutToolbar = editAboutToolbar;
    this.editAboutToolbarLine = editAboutToolbarLine;
    this.editTextInputCounter = editTextInputCounter;
    this.editTextInputFull = editTextInputFull;
  }

  /**
   * The shown implementation registers the field for changes, stores it and schedules a rebind.
   */
  public abstract void setData(Field data);
}
