/*
 * Hosts the main bottom-navigation screen. onCreate inflates the data-bound layout, attaches event
 * handlers, builds the BottomNavigationManager over the view pager, loads the program background
 * and picks the first tab from saved state or the launching intent. EventBus subscriptions reload
 * the background and refresh navigation when the program, its data or its assets change, and they
 * toggle tab switching on feed scroll. Each resume re-checks push registration against the system
 * notification setting and replays work held by the CacheManager, such as a pending deep link or
 * an interrupted submission. All Rx subscriptions share one CompositeDisposable, which onDestroy
 * disposes.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;

import com.segment.analytics.Analytics;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.DataDogTrackingConsentKt;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.bottomnav.BottomNavigationManager;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabActivityHelper;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.events.FeedFiltersSelectEvent;
import com.weldatra.advodroid.events.FeedScrollEvent;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler;
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.submitcontent.SubmitContentActivity;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.DeviceToken;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.UtilsProvider;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    /**
     * Binding returned by DataBindingUtil in onCreate; its body, viewPager and bottomNavigation
     * views are used throughout, so nothing that touches them may run before onCreate sets this
     * field.
     */
    public BottomNavigationActivityViewModel viewModel;
    /**
     * Collects every background-loading subscription; disposing it in onDestroy stops a drawable
     * that finishes late from being applied after destruction.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created in onCreate only after EventBus registration, so the event handlers null-check it;
     * onSaveInstanceState and getCurrentTabName assume it already exists.
     */
    public BottomNavigationManager bottomNavigationManager;
    public KeyboardObserver keyboardObserver;

    @Inject public CacheManager mCacheManager;
    @Inject public EventQueue mEventQueue;

    @Inject
    public RestrictionHandler restrictionHandler;

    @Inject
    public ProgramDrawableFactory drawableFactory;

    /**
     * Called on the main thread by loadProgramBackground; the drawable is cached through
     * AssetManager before it becomes the body's background, and a thrown exception reaches the
     * subscription's error handler and is logged.
     */
    private void applyProgramBackground(Drawable background) throws Exception {
        AssetManager.cacheDrawable(this, background);
        UIUtil.setBackgroundImage(viewModel.body, background);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing MainActivity in the task are
     * finished rather than a second copy being stacked on top.
     */
    public static Intent createIntent(Context c) {
        Intent i = new Intent(c, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    public static Intent createIntentWithFlags(Context c, int flags) {
        Intent i = new Intent(c, MainActivity.class);
        i.addFlags(flags);
        return i;
    }

    /**
     * The tab name travels in the "selected_tab" extra, which handleIntentTab reads and then
     * removes when the intent is not a deep link.
     */
    public static Intent createIntentForTab(Context c, String tabName){
        Intent i = new Intent(c, MainActivity.class);
        i.putExtra("selected_tab", tabName);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    public final void setupKeyboardObserver() {
        keyboardObserver = new KeyboardObserver(viewModel.viewPager, viewModel.viewPager.getViewTreeObserver(), this);
        keyboardObserver.startListening();
    }

    /**
     * Does nothing without an active session. Otherwise it compares the system notification
     * setting with the stored server-registration flag: enabled but unregistered starts push
     * setup, disabled but registered unregisters the device, and matching states leave everything
     * as is.
     */
    public final void checkNotificationsAndDeviceToken() {
        if (!SessionManager.isActive(this)) {
            return;
        }

        boolean isNotificationEnabled = NotificationManagerCompat
                .from(getApplicationContext())
                .areNotificationsEnabled();

        boolean isAlreadyRegisteredToPushNotifications = StateManager.isRegisteredPushNotificationWithServer();

        if (isNotificationEnabled && !isAlreadyRegisteredToPushNotifications) {
            // The listener built by createGooglePlayServicesListener receives the outcome of the
            // setup prompt, which uses the install and not-now strings as its button labels.
            UtilsProvider.Companion.setUpPush(this, createGooglePlayServicesListener(), getString(R.string.install), getString(R.string.not_now));
        } else if (!isNotificationEnabled && isAlreadyRegisteredToPushNotifications) {
            // When user opt out of push notification, unregister device from server.
            DeviceToken deviceToken = new DeviceToken(this, "");
            deviceToken.unregisterDevice();
        }
    }

    public final void adjustContentPadding() {
        // The first child of the content frame is the root view that setContentView installed, so
        // the fits-system-windows settings apply to the whole screen layout.
        ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        UIUtil.applyFitsSystemWindows(parentView, false, true);
    }

    /**
     * createDrawable is subscribed on the io scheduler and its result is observed on the main
     * thread, so this can be called from any thread; each call adds another subscription to
     * compositeDisposable.
     */
    public final void loadProgramBackground() {
        compositeDisposable.add(
            drawableFactory.createDrawable(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::applyProgramBackground,
                            throwable -> Timber.e(throwable, "Failed to load program background")));
    }

    @Override
    public String getToolbarTitle() {
        return StateManager.getDisplayProgramName(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int statusBarColor = 0;
        UIUtil.setTransparentStatusBar(getWindow(), statusBarColor);
        // Push is reset only when all four conditions hold: the platform supports it, a session is
        // active, notifications are enabled and the registration flag is set.
        if (Util.isPushResetSupported() && SessionManager.isActive(this) && NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                StateManager.isRegisteredPushNotificationWithServer()) {
            UtilsProvider.Companion.resetPush(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the binding and the navigation manager exist, which is why
        // the handlers guard against a null bottomNavigationManager.
        EventBus.getDefault().register(this);

        viewModel = DataBindingUtil.setContentView(this, R.layout.activity_main_bottom_nav);
        new SnackBarEventsHandler(this, viewModel.body);
        new ProfileEventsHandler(this, viewModel.body);
        new SwitchProgramEventHandler(this);

        CustomTabActivityHelper.getInstance().bindCustomTabService();

        WeldaTraApplication.getInstance().initUserSession();

        // set up navigation
        bottomNavigationManager = new BottomNavigationManager(
                this,
                getSupportFragmentManager(),
                viewModel.viewPager,
                viewModel.bottomNavigation
        );

        Timber.d("Setting program background");
        loadProgramBackground();

        // A non-null savedInstanceState wins over the launching intent, so recreation restores the
        // saved tab instead of replaying the intent's tab.
        handleIntentTab(savedInstanceState, getIntent());

        // Must follow setContentView because the observer is attached to the binding's viewPager
        // and its tree observer.
        setupKeyboardObserver();

        AppStateManger.onMainScreenCreated();

        adjustContentPadding();

        DataDogTrackingConsentKt.checkConsent(this);
    }

    @Override
    public void onDestroy() {
        // Disposed first so that no background subscription can deliver into the activity while
        // the remaining teardown runs.
        compositeDisposable.dispose();
        try {
            CustomTabActivityHelper.getInstance().unbindCustomTabService();
            Analytics.with(this).flush();
        } catch (IllegalArgumentException e) {
        }
        mCacheManager.getVisibleCacheManager().clearDefaultLocations();
        // Balances the register call in onCreate, so no further events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        // A program switch reloads the background, returns navigation to the "feed" tab, and
        // rebuilds and recolours the tabs for the new program.
        loadProgramBackground();
        if (bottomNavigationManager != null) {
            // goes back to feed after switching program
            bottomNavigationManager.selectTab("feed");
            bottomNavigationManager.refreshNavigation();
            bottomNavigationManager.applyColors();
        }

        // When the event asks for it, the cache flag is set with updateUserFlag(true); onResume
        // checks isUserReady and then resets the flag with updateUserFlag(false) before showing
        // the switched-program snackbar.
        if (event.shouldNotifySwitch()) {
            mCacheManager.updateUserFlag(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes null state so only the new intent picks the tab; getIntent still returns the
        // original intent, because setIntent is not called.
        handleIntentTab(null, intent);
    }

    // NOTE: onResume will be called everytime when the activity is resumed.
    @Override
    public void onResume() {
        super.onResume();
        checkNotificationsAndDeviceToken();

        // The three branches are exclusive and checked in order: a non-blank getUserId value,
        // parsed as a URI for the deep link activity, beats a saved submit bundle, which in turn
        // beats the switched-program snackbar.
        if (StringUtils.isNotBlank(mCacheManager.getUserId())) {
            Intent intent = DeeplinkHandler.createIntent(MainActivity.this);
            intent.setData(Uri.parse(mCacheManager.getUserId()));
            mCacheManager.updateUserData(null);
            startActivity(intent);
        } else if(mCacheManager.getUserBundle() != null) {
            // resume from submit page
            Intent intent = new Intent(MainActivity.this, SubmitContentActivity.class)
                    .putExtras(mCacheManager.getUserBundle())
                    .setType(mCacheManager.getUserBundle().getString("intent_type"));
            startActivity(intent);
            mCacheManager.resetUserData();
        } else if (mCacheManager.isUserReady()) { // Switched, show snackbar.
            mCacheManager.updateUserFlag(false);
            SnackBarUtils.showSnackbarText(this,
                    getString(R.string.swtiched_community_to, StateManager.getProgramName(this)),
                    false
            );
        }

        restrictionHandler.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The tab is written before super so it is in the bundle; an IllegalStateException from
        // super is only printed, and the tab is still saved.
        bottomNavigationManager.saveSelectedTab(outState);
        try {
            super.onSaveInstanceState(outState);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean isGestureEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        restrictionHandler.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        restrictionHandler.onStop(this);
    }


    /**
     * Result 2 tracks the install choice and clears the registration flag, so the next check
     * prompts again. Result 1 tracks not-now and sets the flag, so later checks with notifications
     * enabled skip the prompt. Result 3 only tracks a load event, and any other value is ignored.
     */
    public final Consumer<Integer> createGooglePlayServicesListener() {
        return (result) -> {
            switch (result) {
                case 2: {
                    BehaviorAnalytics.track("ADV:GooglePlayServNotif:install");
                    StateManager.setRegisteredPushNotificationWithServer(false);
                    break;
                }
                case 1: {
                    BehaviorAnalytics.track("ADV:GooglePlayServNotif:notnow");
                    StateManager.setRegisteredPushNotificationWithServer(true);
                    break;
                }
                case 3: {
                    BehaviorAnalytics.track("ADV:GooglePlayServNotif:load");
                    break;
                }
            }
        };
    }

    public String getCurrentTabName() {
        return bottomNavigationManager.getAnalyticsScreenName();
    }


    // handles switching to appropriate tab
    // precendence: saved instance state, intent form deep link if exist, or intent selected tab
    public final void handleIntentTab(Bundle savedInstance, Intent intent) {
        // Example: with no saved state and a deep link whose route type is SUBMIT, the selected
        // tab is "create_article". If nothing yields a tab name, selectedTab stays null and the
        // current tab is kept.
        String selectedTab = null;
        // restore selected tab
        if (savedInstance != null) {
            selectedTab = savedInstance.getString("selected_tab");
        } else {
            if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                Route route = RouteHelper.parseDeepLink(
                        intent.getStringExtra("deep_link_uri")
                );
                if (route.getType() == Route.RouteType.POST) {
                    selectedTab = "feed";
                } else if (route.getType() == Route.RouteType.SUBMIT) {
                    selectedTab = "create_article";
                }  else if (route.getType() == Route.RouteType.FEEDFILTER) {
                    // The filter id is posted as a sticky event, so the feed receives it even if
                    // it subscribes after the switch to the "feed" tab.
                    EventBus.getDefault().postSticky(new FeedFiltersSelectEvent(route.getId()));
                    selectedTab = "feed";
                } else {
                    // Any other route type uses its type name as the tab name unchanged, so the
                    // name must match a tab known to BottomNavigationManager.
                    selectedTab = route.getTypeName();
                }
                viewModel.bottomNavigation.refresh();
            } else {
                selectedTab = intent.getStringExtra("selected_tab");
                // Removing the extra makes it one-shot: handling the same Intent object again
                // gives null and leaves the current tab alone.
                intent.removeExtra("selected_tab");
            }
        }

        if (selectedTab != null) {
            bottomNavigationManager.selectTab(selectedTab);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramDataUpdatedEvent programDataUpdatedEvent) {
        loadProgramBackground();
    }

    /**
     * Without a thread mode this runs on the posting thread; that is acceptable here because
     * loadProgramBackground moves its UI work to the main thread.
     */
    @Subscribe
    public void onEvent(AssetsUpdatedEvent event) {
        loadProgramBackground();
    }

    @Override
    public int getLayoutId() {
        // SuperActivity.onCreate skips its own setContentView when this returns 1100, which leaves
        // inflation to the data-binding call in onCreate.
        return 1100;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeedScrollEvent event) {
        if (bottomNavigationManager != null) {
            // Tabs are enabled or disabled directly from the event's flag; events that arrive
            // before the manager exists are dropped.
            bottomNavigationManager.setTabsEnabled(event.isEnabled());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgramMembershipDataChanged event) {
        // A membership change re-runs the push check, because checkNotificationsAndDeviceToken
        // depends on whether a session is active.
        if (event.isChanged()) {
            checkNotificationsAndDeviceToken();
        }
    }
}
