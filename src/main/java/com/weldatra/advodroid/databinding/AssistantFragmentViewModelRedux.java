/*
 * Holds typed references to the views of a layout: an app bar stub and title, a search card, a
 * toolbar, a multi-state view, a swipe-refresh container and a RecyclerView feed inside a
 * MotionLayout container. The references are final and are set once by a subclass constructor.
 * There are no variables or setters, so code using this type works with the views through these
 * fields.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AssistantFragmentViewModelRedux extends ViewDataBinding {

    /**
     * Typed as a plain View, so whatever view sits at that id fits without a cast.
     */
    public final View appbarStub;
    public final TextView appbarTitle;
    public final RecyclerView assistantFeed;
    public final androidx.constraintlayout.motion.widget.MotionLayout container;
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    public final CardView searchCard;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    public final androidx.appcompat.widget.Toolbar toolbarLandingRedux;

    /**
     * _localFieldCount is passed on to ViewDataBinding and is the number of observed objects; the
     * subclass passes 0.
     */
    public AssistantFragmentViewModelRedux(Object _bindingComponent, View _root, int _localFieldCount
        , View appbarStub, TextView appbarTitle, RecyclerView assistantFeed, MotionLayout container, com.weldatra.advodroid.customviews.SCMultiStateView multiState, CardView searchCard
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, androidx.appcompat.widget.Toolbar toolbarLandingRedux) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarStub = appbarStub;
        this.appbarTitle = appbarTitle;
        this.assistantFeed = assistantFeed;
        this.container = container;
        this.multiState = multiState;
        this.searchCard = searchCard;
        this.swipeContainer = swipeContainer;
        this.toolbarLandingRedux = toolbarLandingRedux;
    }

}
