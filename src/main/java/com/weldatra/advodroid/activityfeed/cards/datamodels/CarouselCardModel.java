/*
 * Backs a feed card that shows a horizontal carousel of promoted channel cards. The model holds a
 * feed item and its own list of channel cards. bindCarousel sets up the RecyclerView on the first
 * bind, reuses the existing adapter on later binds, and then hands the adapter the card list.
 * applyFollowingLabel tints the following-label icon black and sets it as the text view's leading
 * drawable. getFeedId reads the id from the feed item, so setFeedItem must run before it is
 * called.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class CarouselCardModel extends BaseCardModel{
    public List<CarouselPromotedChannelCard> mCarouselPromotedChannelCards;
    public Feed mFeedItem;
    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }
    public static void bindCarousel(RecyclerView recyclerView,CarouselCardModel dataModel,BaseArticleCardClickHandler clickHandler){
        // Skips the bind entirely when the feed item, its attributes or their card list is null,
        // so the adapter keeps whatever cards it already held. The check is on the attribute
        // cards, while the adapter receives the model's own card list.
        if(dataModel.getFeedItem()==null || dataModel.getFeedItem().getAttributes()==null || dataModel.getFeedItem().getAttributes().getCards()==null){
            return;
        }
        Context context = recyclerView.getContext();
        CarouselCardListAdapter carouselListAdapter = (CarouselCardListAdapter) recyclerView.getAdapter();
        // A recycled RecyclerView already carries its adapter, so the divider, the horizontal
        // layout manager and the adapter are set only on the first bind. Setting them on every
        // bind would add one more divider decoration each time.
        if (carouselListAdapter == null) {
            carouselListAdapter = new CarouselCardListAdapter(dataModel.getProfileId(),dataModel.getChannelId(),false,true, ApplicationConstants.ShortListType.FEED_CAROUSEL,dataModel.getCardLocation(),clickHandler);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, RecyclerView.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.feed_divider));
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
            recyclerView.setAdapter(carouselListAdapter);
        }
        // On a move gesture the carousel asks its parent not to intercept the rest of the touch
        // stream, so a horizontal drag stays with the carousel instead of going to a scrolling
        // parent. Returning false leaves the RecyclerView's own touch handling in place.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                int action = e.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                /*no-op*/

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                /*no-op*/
            }
        });


        // Runs on every bind that passes the null check and after the adapter exists, so a reused
        // adapter gets the current model's cards.
        carouselListAdapter.setCards(dataModel.getCarouselPromotedChannelCards());

    }

    public static void applyFollowingLabel(TextView tv, CarouselCardModel dataModel){
        Drawable d = ContextCompat.getDrawable(tv.getContext(), R.drawable.following_label);
        int color = ContextCompat.getColor(tv.getContext(),R.color.black);
        // mutate gives this drawable its own state, so the black tint does not change other
        // drawables loaded from the same resource.
        UIUtil.tintDrawable(d.mutate(),color);
        tv.setCompoundDrawablesWithIntrinsicBounds(d,null,null,null);
    }

    public List<CarouselPromotedChannelCard> getCarouselPromotedChannelCards() {
        return mCarouselPromotedChannelCards;
    }

    public void setCarouselPromotedChannelCards(List<CarouselPromotedChannelCard> carouselPromotedChannelCards) {
        this.mCarouselPromotedChannelCards = carouselPromotedChannelCards;
    }

    public void setFeedItem(Feed feedItem) {
        this.mFeedItem = feedItem;
    }
    @Override
    public String getFeedId() {
        // Throws if no feed item has been set.
        return mFeedItem.getId();
    }
}
