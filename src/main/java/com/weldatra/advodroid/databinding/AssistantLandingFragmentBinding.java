/*
 * Declares the views and variables of the assistant landing fragment layout: the app bar, tab
 * indicator, swipe pager, multi-state view, toolbar icon and text, and an included run-command
 * binding. The four variables live in public fields that the abstract setters fill. The subclass
 * implements the setters so that they also mark views for refresh.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.assistant.SwipeLayoutViewPager;

public abstract class AssistantLandingFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final TabLayout assistantLandingSliderIndicator;
    public final SwipeLayoutViewPager assistantLandingViewpager;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final CoordinatorLayout feedCoordinator;
    public final LinearLayout header;
    public final com.weldatra.advodroid.customviews.SCMultiStateView multiState;
    /**
     * This is a nested binding, not a view, so it has its own variables and pending updates, which
     * the subclass forwards and flushes.
     */
    public final com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding runCommand;
    public final ImageView toolbarIcon;
    public final TextView toolbarText;
    /**
     * Boxed, so it may be null, and the subclass unboxes null to false when it sets visibility.
     */
    public Boolean mRegistrationComplete;
    public String mCommandPromptText;
    public String mTitle;
    public String mAvatar;

    public AssistantLandingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , TabLayout assistantLandingSliderIndicator
        , SwipeLayoutViewPager assistantLandingViewpager
        , androidx.constraintlayout.widget.ConstraintLayout container
        , CoordinatorLayout feedCoordinator
        , LinearLayout header
        , com.weldatra.advodroid.customviews.SCMultiStateView multiState
        , com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding runCommand
        , ImageView toolbarIcon
        , TextView toolbarText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.assistantLandingSliderIndicator = assistantLandingSliderIndicator;
        this.assistantLandingViewpager = assistantLandingViewpager;
        this.container = container;
        this.feedCoordinator = feedCoordinator;
        this.header = header;
        this.multiState = multiState;
        this.runCommand = runCommand;
        this.toolbarIcon = toolbarIcon;
        this.toolbarText = toolbarText;
    }
    /**
     * The subclass setter stores the value, sets a dirty bit and requests a rebind. Writing the
     * field directly does none of that.
     */
    public abstract void setRegistrationComplete(Boolean RegistrationComplete);

    public abstract void setCommandPromptText(String CommandPromptText);

    public abstract void setTitle(String Title);

    public abstract void setAvatar(String Avatar);

}
