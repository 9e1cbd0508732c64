/*
 * Holds the views of the landing card header layout, plus the card model and action handler last
 * bound to it. The to-do card binding includes this layout and calls setData whenever its own
 * model changes or a full pass runs.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AssistantLandingHeaderBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout header;
    public final ImageView icon;
    public final ImageView iconSeeAll;
    public final TextView title;
    public com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel mData;
    public com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler mActionHandler;

    public AssistantLandingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , ImageView icon
        , ImageView iconSeeAll
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
        this.iconSeeAll = iconSeeAll;
        this.title = title;
    }
    /**
     * Takes the base card model type, and the to-do card passes its own model here.
     */
    public abstract void setData(com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel Data);

}
