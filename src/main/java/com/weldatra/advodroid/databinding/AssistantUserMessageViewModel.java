/*
 * Holds the one text view of a user message row and the assistant message model whose text the
 * binding subclass displays.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public abstract class AssistantUserMessageViewModel extends androidx.databinding.ViewDataBinding {
    // variables
    public com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel mData;

    public AssistantUserMessageViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView assistantText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantText = assistantText;
    }
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView assistantText;
}
