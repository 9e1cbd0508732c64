/*
 * Binding base for a content-screen resources section, shaped like the commands section: a
 * LinearLayout named resources, a title view, and the card model and action handler, set through
 * abstract setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public abstract class AssistantContentScreenResorcesLayoutItemBinding extends ViewDataBinding {
    /**
     * Final, so this reference is fixed once the constructor runs and cannot be pointed at another
     * layout later.
     */
    public final LinearLayout resources;

    public final TextView title;

    public AssistantUserActionsHandler mActionHandler;

    public BaseAssistantCardModel mData;

    public AssistantContentScreenResorcesLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout resources
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resources = resources;
        this.title = title;
    }

    public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);

    public abstract void setData(BaseAssistantCardModel data);
}
