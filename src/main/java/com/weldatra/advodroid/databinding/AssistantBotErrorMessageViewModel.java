/*
 * Declares the binding for an assistant error message: an included avatar binding and a decoding
 * text view from the layout, plus three inputs (avatar resource, message model and search
 * delegate) that subclasses turn into view state and click behaviour.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class AssistantBotErrorMessageViewModel extends ViewDataBinding {
  public final ViewAssistantAvatarBinding assistantAvatar;

  public final AutoDecodeTextView assistantText;

  public Integer mAvatarResource;

  public AssistantMessageModel mData;

  public SearchDelegate mSearchDelegate;

  public AssistantBotErrorMessageViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAssistantAvatarBinding assistantAvatar,
      AutoDecodeTextView assistantText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantAvatar = assistantAvatar;
    this.assistantText = assistantText;
  }
}
