/*
 * Holds the views of a URL and title entry form: two EditTexts, two ImageButtons and a
 * LinearLayout around the title entry, all in final fields. It declares no variables, so any
 * behavior is wired up by callers through these references.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class UrlEntryDataBinding extends ViewDataBinding {
    public final ImageButton clearTitleEntry;

    public final ImageButton clearUrlEntry;

    public final LinearLayout titleContainer;

    public final EditText titleEntry;

    public final EditText urlEntry;

    public UrlEntryDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton clearTitleEntry
        , ImageButton clearUrlEntry
        , LinearLayout titleContainer
        , EditText titleEntry
        , EditText urlEntry
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearTitleEntry = clearTitleEntry;
        this.clearUrlEntry = clearUrlEntry;
        this.titleContainer = titleContainer;
        this.titleEntry = titleEntry;
        this.urlEntry = urlEntry;
    }
}
