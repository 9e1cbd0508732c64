/*
 * Binding base for a fragment toolbar with no bound variables. It stores the AppBarLayout, the
 * Toolbar, a title TextView and a programLogo ImageView, each passed to the constructor after the
 * arguments ViewDataBinding needs and kept as a final reference.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseFragmentToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final ImageView programLogo;

    public final Toolbar toolbarBase;

    public final TextView toolbarTitle;

    public BaseFragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView programLogo
        , Toolbar toolbarBase
        , TextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.programLogo = programLogo;
        this.toolbarBase = toolbarBase;
        this.toolbarTitle = toolbarTitle;
    }
}
