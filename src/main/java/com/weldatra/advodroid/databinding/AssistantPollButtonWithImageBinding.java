/*
 * Binding base for a poll button that shows an image: a ConstraintLayout container with a result
 * text, the pollYesno icon, progress bar, result icon and selection icon. The button model and
 * action handler are public fields written through abstract setters. The view references are set
 * once by the constructor after ViewDataBinding receives the root and bookkeeping.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;

public abstract class AssistantPollButtonWithImageBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView pollResultText;

    public final AppCompatImageView pollYesnoIcon;

    public final ProgressBar pollYesnoProgress;

    public final AppCompatImageView pollYesnoResultIcon;

    public final AppCompatImageView pollYesnoSelectionIcon;

    public ButtonItemModel mData;

    public AssistantUserActionsHandler mActionHandler;

    /**
     * Three AppCompatImageView parameters share a type, so their order (icon, result icon,
     * selection icon) must match the caller, or the wrong widgets get bound without any compile
     * error.
     */
    public AssistantPollButtonWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , TextView pollResultText
        , AppCompatImageView pollYesnoIcon
        , ProgressBar pollYesnoProgress
        , AppCompatImageView pollYesnoResultIcon
        , AppCompatImageView pollYesnoSelectionIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.pollResultText = pollResultText;
        this.pollYesnoIcon = pollYesnoIcon;
        this.pollYesnoProgress = pollYesnoProgress;
        this.pollYesnoResultIcon = pollYesnoResultIcon;
        this.pollYesnoSelectionIcon = pollYesnoSelectionIcon;
    }

    public abstract void setData(ButtonItemModel data);

    public abstract void setActionHandler(AssistantUserActionsHandler actionHandler);
}
