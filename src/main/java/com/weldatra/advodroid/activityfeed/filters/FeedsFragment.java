/*
 * Hosts the feed tabs. Filters from StateManager become one page each in a ViewPager behind a
 * TabLayout, with a badge on tabs whose filter has unviewed items. loadFilters chooses between
 * rebuilding the pager through showFilters and only refreshing badges, and it runs on activity
 * creation and on membership-change events. Pull-to-refresh and forced-update events clear cached
 * program data and set state that makes the next load rebuild. A filter requested before the tabs
 * exist is held in pendingFilter and selected once populateFilters builds them.
 */
package com.weldatra.advodroid.activityfeed.filters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.FeedsCacheManager;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModel;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.FeedFiltersSelectEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class FeedsFragment extends Hilt_FeedsFragment implements BottomNavigationTab {

    public String profileId;
    public String channelId;
    public FeedsFilterPagerAdapter pagerAdapter;

    /**
     * Inflated in onCreateView; the methods that set up views assume it is already set.
     */
    public FeedsFragmentViewModel binding;

    //indicates the selected  page index that is stored temporarily
    public int savedPageIndex = 0;

    /**
     * Set by a forced UpdateFeedEvent so the next loadFilters rebuilds the pager even if the
     * filters match; loadFilters clears it.
     */
    public boolean refreshPending = false;

    /**
     * Filter to select once tabs exist; populateFilters applies it and then clears it.
     */
    public FeedFilter pendingFilter;

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    public FeedRepository mFeedRepository;

    @Inject
    public FeedsCacheManager mFeedsCacheManager;

    /**
     * While a finger moves on the pager, the swipe-to-refresh container is disabled so the drag
     * cannot start a refresh; up or cancel enables it again. Returning false lets the pager still
     * handle the touch.
     */
    private boolean onViewPagerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                binding.swipeContainer.setEnabled(false);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                binding.swipeContainer.setEnabled(true);
                break;
        }
        return false;
    }

    private void onRefreshRequested() {
        // The current page is saved so setupViewPager can reopen it after the filters are rebuilt.
        savedPageIndex = binding.feedsViewpager.getCurrentItem();
        clearAppCache();
        // Also clears the feed cache parameters.
        mFeedsCacheManager.getCacheParams().clear();
    }

    private void openSearch(View view) {
        // Opens search by building a search deeplink with category "search" and starting it
        // through DeeplinkHandler, then logs the tap.
        Intent searchIntent = DeeplinkHandler.createIntent(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("category", "search");

        String searchDeeplink = RouteHelper.buildLinkForType(Route.RouteType.SEARCH, params);
        searchIntent.setData(Uri.parse(searchDeeplink));

        startActivity(searchIntent);

        AssistantAnalytics.trackLocation("home", "ADV:Search:tap");
    }

    @Override
    public BaseFragmentToolbarBinding getToolbarBinding() {
        return binding.toolbarFeed;
    }

    @Override
    public View getContainerView() {
        return binding.container;
    }

    @Override
    public void refreshUi() {
        super.refreshUi();
    }

    /**
     * Compares only by position and type: [news, events] matches [news, events] even if labels or
     * counts differ, but it does not match [events, news] or a list of another size.
     */
    public final boolean filtersMatch(List<FeedFilter> feedFilters) {
        List<FeedFilter> currentFilters = pagerAdapter.getFilters();
        if (currentFilters.size() != feedFilters.size()) {
            return false;
        }

        for (int i = 0; i < currentFilters.size(); i++) {
            FeedFilter current = currentFilters.get(i);
            FeedFilter feedFilter = feedFilters.get(i);

            if (!StringUtils.equals(current.getType(), feedFilter.getType())) {
                return false;
            }
        }

        return true;
    }

    public final void clearFeedRepository() {
        // Subscribed without handlers, so the removal is started and its result is ignored.
        mFeedRepository.removeFeed(null).subscribe();
    }

    /**
     * Case-insensitive match of filterType against the filter tagged on each tab. A blank type, a
     * null binding or no match all give 0, so the first tab is the fallback.
     */
    public final int findTabIndexForType(String filterType) {
        int tabIndex = 0;

        if (StringUtils.isNotBlank(filterType) && binding != null) {
            for (int i = 0, count = binding.tabLayout.getTabCount(); i < count; ++i) {
                FeedFilter buttonFilter = (FeedFilter) binding.tabLayout.getTabAt(i).getTag();
                if ((buttonFilter != null) && StringUtils.equalsIgnoreCase(buttonFilter.getType(), filterType)) {
                    tabIndex = i;
                    break;
                }
            }
        }
        return tabIndex;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void populateFilters(List<FeedFilter> feedFilters) {
        // An empty list returns before the pager is touched, so any existing pages stay.
        if (feedFilters.isEmpty()) {
            return;
        }

        setupViewPager(feedFilters);

        // Set again on each rebuild, replacing the previous listener.
        binding.feedsViewpager.setOnTouchListener((v, event) -> onViewPagerTouch(v, event));

        try {
            setupTabs();
        } catch (Exception exception) {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            if (feedFilters.size() < 2) {
                binding.tabLayout.setVisibility(View.GONE);
                binding.shadow.setVisibility(View.GONE);
            } else {
                binding.tabLayout.setVisibility(View.VISIBLE);
                binding.shadow.setVisibility(View.VISIBLE);
            }
        }

        // A selection requested through selectFilterWhenReady before the tabs existed is applied
        // now and then dropped.
        FeedFilter toSelect = pendingFilter;
        if (toSelect != null) {
            selectTab(toSelect);

            pendingFilter = null;
        }
    }

    /**
     * Shows a badge in the brand color while the filter's unviewedCount is above zero and removes
     * it at zero; a null tab gets no callback.
     */
    public final void observeUnviewedBadge(FeedFilter filter, TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }

        filter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Property id 187 is the one updateUnviewedBadges notifies after changing a count.
                if (propertyId == 187) {
                    if (filter.unviewedCount > 0) {
                        BadgeDrawable badge = tab.getOrCreateBadge();
                        badge.setBackgroundColor(AssetManager.getBrandColor(getContext()));
                        badge.setVisible(true);
                    } else {
                        tab.removeBadge();
                    }
                }
            }
        });

        //fire the callback once so the badge reflects the current count
        filter.notifyPropertyChanged(187);
    }

    /**
     * Expects the tabs that setupWithViewPager created in setupViewPager, one per filter and in
     * the same order, since tab i is tagged with filter i.
     */
    public final void setupTabs() {
        final TabLayout tabLayout = binding.tabLayout;

        final LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);

        final List<FeedFilter> feedFilters = pagerAdapter.getFilters();

        final int selectedTextColor = AssetManager.getBrandColor(getContext());
        final int tabsTextColor = ContextCompat.getColor(getContext(), R.color.feed_filters_tabs_secondary);

        // Selected tabs use the brand color and all others the secondary tab color. Order matters
        // here because the first matching state set wins and the empty set matches every state.
        ColorStateList text = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{}
                },
                new int[]{
                        selectedTextColor,
                        tabsTextColor
                }
        );
        tabLayout.setTabTextColors(text);
        tabLayout.setSelectedTabIndicatorColor(selectedTextColor);

        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.shadow.setVisibility(View.VISIBLE);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        //Tag each tab with its filter and observe its unviewed badge
        for (int i = 0; i < tabLayout.getTabCount(); ++i) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setTag(feedFilters.get(i));
                observeUnviewedBadge(feedFilters.get(i), tab);
            }
        }
    }

    /**
     * Builds a fresh adapter each time, so pages and fragments from the previous list are replaced
     * rather than reused.
     */
    public final void setupViewPager(List<FeedFilter> feedFilters) {
        binding.searchButton.setVisibility(View.VISIBLE);
        pagerAdapter = new FeedsFilterPagerAdapter(getChildFragmentManager(), feedFilters, profileId, channelId);

        binding.feedsViewpager.setAdapter(pagerAdapter);
        // Keeps every page alive off screen, one per filter.
        binding.feedsViewpager.setOffscreenPageLimit(feedFilters.size());
        // Old selection listeners are removed before setupWithViewPager, so repeated rebuilds do
        // not stack duplicate listeners.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.setupWithViewPager(binding.feedsViewpager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On selection, the tab's filter count is reset, its fragment is told, and the tap
                // is sent to analytics with the filter type.
                FeedFilter f = pagerAdapter.getFilters().get(tab.getPosition());

                if (f.unviewedCount > 0) {
                    resetUnviewedCount(f);
                }

                FilteredFeedsFragment fr = pagerAdapter.getItem(tab.getPosition());
                fr.onFilterSelected();
                BehaviorAnalytics.builder()
                        .put("location", f.getType())
                        .send("ADV:FeedFilter:tap");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Restores the page saved by pull-to-refresh. If the list has shrunk, for example a saved
        // index of 3 with two filters, the first page is shown instead.
        binding.feedsViewpager.setCurrentItem(savedPageIndex < pagerAdapter.getCount() ? savedPageIndex : 0);
        // Switches to view state 0; onActivityCreated sets state 3 before the filters load.
        binding.multiState.setViewState(0);
    }

    /**
     * Sets the selected tab after it is loaded
     */
    public final void selectFilterWhenReady(FeedFilter filter) {
        // Tabs exist only after populateFilters has run; until then the filter is kept in
        // pendingFilter.
        if (binding != null && binding.tabLayout.getTabCount() > 0) {
            selectTab(filter);
        } else {
            pendingFilter = filter;
        }
    }

    public final void resetUnviewedCount(FeedFilter f) {
        // A background job reports the reset with the session id, the filter's reset endpoint and
        // its type. The local counter is reset right after, without waiting for the job.
        if (f.unviewedCount > 0) {
            mApiJobManagerHandler.getJobManager()
                    .addJobInBackground(new ResetUnviewedCounterJob(StateManager.getSessionId(WeldaTraApplication.getInstance()), f.resetCountEndpoint, f.getType()));

            f.resetCounter();
        }
    }

    public final void selectTab(FeedFilter filter) {
        // An unknown type selects the first tab, since findTabIndexForType falls back to 0.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(findTabIndexForType(filter.getType()));
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Called only after filtersMatch has passed, so both lists have the same size and index i
     * refers to the same filter type in each.
     */
    public final void updateUnviewedBadges(List<FeedFilter> newFilters) {
        List<FeedFilter> currentFilters = pagerAdapter.getFilters();

        for (int i = 0; i < currentFilters.size(); i++) {
            FeedFilter current = currentFilters.get(i);
            FeedFilter newFilter = newFilters.get(i);

            // The entry at savedPageIndex is left as it is; other changed counts are copied and
            // re-notified so the badge callback updates.
            if (savedPageIndex != i) {
                if (current.unviewedCount != newFilter.unviewedCount) {
                    //the counter must be updated
                    current.unviewedCount = newFilter.unviewedCount;
                    current.notifyPropertyChanged(187);
                }
            }
        }
    }

    public final void loadFilters() {

        List<FeedFilter> list = StateManager.getFeedFilters();

        // Rebuilds when there is no adapter, at most one page, a refresh in progress, a different
        // filter list or a pending forced refresh; otherwise only the badge counts are updated.
        if (null == pagerAdapter
                || pagerAdapter.getCount() <= 1
                || binding.swipeContainer.isRefreshing()
                || !filtersMatch(list)
                || refreshPending) {

            if (refreshPending) {

                refreshPending = false;
            }

            // Stops the refresh spinner whether or not a rebuild follows.
            binding.swipeContainer.setRefreshing(false);

            // An empty list leaves the current pager in place.
            if (list.isEmpty()) {
                return;
            }

            showFilters(list);
        } else {

            updateUnviewedBadges(list);
        }
    }

    public final void clearAppCache() {
        // Only asks the program data helper to refresh; it does not rebuild the pager itself.
        WeldaTraApplication.getInstance().getProgramDataHelper().refresh();
    }

    public final void showFilters(List<FeedFilter> filters) {
        populateFilters(filters);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Shows view state 3 until setupViewPager switches to 0.
        binding.multiState.setViewState(3);

        // EventBus throws if an already registered subscriber registers again, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);
        binding.swipeContainer.setOnRefreshListener(() -> onRefreshRequested());
        binding.searchButton.setOnClickListener(view -> openSearch(view));

        loadFilters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without a profile_id, the session's profile id from StateManager
        // is used.
        if (getArguments() != null) {
            channelId = getArguments().getString("channel_id");
            profileId = getArguments().getString("profile_id");
        }
        if (null == profileId) {
            profileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.feeds_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unregisters to match the registration in onActivityCreated, then removes the cached
        // feed.
        EventBus.getDefault().unregister(this);
        clearFeedRepository();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramMembershipDataChanged event) {
        //Reload the filters
        loadFilters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the shared LRU cache on every resume.
        Cache.getInstance().getLruCache().evictAll();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.feeds_fragment;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onSelectionChanged(int itemId) {
        // Item id 1, once pages are built, scrolls the currently selected page back to the top.
        if (itemId == 1 && pagerAdapter != null) {
            BaseFeedsFragment fragment = pagerAdapter.getItem(pagerAdapter.getSelectedPosition());
            if(fragment != null){
                fragment.scrollToPosition(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        // A program switch rebuilds the tabs unconditionally, bypassing the match check in
        // loadFilters.
        showFilters(StateManager.getFeedFilters());
        refreshUi();

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FeedFiltersSelectEvent event) {
        // Removing the sticky event first means it is handled once and not delivered again on a
        // later registration.
        EventBus.getDefault().removeStickyEvent(event);
        List<FeedFilter> feedFilters = StateManager.getFeedFilters();

        // A blank type or an empty filter list leaves nothing to select.
        if (!StringUtils.isNotBlank(event.getFilterType()) || feedFilters.size() == 0) {
            return;
        }

        // Defaults to the first filter when no type matches; types are compared
        // case-insensitively.
        FeedFilter filter = feedFilters.get(0);
        for (FeedFilter f : feedFilters) {
            if (StringUtils.equalsIgnoreCase(f.getType(), event.getFilterType())) {
                filter = f;
                break;
            }
        }

        // selectTab acts on tabs already built; selectFilterWhenReady selects again, or stores the
        // filter as pending until populateFilters runs.
        selectTab(filter);
        selectFilterWhenReady(filter);
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEvent(ConnectivityChangeEvent connectivityChangeEvent) {
        if (connectivityChangeEvent.isReconnected()
                && (binding.multiState.getViewState() != 0
                || binding.multiState.getViewState() != 3)) {
            clearAppCache();
        }
    }

    @Subscribe
    public void onEvent(UpdateFeedEvent event) {
        // A forced refresh sets refreshPending so the next loadFilters rebuilds even when the
        // filter list is unchanged.
        if (event.getForceRefresh()) {
            refreshPending = true;
            clearAppCache();
        }
    }
}
