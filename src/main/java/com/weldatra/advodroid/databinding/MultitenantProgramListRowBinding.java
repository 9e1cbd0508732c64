/*
 * Declares the binding type for one row of the program list: an arrow image and a program-name
 * text, plus a MultitenantProgramDataModel and an ActionCallback that the concrete subclass wires
 * to the row.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;

public abstract class MultitenantProgramListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView programName;

  /**
   * Receives the row's model when the row is clicked; it may be null, in which case clicks are
   * ignored.
   */
  public ActionCallback mCallback;

  public MultitenantProgramDataModel mModel;

  public MultitenantProgramListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView programName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.programName = programName;
  }

  public abstract void setCallback(@Nullable ActionCallback callback);

  public abstract void setModel(@Nullable MultitenantProgramDataModel model);
}
