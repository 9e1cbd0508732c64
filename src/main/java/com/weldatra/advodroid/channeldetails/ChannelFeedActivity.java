/*
 * Shows one channel's header (name, description, follower count, background image and colour) and
 * hosts a ChannelFeedChannelFragment-free layout body filled by a ChannelFeedFragment for the
 * channel's feed. onCreate reads the channel id, takes the channel from ChannelCacheManager or
 * else loads it through ChannelRepository, and initViews attaches the binding, toolbar, fragment
 * and animations only after bindChannel has filled feedDataModel. feedDataModel is the shared
 * state: the header binding displays it, the toolbar follow icon reads it, and toggleFollow flips
 * it, persists it on an IO thread and queues a FollowChannelJob. As the app bar collapses,
 * onOffsetChanged fades the title and follow icon in or out around 71% collapse and steps the
 * toolbar tint alpha.
 */
package com.weldatra.advodroid.channeldetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment;
import com.weldatra.advodroid.databinding.ChannelActivityViewModel;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Activity showing a channel's header and its feed
 */
@DeepLink({"sc://channels/{id}", "sc://explore/{id}"})
@AndroidEntryPoint
public class ChannelFeedActivity extends Hilt_ChannelFeedActivity implements AppBarLayout.OnOffsetChangedListener {

    @Inject
    public ChannelCacheManager mChannelCacheManager;
    @Inject
    public ErrorHandler mErrorHandler;
    @Inject
    public ChannelRepository mChannelRepository;

    // Both are built by initAnimations; showAnimation is started on followIcon and titleView
    // together, and so is hideAnimation.
    public Animation showAnimation;
    public Animation hideAnimation;
    // followMenuItem and followIcon are null until onPrepareOptionsMenu runs; showFollowIcon and
    // hideFollowIcon do nothing while followMenuItem is null.
    public MenuItem followMenuItem;
    public ImageView followIcon;
    public TextView titleView;
    // Theme colour from AssetManager, used to tint the join icon and as the fallback header
    // background colour.
    public int tintColor;

    // Taken from the "id" extra; it is also written into feedDataModel and into the fragment's
    // arguments.
    public String channelId;

    public ChannelActivityViewModel binding;
    public ChannelFeedDataModel feedDataModel;
    public boolean isDeepLink;
    // Read only for launches without the deep-link flag, so it stays null for deep-link launches
    // and is passed as null to the fragment and to tracking events.
    public String profileId;
    // Starts false; onOffsetChanged flips it each time it hides or shows the title and follow
    // icon, and the branch it takes depends on its current value.
    public boolean isToolbarIconShown;
    public String channelName;

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;

    @Override
    public boolean isGestureEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return 1100;
    }

    // The "id" and "profile_id" keys are the ones onCreate reads; no deep-link flag is set, so
    // onCreate uses the profile id from this intent.
    public static Intent createIntent(Context context, String channelId, String profileId) {
        Intent intent = new Intent(context, ChannelFeedActivity.class);
        intent.putExtra("id", channelId);
        intent.putExtra("profile_id", profileId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isToolbarIconShown = false;
        feedDataModel = new ChannelFeedDataModel();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_feeds);
        tintColor = AssetManager.getThemeColor(this);

        // A null intent leaves no channel id, so the screen shows the not-found path instead of
        // loading anything.
        final Intent intent = getIntent();
        if (intent != null) {
            channelId = intent.getStringExtra("id");
            // The "is_deep_link_flag" extra is the marker DeepLinkDispatch sets on intents it
            // launches; for those, profileId is not read.
            isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
            if(!isDeepLink){
                profileId = intent.getStringExtra("profile_id");
            }

            // A cache hit binds and builds the views synchronously; on a miss, loadChannel builds
            // them later once the repository emits.
            final ContentChannel channel = mChannelCacheManager.getChannel(channelId);
            if (channel != null) {
                bindChannel(channel);
                initViews();
            } else
                loadChannel();

        } else
            finishWithNotFound();
    }

    // Results are observed on the main thread because both callbacks touch views; the subscription
    // is kept in mCompositeDisposable.
    public final void loadChannel() {
        mCompositeDisposable.add(mChannelRepository.getChannel(channelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannelLoaded,
                        this::onChannelLoadError));
    }

    private void onChannelLoaded(ContentChannel channel) throws Exception {
        bindChannel(channel);
        initViews();
    }

    // A NoSuchElementException shows a toast and calls finish, and the throwable is then still
    // passed to mErrorHandler, which reports API errors to handleApiError.
    private void onChannelLoadError(final Throwable throwable) throws Exception {
        if (throwable instanceof NoSuchElementException) {
            ToastUtil.showShortToast(R.string.channel_not_found);
            finish();
        }
        mErrorHandler.handleError(throwable,
                error -> handleApiError(error));
    }

    // Error code 1000 posts a NoNetworkEvent and goes back, 1001 takes the not-found path, and any
    // other code only produces the debug log line.
    private void handleApiError(final ApiErrorResponse error) {
        Timber.d("Update channels error");
        switch (error.errorCode) {
            case 1000:
                EventBus.getDefault().post(new NoNetworkEvent());
                onBackPressed();
                break;
            case 1001:
                finishWithNotFound();
                break;
        }
    }

    // Must run before initViews, which binds feedDataModel to the layout; the model's id comes
    // from channelId rather than from the channel object.
    public final void bindChannel(ContentChannel channel) {
        channelName = channel.getName();
        feedDataModel.setName(channel.getName());
        feedDataModel.setDescription(channel.getDescription());
        feedDataModel.setFollowing(channel.getIsFollowingChannel());
        feedDataModel.setFollowerCount(channel.getFollowerCount());
        feedDataModel.setBackgroundImageUrl(channel.getCroppedBackgroundImageUrl());
        feedDataModel.setBackgroundColor(parseBackgroundColor(channel));
        feedDataModel.setId(channelId);
    }

    // A null or blank colour falls back to tintColor; otherwise Color.parseColor decodes it, so
    // "#336699" gives 0xFF336699, and an unparseable string throws IllegalArgumentException.
    public final int parseBackgroundColor(ContentChannel channel){
        return (StringUtils.isNotBlank(channel.getBackgroundColor())) ?
                Color.parseColor(channel.getBackgroundColor()) :
                tintColor;
    }

    // The toast appears only while a user session is active; onBackPressed is called either way.
    public final void finishWithNotFound() {
        if (SessionManager.isActive(getApplication()))
            ToastUtil.showToastText(getApplication(), getString(R.string.channel_not_found), Toast.LENGTH_LONG);
        onBackPressed();
    }

    public final void initAnimations() {
        // showAnimation slides in from the bottom with an overshoot, hideAnimation slides down
        // with accelerate-decelerate, and both use the medium duration resource.
        this.showAnimation = AnimationUtils.loadAnimation(this, com.weldatra.cjgc.android.googleplay.R.anim.abc_slide_in_bottom);
        this.showAnimation.setDuration(this.getResources().getInteger(R.integer.animation_duration_medium));
        this.showAnimation.setInterpolator(this, android.R.anim.overshoot_interpolator);
        this.hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        this.hideAnimation.setDuration(this.getResources().getInteger(R.integer.animation_duration_medium));
        this.hideAnimation.setInterpolator(this, android.R.anim.accelerate_decelerate_interpolator);
    }

    // Expects bindChannel to have filled feedDataModel already; binding also gets this activity as
    // its button handler.
    public final void initViews() {
        binding.setData(feedDataModel);
        binding.setButtonHandler(this);

        final Toolbar toolbar = (Toolbar) binding.collapsingToolbar.findViewById(R.id.toolbar_activity_channel);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.appbar.addOnOffsetChangedListener(this);
        // titleView is looked up inside the toolbar, and setTitleAlpha, showFollowIcon and
        // hideFollowIcon all depend on it.
        titleView = (TextView) toolbar.findViewById(R.id.tv_title);

        Bundle bundle = new Bundle();
        bundle.putString("profile_id",profileId);
        bundle.putString("channel_id", channelId);

        // The fragment receives profile_id and channel_id; replace puts it into R.id.body in place
        // of any fragment already there.
        final ChannelFeedFragment fragment = ChannelFeedFragment.newInstance(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.body, fragment)
                .commit();

        initAnimations();
    }


    @Override
    public void onBackPressed() {
        // When no other activity sits below this one in the task, DeeplinkBackstackManagment
        // navigates up to the "menu" tab before the normal back handling runs.
        if (isTaskRoot()) {
            DeeplinkBackstackManagment.navigateUpWithTab(this, "menu");
        }
        super.onBackPressed();
    }

    // The model passed in still holds the follow state from before the tap; every step below is
    // derived from that old value.
    public void toggleFollow(final ChannelFeedDataModel feedDataModel) {
        String strJoinedCount = binding.joinedCount.getText().toString();
        boolean isFollowing = feedDataModel.isFollowing(); // Follow state before update

        // The joined-count text must be a decimal integer or Integer.valueOf throws; for example
        // "12" while following becomes "11", and "12" while not following becomes "13".
        int joinedCount = Integer.valueOf(strJoinedCount);
        if (isFollowing) {
            joinedCount = joinedCount - 1;
        } else {
            joinedCount = joinedCount + 1;
        }
        binding.joinedCount.setText(String.valueOf(joinedCount));

        // The event name comes from the old state, so a tap while following is tracked as an
        // unfollow.
        final FeedTrackEvent trackEvent = new FeedTrackEvent("channel", isFollowing ?
                "ADV:Channel:unfollow" : "ADV:Channel:follow", profileId);
        trackEvent.setChannelId(channelId);
        trackEvent.setTrackingEnabled(true);
        trackEvent.setChannelName(channelName);
        trackEvent.setPosition("0");

        // The flip happens before the job is built, so FollowChannelJob receives the new follow
        // state from feedDataModel.isFollowing().
        feedDataModel.setFollowing(!isFollowing);

        // Writes the repository on an IO thread without waiting for the result; errors are only
        // logged through Timber.
        mCompositeDisposable.add(Completable
                .fromAction(() -> persistFollowState(feedDataModel, isFollowing))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Timber::e));

        mApiJobManagerHandler.getJobManager().addJobInBackground(
                new FollowChannelJob(
                        feedDataModel.getId(),
                        StateManager.getSessionId(WeldaTraApplication.getInstance()),
                        StateManager.getProgramMembershipId(WeldaTraApplication.getInstance()),
                        feedDataModel.isFollowing(),
                        true,
                        trackEvent));
    }

    // isFollowing is the state before the toggle, so !isFollowing is the new state being stored.
    private void persistFollowState(final ChannelFeedDataModel feedDataModel, boolean isFollowing) throws Exception {
        mChannelRepository.setChannelFollowing(feedDataModel.getId(), !isFollowing);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.follow_channel_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs every time the menu is prepared, so the action view and its click listener are
        // created again on each call.
        super.onPrepareOptionsMenu(menu);
        followMenuItem = menu.findItem(R.id.follow_channel_menu_item);
        followMenuItem.setActionView(R.layout.layout_follow_channel_menu);
        followIcon = (ImageView) followMenuItem.getActionView();
        followIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The fade-out runs after the tap, and its end listener swaps the icon to match
                // the new follow state.
                final Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
                toggleFollow(feedDataModel);
                // Adjusts by the new state: a user who was not following with a count of 40 is now
                // following, so the count becomes 41.
                feedDataModel.setFollowerCount(feedDataModel.isFollowing() ? feedDataModel.getFollowerCount() + 1 : feedDataModel.getFollowerCount() - 1);

                followIcon.startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(final Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(final Animation animation) {
                        // Same icon rule as showFollowIcon: the join icon tinted with tintColor
                        // when not following, and the unjoin icon with no tint when following.
                        if (!feedDataModel.isFollowing()) {
                            followIcon.setImageResource(R.drawable.ic_join_channel);
                            followIcon.setColorFilter(tintColor);
                        } else {
                            followIcon.setImageResource(R.drawable.ic_unjoin_channel);
                            followIcon.setColorFilter(null);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(final Animation animation) {
                    }
                });
            }
        });
        // Each prepare ends with the item hidden; showFollowIcon is what makes it visible again
        // once the app bar collapses.
        menu.findItem(R.id.follow_channel_menu_item).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {

            // The toolbar up arrow takes the same path as the back button, including the task-root
            // navigation.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {

        final int maxScroll = appBarLayout.getTotalScrollRange();
        // Ratio of how far the bar has collapsed, for example offset -150 with a scroll range of
        // 200 gives 0.75.
        final float percentage = (float) Math.abs(offset) / (float) maxScroll;
        // With the flag false, the first ratio below 0.71 hides the title and icon and sets the
        // flag true; while it is true, reaching 0.71 or more shows them and sets it back to false.
        if (percentage >= 0.71f &&
                isToolbarIconShown) {
            setTitleAlpha(1);
            showFollowIcon();
            isToolbarIconShown = !isToolbarIconShown;

        } else if (percentage < 0.71f && !isToolbarIconShown) {
            hideFollowIcon();
            setTitleAlpha(0);
            if (followIcon != null)
                followIcon.setVisibility(View.INVISIBLE);
            isToolbarIconShown = !isToolbarIconShown;
        }

        // Runs on every offset callback, whichever branch above was taken.
        updateToolbarTint(percentage);
    }

    public final void updateToolbarTint(float percentage) {
        // Alpha falls as the bar collapses: for example 0.5 gives 0.05; values between the bands,
        // such as 0.295, 0.705 or exactly 0.02, leave the alpha unchanged.
        if (percentage > 0.02f && percentage < 0.29f) {
            binding.toolbarTintView.setAlpha(0.07f);
        } else if (percentage > 0.3f && percentage < 0.7f) {
            binding.toolbarTintView.setAlpha(0.05f);
        } else if (percentage > 0.71f && percentage <= 1) {
            binding.toolbarTintView.setAlpha(0.0f);
        } else if (percentage < 0.02) {
            binding.toolbarTintView.setAlpha(1.0f);
        }
    }

    // Chooses the icon from the current follow state, then restarts the shared showAnimation on
    // both the icon and the title.
    public final void showFollowIcon() {
        if (followMenuItem != null) {
            if (!feedDataModel.isFollowing()) {
                followIcon.setImageResource(R.drawable.ic_join_channel);
                followIcon.setColorFilter(tintColor);
            } else {
                followIcon.setImageResource(R.drawable.ic_unjoin_channel);
                followIcon.setColorFilter(null);
            }
            followMenuItem.setVisible(true);
            followIcon.setVisibility(View.VISIBLE);
            followIcon.clearAnimation();
            followIcon.startAnimation(showAnimation);
            titleView.clearAnimation();
            titleView.startAnimation(showAnimation);
        }
    }

    // Only starts the slide-down; the icon is made invisible by onOffsetChanged, not here.
    public final void hideFollowIcon() {
        if (followMenuItem != null) {
            followIcon.clearAnimation();
            followIcon.startAnimation(hideAnimation);
            titleView.clearAnimation();
            titleView.startAnimation(hideAnimation);
        }
    }

    public final void setTitleAlpha(float alpha) {
        titleView.setAlpha(alpha);
    }

    // Null until bindChannel has run.
    @Override
    public String getToolbarTitle() {
        return channelName;
    }
}
