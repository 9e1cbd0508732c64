/*
 * Abstract binding for a main menu screen holding a FrameLayout content container and the nested
 * binding of its toolbar, both supplied by the subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainMenuFragmentBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final BaseFragmentToolbarBinding toolbarMenu;

    public MainMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, BaseFragmentToolbarBinding toolbarMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarMenu = toolbarMenu;
    }

}
