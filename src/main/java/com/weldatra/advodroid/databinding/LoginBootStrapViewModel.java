/*
 * Declares the binding for the login bootstrap screen. It holds the data model in mData and the
 * seven views the layout exposes, and leaves setMData to a subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel;

public abstract class LoginBootStrapViewModel extends ViewDataBinding {

    public LoginBootstrapDataModel mData;
    public final CoordinatorLayout body;
    public final ConstraintLayout constraint;
    public final ProgressBar progressBar3;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    /**
     * Views are stored in the order they are passed, so a subclass that swaps two TextView
     * arguments still compiles but binds text to the wrong view.
     */
    public LoginBootStrapViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout body, ConstraintLayout constraint, ProgressBar progressBar3
        , TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.constraint = constraint;
        this.progressBar3 = progressBar3;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
    /**
     * This is abstract, so the concrete binding decides how the model is registered and when the
     * views are refreshed.
     */
    public abstract void setMData(LoginBootstrapDataModel mData);
}
