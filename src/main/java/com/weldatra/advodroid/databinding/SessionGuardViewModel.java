/*
 * Declares the view references of a session guard screen binding and the SessionGuardModel it
 * shows. The eleven views include two buttons, two guidelines, an image, a multi-state view and
 * two text titles. setData is abstract, so a concrete subclass decides how a new model reaches
 * these views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.SessionGuardModel;

public abstract class SessionGuardViewModel extends ViewDataBinding {
    public final Button anotherAccount;
    public final CoordinatorLayout body;
    public final ConstraintLayout container;
    public final Guideline guideline;
    public final Guideline guideline2;
    public final ImageView image;
    public final Button loginType;
    public final SCMultiStateView multiState;
    public final FrameLayout rootContainer;
    public final TextView title;
    public final TextView titleSecondary;
    /**
     * The model last given to the binding; a subclass's setData decides when it is assigned.
     */
    public SessionGuardModel mData;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields. Each view
     * is stored in a final field, so the references stay fixed for the binding's lifetime.
     */
    public SessionGuardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , Button anotherAccount, CoordinatorLayout body, ConstraintLayout container
        , Guideline guideline, Guideline guideline2, ImageView image, Button loginType
        , SCMultiStateView multiState, FrameLayout rootContainer, TextView title
        , TextView titleSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anotherAccount = anotherAccount;
        this.body = body;
        this.container = container;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.image = image;
        this.loginType = loginType;
        this.multiState = multiState;
        this.rootContainer = rootContainer;
        this.title = title;
        this.titleSecondary = titleSecondary;
    }

    public abstract void setData(SessionGuardModel Data);
}
