/*
 * Holds the three views of the command search examples layout: a container, an examples
 * LinearLayout and a title. Its static methods inflate that layout into a new binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public abstract class CommandSearchExamplesBinding extends ViewDataBinding {

    public final ConstraintLayout commandSearchExampleContainer;
    public final LinearLayout examples;
    public final TextView title;

    public CommandSearchExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout commandSearchExampleContainer
        , LinearLayout examples
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commandSearchExampleContainer = commandSearchExampleContainer;
        this.examples = examples;
        this.title = title;
    }

    /**
     * Falls back to the default component set in DataBindingUtil when none is given.
     */
    public static CommandSearchExamplesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommandSearchExamplesBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a view tree itself.
        return (CommandSearchExamplesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.command_search_examples, null, false, component);
    }

}
