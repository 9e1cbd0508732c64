/*
 * Binding base for the landing quick-actions card, holding no view references. It has just the
 * card model and the action handler, both public fields written through abstract setters, and it
 * hands the root view and bookkeeping to ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public abstract class AssistantLandingCardQuickActionsBinding extends ViewDataBinding {
    public AssistantUserActionsHandler mActionHandler;

    public BaseAssistantCardModel mData;

    public AssistantLandingCardQuickActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);

    public abstract void setData(BaseAssistantCardModel data);
}
