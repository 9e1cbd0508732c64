/*
 * Turns a list of Feed objects into card models for display. convertFeeds walks the list and calls
 * createCardModel for each feed, passing the activity, channel, location and user from the public
 * fields, which are read at call time. Any feed for which no card is built is dropped.
 * createCardModel switches on the feed type and hands off to a card initializer class, choosing
 * further by content type, image count, CTA subtype or question type.
 */
package com.weldatra.advodroid.activityfeed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.CarouselCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.CtaCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.OnboardingQuestionsCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.OnboardingVideoCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.QuestionDropDownModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.QuestionTextAnswerModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.util.ArrayList;
import java.util.List;

public class FeedModelConverter {
    public Activity activity;
    public String channelId;
    public String location;
    public String userId;

    public FeedModelConverter(Activity activity, String channelId, String location, String userId) {
        this.activity = activity;
        this.channelId = channelId;
        this.location = location;
        this.userId = userId;
    }


    /**
     * Position is the index in the input list, not in the result, so skipped feeds leave gaps: for
     * [non-follow cta, content] the only card gets position 1. An empty input gives an empty list.
     */
    public List<BaseCardModel> convertFeeds(List<Feed> feeds){
        List<BaseCardModel> cards = new ArrayList<>();
        for(int i  = 0; i< feeds.size(); i ++){
            Feed feed = feeds.get(i);
            BaseCardModel cardModel = createCardModel(this.activity, feed, i, this.channelId, this.location, this.userId);
            if (cardModel != null) {
                cards.add(cardModel);
            }
        }
        return cards;
    }


    /**
     * Returns null for types not listed, for cta feeds whose subtype is not channel_follow, and
     * for question types other than text_answer and dropdown. A null feed type, CTA subtype or
     * question type throws NullPointerException through the string switch or the equals call.
     */
    public final BaseCardModel createCardModel(Activity ctx, Feed feed, int position, String channelId, String location, String userId) {
        BaseCardModel baseCardModel = null;
        FragmentManager fragmentManager = null;
        switch (feed.getType()) {
            case "onboarding":
                // A fragment manager is taken only from an AppCompatActivity; for any other
                // activity, or none, the onboarding initializer receives null.
                if (ctx != null && ctx instanceof AppCompatActivity) {
                    fragmentManager = ((AppCompatActivity) ctx).getSupportFragmentManager();
                }
                baseCardModel = OnboardingQuestionsCardModelInitializer.createOnboardingQuestionsCardModel(feed, fragmentManager);
                break;
            case "carousel":
                baseCardModel = CarouselCardModelInitializer.createCarouselCardModel(feed,position,location,userId,channelId);
                break;
            case "content":
            case "content_message":

                // Note content takes precedence over both content types, and the null check on
                // attributes applies only here.
                if(feed.getAttributes() != null && feed.getAttributes().getContentType() == SubmitContentType.NOTE){
                    baseCardModel = ArticleCardModelInitializer.createNoteCardModel(feed,String.valueOf(position),location,userId,channelId);
                } else {
                    baseCardModel = feed.getType().equals("content")
                            ? ArticleCardModelInitializer.createCardForImageOrientation(feed, position,channelId,location,userId)
                            : ArticleCardModelInitializer.createArticleMessageModel(feed,String.valueOf(position),location,userId,channelId);
                }
                break;
            case "content_image":
                // Multi-image feeds get the square card; single images get the orientation-based
                // card, the same one plain content gets.
                baseCardModel = feed.isMultiImageCard()
                        ? ArticleCardModelInitializer.createSquareArticleCardModel(feed,String.valueOf(position),location,userId,channelId)
                        : ArticleCardModelInitializer.createCardForImageOrientation(feed, position,channelId,location,userId);
                break;
            case "content_video":
                baseCardModel = ArticleCardModelInitializer.createVideoCardModel(feed,String.valueOf(position),location,userId,channelId);
                break;
            case "welcome_video":
                baseCardModel = OnboardingVideoCardModelInitializer.createOnboardingVideoCardModel(feed);
                break;
            case "cta":
                if(feed.getAttributes().getSubType().equals("channel_follow")){
                    // The card is built with the follow state of the subject channel that
                    // CacheManager holds at conversion time.
                    baseCardModel = CtaCardModelInitializer.createCtaCardModel(feed, CacheManager.instance.isFollowingChannel(feed.getAttributes().getSubjectId()), position,location,userId,channelId);
                }
                break;
            case "question":
                switch (feed.getAttributes().getQuestionType()){
                    case "text_answer":
                        baseCardModel = QuestionTextAnswerModelInitializer.createQuestionTextAnswerModel(feed);
                        break;
                    case "dropdown":
                        baseCardModel = QuestionDropDownModelInitializer.createQuestionDropDownModel(feed);
                        break;
                }
                break;
        }
        return baseCardModel;
    }
}
