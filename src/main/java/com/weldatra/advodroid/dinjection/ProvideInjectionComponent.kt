/*
 * Declares a Hilt entry point on the application-wide SingletonComponent for objects that are not
 * built by constructor injection. Each method takes one object and returns nothing, which Dagger
 * treats as members injection: the call assigns that object's @Inject fields and runs its @Inject
 * methods from bindings in the singleton graph. Callers obtain the interface from the application
 * context through Hilt's EntryPoints and call the method for their own type. They must do so
 * before reading any injected member, because those stay unset until the call returns.
 */
package com.weldatra.advodroid.dinjection

import com.weldatra.advodroid.activity.FeedWebViewActivity
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel
import com.weldatra.advodroid.activityfeed.paging.ActivityFeedPagingAdapter
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager
import com.weldatra.advodroid.analytics.tracking.impressions.VisibilityTracker
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxDataProvider
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory
import com.weldatra.advodroid.assistantredux.data.AssistantPageListDataSource
import com.weldatra.advodroid.assistantredux.data.AssistantResourcesPageKeyedDataSource
import com.weldatra.advodroid.assistantredux.data.AssistantServicesPageKeyedDataSource
import com.weldatra.advodroid.assistantredux.data.TodoBoundaryCallback
import com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel
import com.weldatra.advodroid.assistantredux.models.NotificationCardModel
import com.weldatra.advodroid.carouselcards.CarouselCardListAdapter
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver
import com.weldatra.advodroid.customviews.SCActionClickHandler
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler
import com.weldatra.advodroid.events.handlers.SnackBarEventsHandler
import com.weldatra.advodroid.events.handlers.SwitchProgramEventHandler
import com.weldatra.advodroid.job.adminactions.LogoutJob
import com.weldatra.advodroid.job.misc.FetchFeedItemJob
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob
import com.weldatra.advodroid.job.useractions.AssistantActionJob
import com.weldatra.advodroid.job.useractions.BookmarkContentJob
import com.weldatra.advodroid.job.useractions.ContentViewedJob
import com.weldatra.advodroid.job.useractions.FollowChannelJob
import com.weldatra.advodroid.job.useractions.ImageUploadHelper
import com.weldatra.advodroid.job.useractions.ImageUploadJob
import com.weldatra.advodroid.job.useractions.LikeContentJob
import com.weldatra.advodroid.job.useractions.PostShareJob
import com.weldatra.advodroid.job.useractions.ResetUnviewedCounterJob
import com.weldatra.advodroid.job.useractions.SubmitAnswerJob
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.job.useractions.UpdateContentJob
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager
import com.weldatra.advodroid.preferences.SCPreferencesFragment
import com.weldatra.advodroid.pushnotification.PushNotificationManager
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.userprofile.UserProfileAdapter
import com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource
import com.weldatra.advodroid.util.DeviceToken
import com.weldatra.advodroid.util.helpers.ProgramDataHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProvideInjectionComponent {

    // ###########   ACTIVITY   ###############
    fun injectSCPreferencesFragment(preferencesFragment: SCPreferencesFragment)
    /**
     * Calling any of these methods twice on the same object assigns its fields again. Unscoped
     * bindings then supply new instances, while singleton bindings return the same ones.
     */
    fun injectFeedWebViewActivity(activity: FeedWebViewActivity)

    // ##########   COMPONENT   ##############
    fun injectActivityFeedPagingAdapter(activityFeedPagingAdapter: ActivityFeedPagingAdapter)
    /**
     * Grouping comments in this interface are only labels; every method is resolved against the
     * same SingletonComponent.
     */
    fun injectFeedsLoadingManager(feedsLoadingManager: FeedsLoadingManager)


    // ASSISTANT
    fun injectSCActionClickHandler(scActionClickHandler: SCActionClickHandler)
    /**
     * The parameter name does not affect injection; Dagger uses only the declared type,
     * AssistantUserActionsHandler.
     */
    fun injectAssistantUserActionsHandler(scActionClickHandler: AssistantUserActionsHandler)
    /**
     * Each data source instance needs its own call, so every newly created source must be injected
     * before it loads.
     */
    fun injectAssistantResourcesPageKeyedDataSource(assistantResourcesPageKeyedDataSource: AssistantResourcesPageKeyedDataSource)
    fun injectAssistantServicesPageKeyedDataSource(assistantServicesPageKeyedDataSource: AssistantServicesPageKeyedDataSource)
    fun injectTodoBoundaryCallback(todoBoundaryCallback: TodoBoundaryCallback)
    fun injectAssistantPageListDataSource(assistantPageListDataSource: AssistantPageListDataSource)
    /**
     * Injecting the factory fills only the factory's own members. Sources it creates still need
     * their own calls.
     */
    fun injectAssistantDataSourceFactory(assistantDataSourceFactory: AssistantDataSourceFactory)
    fun injectAssistantInboxDataProvider(assistantInboxDataProvider: AssistantInboxDataProvider)
    fun injectAssistantInboxWidgetSmall(assistantInboxWidgetSmall : AssistantInboxWidgetSmall)
    /**
     * Jobs get their members only through these calls, so a job instance that was never passed
     * here has no injected dependencies.
     */
    fun injectAssistantActionJob(assistantActionJob : AssistantActionJob)
    fun injectAcknowledgeNotificationJob(acknowledgeNotificationJob : AcknowledgeNotificationJob)
    /**
     * Both notification card models are injected per instance, so each model object needs its own
     * call.
     */
    fun injectNotificationCardItemModel(draft: NotificationCardItemModel)
    fun injectNotificationCardModel(draft: NotificationCardModel)

    /**
     * As with the assistant sources, each OrgChartPageListDataSource instance needs its own call.
     */
    fun injectOrgChartPageListDataSource(orgChartPageListDataSource: OrgChartPageListDataSource)
    fun injectContentPickerManager(contentPickerManager: ContentPickerManager)
    fun injectCarouselCardListAdapter(carouselCardListAdapter: CarouselCardListAdapter)
    fun injectOnboardingVideoCardDataModel(onboardingVideoCardDataModel: OnboardingVideoCardDataModel)
    fun injectOnboardingQuestionsCardDataModel(onboardingQuestionsCardDataModel: OnboardingQuestionsCardDataModel)


    fun injectProgramDataHelper(programDataHelper: ProgramDataHelper)
    fun injectProfileEventsHandler(profileEventsHandler: ProfileEventsHandler)
    fun injectUserProfileAdapter(userProfileAdapter: UserProfileAdapter)
    fun injectImageUploadHelper(imageUploadHelper: ImageUploadHelper)
    fun injectBaseQuestionCardModel(baseQuestionCardModel: BaseQuestionCardModel)
    fun injectBaseArticleCardClickHandler(baseArticleCardClickHandler : BaseArticleCardClickHandler)
    fun injectBaseSubmissionHandler(baseSubmissionHandler: BaseSubmissionHandler)
    /**
     * The same base-type rule applies: subclasses of BaseAuthorizationManager receive only the
     * members declared on the base.
     */
    fun injectBaseAuthorizationManager(baseAuthorizationManager: BaseAuthorizationManager)
    fun injectConfigurationReader(configurationReader: ConfigurationReader)

    /**
     * A broadcast receiver created by the system must call this from within its own code before
     * using injected members.
     */
    fun injectCustomTabBroadcastReceiver(customTabBroadcastReceiver: CustomTabBroadcastReceiver)
    fun injectVisibilityTracker(visibilityTracker: VisibilityTracker)
    fun injectPushNotificationManager(pushNotificationManager: PushNotificationManager)
    fun injectSwitchProgramEventHandler(switchProgramEventHandler: SwitchProgramEventHandler)

    // #########   JOBS    ##############
    fun injectImageUploadJob(imageUploadJob: ImageUploadJob)
    fun injectUploadVideoJob(uploadVideoJob: UploadVideoJob)
    fun injectUploadProfileImageJob(uploadProfileImageJob: UploadProfileImageJob)

    fun injectSubmitContentJob(submitContentJob: SubmitContentJob)
    fun injectSubmitAnswerJob(submitAnswerJob: SubmitAnswerJob)
    fun injectUpdateContentJob(updateContentJob: UpdateContentJob)
    fun injectLikeContentJob(likeContentJob: LikeContentJob)
    fun injectBookmarkContentJob(bookmarkContentJob: BookmarkContentJob)
    fun injectContentViewedJob(contentViewedJob: ContentViewedJob)
    fun injectFollowChannelJob(followChannelJob: FollowChannelJob)
    fun injectUpdateProgramMemberShipJob(updateProgramMemberShipJob: UpdateProgramMemberShipJob)
    fun injectPostShareJob(postShareJob: PostShareJob)
    fun injectResetUnviewedCounterJob(resetUnviewedCounterJob: ResetUnviewedCounterJob)
    fun injectFetchFeedItemJob(fetchFeedItemJob: FetchFeedItemJob)
    /**
     * LogoutJob goes through the same per-instance injection as the user action jobs above.
     */
    fun injectLogoutJob(logoutJob: LogoutJob)
    /**
     * Placed among the jobs but injected the same way as the other handlers.
     */
    fun injectSnackBarEventsHandler(snackBarEventsHandler: SnackBarEventsHandler)

    /**
     * DeviceToken and the session guard manager also rely on this per-instance call before their
     * injected members are read.
     */
    fun injectDeviceToken(deviceToken: DeviceToken)
    fun injectDeviceSessionGuardManager(deviceSessionGuardManager: DeviceSessionGuardManager)
}
