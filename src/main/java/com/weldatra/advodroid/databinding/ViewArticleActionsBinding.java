/*
 * Holds references to an article editor's toolbar, made up of several image buttons for editing
 * actions and a divider view, and passes the remaining constructor arguments to ViewDataBinding. A
 * single bindable field carries the ActivityEditArticle that acts as the action handler. The class
 * only stores what its constructor receives and declares no setter for that handler.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.ActivityEditArticle;

public abstract class ViewArticleActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionAdd;

  @NonNull
  public final ImageButton actionDone;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionLink;

  @NonNull
  public final ImageButton actionListUnordered;

  @NonNull
  public final ImageButton actionQuote;

  @NonNull
  public final ImageButton actionTextSize;

  @NonNull
  public final View divider;

  /**
   * Public and bindable; nothing in this class assigns it, so it stays null until set from
   * outside.
   */
  @Bindable
  public ActivityEditArticle mActionHandler;

  public ViewArticleActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionAdd, ImageButton actionDone, ImageButton actionInsertImage,
      ImageButton actionLink, ImageButton actionListUnordered, ImageButton actionQuote,
      ImageButton actionTextSize, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAdd = actionAdd;
    this.actionDone = actionDone;
    this.actionInsertImage = actionInsertImage;
    this.actionLink = actionLink;
    this.actionListUnordered = actionListUnordered;
    this.actionQuote = actionQuote;
    this.actionTextSize = actionTextSize;
    this.divider = divider;
  }
}
