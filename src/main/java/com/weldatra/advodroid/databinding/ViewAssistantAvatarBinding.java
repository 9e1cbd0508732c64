/*
 * Declares the avatar binding's two inputs, an Integer avatar resource and a message model,
 * leaving their storage and rebinding to a subclass through the abstract setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

public abstract class ViewAssistantAvatarBinding extends ViewDataBinding {
  public Integer mAvatarResource;

  public AssistantMessageModel mData;

  public ViewAssistantAvatarBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setAvatarResource(Integer avatarResource);

  public abstract void setData(AssistantMessageModel data);

}
