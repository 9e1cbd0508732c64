/*
 * Profile card model for a horizontal carousel of promoted channel cards. setCards stores the list
 * and notifies the cards property. bindCardList pushes the list into a CarouselCardListAdapter
 * created on the first bind. The empty-state and title helpers draw the rest of the card, reusing
 * the shortlist empty-state rules.
 */
package com.weldatra.advodroid.userprofile.cards;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.base.BaseUserProfileCardModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class UserProfileCarouselCardModel extends BaseUserProfileCardModel {
    public List<CarouselPromotedChannelCard> mCards;

    public UserProfileCarouselCardModel(ApplicationConstants.ShortListType shortListType) {
        mShortLisType = shortListType;
    }

    public static void bindCardList(RecyclerView recyclerView, List<CarouselPromotedChannelCard> cards,
                                    ApplicationConstants.ShortListType shortListType, String profileId,
                                    BaseArticleCardClickHandler clickHandler) {
        // A null list leaves the current adapter and its cards unchanged.
        if (cards == null) {
            return;
        }
        CarouselCardListAdapter adapter = (CarouselCardListAdapter) recyclerView.getAdapter();
        // The adapter and the horizontal layout manager are created once. Later calls only replace
        // the cards, so a different type, profile id or click handler passed after that has no
        // effect.
        if (adapter == null) {
            adapter = new CarouselCardListAdapter(null, null, ApplicationConstants.ShortListType.FOLLOWING.equals(shortListType),
                    false, shortListType, profileId, clickHandler);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }
        adapter.setCards(cards);
    }

    public static void bindEmptyState(SCMultiStateView multiStateView, boolean showEmptyState, UserProfileCarouselCardModel model) {
        // Uses the same empty-state logic and texts as the shortlist card, chosen from this
        // model's type.
        ShortListCardModel.shortListEmptyState(multiStateView, showEmptyState, model);
    }

    public static void bindTitle(TextView title, ImageView titleIcon, UserProfileCarouselCardModel model) {
        // Every model gets the same title and icon.
        title.setText(R.string.profile_following_title);
        titleIcon.setImageResource(R.drawable.following_label);
    }

    public List<CarouselPromotedChannelCard> getCards() {
        return mCards;
    }

    public void setCards(List<CarouselPromotedChannelCard> cards) {
        // Announces the change so that bindings on cards run again.
        mCards = cards;
        notifyPropertyChanged(BR.cards);
    }

    @Override
    public String getCardType() {
        return "carousel";
    }
}
