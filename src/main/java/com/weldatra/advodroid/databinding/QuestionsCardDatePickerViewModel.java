/*
 * Declares the views of a date picker question card (an email layout, an error message, a focus
 * receiver and a question title). It also holds the DatePickerQuestionModel and FragmentManager
 * the card is bound with. This class declares no setters or binding steps.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodels.onboarding.DatePickerQuestionModel;

public abstract class QuestionsCardDatePickerViewModel extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView focusReceiver;

  @NonNull
  public final TextView questionTitle;

  public DatePickerQuestionModel mData;

  public FragmentManager mFm;

  /**
   * The views are stored as passed, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public QuestionsCardDatePickerViewModel(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emailLayout, TextView errorMessage, TextView focusReceiver,
      TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.errorMessage = errorMessage;
    this.focusReceiver = focusReceiver;
    this.questionTitle = questionTitle;
  }
}
