/*
 * Data-binding model for an article card. Its setters store a field and then call
 * notifyPropertyChanged with the matching BR id, so bound views refresh. setFeedItem is the
 * exception and does not notify. Two static helpers do view binding: bindReadMoreAndListeners
 * wires collapsible description text with show-more and show-less tracking, card-open clicks and a
 * long-press copy dialog, and bindFeaturedTitle styles a featured title with the theme color and
 * an icon.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.ReadMoreOption;
import com.weldatra.advodroid.events.CopyDialogShowEvent;
import com.weldatra.advodroid.restrictions.RestrictionSettings;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class ArticleCardModel extends BaseCardModel {

    /**
     * Display fields are public so binding expressions and subclasses read them directly.
     */
    public String mTitleText;
    public String mAttributionText;
    public String mFeedSource;
    public boolean mIsViewed;
    public String mPublishedAtText;
    public String description;
    public int mReactionCounts;


    /**
     * Holds the source feed. getFeedId, getPublishedAtTextIfPublished and the click and tracking
     * code all read it, so it must be set before binding.
     */
    public Feed mFeedItem;

    @Override
    public String getFeedId() {
        // The card's id is the feed's content id, not its feed item id.
        return mFeedItem.getId();
    }

    public void setAttributionText(String attributionText) {
        mAttributionText = attributionText;
        notifyPropertyChanged(BR.attributionText);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    public void setFeedItem(Feed feedItem) {
        mFeedItem = feedItem;
    }

    public String getFeedSource() {
        return mFeedSource;
    }

    public void setFeedSource(String feedSource) {
        mFeedSource = feedSource;
        notifyPropertyChanged(BR.feedSource);
    }

    public String getAttributionText() {
        return mAttributionText;
    }
    public void setViewed(boolean viewed) {
        mIsViewed = viewed;
        notifyPropertyChanged(BR.isViewed);
    }

    public boolean isViewed() {
        return mIsViewed;
    }
    public void setPublishedAtText(String publishedAtText) {
        mPublishedAtText = publishedAtText;
        notifyPropertyChanged(BR.publishedAtText);
    }
    public String getPublishedAtTextIfPublished() {
        // Shows the published-at text only when the publication state is exactly "published",
        // otherwise "".
        return StringUtils.equals("published", mFeedItem.getAttributes().getPublicationState()) ? mPublishedAtText : "";
    }

    public String getTitleText() {
        return mTitleText;
    }
    public void setTitleText(String titleText) {
        mTitleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    public String getDescription(){
        return description;
    }
    public void setReactionCounts(int reactionCounts) {
        mReactionCounts = reactionCounts;
        notifyPropertyChanged(BR.reactionCounts);
    }

    /**
     * maxLines is unboxed, and a value of zero or below falls back to 4 lines.
     */
    public static void bindReadMoreAndListeners(TextView textview, ArticleCardModel articleCardData,  final String contentDescription,
                                                final  BaseArticleCardClickHandler cardClickHandler, Integer maxLines) {
        final ReadMoreOption readMoreOption = new ReadMoreOption.Builder().textLength(maxLines > 0 ? maxLines : 4, 1)
                .moreLabel(textview.getContext().getResources().getString(R.string.read_more))
                .lessLabel(textview.getContext().getResources().getString(R.string.read_less))
                .moreLabelColor(Color.BLUE)
                .lessLabelColor(Color.BLUE)
                .labelUnderLine(false)
                .expandAnimation(false)
                .build();
        // The text shown is contentDescription after UrlUtil.decodeUrl, which is given this
        // class's simple name.
        readMoreOption.addReadMoreTo(textview, UrlUtil.decodeUrl(contentDescription, ArticleCardModel.class.getSimpleName()));
        readMoreOption.setStateChangeListener(new ReadMoreOption.StateChangeListener(){

            @Override
            public void onStateChange(boolean expand) {
                // Each expand or collapse sends one tracking event, named showmore or showless.
                // The channel id is attached only when the card location equals "channel",
                // ignoring case.
                CommonTrackingUtil.trackFeedItemTap(new FeedTrackEvent()
                        .setEventName(expand? "ADV:ContentCard:showmore" : "ADV:ContentCard:showless")
                        .setLocation(articleCardData.getCardLocation())
                        .setFeedItemId(articleCardData.getFeedItem().getFeedItemId())
                        .setContentId(articleCardData.getFeedItem().getId())
                        .setProfileId(articleCardData.getProfileId())
                        .setChannelId(StringUtils.equalsIgnoreCase(articleCardData.getCardLocation(), "channel") ? articleCardData.getChannelId() : null)
                        .setPosition(articleCardData.getCardPosition())
                );
            }
        });

        if(cardClickHandler != null) {
            // Opens the card only when the click did not toggle the read-more label
            textview.setOnClickListener(v -> {
                if(!readMoreOption.wasToggleClicked()) {
                    // Passes the stored position through Integer.parseInt, so cardPosition must
                    // hold a decimal number, as String.valueOf produces in the initializers.
                    cardClickHandler.onCardClick(null, articleCardData.mFeedItem, Integer.parseInt(articleCardData.getCardPosition()));
                }
            });
        }
        // Long-press is always consumed, even when copying is restricted. The copy event carries
        // the raw contentDescription, not the decoded text.
        textview.setOnLongClickListener(v -> {
            if (!RestrictionSettings.isCopyRestricted(v.getContext())) {
                EventBus.getDefault().post(new CopyDialogShowEvent(contentDescription));
            }
            return true;
        });
    }

    public static void bindFeaturedTitle(TextView titleView, String featuredTitle) {

        // A blank or null featured title leaves the view as it was.
        if (StringUtils.isNotBlank(featuredTitle)) {
            titleView.setText(featuredTitle);
            titleView.setTextColor(AssetManager.getThemeColor(titleView.getContext()));
            Context context = titleView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context,R.drawable.featured_icon);
            // The featured icon is tinted with the theme color and placed at the start of the
            // text.
            UIUtil.tintDrawable(drawable,AssetManager.getThemeColor(titleView.getContext()));
            titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

    }
}
