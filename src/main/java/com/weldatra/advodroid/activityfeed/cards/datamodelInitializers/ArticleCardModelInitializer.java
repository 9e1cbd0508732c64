/*
 * Builds article-style feed card models from a Feed item. Each create method returns null when the
 * feed or its attributes are missing. Otherwise it creates a concrete model and fills the shared
 * fields through populateCardModel. The landscape, portrait and video builders then rewrite title
 * and description with setTitleAndDescription. createCardForImageOrientation picks the square,
 * portrait or landscape builder from the attributes' image orientation, turns the int position
 * into a String, and moves the channel id from third argument to last when forwarding.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodelInitializers;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.util.DateUtil;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardModelInitializer {

    // Takes the channel id before the card location and profile id; unknown orientations give null.
    public static BaseCardModel createCardForImageOrientation(Feed feed, int position, String channelId, String cardLocation, String profileId) {
        // A missing attributes object gives a null orientation here and never reaches the
        // builders.
        String imageOrientation = feed.getAttributes() != null ? feed.getAttributes().getImageOrientation() : null;
        BaseCardModel baseCardModel = null;
        // Switching on a null String throws NullPointerException, so null is mapped to the empty
        // string, which matches no case and leaves the result null.
        switch (imageOrientation != null ? imageOrientation : "") {
            case "square":
                // The position is stored as text, for example 3 becomes "3". ArticleCardModel
                // later parses it back with Integer.parseInt when the card is clicked.
                baseCardModel = createSquareArticleCardModel(feed, String.valueOf(position), cardLocation, profileId, channelId);
                break;
            case "portrait":
                baseCardModel = createArticleCardPortraitModel(feed, String.valueOf(position), cardLocation, profileId, channelId);
                break;
            case "landscape":
                baseCardModel = createArticleCardModel(feed, String.valueOf(position), cardLocation, profileId, channelId);
                break;
        }
        return baseCardModel;
    }

    public static ArticleCardModel createArticleCardModel(Feed feed, String cardPosition, String cardLocation, String profileId, String channelId) {
        if(feed == null || feed.getAttributes() == null){
            return null;
        }
        ArticleCardModel articleCardModel = new ArticleCardModel();
        // populateCardModel returns the same instance it was given, so this assignment only keeps
        // the concrete type.
        articleCardModel = populateCardModel(articleCardModel, feed, cardPosition, cardLocation, profileId, channelId);
        // Has to run after populateCardModel, because it overwrites the title and description that
        // populateCardModel set from the feed.
        setTitleAndDescription(articleCardModel, feed);
        return articleCardModel;
    }

    public static ArticleMessageModel createArticleMessageModel(Feed feed, String cardPosition, String cardLocation, String profileId, String channelId) {
        if(feed == null || feed.getAttributes() == null){
            return null;
        }
        ArticleMessageModel articleMessageModel = new ArticleMessageModel();
        // Message cards skip setTitleAndDescription, so their title stays the feed title.
        articleMessageModel = populateCardModel(articleMessageModel, feed, cardPosition, cardLocation, profileId,channelId);
        return articleMessageModel;
    }

    /**
     * Generic, so each subclass builder gets its own type back. A null or blank feed title or
     * description becomes "", so bound views never receive null from these two fields. Needs
     * non-null attributes, which every caller here checks first.
     */
    public static <T extends ArticleCardModel> T populateCardModel(T articleCardModel, Feed feed, String cardPosition, String cardLocation, String profileId, String channelId){
        Context context = WeldaTraApplication.getInstance();
        String titleText = StringUtils.isNotBlank(feed.getTitle()) ? feed.getTitle() : "";
        String description = StringUtils.isNotBlank(feed.getDescription()) ? feed.getDescription() : "";
        // Published-at is turned into relative text through DateUtil, using the application
        // instance as the Context.
        String publishedAtText = DateUtil.getRelativeTime(context,feed.getAttributes().getPublishedAt());
        articleCardModel.setFeedItem(feed);
        articleCardModel.setTitleText(titleText);
        articleCardModel.setDescription(description);
        articleCardModel.setFeedSource(feed.getFeedSourcetext());
        articleCardModel.setAttributionText(getLabelButtonText(feed));
        articleCardModel.setPublishedAtText(publishedAtText);
        // The server's viewed flag is used only when StateManager reports content-viewed server
        // status for this context. Otherwise the card always starts unviewed.
        articleCardModel.setViewed(StateManager.isContentViewedServerStatus(context) ? feed.getAttributes().getIsViewed() : false);
        ReactionCounts reactionCounts = feed.getAttributes().getReactionCounts();
        // Only the likes count is kept, and it is 0 when the feed has no reaction counts.
        articleCardModel.setReactionCounts(reactionCounts != null ? reactionCounts.getLikes() : 0 );
        articleCardModel.setCardLocation(cardLocation);
        articleCardModel.setCardPosition(cardPosition);
        articleCardModel.setProfileId(profileId);
        articleCardModel.setChannelId(channelId);
        return articleCardModel;
    }

    /**
     * When the attributes carry a non-blank title, it becomes the title and the raw feed
     * description (not normalized) becomes the description. Otherwise the feed description moves
     * up to the title and the description is cleared. Example: attribute title "" and description
     * "Hello" gives title "Hello" and description "".
     */
    public static void setTitleAndDescription(ArticleCardModel articleCardModel, Feed feed) {
        if(StringUtils.isNotBlank(feed.getAttributes().getTitle())){
            articleCardModel.setTitleText(feed.getAttributes().getTitle());
            articleCardModel.setDescription(feed.getDescription());
        }else{
            articleCardModel.setTitleText(feed.getDescription());
            articleCardModel.setDescription("");
        }
    }

    /**
     * Returns the text of the first button whose type is "label", and only for published feeds.
     * Anything else gives "". Example: buttons [submission, label "Sponsored"] gives "Sponsored".
     */
    public static String getLabelButtonText(Feed feed){
        String attributionText = "";
        if (feed.isPublished()){
                if(feed.getAttributes().getButtons() != null && feed.getAttributes().getButtons().size() > 0){
                    for(ApiButtonModel model : feed.getAttributes().getButtons()) {
                        if(model.getType().equals("label")){
                           return model.getButtonText();
                        }
                    }
                }
        }
        return attributionText;
    }

    /**
     * Square cards are built as CarouselArticleCardModel, a subclass of ArticleCardSquareModel, so
     * they get the carousel paging fields. Their title is not rewritten, so the feed title stays.
     */
    public static ArticleCardSquareModel createSquareArticleCardModel(Feed feed, String cardPosition, String cardLocation, String profileId, String channelId ) {
        if(feed == null || feed.getAttributes() == null){
            return null;
        }
        CarouselArticleCardModel carouselArticleCardModel = new CarouselArticleCardModel();
        carouselArticleCardModel = populateCardModel(carouselArticleCardModel, feed, cardPosition, cardLocation,profileId, channelId );
        return carouselArticleCardModel;
    }

    public static NoteCardModel createNoteCardModel(Feed feed, String cardPosition, String cardLocation, String profileId, String channelId ) {
        if(feed == null || feed.getAttributes() == null){
            return null;
        }
        NoteCardModel noteCardModel = new NoteCardModel();
        noteCardModel = populateCardModel(noteCardModel, feed, cardPosition, cardLocation,profileId, channelId );
        return noteCardModel;
    }

    public static ArticleCardModel createArticleCardPortraitModel(Feed feed, String cardPosition, String cardLocation, String profileId, String channelId ) {
        if(feed == null || feed.getAttributes() == null){
            return null;
        }
        ArticleCardPortraitModel articleCardPortraitModel = new ArticleCardPortraitModel();
        articleCardPortraitModel = populateCardModel(articleCardPortraitModel, feed, cardPosition, cardLocation,profileId, channelId );
        setTitleAndDescription(articleCardPortraitModel, feed);
        return articleCardPortraitModel;
    }

    public static VideoCardModel createVideoCardModel(Feed feed, String cardPosition, String cardLocation, String profileId, String channelId) {
        if(feed == null || feed.getAttributes() == null){
            return null;
        }
        VideoCardModel videoCardModel = new VideoCardModel();
        videoCardModel = populateCardModel(videoCardModel, feed, cardPosition, cardLocation,profileId, channelId );
        // The video duration text comes from the attributes' video object and is set before the
        // title and description are rewritten.
        videoCardModel.setVideoDurationText(feed.getAttributes().getVideo().getDuration());
        setTitleAndDescription(videoCardModel, feed);
        return videoCardModel;
    }
}
