/*
 * Holds the two parts of an article editing screen: a rich text editor and an included actions
 * binding. Both are fixed at construction from ArticleEditingViewModelImpl's mapped bindings.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.even.mricheditor.RichEditorView;

public abstract class ArticleEditingViewModel extends ViewDataBinding {
  public final RichEditorView article;

  public final ViewArticleActionsBinding articleActions;

  public ArticleEditingViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditorView article, ViewArticleActionsBinding articleActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.articleActions = articleActions;
  }
}
