/*
 * Feeds a RecyclerView with promoted-channel cards, adding an optional header card at the top and,
 * for the FOLLOWING shortlist, a footer card at the end. setCards builds that list and hands it to
 * replaceAll. resolveViewType maps each item's class to a layout, and bindItem attaches the shared
 * click handler to every bound row. The constructor asks the application injection component to
 * fill mCacheManager, so that component must exist before an adapter is built.
 */
package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselHeaderCard;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarouselCardListAdapter extends MultiTypeDataBoundAdapter {

    /**
     * One handler shared by all rows; bindItem binds it as buttonHandler.
     */
    public BaseArticleCardClickHandler cardClickHandler;
    public String feedTitle;
    public String feedDescription;
    public boolean showHeader;
    public boolean isFollowing;
    public ApplicationConstants.ShortListType shortListType;
    public String feedSubjectId;

    @Inject
    public CacheManager mCacheManager;

    public CarouselCardListAdapter(String feedTitle, String feedDescription,
                                   boolean isFollowing, boolean showHeader,
                                   ApplicationConstants.ShortListType shortListType,
                                   String subjectId,
                                   BaseArticleCardClickHandler cardClickHandler) {
        this.showHeader = showHeader;
        this.isFollowing = isFollowing;
        this.shortListType = shortListType;
        this.feedTitle = feedTitle;
        this.feedDescription = feedDescription;
        this.feedSubjectId = subjectId;
        this.cardClickHandler = cardClickHandler;
        // Injection runs after all other fields are set, and mCacheManager stays null until this
        // call returns.
        WeldaTraApplication.getAppInjectionComponent().injectCarouselCardListAdapter(this);
    }

    @Override
    public void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // This runs after the parent binding, so every row layout gets the handler under
        // buttonHandler whatever its item type.
        holder.binding.setVariable(BR.buttonHandler, cardClickHandler);
    }

    @Override
    public int resolveViewType(int position) {
        Object item = getItem(position);

        // A null entry is shown with the loading layout.
        if (item == null) {
            return R.layout.assistant_landing_loading;
        } else if (item instanceof CarouselPromotedChannelCard) {
            return R.layout.promoted_channel_list_card;
        } else if (item instanceof CarouselHeaderCard) {
            return R.layout.carousel_header_card;
        } else if (item instanceof CarouselFollowingSLFooterModel) {
            return R.layout.carousel_following_footer_card;
        }

        // Items of any other class give view type 0.
        return 0;
    }

    public void setCards(List<CarouselPromotedChannelCard> cardList) {
        // The cards are copied into a raw List, so header and footer models of other types can be
        // added without changing the caller's list. For example, 3 cards with showHeader true and
        // the FOLLOWING type give 5 items: header, cards 0 to 2, then footer.
        List displayCardList = new ArrayList<>(cardList);
        if (showHeader) {
            int position = 0;
            displayCardList.add(position, new CarouselHeaderCard());
        }

        if (ApplicationConstants.ShortListType.FOLLOWING.equals(shortListType)) {
            displayCardList.add(new CarouselFollowingSLFooterModel());
        }

        replaceAll(displayCardList);
    }

}
