/*
 * Paged RecyclerView adapter for feed cards. It picks a layout for each card by model class. On
 * each bind it pushes the position, both click handlers and a newly built bottom action bar model
 * into the card's binding, then reports the card to feed analytics. DiffCallbackBaseCardModel
 * decides item identity and content changes, and the base classes handle rebinds and payload
 * filtering. getPositionById lets callers find a card in the current paged list by its feed id.
 */
package com.weldatra.advodroid.activityfeed.paging;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics;
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.feed.FeedDataUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Paged adapter of the feed cards: picks each card's layout and binds its handlers.
 */
public class ActivityFeedPagingAdapter extends MultiTypeDataBoundPagingAdapter<BaseCardModel, ViewDataBinding> {

    /**
     * Filled by the injection call at the end of the constructor, so it is still null while the
     * superclass constructor runs.
     */
    @Inject
    public CacheManager mCacheManager;

    public final BaseArticleCardClickHandler cardClickHandler;
    public final SCActionClickHandler actionClickHandler;
    /**
     * Handed to FeedAnalytics.trackCardView together with the view of each bound card.
     */
    public final VisibilityTracker.OnImpressionListener impressionListener;
    /**
     * location and channelId are only forwarded to analytics with each bound card.
     */
    public final String location;
    public final String channelId;

    public ActivityFeedPagingAdapter(BaseArticleCardClickHandler cardClickHandler, SCActionClickHandler actionClickHandler,
                                     String location, String channelId, VisibilityTracker.OnImpressionListener impressionListener) {
        // Whether two cards are the same item, and whether one changed, is decided by
        // DiffCallbackBaseCardModel.
        super(new DiffCallbackBaseCardModel());
        this.cardClickHandler = cardClickHandler;
        this.actionClickHandler = actionClickHandler;
        this.location = location;
        this.channelId = channelId;
        this.impressionListener = impressionListener;
        // Runs last, so every final field is already assigned when members are injected.
        WeldaTraApplication.getAppInjectionComponent().injectActivityFeedPagingAdapter(this);
    }

    /**
     * The returned layout id also serves as the view type through the base class's
     * getItemViewType, so each layout gets its own pool of view holders.
     */
    @Override
    public int getLayoutId(int position) {
        BaseCardModel item = getItem(position);
        // Order matters because instanceof also matches subclasses. The first matching branch
        // wins, so a class tested earlier shadows any later test that would also match it, such as
        // the generic ArticleCardModel branch.
        if (item instanceof CarouselArticleCardModel) {
            return R.layout.carousel_article_card;
        } else if (item instanceof ArticleCardSquareModel) {
            return R.layout.article_card_square;
        } else if (item instanceof ArticleCardPortraitModel) {
            return R.layout.article_card_portrait;
        } else if (item instanceof NoteCardModel) {
            return R.layout.article_note_card;
        } else if (item instanceof VideoCardModel) {
            return R.layout.article_video_card;
        } else if (item instanceof ArticleMessageModel) {
            return R.layout.article_message_card;
        } else if (item instanceof CtaPromotedChannelCardModel) {
            return R.layout.cta_channel_follow;
        } else if (item instanceof OnboardingVideoCardDataModel) {
            return R.layout.onboarding_video_card;
        } else if (item instanceof ArticleCardModel) {
            return R.layout.article_card;
        } else if (item instanceof CarouselCardModel) {
            return R.layout.carousel_card;
        } else if (item instanceof OnboardingQuestionsCardDataModel) {
            return R.layout.onboarding_question_card;
        } else if (item instanceof QuestionDropDownCardModel) {
            return R.layout.question_drop_down_card;
        } else if (item instanceof QuestionTextAnswerCardModel) {
            return R.layout.question_text_input_card;
        }
        // Reached when getItem returns null, as for a paged-list placeholder, since instanceof is
        // false for null. It is also reached for any model class not listed above.
        return R.layout.loading_spinner_card;
    }

    @Override
    public void bindWithPayloads(DataBoundViewHolder holder, int position, List<Object> payloads) {
        // The parent class binds first, and the feed-specific variables are set on top of it.
        super.bindWithPayloads(holder, position, payloads);
        BaseCardModel item = getItem(position);
        // A row without a model gets no bottom bar, no handlers and no impression tracking.
        if (item == null) {
            return;
        }
        // A new bar model is built on every bind, so its position and like count match the current
        // card rather than the card a recycled holder showed before.
        ScBottomActionBar bottomBar = new ScBottomActionBar();
        bottomBar.setFeed(item.getFeedItem());
        bottomBar.setPosition(position);
        bottomBar.setLikeCount(FeedDataUtil.likeCount(item.getFeedItem()));
        // The tints passed are color resource ids, not resolved color values.
        bottomBar.setCommentTint(R.color.black);
        bottomBar.setReactionTint(R.color.black_10_fade);
        holder.binding.setVariable(BR.position, position);
        holder.binding.setVariable(BR.buttonHandler, cardClickHandler);
        holder.binding.setVariable(BR.bottomBarButtonHandler, actionClickHandler);
        holder.binding.setVariable(BR.bottomBarData, bottomBar);
        // Runs for every bind that reaches this method, including rebinds carrying the CONTENT
        // payload after a diff.
        FeedAnalytics.trackCardView(item, holder.itemView, location, channelId, position, impressionListener);
    }

    /**
     * Scans the current PagedList from the start and returns the index of the first non-null card
     * whose feed id equals feedId. It returns -1 when there is no list or no match. Because
     * StringUtils.equals treats two nulls as equal, a null feedId matches a card whose id is also
     * null.
     */
    public int getPositionById(String feedId) {
        PagedList<BaseCardModel> cards = getCurrentList();
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                BaseCardModel card = cards.get(i);
                if (card != null && StringUtils.equals(card.getFeedId(), feedId)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
