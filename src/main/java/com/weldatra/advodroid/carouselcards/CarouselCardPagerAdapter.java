/*
 * Pages through the shareable images of one Feed in a ViewPager, one page per image URL. Each page
 * inflates layoutId through data binding and is bound to the feed and its position. One
 * constructor supplies a BindingInterceptor that can adjust each binding; the other supplies a
 * click handler that receives page clicks. hasChangedImages and setFeed let a caller compare a new
 * feed and swap it in.
 */
package com.weldatra.advodroid.carouselcards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

public class CarouselCardPagerAdapter extends PagerAdapter {

    /**
     * getCount and instantiateItem both read this, so it needs attributes before the pager asks
     * for pages.
     */
    public Feed feed;
    public final int layoutId;
    public BindingInterceptor bindingInterceptor;
    public BaseArticleCardClickHandler clickHandler;

    public CarouselCardPagerAdapter(Feed attrFeed, int layoutId,
                                    BindingInterceptor bindingInterceptor) {
        this.feed = attrFeed;
        this.layoutId = layoutId;
        this.bindingInterceptor = bindingInterceptor;
    }

    public CarouselCardPagerAdapter(Feed attrFeed, int layoutId,
                                    BaseArticleCardClickHandler clickHandler) {
        this.feed = attrFeed;
        this.layoutId = layoutId;
        this.clickHandler = clickHandler;
    }

    /**
     * Passes a page click to clickHandler with that page's background image view, the current feed
     * and the page position.
     */
    private void bindBackgroundImage(int position, View view) {
        AspectRatioImageView card = (AspectRatioImageView) view.findViewById(R.id.background);
        clickHandler.onCardClick(card, feed, position);
    }

    public boolean hasChangedImages(Feed newFeed) {
        // Compares the current and new URL collections with equals and returns true when they
        // differ.
        return !this.feed.getAttributes().getShareableImageUrls()
                .equals(newFeed.getAttributes().getShareableImageUrls());
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    @Override
    public int getCount() {
        return feed.getAttributes().getShareableImageUrls().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with the application context and not attached here, because it is
        // added to the container below.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(WeldaTraApplication.getInstance()),
                layoutId,
                container,
                false
        );

        binding.setVariable(BR.data, feed);
        binding.setVariable(BR.position, position);

        // Each shown constructor sets only one of these, so a page gets either the interceptor
        // pass or the click listener.
        if (bindingInterceptor != null)
            bindingInterceptor.onBind(binding);
        if (clickHandler != null)
            binding.getRoot().setOnClickListener((v) -> bindBackgroundImage(position, v));

        container.addView(binding.getRoot());
        // The root view is the page key: isViewFromObject compares it by identity, and destroyItem
        // removes it.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
