/*
 * Activity that shows every image of a feed item in a swipeable pager, with an indicator, caption
 * and bottom action bar, and closes on a downward swipe or on back. createIntent passes only the
 * feed id and a position. onCreate looks the feed up in the shared LRU cache and finishes at once
 * if it is missing or has no shareable image urls. After setup it observes the repository and
 * refreshes the binding and action bar whenever a newer copy of the feed arrives. Taps on pages,
 * wired through onBind, toggle the overlay.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.carouselcards.CarouselCardPagerAdapter;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.CarouselFullScreenItemBinding;
import com.weldatra.advodroid.databinding.SliderImageViewBinding;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Full-screen gallery of the images of a content_image post, with its caption and action bar.
 */
@AndroidEntryPoint
public class SliderImageView extends Hilt_SliderImageView implements BindingInterceptor<Feed> {

    @Inject
    public FeedDataRepository feedDataRepository;

    public SliderImageViewBinding binding;
    public Feed feed;
    /**
     * Holds subscriptions made by the action click handler; cleared in onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context, Feed feed, int position) {
        Intent intent = new Intent(context, SliderImageView.class);
        // Only the id travels in the intent. onCreate reads the feed from the cache under this id,
        // so it has to be cached before launching.
        intent.putExtra("feed_id", feed.getAttributes().getId());
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    public boolean isGestureEnabled() {
        return true;
    }

    @Override
    public DismissDirectionEnum getDismissDirection() {
        return DismissDirectionEnum.DOWN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the entry was evicted, the lookup returns null and the screen closes with a toast.
        feed = (Feed) Cache.getInstance().getLruCache().get(getIntent().getStringExtra("feed_id"));
        if (feed == null || feed.getAttributes().getShareableImageUrls() == null) {
            ToastUtil.showToastResId(this, R.string.error_unable_to_show_feed_content, Toast.LENGTH_SHORT);
            finish();
            return;
        }
        // The layout is set only after the checks, so an activity that finishes early never
        // inflates it.
        binding = DataBindingUtil.setContentView(this, R.layout.slider_image_view);
        binding.setData(feed);
        ScBottomActionBar bottomBar = new ScBottomActionBar();
        bottomBar.setFeed(feed);
        bottomBar.setPosition(Color.WHITE);
        bottomBar.setCommentTint(R.color.white);
        bottomBar.setReactionTint(R.color.white);
        binding.setBottomBarData(bottomBar);
        // channel_id, location and profile_id are optional extras; getStringExtra returns null for
        // any that are absent.
        binding.setBottomBarButtonHandler(new SCActionClickHandler(getIntent().getStringExtra("channel_id"),
                getIntent().getStringExtra("location"), getIntent().getStringExtra("profile_id"), true, disposables));
        // Passing this as the BindingInterceptor makes the adapter call onBind for each page
        // binding.
        binding.viewPager.setAdapter(new CarouselCardPagerAdapter(feed, R.layout.carousel_full_screen_item, this));
        binding.sliderIndicator.setupWithViewPager(binding.viewPager);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        // Null values are ignored and the last feed stays shown.
        feedDataRepository.observeFeed(feed.getFeedItemId()).observe(this, loadedFeed -> {
            if (loadedFeed != null) {
                feed = loadedFeed;
                bottomBar.setFeed(loadedFeed);
                binding.setData(loadedFeed);
                // Set again so the binding picks up the bottomBar object that now holds the new
                // feed.
                binding.setBottomBarData(bottomBar);
            }
        });
    }

    @Override
    public void onBind(ViewDataBinding itemBinding) {
        ((CarouselFullScreenItemBinding) itemBinding).setClickHandler(clicked -> toggleOverlay());
    }

    /** A tap on an image hides or shows the caption, indicator and action bar. */
    public void toggleOverlay() {
        // The back button's visibility is the reference for every overlay part: if it is visible,
        // all are hidden, and otherwise all are shown.
        int visibility = binding.backButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.backButton.setVisibility(visibility);
        binding.sliderIndicator.setVisibility(visibility);
        // The caption appears only when the description has non-blank text; otherwise it stays
        // hidden on both toggles.
        binding.captionView.setVisibility(StringUtils.isNotBlank(feed.getDescription()) ? visibility : View.GONE);
        binding.divider.setVisibility(visibility);
        binding.bottomactionbar.getRoot().setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit animation with slide_down, matching the downward dismiss direction.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public void onDestroy() {
        // Cleared before super so the action handler's pending work is dropped.
        disposables.clear();
        super.onDestroy();
    }
}
