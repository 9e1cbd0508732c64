/*
 * Binding base for the apps card on the assistant landing screen: a LinearLayout data list and a
 * title view, plus the card model and action handler variables assigned through abstract setters.
 * The constructor stores both views once, so they stay final for this binding's lifetime.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public abstract class AssistantLandingCardAppsBinding extends ViewDataBinding {
    public final LinearLayout dataList;

    public final TextView title;

    public AssistantUserActionsHandler mActionHandler;

    public BaseAssistantCardModel mData;

    public AssistantLandingCardAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dataList
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = dataList;
        this.title = title;
    }

    public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);

    public abstract void setData(BaseAssistantCardModel data);
}
