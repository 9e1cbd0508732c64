/*
 * Declares the view fields and two variables for an action bar layout. The bar holds acknowledge,
 * bookmark, comment, like, overflow, share and translate controls, the like and comment counts and
 * a guideline. A subclass passes in the inflated views through the constructor and implements the
 * two abstract setters that supply the bar's handler and data.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScActionLayoutBinding extends ViewDataBinding {
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton acknowledgeButton;
    public final android.widget.ImageView bookmarkIcon;
    public final android.widget.TextView commentCount;
    public final android.widget.ImageView commentIcon;
    public final androidx.constraintlayout.widget.Guideline guidelineScAction;
    public final android.widget.TextView likeCount;
    public final com.weldatra.advodroid.customviews.LikeButton likeIcon;
    public final android.widget.LinearLayout ltLike;
    public final android.widget.ImageView overflowIcon;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView translate;
    /**
     * Current handler and data for the bar; setting them is left to the subclass setters.
     */
    public com.weldatra.advodroid.customviews.SCActionClickHandler mBottomBarButtonHandler;
    public com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar mBottomBarData;

    /**
     * Each view reference is assigned once and kept final; the subclass decides which inflated
     * view feeds which parameter.
     */
    public ScActionLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton acknowledgeButton
        , android.widget.ImageView bookmarkIcon
        , android.widget.TextView commentCount
        , android.widget.ImageView commentIcon
        , androidx.constraintlayout.widget.Guideline guidelineScAction
        , android.widget.TextView likeCount
        , com.weldatra.advodroid.customviews.LikeButton likeIcon
        , android.widget.LinearLayout ltLike
        , android.widget.ImageView overflowIcon
        , android.widget.ImageView shareIcon
        , android.widget.ImageView translate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.acknowledgeButton = acknowledgeButton;
        this.bookmarkIcon = bookmarkIcon;
        this.commentCount = commentCount;
        this.commentIcon = commentIcon;
        this.guidelineScAction = guidelineScAction;
        this.likeCount = likeCount;
        this.likeIcon = likeIcon;
        this.ltLike = ltLike;
        this.overflowIcon = overflowIcon;
        this.shareIcon = shareIcon;
        this.translate = translate;
    }
    /**
     * Abstract, so each subclass decides how a new handler is stored and when the views are
     * rebound.
     */
    public abstract void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler);

    /**
     * Abstract like the handler setter; the subclass decides how new bar data reaches the views.
     */
    public abstract void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData);
}
