/*
 * Binding base for an activity with bottom navigation: a CoordinatorLayout body, an
 * AHBottomNavigation bar and an AHBottomNavigationViewPager, all final and set by the constructor.
 * It declares no bound variables and no setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

public abstract class BottomNavigationActivityViewModel extends ViewDataBinding {
    public final CoordinatorLayout body;

    public final AHBottomNavigation bottomNavigation;

    public final AHBottomNavigationViewPager viewPager;

    public BottomNavigationActivityViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout body
        , AHBottomNavigation bottomNavigation
        , AHBottomNavigationViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
