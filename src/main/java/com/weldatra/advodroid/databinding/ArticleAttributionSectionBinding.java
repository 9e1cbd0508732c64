/*
 * Abstract binding for an attribution section made of a single auto-decode text view. It exposes
 * that view and an ArticleCardModel data variable whose setter the concrete subclass implements.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class ArticleAttributionSectionBinding extends ViewDataBinding {
  public final AutoDecodeTextView attribution;

  public ArticleCardModel mData;

  public ArticleAttributionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoDecodeTextView attribution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attribution = attribution;
  }

  public abstract void setData(ArticleCardModel data);
}
