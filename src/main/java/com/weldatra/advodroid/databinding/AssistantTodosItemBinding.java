/*
 * Declares the views of a swipeable to-do row (attribution, title, icon and a layout barrier) and
 * the two variables it binds: an action handler and a to-do card model.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

public abstract class AssistantTodosItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView attribution;
    public final androidx.constraintlayout.widget.Barrier bottomBarrier;
    public final android.widget.ImageView icon;
    public final com.weldatra.advodroid.customviews.SwipeLayout swipeContainer;
    public final android.widget.TextView title;
    /**
     * The binding subclass reads this field when the row is tapped.
     */
    public com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler mActionHandler;
    /**
     * The binding subclass sets this field and observes it as a whole.
     */
    public com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel mData;

    /**
     * The five views are passed in by the subclass, already picked from its bindings array.
     */
    public AssistantTodosItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attribution
        , androidx.constraintlayout.widget.Barrier bottomBarrier
        , android.widget.ImageView icon
        , com.weldatra.advodroid.customviews.SwipeLayout swipeContainer
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.bottomBarrier = bottomBarrier;
        this.icon = icon;
        this.swipeContainer = swipeContainer;
        this.title = title;
    }
}
