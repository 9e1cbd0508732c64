/*
 * Declares the views of the publish-preferences bottom sheet: save, draft and archive actions,
 * three labelled switches and a divider. It also holds the SubmissionPublishSettingsViewModel
 * those views are bound to. A subclass finds the views, passes them to the constructor and
 * implements the abstract setter that stores the view model and schedules a rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel;

public abstract class SubmitPreferencesBottomSheetBinding extends ViewDataBinding {

    public final TextView archive;

    public final ConstraintLayout bottomSheetLayout;

    public final TextView commetable;

    public final Switch commetableSwitch;

    public final View divider;

    public final TextView draft;

    public final TextView save;

    public final TextView shareable;

    public final Switch shareableSwitch;

    public final TextView transaltable;

    public final Switch transaltableSwitch;

    /**
     * Left null until setSubmissionViewModel is called. Bindings read it when rebinding and when
     * handling clicks and switch changes.
     */
    public SubmissionPublishSettingsViewModel mSubmissionViewModel;

    /**
     * Each view argument is stored once in its final field. _localFieldCount tells ViewDataBinding
     * how many observable slots the subclass will register.
     */
    public SubmitPreferencesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView archive, ConstraintLayout bottomSheetLayout, TextView commetable,
                                                  Switch commetableSwitch, View divider, TextView draft, TextView save,
                                                  TextView shareable, Switch shareableSwitch, TextView transaltable,
                                                  Switch transaltableSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.archive = archive;
        this.bottomSheetLayout = bottomSheetLayout;
        this.commetable = commetable;
        this.commetableSwitch = commetableSwitch;
        this.divider = divider;
        this.draft = draft;
        this.save = save;
        this.shareable = shareable;
        this.shareableSwitch = shareableSwitch;
        this.transaltable = transaltable;
        this.transaltableSwitch = transaltableSwitch;
    }

    /**
     * Implementations store the view model and mark the binding dirty so that the views pick up
     * its state on the next pass.
     */
    public abstract void setSubmissionViewModel(SubmissionPublishSettingsViewModel submissionViewModel);

}
