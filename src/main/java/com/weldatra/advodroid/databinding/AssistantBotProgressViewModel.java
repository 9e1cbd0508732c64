/*
 * Holds the views and variables shared by the bot progress row binding: the included avatar
 * binding, the dot progress view, the message model and an avatar resource id. The subclass maps
 * the views and fills these fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.DotProgressView;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

abstract public class AssistantBotProgressViewModel extends ViewDataBinding {

    public final ViewAssistantAvatarBinding assistantAvatar;
    public final DotProgressView dotProgress;
    public AssistantMessageModel mData;
    public Integer mAvatarResource;

    public AssistantBotProgressViewModel(Object bindingComponent, View root, int localFieldCount
        , ViewAssistantAvatarBinding assistantAvatar
        , DotProgressView dotProgress
    ) {
        super(bindingComponent, root, localFieldCount);
        this.assistantAvatar = assistantAvatar;
        this.dotProgress = dotProgress;
    }
}
