/*
 * Hosts the assistant landing screen, which has a collapsing app bar header, a tab strip and a
 * pager of inbox, explore and, when the data holds a notification URL, notifications pages. On
 * activity creation it registers on the EventBus, gets the view model, wires the app bar and
 * observers, then calls refreshContent, which either shows a guest view or asks the view model to
 * fetch bootstrap data. Each item list that arrives rebuilds the pager and tabs and shows or hides
 * the run-command bar. The AssistantLandingUpdate callbacks update the title, load analytics and
 * tab badges, and onSelectionChanged tracks whether this screen is selected.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreFragment;
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxFragment;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsFragment;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.AssistantModelType;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.BootstrapActionTypesEnum;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.AssistantLandingFragmentBinding;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AssistantLandingFragment extends Hilt_AssistantLandingFragment implements BottomNavigationTab, AssistantLandingUpdate {

    /**
     * Drawables for the tabs in pager order; setupViewPager uses index 0, 1 and 2 of this array to
     * decide which page each one adds.
     */
    public static final int[] tabIcons = {R.drawable.assistant_tab_inbox_icon_with_badge,
            R.drawable.assistant_tab_explore_icon_with_badge,
            R.drawable.assistant_tab_notification_icon_with_badge};
    /**
     * Content descriptions read by tab index in setupTabs, so they follow the order of tabIcons;
     * the optional notifications tab is last, which keeps the indices aligned when it is left out.
     */
    public static final int[] tabTitles = {R.string.assistant_tab_inbox, R.string.assistant_tab_explore, R.string.assistant_tab_notification};

    public AssistantLandingViewModel viewModel;
    public AssistantLandingFragmentBinding binding;
    public AssistantLandingViewPagerAdapter viewPagerAdapter;
    /**
     * Last pager position reported by onTabPageChanged; it stays -1 until the first report, so
     * onSelectionChanged tracks no load before any page has reported.
     */
    public int currentTabPosition = -1;
    /**
     * True when onSelectionChanged was last called with position 0; it gates load tracking in
     * onTabPageChanged.
     */
    public boolean isSelected;
    @Inject
    public CacheManager mCacheManager;

    public static AssistantLandingFragment newInstance() {
        return new AssistantLandingFragment();
    }

    /**
     * Errors from the bootstrap request, the save and the card query all land here and set the
     * multi-state view to state 1.
     */
    private void onError(Throwable it) {
        binding.multiState.setViewState(1);
    }

    private void onRunCommandClicked(View it) {
        openSearch();
    }

    /**
     * Fades the header as the app bar collapses; verticalOffset runs from 0 down to minus the
     * total scroll range, so with a range of 200 an offset of -50 gives alpha 0.75 and -200 gives
     * 0.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        binding.header.setAlpha(1f - Math.abs((float) verticalOffset / (float) appBarLayout.getTotalScrollRange()));
    }

    /**
     * Returns the data URL of the first item whose type matches, or null when nothing matches or
     * the list is empty; every item must be a BaseAssistantCardModel for the casts to hold.
     */
    public final String findAssistantUrl(AssistantTypesRedux.AssistantModelType type, List<BaseAssistantLandingCardModel> items) {
        String url = null;

        for (BaseAssistantLandingCardModel item : items) {
            if (((BaseAssistantCardModel) item).type == type) {
                url = ((BaseAssistantCardModel) item).assistantDataUrl;

                break;
            }
        }

        return url;
    }

    /**
     * Observers are bound to the view lifecycle so they stop with the view; viewModel and binding
     * must already be set, as onActivityCreated ensures.
     */
    public final void observeViewModel() {
        viewModel.itemsLiveData.observe(getViewLifecycleOwner(), this::onItemsLoaded);
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), this::onError);

        ViewCompat.setElevation(binding.runCommand.getRoot(), getResources().getDimensionPixelSize(R.dimen.half_padding));
        binding.runCommand.getRoot().setOnClickListener(this::onRunCommandClicked);
    }

    /**
     * Inactive accounts get the guest view, whose button leads to login for guests and to
     * registration completion otherwise, and the container loses its scrolling behavior. Active
     * accounts get AppBarLayout.ScrollingViewBehavior back, so content scrolls under the
     * collapsing app bar, and start a bootstrap fetch whose cards come back through itemsLiveData.
     */
    public final void refreshContent() {
        boolean accountActive = AccountUtils.isAccountActive();
        binding.setRegistrationComplete(accountActive);

        if (!AccountUtils.isAccountActive()) {
            UserUtils.showEmptyGuestView(
                    binding.multiState,
                    R.string.assistant_guest_langing,
                    R.string.assistant_guest_langing_secondary,
                    R.drawable.assistant_landing_guestmode,
                    SessionManager.isGuest(requireContext()) ? requireContext().getString(R.string.join_now) : requireContext().getString(R.string.complete_registration),
                    SessionManager.isGuest(requireContext()) ? ApplicationConstants.LocationCode.LOGIN : ApplicationConstants.LocationCode.MY_FEED);

            // Both branches set the behavior and call requestLayout so the CoordinatorLayout
            // applies the change; the container must be a direct child of a CoordinatorLayout for
            // this cast to hold.
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.container.getLayoutParams();
            params.setBehavior(null);

            binding.container.requestLayout();
        } else {
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.container.getLayoutParams();
            params.setBehavior(new AppBarLayout.ScrollingViewBehavior());

            binding.container.requestLayout();

            viewModel.fetchBootstrap();
        }
    }

    public final void setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    /**
     * The cached search endpoint is only tested for being non-blank; the link itself is built from
     * the SEARCH route with category=assistant. The tap is tracked whether or not search opens.
     */
    public final void openSearch() {
        String searchUrl = mCacheManager.getAssistantDataCacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH.getValue());
        if (StringUtils.isNotBlank(searchUrl)) {
            Intent intent = DeeplinkHandler.createIntent(requireActivity());

            Map<String, String> queryParam = new HashMap<>();
            queryParam.put("category", "assistant");

            String searchURL = RouteHelper.buildLinkForType(Route.RouteType.SEARCH, queryParam);

            intent.setData(Uri.parse(searchURL));

            startActivity(intent);
        }

        BehaviorAnalytics.track("ADV:AssistantSearch:tap");
    }

    @SuppressLint("RestrictedApi")
    public final void updateTabBadge(int position, boolean isNotificationVisible) {
        TabLayout.Tab assistantInboxTab = binding.assistantLandingSliderIndicator.getTabAt(position);
        if (assistantInboxTab != null) {
            if (isNotificationVisible) {
                BadgeDrawable notificationBadge = assistantInboxTab.getOrCreateBadge();
                notificationBadge.setVerticalOffset(UIUtil.dpToPx(getContext().getResources().getDimension(R.dimen.assistant_tab_vertical_offset), getContext()));
                notificationBadge.setHorizontalOffset(UIUtil.dpToPx(getContext().getResources().getDimension(R.dimen.assistant_tab_horizontal_offset), getContext()));
                notificationBadge.setBackgroundColor(AssetManager.getPrimaryColor(getContext()));
                notificationBadge.setVisible(true);
            } else {
                assistantInboxTab.removeBadge();
            }
        }
    }

    @Override
    public void onTabPageChanged(int position, Fragment fragment) {
        if (viewPagerAdapter == null || binding == null)
            return;

        // Expands the app bar when position 2 reports while its fragment is the selected tab.
        if (position == 2 && viewPagerAdapter.getItemPosition(fragment) == binding.assistantLandingSliderIndicator.getSelectedTabPosition()) {
            binding.appBarLayout.setExpanded(true);
        }

        currentTabPosition = position;

        // Load analytics fire only while this screen is selected, only for positions 0 and 2, and
        // only when the reporting fragment is the page on screen, so pages kept alive offscreen do
        // not count.
        if (isSelected && (position == 0 || position == 2) && viewPagerAdapter.getItemPosition(fragment) == binding.assistantLandingViewpager.getCurrentItem()) {
            trackFragmentLoad(fragment);
        }
    }

    /**
     * The run-command bar shows only when the items carry a SERVICES URL; while it shows, the
     * multi-state view gets bottom padding of bottom_bar_height, and otherwise the padding is
     * reset to 0.
     */
    public final void updateRunCommand(List<BaseAssistantLandingCardModel> items) {
        String runCommandUrl = findAssistantUrl(AssistantTypesRedux.AssistantModelType.SERVICES, items);
        if (StringUtils.isNotBlank(runCommandUrl)) {
            binding.setCommandPromptText(StateManager.getAssistantCommandPromptLabel());
            binding.multiState.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));

            binding.runCommand.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.multiState.setPadding(0, 0, 0, 0);
            binding.runCommand.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Runs for each list posted to itemsLiveData, including the empty list from clearItems: it
     * sets state 0, rebuilds every page and updates the run-command bar.
     */
    public final void onItemsLoaded(List<BaseAssistantLandingCardModel> items) {
        binding.multiState.setViewState(0);
        setupViewPager(items);
        updateRunCommand(items);
    }

    /**
     * The pager adapter must be set first, because setupWithViewPager builds one tab per page;
     * visibleTabIcons must not hold more entries than there are tabs, since each index is looked
     * up with getTabAt.
     */
    public final void setupTabs(List<Integer> visibleTabIcons) {
        binding.assistantLandingSliderIndicator.setupWithViewPager(binding.assistantLandingViewpager);
        int tabTintColor = AssetManager.getPrimaryColor(getContext());
        ColorStateList colorStateList = UtilColor.createSelectorColorStateList(tabTintColor, tabTintColor, getContext().getResources().getColor(R.color.grey));
        binding.assistantLandingSliderIndicator.setTabIconTint(colorStateList);
        binding.assistantLandingSliderIndicator.setUnboundedRipple(true);
        binding.assistantLandingSliderIndicator.setTabRippleColor(colorStateList);

        for (int i = 0; i < visibleTabIcons.size(); i++) {
            TabLayout.Tab tab = binding.assistantLandingSliderIndicator.getTabAt(i);
            View view = tab.setIcon(visibleTabIcons.get(i)).view;

            view.setContentDescription(getString(tabTitles[i]));
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.rightMargin = 20;
            layoutParams.leftMargin = 20;
        }

        // Extends the pager-syncing listener so tab taps still move the pager, and passes each
        // selection change on to the page; every page must implement OnFragmentSelectionInterface
        // or notifyFragmentSelection throws.
        binding.assistantLandingSliderIndicator.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.assistantLandingViewpager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                viewPagerAdapter.notifyFragmentSelection(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                viewPagerAdapter.notifyFragmentSelection(tab.getPosition(), false);
            }
        });
    }

    /**
     * One adapter is reused across reloads. Its list is cleared so that fragments built from old
     * data report POSITION_NONE and are dropped on notifyDataSetChanged.
     */
    public final void setupViewPager(List<BaseAssistantLandingCardModel> items) {
        List<Integer> visibleTabIcons = new ArrayList<>();

        if (viewPagerAdapter == null) {
            viewPagerAdapter = new AssistantLandingViewPagerAdapter(getChildFragmentManager());
        } else {
            viewPagerAdapter.clearFragments();
        }

        for (int tabIcon : tabIcons) {
            // indexOf maps each icon back to its index because the three drawables differ. Index 0
            // always adds inbox, 1 always adds explore from the SERVICES and QUICK_ACTIONS URLs
            // (either may be null), and 2 adds notifications only when its URL is non-empty, so
            // the pager has two or three pages.
            switch (ArrayUtils.indexOf(tabIcons, tabIcon)) {
                case 0:
                    visibleTabIcons.add(tabIcon);

                    viewPagerAdapter.addFragment(new AssistantInboxFragment());

                    break;
                case 1:
                    String servicesUrl = findAssistantUrl(AssistantTypesRedux.AssistantModelType.SERVICES, items);
                    String quickActionsUrl = findAssistantUrl(AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS, items);

                    visibleTabIcons.add(tabIcon);

                    viewPagerAdapter.addFragment(AssistantExploreFragment.newInstance(servicesUrl, quickActionsUrl));

                    break;
                case 2:
                    String notificationDataUrl = findAssistantUrl(AssistantTypesRedux.AssistantModelType.NOTIFICATION, items);
                    if (StringUtils.isNotEmpty(notificationDataUrl)) {

                        visibleTabIcons.add(tabIcon);

                        viewPagerAdapter.addFragment(AssistantNotificationsFragment.newInstance(notificationDataUrl));
                    }

                    break;
            }
        }

        viewPagerAdapter.notifyDataSetChanged();

        binding.assistantLandingViewpager.setAdapter(viewPagerAdapter);
        // Removes page listeners left from earlier setups before the tabs are linked again; the
        // offscreen limit of 3 keeps every page alive.
        binding.assistantLandingViewpager.clearOnPageChangeListeners();
        binding.assistantLandingViewpager.setOffscreenPageLimit(3);

        setupTabs(visibleTabIcons);
    }

    /**
     * Each new title also reloads the avatar URL from StateManager.
     */
    @Override
    public void onTitleChanged(String title) {
        binding.setTitle(title);
        binding.setAvatar(StateManager.getAssistantAvatarImageUrl());
    }

    /**
     * Maps the fragment's class to its analytics event; any other fragment sends nothing.
     */
    public final void trackFragmentLoad(Fragment fragment) {
        if (fragment instanceof AssistantExploreFragment) {
            BehaviorAnalytics.track("ADV:AssistantExplore:load");
        } else if (fragment instanceof AssistantInboxFragment) {
            BehaviorAnalytics.track("ADV:AssistantInbox:load");
        } else if (fragment instanceof AssistantNotificationsFragment) {
            BehaviorAnalytics.track("ADV:NotificationsHistory:load");
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pairs with unregister in onDestroyView, so events arrive only while a view exists.
        EventBus.getDefault().register(this);

        // Scoped to this fragment, so it survives configuration changes and is cleared only when
        // the fragment is finally destroyed.
        viewModel = new ViewModelProvider(this).get(AssistantLandingViewModel.class);

        setupAppBarListener();
        observeViewModel();
        refreshContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.assistant_landing_fragment, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        if (binding != null)
            binding.multiState.setViewState(3);

        if (viewModel != null)
            viewModel.clearItems();

        refreshContent();
    }

    @Override
    public void onSelectionChanged(int position) {
        isSelected = position == 0;
        if (position == 0 && getActivity() != null) {
            binding.setRegistrationComplete(AccountUtils.isAccountActive());
            if (currentTabPosition == 0) {
                trackFragmentLoad(viewPagerAdapter.getItem(binding.assistantLandingViewpager.getCurrentItem()));
            }
        }
    }

    @Override
    public void onTabBadgeChanged(int count, Fragment fragment) {
        if (viewPagerAdapter != null) {
            updateTabBadge(viewPagerAdapter.getItemPosition(fragment), count > 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramMembershipDataChanged event) {
        if (event.isChanged()) {
            refreshContent();
        }
    }

}
