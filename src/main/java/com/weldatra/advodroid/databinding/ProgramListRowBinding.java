/*
 * Declares the program name view of a program list row, together with the callback and
 * ProgramDataModel it is bound with. Both setters are left abstract for the concrete subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.login.programlist.datamodels.ProgramDataModel;

public abstract class ProgramListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView programName;

  /**
   * May be null; the subclass checks it before calling it on a click.
   */
  public ActionCallback mCallback;

  public ProgramDataModel mData;

  public ProgramListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
  }

  public abstract void setCallback(@Nullable ActionCallback callback);

  public abstract void setData(@Nullable ProgramDataModel data);
}
