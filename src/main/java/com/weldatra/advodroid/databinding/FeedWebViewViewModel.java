/*
 * Declares the typed binding for a web content screen. It exposes the coordinator root, app bar,
 * content area, two web views, a progress bar, an empty state, the bottom bar container with an
 * extra view below the web content, and the nested binding of an included action bar layout. Two
 * variables, the bottom bar data and its button click handler, are set through abstract setters
 * that a subclass implements.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.customviews.NestedWebView;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;

public abstract class FeedWebViewViewModel extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * This is the binding object of an included layout, not a view, so the action bar's own views
     * are reached through it.
     */
    public final ScActionLayoutBinding bottomactionbar;

    public final RelativeLayout contentView;

    public final LinearLayout emptyState;

    public final CoordinatorLayout mainContent;

    public final ProgressBar progressBar;

    public final LinearLayout scBottomBar;

    public final WebView specialWebView;

    public final View webBottomExtra;

    public final NestedWebView webview;

    /**
     * Hold the two layout variables, which are set through the abstract setters below.
     */
    public SCActionClickHandler mBottomBarButtonHandler;

    public ScBottomActionBar mBottomBarData;

    /**
     * Stores each view and the nested binding passed in by the subclass. The local field count
     * goes to the base class unchanged.
     */
    public FeedWebViewViewModel(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ScActionLayoutBinding bottomactionbar, RelativeLayout contentView, LinearLayout emptyState, CoordinatorLayout mainContent, ProgressBar progressBar, LinearLayout scBottomBar, WebView specialWebView, View webBottomExtra, NestedWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomactionbar = bottomactionbar;
        this.contentView = contentView;
        this.emptyState = emptyState;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.scBottomBar = scBottomBar;
        this.specialWebView = specialWebView;
        this.webBottomExtra = webBottomExtra;
        this.webview = webview;
    }

    public abstract void setBottomBarButtonHandler(SCActionClickHandler mBottomBarButtonHandler);

    public abstract void setBottomBarData(ScBottomActionBar mBottomBarData);
}
