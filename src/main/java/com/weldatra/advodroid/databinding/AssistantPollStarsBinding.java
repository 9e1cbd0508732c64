/*
 * Holds final references to the poll card's views, handed in once by a subclass constructor, plus
 * two mutable variables: the card model and the action handler. AssistantPollStarsBindingImpl
 * fills the views from mData when its bindings run and calls mActionHandler when the submit button
 * is clicked.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;

public abstract class AssistantPollStarsBinding extends ViewDataBinding {
  public final TextView attribution;

  public final TextView attributionSecond;

  public final ImageView attributionSeparator;

  public final ImageView avatar;

  public final LinearLayout dataList;

  public final ConstraintLayout details;

  public final TextView labelPoll;

  public final LinearLayout pollLeftLt;

  public final TextView selectedPollText;

  public final Button submitButton;

  public final TextView title;

  public AssistantUserActionsHandler mActionHandler;

  public TodoPollCardModel mData;

  /**
   * The three leading arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * observable slots the subclass may register, and AssistantPollStarsBindingImpl passes 5. The
   * views are stored in the order given.
   */
  public AssistantPollStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attribution, TextView attributionSecond, ImageView attributionSeparator,
      ImageView avatar, LinearLayout dataList, ConstraintLayout details, TextView labelPoll,
      LinearLayout pollLeftLt, TextView selectedPollText, Button submitButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
    this.attributionSecond = attributionSecond;
    this.attributionSeparator = attributionSeparator;
    this.avatar = avatar;
    this.dataList = dataList;
    this.details = details;
    this.labelPoll = labelPoll;
    this.pollLeftLt = pollLeftLt;
    this.selectedPollText = selectedPollText;
    this.submitButton = submitButton;
    this.title = title;
  }
}
