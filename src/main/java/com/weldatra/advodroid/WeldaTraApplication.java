/*
 * Sets up process-wide app state at start and reacts to the app moving between foreground and
 * background. onCreate restores the user session, runs the upgrade handler, and starts analytics
 * and install tracking on an RxJava io thread. It then registers lifecycle and connectivity
 * observers and initializes New Relic, Datadog, the notification channel and file logging. Process
 * lifecycle events toggle isAppInForeground; on each resume the device session guard screen may be
 * launched, depending on session guard preferences and the one-shot skipKeyguardLogin flag, and
 * program data is reloaded through a lazily created shared helper. Static fields let other classes
 * reach this state without a Context.
 */
package com.weldatra.advodroid;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.datadog.android.Datadog;
import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.rum.GlobalRum;
import com.datadog.android.rum.RumMonitor;
import com.newrelic.agent.android.NewRelic;
import com.segment.analytics.Analytics;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.SCConnectionFactory;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.network.ConnectivityChangeBroadcastReceiver;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ProfileDataCacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.deeplinking.InstallReferredDeeplink;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.dinjection.ProvideInjectionComponent;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.upgrade.UpgradeHandler;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.CacheUtil;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.UtilsProvider;
import com.weldatra.advodroid.util.debug.CrashLogWriterHandler;
import com.weldatra.advodroid.util.debug.FileLogTree;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import com.weldatra.advodroid.util.preferences.EncryptPreference;
import com.weldatra.cjgc.android.googleplay.R;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * The application class.
 */
@HiltAndroidApp
public class WeldaTraApplication extends Hilt_WeldaTraApplication  implements LifecycleObserver {

    /**
     * One-shot flag: when true, the next resume skips launching the guard screen and resets it to
     * false; process ON_DESTROY also clears it.
     */
    public boolean skipKeyguardLogin;
    @Inject
    public ServiceInfoManager serviceInfoManager;

    /**
     * Flag up when device authentication is initiated.
     */
    public boolean isDeviceAuthActive;

    /**
     * Filled from AppStateManger in initUserSession, so it is null until onCreate has run.
     */
    public static String mUniqueId;

    /**
     * Only LeakCanary.install sets this, and isLeakCanaryEnabled returns false, so it stays null
     * and getRefWatcher returns null.
     */
    public RefWatcher refWatcher;

    public String userAgent;

    /**
     * Set in initUserSession from EncryptPreference.getEncryptionKey(); null before that.
     */
    public SecretKeySpec secretKey;

    @Inject
    public CacheManager mCachemanager;

    @Inject
    public CompositeDisposable globalCompositeDisposable;

    /**
     * Static and created on first call to getProgramDataHelper, so all callers share one helper.
     */
    public static ProgramDataHelper programDataHelper;

    /**
     * An Application singleton instance
     */
    public static WeldaTraApplication instance;
    /**
     * Android constructs the application before onCreate, so getInstance works from then on, but
     * injected fields stay null until super.onCreate runs.
     */
    public WeldaTraApplication() {
        instance = this;
    }

    //To have static access of context in other classes if required.
    public static WeldaTraApplication from(Context context) {
        // The cast assumes the application context is this class; any other Application type
        // throws ClassCastException here.
        return (WeldaTraApplication) context.getApplicationContext();
    }

    public static WeldaTraApplication getInstance() {
        return instance;
    }


    /**
     * @return RefWatcher, or null when LeakCanary was not installed
     */
    public static RefWatcher getRefWatcher(Context context) {
        // Returns null in practice, since refWatcher is only set when LeakCanary is enabled.
        WeldaTraApplication application = WeldaTraApplication.from(context);
        return application.refWatcher;
    }

    @Inject
    public ProfileDataCacheManager mProfileDataCacheManager;
    @Inject
    public ApplicationDataBase mAppDb;

    // Provides injector instance
    public static ProvideInjectionComponent getAppInjectionComponent() {
        // Depends on the static instance, so this returns a component only after the application
        // object has been constructed.
        return getInstance().getInjectionComponent();
    }

    public final void setupPlaceholder(){
    }

    /**
     * Runs on an io thread from onCreate; any exception thrown here, including from
     * trackInstallOrUpdate, reaches the subscriber's error consumer and is logged instead of
     * crashing the app.
     */
    private void initInBackground() throws Exception {
        initAnalytics();
        trackInstallOrUpdate();
    }

    public final void initLogging(){
        // Without the preference no crash handler or file tree is installed. Because onCreate
        // calls this last, earlier start-up logging is not written to file.
        if (StateManager.getBooleanPreference("log_recording_enabled")) {
            //Attach crash handler
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogWriterHandler());
            Timber.plant(new FileLogTree(CacheUtil.resolveCacheDir(this)));
        }
    }

    public ProgramDataHelper getProgramDataHelper() {
        // Lazy creation with no locking; the check and the assignment are not atomic.
        if (programDataHelper == null) {
            programDataHelper = new ProgramDataHelper(this, ProcessLifecycleOwner.get());
        }
        return programDataHelper;
    }
    /**
     * Provide injection component for dependency injection
     *
     * @return ProvideInjectionComponent - injector component instance
     */
    public ProvideInjectionComponent getInjectionComponent() {
        // Looks up the Hilt entry point on the application component at each call rather than
        // caching it.
        return (EntryPoints.get(this, ProvideInjectionComponent.class));
    }

    public final void registerConnectivityReceiver(Context context) {
        // Passing a broadcast permission means only senders holding "permission.ALLOW_BROADCAST"
        // can deliver CONNECTIVITY_ACTION to the receiver.
        context.registerReceiver(
                new ConnectivityChangeBroadcastReceiver(context),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                "permission.ALLOW_BROADCAST",
                null);
    }

    public void setSecretKey(SecretKeySpec key) {
        this.secretKey = key;
    }

    /**
     * Track initial open and update by comparing the current version code with the last one seen.
     */
    public final void trackInstallOrUpdate() {

        // First launch: sends the install event, clears the fresh-install flag and records 40410,
        // so later launches take the else branch.
        if (AppStateManger.isFreshInstall()) {
            BehaviorAnalytics.builder().build().sendEvent("ADV:Install:InitialOpen");

            AppStateManger.setFreshInstall(false);

            AppStateManger.setLastSeenVersionCode(40410);

            // The install referrer lookup starts only on this first open.
            InstallReferredDeeplink installReferredDeeplink = new InstallReferredDeeplink(this, mCachemanager);
            installReferredDeeplink.startReferrerConnection();

        } else {
            int currentVersionSeen = AppStateManger.getLastSeenVersionCode();

            // Example: a stored 40300 is lower than 40410, so the update event is sent and 40410
            // is stored; on the next launch the values are equal and nothing is sent. A stored
            // value above 40410 also sends nothing.
            if (40410 > currentVersionSeen) {
                BehaviorAnalytics.builder().build().sendEvent("ADV:Update:InitialOpen");
                AppStateManger.setLastSeenVersionCode(40410);
            }
        }
    }

    public void clearDatabase() {
        // Hands the work to the database's background clear, so this returns before the tables are
        // empty.
        mAppDb.clearAllTablesInBackground();
    }

    public void removeFromDatabase(String value) {
        mAppDb.clearUserDataInBackground(value);
    }

    public final void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel uses id "1982", the app name and default importance; calling this again
            // with the same id updates the existing channel rather than creating a second one.
            NotificationChannel channel = new NotificationChannel("1982", name, importance);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void onProfileUpdated( ProfileData mProfileData) {

    }

    /**
     * Flushes queued analytics events.
     */
    public void flushAnalytics() {
        try {
            // Only IllegalArgumentException is caught and logged at debug level, so termination
            // continues past it.
            Analytics.with(this).flush();
        } catch (IllegalArgumentException error) {
            Timber.d("Analytics flush error: " + error.getMessage());
        }
    }

    public SecretKeySpec getSecretKey() {
        return secretKey;
    }


    public final void initAnalytics() {
        // The same write key is given to the connection factory and the Analytics builder.
        final SCConnectionFactory connectionFactory = new SCConnectionFactory(getString(R.string.sega_write_key), serviceInfoManager);
        try {
            // Only IllegalArgumentException is caught here; any other exception propagates to
            // initInBackground's error handler, and install tracking is then skipped.
            Analytics.setSingletonInstance(new Analytics
                    .Builder(this, getString(R.string.sega_write_key))
                    .trackApplicationLifecycleEvents()
                    .collectDeviceId(false)
                    .connectionFactory(connectionFactory)
                    .logLevel(Analytics.LogLevel.DEBUG)
                    .build());
        } catch (IllegalArgumentException error) {
            Timber.d("Analytics init error: " + error.getMessage());
        }
    }


    public final void initDatadog() {
        String clientToken = getString(R.string.datadog_key);
        String applicationId = getString(R.string.datadog_app_id);
        String env = getString(R.string.datadog_env);
        // All four builder flags are passed as true.
        Configuration config = new Configuration.Builder(true, true, true, true).build();
        Datadog.initialize(this, new Credentials(clientToken, env,
                        "flavor_example-client", applicationId, null), config,
                DataDogTrackingConsentEnum.Companion.toTrackingConsent(AppStateManger.getDataDogTrackingConsent()));
        // Registers the global RUM monitor only if none is registered yet.
        GlobalRum.registerIfAbsent(new RumMonitor.Builder().build());

    }

    /**
     * Disposing the shared CompositeDisposable cancels everything it holds; anything added to it
     * afterwards is disposed at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroyed() {
        skipKeyguardLogin = false;
        globalCompositeDisposable.dispose();
    }

    /**
     * Flag indicating what foreground state app.
     */
    public boolean isAppInForeground;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPaused() {
        // Process-level pause, which ProcessLifecycleOwner dispatches after the last activity
        // pauses, not for each activity.
        isAppInForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        isAppInForeground = true;

        // Auth for Device Session Manager.
        if (DeviceSessionGuardManager.shouldGuardSession()) {

            // The enforced guard setting is checked first, so the remind setting matters only when
            // it is off.
            if (StateManager.isSessionGuardEnabled(this)) {

                // If we have just finished the keyguard
                // we would want to skip auth here.
                if (!skipKeyguardLogin) {
                    // For Forced authentication - dont allow Skipping of the login screen
                    isDeviceAuthActive = true;
                    // Raising isDeviceAuthActive before the launch lets other code see that device
                    // authentication is in progress.
                    startActivity(DeviceSessionGuardActivity.newIntent(this, false));
                } else {
                    // Consumes the one-shot skip so the following resume is guarded again.
                    skipKeyguardLogin = false;
                }

            } else if (StateManager.isSessionGuardRemind(this)) {

                if (!skipKeyguardLogin) {
                    // For optional authentication - Allow user to Skip the login screen.
                    startActivity(DeviceSessionGuardActivity.newIntent(this, true));
                } else {
                    skipKeyguardLogin = false;
                }
            }
        }

        // Refresh program data.
        getProgramDataHelper().loadPrograms();

    }

    @Override
    public void onCreate() {
        // Hilt injects the @Inject fields inside super.onCreate, so every later step that uses
        // them, such as initUserSession, must come after this line.
        super.onCreate();
        // Runs first so leak watching would cover the rest of start-up; its analyzer-process early
        // return exits only initLeakCanary, not onCreate.
        initLeakCanary();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Push refresh runs only in non-production builds.
        if (!Util.isProductionBuild()) {
            UtilsProvider.Companion.refreshPush(getApplicationContext());
        }

        // Built once and kept in userAgent.
        userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(this, "ExoPlayer");
        ApiServiceUtil.initApiUrls(this);
        FileUtil.createAppDirectories();
        // Needs the injected mProfileDataCacheManager, and runs before UpgradeHandler, so the
        // session key and unique id are set by then.
        initUserSession();
        /* Launch upgrade handler */
        UpgradeHandler.upgrade(this);

        /* Analytics setup and install tracking off the main thread */
        Completable.fromAction(() -> initInBackground()).subscribeOn(Schedulers.io()).subscribe(
                () -> { },
                error -> Timber.e(error, "Background init error"));
        /* Placeholder setup */
        setupPlaceholder();
        /* Lifecycle callback setup */
        registerLifecycleCallbacks();
        /* init Debug Only hooks */

        if (!Util.isProductionBuild()) {
            // initDebugOnlyHooks has an empty body, so this branch has no effect.
            initDebugOnlyHooks();
        }

        initNewRelic();
        initDatadog();
        createNotificationChannel();

        Util.initialize();
        // Called last, so the crash handler and file logging cover only later events.
        initLogging();
    }

    @Override
    public void onTerminate() {
        // Flushes queued analytics before the framework's own terminate step.
        flushAnalytics();
        super.onTerminate();
    }

    public void initUserSession() {
        mUniqueId = AppStateManger.getUniqueId();
        setSecretKey(EncryptPreference.getEncryptionKey());
        // Fetches the profile through the injected cache manager.
        mProfileDataCacheManager.fetchProfile();
    }

    public final void initLeakCanary() {
        // LeakCanary's analyzer runs in its own process, where the app should not set up watching.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        if (isLeakCanaryEnabled()) {
            refWatcher = LeakCanary.install(this);
        }
    }

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifeCycleHandler());
        // Registers this object with the process lifecycle so the @OnLifecycleEvent methods
        // receive events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        /* Register Connectivity broadcast receiver */
        registerConnectivityReceiver(this);
    }

    public final void initDebugOnlyHooks() {

    }

    public final void initNewRelic() {
        // New Relic starts with agent logging disabled and the log level set to ERROR.
        NewRelic.withApplicationToken(
                        getString(R.string.new_relic_key))
                .withLoggingEnabled(false)
                .withLogLevel(android.util.Log.ERROR)
                .start(this);
    }

    public static boolean isLeakCanaryEnabled() {
        // Always false, so LeakCanary is never installed.
        return false;
    }

}
