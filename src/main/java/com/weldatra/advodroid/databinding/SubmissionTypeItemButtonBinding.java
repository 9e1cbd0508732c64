/*
 * Abstract binding for the submission type button layout: a ConstraintLayout container, an image
 * and a text. It adds three variables, the SubmissionTypeButton model, a consumer of
 * SubmitContentType and a SubmissionStatsClickHandler, each set through its abstract setter. The
 * static inflate method creates the binding from the submission_type_item_button layout through
 * the default binding component.
 */
package com.weldatra.advodroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton;
import com.weldatra.cjgc.android.googleplay.R;

public abstract class SubmissionTypeItemButtonBinding extends ViewDataBinding {
    public final ConstraintLayout submissionItemButton;
    public final ImageView submissionTypeBtn;
    public final AppCompatTextView submissionTypeText;
    public SubmissionTypeButton mButton;
    public PlainConsumer<SubmitContentType> mClickConsumer;
    public SubmissionStatsClickHandler mClickHandler;

    public SubmissionTypeItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout submissionItemButton,
        ImageView submissionTypeBtn, AppCompatTextView submissionTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissionItemButton = submissionItemButton;
        this.submissionTypeBtn = submissionTypeBtn;
        this.submissionTypeText = submissionTypeText;
    }

    public static SubmissionTypeItemButtonBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubmissionTypeItemButtonBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container. The cast relies on the layout producing a binding of this type.
        return (SubmissionTypeItemButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.submission_type_item_button, null, false, bindingComponent);
    }

    public abstract void setButton(SubmissionTypeButton button);

    public abstract void setClickConsumer(PlainConsumer<SubmitContentType> ClickConsumer);

    public abstract void setClickHandler(SubmissionStatsClickHandler ClickHandler);
}
