/*
 * Holds the command prompt TextView that the subclass constructor passes in, and declares the
 * prompt-text field and the setter the subclass implements.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAssistantRunCommandBinding extends ViewDataBinding {
  public String mCommandPromptText;

  public final TextView commandPrompt;

  public ViewAssistantRunCommandBinding(Object bindingComponent, View root, int localFieldCount
      , TextView commandPrompt) {
    super(bindingComponent, root, localFieldCount);
    this.commandPrompt = commandPrompt;
  }

  public abstract void setCommandPromptText(String commandPromptText);

}
