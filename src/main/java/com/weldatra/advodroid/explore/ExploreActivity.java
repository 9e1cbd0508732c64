/*
 * Shows a paged list of channel cards that the user can follow or unfollow, and opens search from
 * the toolbar. onCreate wires the adapter and observes a paged list built from the repository.
 * syncChannels asks the repository to sync, both at start and on pull-to-refresh. The observed
 * list and the sync callbacks together pick the view state. A follow tap updates the card model in
 * place, then sends the change through the repository and a background job. Every subscription
 * goes into one CompositeDisposable, which is disposed in onDestroy.
 */
package com.weldatra.advodroid.explore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.paging.MultiTypeDataBoundPagingAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.databinding.ExploreActivityBinding;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.FollowChannelJob;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Lists the program's channels to explore and follow
 */
@AndroidEntryPoint
public class ExploreActivity extends Hilt_ExploreActivity implements ChannelsClickListener {

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    public ChannelRepository mChannelRepository;
    @Inject
    public ErrorHandler mErrorHandler;

    public ExploreActivityBinding binding;
    public MultiTypeDataBoundPagingAdapter<ExploreChannelCardModel, ViewDataBinding> adapter;
    /**
     * Collects the sync and follow subscriptions so onDestroy can cancel all pending ones at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_explore);
        setSupportActionBar(binding.toolbarExplore);
        // The default toolbar title is hidden because appbarTitle shows the tab name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.appbarTitle.setText(R.string.tab_explore);
        binding.searchCardView.setOnClickListener(this::openSearch);
        binding.searchIcon.setOnClickListener(this::openSearch);

        // Cards are matched by channel id. A matched card is rebound only when its following
        // state, follower count or title differs, so changes to other model fields do not redraw
        // it.
        adapter = new MultiTypeDataBoundPagingAdapter<ExploreChannelCardModel, ViewDataBinding>(new DiffUtil.ItemCallback<ExploreChannelCardModel>() {
            @Override
            public boolean areItemsTheSame(ExploreChannelCardModel oldItem, ExploreChannelCardModel newItem) {
                return StringUtils.equals(oldItem.getChannelId(), newItem.getChannelId());
            }

            @Override
            public boolean areContentsTheSame(ExploreChannelCardModel oldItem, ExploreChannelCardModel newItem) {
                return oldItem.isFollowingChannel() == newItem.isFollowingChannel()
                        && oldItem.getFollowerCount() == newItem.getFollowerCount()
                        && StringUtils.equals(oldItem.getTitle(), newItem.getTitle());
            }
        }) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.channel_explore_card;
            }

            @Override
            public void bindWithPayloads(DataBoundViewHolder holder, int position, List<Object> payloads) {
                // Payloads are dropped so every update binds the full item. The activity is then
                // set as buttonHandler, so the card's follow button reaches onFollowClick here.
                super.bindWithPayloads(holder, position, Collections.emptyList());
                holder.binding.setVariable(BR.buttonHandler, ExploreActivity.this);
            }
        };
        binding.exploreFeed.setLayoutManager(new LinearLayoutManager(this));
        binding.exploreFeed.setAdapter(adapter);
        // State 3 stays on screen until a non-empty page arrives (state 0) or a sync finishes with
        // nothing listed (state 2 on success, 1 on failure).
        binding.multiState.setViewState(3);

        // Builds pages of 20 cards from the repository's data source for this key. Each new
        // PagedList reaches onChannelsLoaded while the activity's lifecycle is active.
        new LivePagedListBuilder<>(mChannelRepository.getExploreCardsFactory("channel_explore"), 20)
                .build()
                .observe(this, this::onChannelsLoaded);

        binding.swipeContainer.setOnRefreshListener(this::syncChannels);
        // The first sync runs at once, along the same path that pull-to-refresh takes.
        syncChannels();
    }

    /**
     * An empty list leaves the view state unchanged, so the empty or error state set by the sync
     * callbacks is not overwritten.
     */
    public final void onChannelsLoaded(PagedList<ExploreChannelCardModel> channels) {
        adapter.submitList(channels);
        if (!channels.isEmpty()) {
            binding.multiState.setViewState(0);
        }
    }

    public final void syncChannels() {
        // The sync runs on the io scheduler and reports on the main thread, because both callbacks
        // touch views.
        disposables.add(mChannelRepository.syncChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannelsSynced, this::onSyncError));
    }

    private void onChannelsSynced() {
        binding.swipeContainer.setRefreshing(false);
        // The empty state is shown only when nothing is listed; cards already on screen stay
        // visible.
        if (adapter.getItemCount() == 0) {
            binding.multiState.setViewState(2);
        }
    }

    private void onSyncError(Throwable throwable) {
        binding.swipeContainer.setRefreshing(false);
        // With cards already listed, a failed sync leaves them on screen and only stops the
        // refresh spinner.
        if (adapter.getItemCount() == 0) {
            binding.multiState.setViewState(1);
        }
        // The error also goes to the shared handler; the lambda only logs its error code.
        mErrorHandler.handleError(throwable, error -> Timber.d("Explore channels error %s", error.errorCode));
    }

    private void openSearch(View view) {
        Intent searchIntent = DeeplinkHandler.createIntent(this);
        // Builds a search link with category=search and sends it through the deep-link entry
        // point, instead of opening a screen directly.
        searchIntent.setData(Uri.parse(RouteHelper.buildLinkForType(Route.RouteType.SEARCH, Collections.singletonMap("category", "search"))));
        startActivity(searchIntent);
    }

    @Override
    public void onFollowClick(View view, ExploreChannelCardModel model) {
        // The model is flipped and its count adjusted before any request is made. For example, 10
        // followers while not following becomes following with 11, and a second tap returns it to
        // 10.
        boolean following = !model.isFollowingChannel();
        model.setFollowingChannel(following);
        model.setFollowerCount(model.getFollowerCount() + (following ? 1 : -1));

        // The tracking action name follows the new state: follow when now following, unfollow
        // otherwise.
        FeedTrackEvent trackEvent = new FeedTrackEvent(model.getLocation(),
                following ? "ADV:Channel:follow" : "ADV:Channel:unfollow", model.getProfileId());
        trackEvent.setChannelId(model.getChannelId());
        trackEvent.setChannelName(model.getTitle());
        trackEvent.setTrackingEnabled(true);

        // The change travels two ways: a repository call whose errors are only logged, and a
        // background job that carries the session and membership ids and the tracking event.
        disposables.add(mChannelRepository.followChannel(model.getChannelId(), following)
                .subscribe(() -> { }, Timber::e));
        mApiJobManagerHandler.getJobManager().addJobInBackground(new FollowChannelJob(
                model.getChannelId(),
                StateManager.getSessionId(WeldaTraApplication.getInstance()),
                StateManager.getProgramMembershipId(WeldaTraApplication.getInstance()),
                following,
                true,
                trackEvent));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops sync and follow callbacks from touching views after the activity
        // is torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
