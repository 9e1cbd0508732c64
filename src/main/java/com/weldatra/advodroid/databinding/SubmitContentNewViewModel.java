/*
 * Holds final references to each view of the content-submission layout: toolbar, publish-settings
 * button, post button, state text, channel row, divider, media preview and bottom sheet. A
 * subclass looks the views up and passes them to the single constructor. The class declares no
 * binding variables, so it carries views only and no data.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.submitcontent.SubmissionMediaView;

/**
 * Subclasses supply the view lookup and the ViewDataBinding bookkeeping. Callers reach the views
 * through the public final fields.
 */
public abstract class SubmitContentNewViewModel extends ViewDataBinding {

    public final ImageView addChannelsIcon;

    public final ConstraintLayout container;

    public final ConstraintLayout contentChannels;

    public final TextView contentChannelsText;

    public final View contentDivider;

    public final BottomSheetLayout contentPickerBottomsheet;

    public final Button contentPost;

    public final AutoDecodeTextView contentState;

    public final ImageButton publishSettings;

    public final LinearLayout root;

    public final SubmissionMediaView submitPreview;

    public final Toolbar toolbarSubmit;

    public final View view1;

    /**
     * Each argument is stored once in its matching field and cannot be reassigned afterwards.
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
     */
    public SubmitContentNewViewModel(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView addChannelsIcon, ConstraintLayout container, ConstraintLayout contentChannels,
                                        TextView contentChannelsText, View contentDivider, BottomSheetLayout contentPickerBottomsheet,
                                        Button contentPost, AutoDecodeTextView contentState, ImageButton publishSettings, LinearLayout root,
                                        SubmissionMediaView submitPreview, Toolbar toolbarSubmit, View view1) {
        // Must run first, because Java requires the superclass constructor before any field
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.addChannelsIcon = addChannelsIcon;
        this.container = container;
        this.contentChannels = contentChannels;
        this.contentChannelsText = contentChannelsText;
        this.contentDivider = contentDivider;
        this.contentPickerBottomsheet = contentPickerBottomsheet;
        this.contentPost = contentPost;
        this.contentState = contentState;
        this.publishSettings = publishSettings;
        // This field is the LinearLayout with id root inside the layout. It is not the _root view
        // passed to ViewDataBinding.
        this.root = root;
        this.submitPreview = submitPreview;
        this.toolbarSubmit = toolbarSubmit;
        this.view1 = view1;
    }

}
