/*
 * Square carousel article card. It keeps a 1-based current page in an ObservableInt, counts the
 * feed's background images, and loads one image for each pager page. setupCarouselPager hides the
 * pager when there are no images. Otherwise it creates, replaces or updates a
 * CarouselCardPagerAdapter depending on whether the images changed, links the tab indicators, and
 * records each page it shows as viewed on the feed.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import com.weldatra.advodroid.carouselcards.CarouselCardPagerAdapter;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class CarouselArticleCardModel extends ArticleCardSquareModel {

    /**
     * 1-based: pager index 0 shows as page 1.
     */
    public ObservableInt currentPage = new ObservableInt(1);

    public int getBackgroundImageCount(){
        // Gives 0 when the feed, its attributes or the URL list is missing, instead of failing.
        return (mFeedItem == null || mFeedItem.getAttributes() == null || mFeedItem.getAttributes().getBackgroundImageUrls()  == null) ? 0 : mFeedItem.getAttributes().getBackgroundImageUrls().size();
    }

    /**
     * adapterPos must be a valid index into imageUrls.
     */
    public static void loadCarouselBackground(ImageView backGroundImageView, ProgressBar progressBar, List<ImageUrl> imageUrls, int adapterPos) {

        Context mContext = backGroundImageView.getContext();
        Glide.with(backGroundImageView).clear(backGroundImageView);
        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);

        // Shows the carousel background color while loading and the overlay color as the fallback
        // when the URL is null. Decoded resources are cached on disk.
        RequestOptions options = new RequestOptions().placeholder(R.color.carousel_article_card_bg)
                .fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).fallback(R.color.article_card_overlay);
        GlideLoader.loadIntoView(mContext, options, imageUrls.get(adapterPos).getUrl(), backGroundImageView, new BaseRequestListener<Drawable>() {
            @Override
            public void onComplete() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailed() {
                // On failure the image view is hidden.
                backGroundImageView.setVisibility(View.GONE);
            }

        });

    }

    public static void setupCarouselPager(final ViewPager viewPager, final CarouselArticleCardModel multicardsData,
                                          final BaseArticleCardClickHandler cardClickHandler,
                                          TabLayout tabLayout, ScBottomActionBar carouselSquareBottomBar) {

        // With no displayable images, both the pager and its tab indicator are hidden.
        if (!multicardsData.mFeedItem.hasImagesForDisplay()) {
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        } else {
            // Each bind resets the page counter to 1, to match the pager starting over.
            multicardsData.currentPage.set(1);
            viewPager.setVisibility(View.VISIBLE);
            // First bind: image 0 is recorded as viewed here because the page listener below
            // reports only later page changes.
            if (viewPager.getAdapter() == null) {
                multicardsData.mFeedItem.addViewedImagesPosition(0);
                viewPager.setVisibility(View.VISIBLE);
                tabLayout.setupWithViewPager(viewPager, true);
                // The adapter is built from the bottom bar's feed, not from
                // multicardsData.mFeedItem.
                CarouselCardPagerAdapter carouselCardPagerAdapter = new CarouselCardPagerAdapter(carouselSquareBottomBar.getFeed(), R.layout.carousel_article_card_item, cardClickHandler);
                viewPager.setAdapter(carouselCardPagerAdapter);
            } else if(((CarouselCardPagerAdapter)viewPager.getAdapter()).hasChangedImages(carouselSquareBottomBar.getFeed())) {
                CarouselCardPagerAdapter carouselCardPagerAdapter = new CarouselCardPagerAdapter(carouselSquareBottomBar.getFeed(), R.layout.carousel_article_card_item, cardClickHandler);
                viewPager.setAdapter(carouselCardPagerAdapter);
            } else {
                ((CarouselCardPagerAdapter) viewPager.getAdapter()).setFeed(carouselSquareBottomBar.getFeed());
            }

            // Clears old listeners so rebinding a recycled pager does not stack listeners that
            // each update the counter.
            viewPager.clearOnPageChangeListeners();
            // Links the tabs again after any adapter change, so the indicator matches the current
            // page count.
            tabLayout.setupWithViewPager(viewPager, true);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Example: swiping to the third image gives position 2, which sets page 3 and
                    // records 2 as viewed.
                    multicardsData.currentPage.set(position + 1);
                    multicardsData.mFeedItem.addViewedImagesPosition(position);

                }
            });
        }
    }


}
