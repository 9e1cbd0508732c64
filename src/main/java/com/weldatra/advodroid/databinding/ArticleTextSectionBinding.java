/*
 * Declares the view references and two bindable variables, a click handler and an
 * ArticleCardModel, for an article text section. The setters are left abstract so
 * ArticleTextSectionBindingImpl can record dirty bits and rebind.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleTextSectionBinding extends ViewDataBinding {

    public final TextView articleSource;
    public final TextView articleTitle;
    public final LinearLayout cardsection;
    public final TextView descriptionText;
    public final TextView feedTime;
    public final ImageView lockedContent;
    public final ImageView sourceDot;
    /**
     * Set only through the abstract setters. The implementation reads both at bind time and passes
     * the handler on to the read-more setup.
     */
    public BaseArticleCardClickHandler mButtonHandler;
    public ArticleCardModel mData;
    /**
     * The view arguments arrive in the order the implementation casts them from its mapped slots,
     * and are stored unchanged.
     */
    public ArticleTextSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView articleSource
        , TextView articleTitle
        , LinearLayout cardsection
        , TextView descriptionText
        , TextView feedTime
        , ImageView lockedContent
        , ImageView sourceDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleSource = articleSource;
        this.articleTitle = articleTitle;
        this.cardsection = cardsection;
        this.descriptionText = descriptionText;
        this.feedTime = feedTime;
        this.lockedContent = lockedContent;
        this.sourceDot = sourceDot;
    }
    public abstract void setButtonHandler(BaseArticleCardClickHandler ButtonHandler);
    public abstract void setData(ArticleCardModel Data);

}
