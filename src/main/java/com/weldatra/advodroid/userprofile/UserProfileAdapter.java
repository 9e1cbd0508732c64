/*
 * Holds the user profile screen's list of cards and maps each card model to its layout. Callers
 * feed data through setRecentCards and setFollowingCards, which create the recent short list and
 * following carousel models on first use and add them to the inherited item list. Empty data
 * switches a card to its empty state. resetCards takes both out of the list and shows a private
 * profile card instead. At bind time every row gets its position and both click handlers, so
 * layouts can route clicks to UserProfileClickHandler and BaseArticleCardClickHandler.
 */
package com.weldatra.advodroid.userprofile;

import android.app.Activity;
import android.view.ViewGroup;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.userprofile.cards.UserProfileCarouselCardModel;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import javax.inject.Inject;

public class UserProfileAdapter extends MultiTypeDataBoundAdapter {

    @Inject
    public CacheManager mCacheManager;

    @Inject
    public EventQueue mEventQueue;

    /**
     * Profile whose cards are shown; passed to the card models and compared with the stored user
     * value to mark the user's own cards.
     */
    public String userId;

    /**
     * Created lazily by ensureRecentCard and kept after resetCards even once it has been removed
     * from the list.
     */
    public ShortListCardModel recentShortList;

    public UserProfileCarouselCardModel followingCarouselCard;

    public ShortListCardModel privateProfileShortList;

    public BaseArticleCardClickHandler articleClickHandler;

    public UserProfileClickHandler clickHandler;

    public UserProfileAdapter(String userId, BaseArticleCardClickHandler articleClickHandler, Activity activity, UserProfileClickHandler clickHandler) {
        // Injection runs before the fields are assigned, so mCacheManager and mEventQueue are
        // already set when the constructor finishes.
        WeldaTraApplication.getAppInjectionComponent().injectUserProfileAdapter(this);
        this.userId = userId;
        this.articleClickHandler = articleClickHandler;
        this.clickHandler = clickHandler;
    }



    /**
     * Requires recentShortList to exist; it also clears the cards, not just the flag.
     */
    public final void showRecentEmptyState() {
        recentShortList.setShowEmptyState(true);
        recentShortList.setShortListCards(null);
    }

    /**
     * Unlike the recent card, the carousel keeps its existing cards and only flags the empty
     * state; requires followingCarouselCard to exist.
     */
    public final void showFollowingEmptyState() {
        followingCarouselCard.setShowEmptyState(true);
    }


    /**
     * The list must be non-null; an empty list shows the empty state instead of cards.
     */
    public void setRecentCards(List<ShortListCardDataModel> shortListCardDataModels) {
        if( recentShortList == null ) ensureRecentCard();
        if( !shortListCardDataModels.isEmpty() ) {
            recentShortList.setShowEmptyState(false);
            recentShortList.setShortListCards(shortListCardDataModels);
        }
        else {
            showRecentEmptyState();
        }
    }

    public void setFollowingCards(List<CarouselPromotedChannelCard> dataList, String userId) {
        if( followingCarouselCard == null ) ensureFollowingCard();
        if( !dataList.isEmpty() ) {
            followingCarouselCard.setShowEmptyState(false);
            // Data has arrived, so the carousel's loading animation is stopped before its cards
            // are set.
            followingCarouselCard.setStopLoadingAnimation(true);
            followingCarouselCard.setCards(dataList);

            // Uses the userId argument, not the field set in the constructor.
            followingCarouselCard.setProfileId(userId);
        }
        else {
            showFollowingEmptyState();
        }
    }

    public final boolean containsItem(Object object) {
        // mItems is the inherited item list; while it is null, nothing counts as contained.
        if( mItems != null ) {
            return mItems.contains(object);
        }
        return false;
    }


    // Removes the regular profile cards and shows the private profile card instead
    public void resetCards() {
        // The old models stay in their fields, so later ensure calls return early and do not put
        // them back in the list.
        if( followingCarouselCard != null ) {
            removeObject(followingCarouselCard);
            followingCarouselCard.setCards(null);
        }
        if( recentShortList != null ) {
            removeObject(recentShortList);
            recentShortList.setShortListCards(null);
        }
        // The private card is built once; later resets re-add the same model only when it is
        // missing, so it never appears twice.
        if( privateProfileShortList == null ) {
            privateProfileShortList = new ShortListCardModel(ApplicationConstants.ShortListType.PRIVATE_PROFILE, null, userId, null);
            addItem(privateProfileShortList);

            privateProfileShortList.setStopLoadingAnimation(true);
            privateProfileShortList.setShowEmptyState(true);
        }
        else if( !containsItem(privateProfileShortList)) {
            addItem(privateProfileShortList);
        }
    }



    @Override
    public void bindItem(DataBoundViewHolder holder, int position, List payloads) {

        super.bindItem(holder, position, payloads);

        // Set after the base binding so every row gets its position and both handlers; a layout
        // that declares none of these variables ignores them.
        holder.binding.setVariable(BR.position, position);
        holder.binding.setVariable(BR.profileClickHandler, clickHandler);
        holder.binding.setVariable(BR.buttonHandler, articleClickHandler);
    }

    @Override
    public int resolveViewType(int position) {

        // Layout resource ids serve as view types, and any other model type yields 0.
        Object object = getItem(position);

        if( object instanceof ShortListCardModel) {
            return R.layout.user_profile_shortlist_card;
        }
        else if( object instanceof UserProfileCarouselCardModel ) {
            return R.layout.user_profile_carousel_card;
        }
        else if( object instanceof ProfileGroupInfoShortListCardModel ) {
            return R.layout.user_profile_group_info_shortlist_card;
        }
        return 0;
    }

    @Override
    public DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return super.onCreateViewHolder(parent, viewType);
    }


    public void ensureRecentCard() {
        // A second call keeps the existing model and does not add it again.
        if( recentShortList != null ) return;

        // Wraps the shared article click handler in a new one tagged with the RECENT short list
        // type.
        recentShortList = new ShortListCardModel(ApplicationConstants.ShortListType.RECENT, new BaseArticleCardClickHandler(articleClickHandler, ApplicationConstants.ShortListType.RECENT), userId, "recent_activity");
        // Marks the card as the signed-in user's own when userId matches the value stored for the
        // app.
        recentShortList.setIsCurrentUser(UserUtils.isSameAsStoredValue(userId, WeldaTraApplication.getInstance()));
        addItem(recentShortList);
    }

    /**
     * Same lazy, one-time creation as ensureRecentCard, for the following carousel.
     */
    public void ensureFollowingCard() {
        if( followingCarouselCard != null ) return;

        followingCarouselCard = new UserProfileCarouselCardModel(ApplicationConstants.ShortListType.FOLLOWING);
        followingCarouselCard.setIsCurrentUser(UserUtils.isSameAsStoredValue(userId, WeldaTraApplication.getInstance()));
        addItem(followingCarouselCard);
    }


}
