/*
 * Declares the abstract base for the note card binding. It holds the card's views and nested
 * bindings, passed in once through the constructor, and public fields for the bound variables: the
 * note model, the click handlers, the position and the bottom bar data. It contains no binding
 * logic of its own.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public abstract class ArticleNoteCardViewModel extends ViewDataBinding {
    public final TextView articleSource;
    public final ArticleAttributionSectionBinding attribution;
    public final ScActionLayoutBinding bottomactionbar;
    public final TextView cardTitle;
    public final AppCompatTextView descriptionText;
    public final TextView feedTime;
    public final LinearLayout layoutNoteInbubble;
    public final ImageView lockedContent;
    public final LinearLayout noteBubble;
    public final ImageView sourceDot;
    public final View topbar;
    public final ImageView userAvatar;
    /**
     * These variable fields start unset, so data is null and mPosition is 0 until values are
     * assigned.
     */
    public NoteCardModel mData;
    public BaseArticleCardClickHandler mButtonHandler;
    public int mPosition;
    public ScBottomActionBar mBottomBarData;
    public SCActionClickHandler mBottomBarButtonHandler;
    /**
     * The views arrive already resolved and typed. descriptionText is an AppCompatTextView, and
     * attribution and bottomactionbar are nested bindings rather than views.
     */
    public ArticleNoteCardViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , TextView articleSource
        , ArticleAttributionSectionBinding attribution
        , ScActionLayoutBinding bottomactionbar
        , TextView cardTitle
        , AppCompatTextView descriptionText
        , TextView feedTime
        , LinearLayout layoutNoteInbubble
        , ImageView lockedContent
        , LinearLayout noteBubble
        , ImageView sourceDot
        , View topbar
        , ImageView userAvatar
    ) {
        // _localFieldCount tells the base class how many observed fields can be registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleSource = articleSource;
        this.attribution = attribution;
        this.bottomactionbar = bottomactionbar;
        this.cardTitle = cardTitle;
        this.descriptionText = descriptionText;
        this.feedTime = feedTime;
        this.layoutNoteInbubble = layoutNoteInbubble;
        this.lockedContent = lockedContent;
        this.noteBubble = noteBubble;
        this.sourceDot = sourceDot;
        this.topbar = topbar;
        this.userAvatar = userAvatar;
    }
}
