/*
 * Holds the cards list, multi-state view, scroll container and swipe-refresh container of an inbox
 * layout, plus two variables: an action handler and a card model. Callers set the variables
 * through the abstract setters, which the subclass implements to mark the binding dirty and
 * rebind. The fields hold the latest values.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AssistantInboxFragmentLayoutBinding extends ViewDataBinding {

    /**
     * The subclass reads this at bind time and passes it with mData to the list binder; writing
     * the field directly triggers no rebind.
     */
    public com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler mActionHandler;
    public com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel mData;
    public final LinearLayout cardsList;
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final SwipeRefreshLayout swipeContainer;

    public AssistantInboxFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardsList, com.weldatra.advodroid.customviews.SCMultiStateView multiState, NestedScrollView scrollContainer, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsList = cardsList;
        this.multiState = multiState;
        this.scrollContainer = scrollContainer;
        this.swipeContainer = swipeContainer;
    }
    /**
     * Declared abstract so callers holding only this type can set the variables, while the
     * subclass decides when the views update.
     */
    public abstract void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler);

    public abstract void setData(com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel Data);

}
