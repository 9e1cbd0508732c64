/*
 * Handles taps on a feed card's actions: bookmark, like, comments, share, overflow menu,
 * translate, acknowledge and the likes list. Each handler gives instant feedback on the view or
 * model, sends a FeedTrackEvent built from the three tracking strings, then does the real work.
 * That work is a repository write, a background job, a cached feed plus an activity launch, or a
 * feed refetch. Most handlers are gated by mEventQueue.shouldFire throttling and, for user
 * actions, UserUtils.handleGuestAction, checked left to right with short-circuit. The share path
 * runs showOverflowSheet, then shareWithBackground, which may save the card image on an IO thread
 * first, then launchShareActivity.
 */
package com.weldatra.advodroid.customviews

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.activity.CommentsWebViewActivity
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.FeedActivityService
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.contentlists.ContentListActivity
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.AcknowledgeNotificationJob
import com.weldatra.advodroid.job.useractions.BookmarkContentJob
import com.weldatra.advodroid.job.useractions.LikeContentJob
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.feed.FeedDataUtil
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Handles click actions on the UI of a feed item.
 *
 * @property disposables optional disposables
 */
class SCActionClickHandler {
    /**
     * Assigned by the injection call in the five-argument constructor; reading any injected field
     * before that call completes throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: FeedActivityService

    /**
     * Its jobManager queues the bookmark, like and acknowledge jobs that sync each action in the
     * background.
     */
    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    @Inject
    lateinit var mEventQueue: EventQueue

    /**
     * Local store for bookmark and like state, plus the source of the refetched feed when
     * translating.
     */
    @Inject
    lateinit var mFeedsActionRepository: FeedsActionRepository

    @Inject
    lateinit var mCacheManager: CacheManager


    /**
     * These three strings are copied unchanged, nulls included, into every tracking event and into
     * the bookmark and like jobs.
     */
    var trackingSource: String? = null
    var trackingScreen: String? = null
    var trackingLocation: String? = null

    /**
     * When set, comments open through this fragment's startActivityForResult so the result comes
     * back to it; when null the view's context starts the activity.
     */
    var fragment: Fragment? = null
    var enabled: Boolean = false
    /**
     * Every asynchronous step here sits inside disposables?.add(...). Kotlin skips evaluating that
     * argument when disposables is null, so with null the repository writes, the background-image
     * save and the translate fetch are never subscribed.
     */
    var disposables: CompositeDisposable? = null

    /**
     * Delegates to the five-argument constructor, so injection and the tracking fields are set
     * before the fragment is stored.
     */
    constructor(
        trackingSource: String?,
        trackingScreen: String?,
        trackingLocation: String?,
        enabled: Boolean,
        disposables: CompositeDisposable?,
        fragment: Fragment?

    ) : this(trackingSource, trackingScreen, trackingLocation, enabled, disposables) {
        this.fragment = fragment
    }

    constructor(
        trackingSource: String?,
        trackingScreen: String?,
        trackingLocation: String?,
        enabled: Boolean,
        disposables: CompositeDisposable?
    ) {
        // Must run first, because every handler below uses the injected fields.
        WeldaTraApplication.getAppInjectionComponent().injectSCActionClickHandler(this)
        this.trackingSource = trackingSource
        this.trackingScreen = trackingScreen
        this.trackingLocation = trackingLocation
        this.enabled = enabled
        this.disposables = disposables
    }

    /**
     * Blank ids are skipped, so no entry is ever keyed by a blank id. Removing and then putting
     * replaces any older Feed stored under the same attributes.id with this instance.
     */
    fun refreshCachedFeed(feed: Feed) {
        if (!StringUtils.isBlank(feed.attributes.id)) {
            Cache.getInstance().lruCache.remove(feed.attributes.id)
            Cache.getInstance().lruCache.put(feed.attributes.id, feed)
        }
    }


    /**
     * The intent carries feedItem.id and the tracking values rather than the Feed itself. The feed
     * is therefore cached under attributes.id before startActivity, so the share screen can find
     * the full object.
     */
    fun launchShareActivity(
        feedItem: Feed, type: ApplicationConstants.BottomSheetDialogType?,
        position: String, context: Context
    ) {
        ShareIntentBlankActivity.createShareIntent(
            context, feedItem.id,
            trackingSource, type, trackingScreen, position, trackingLocation
        ).let {
            // Put the item in the LruCache
            Cache.getInstance().lruCache.put(feedItem.attributes.id, feedItem)
            mCacheManager.updateUserToken(feedItem.attributes.id)

            context.startActivity(it);
        }
    }

    /**
     * Toggles visibility. The text view becomes VISIBLE only if it was GONE and its text is not
     * blank, otherwise GONE. For example, GONE with "abc" becomes VISIBLE, VISIBLE becomes GONE,
     * and GONE with "  " stays GONE. The image view flips between GONE and VISIBLE only when
     * onlyText is false, and INVISIBLE counts as not GONE. The buffer then copies the image's new
     * visibility.
     */
    fun updateTextVisibility(
        textView: TextView?,
        buffer: View?, imageView: View?,
        onlyText: Boolean
    ) {
        textView?.apply {
            visibility = when {
                textView.visibility == View.GONE && StringUtils.isNotBlank(textView.text) -> View.VISIBLE
                else -> View.GONE
            }
        }

        if (!onlyText && imageView != null) {
            imageView.visibility =
                if (imageView.visibility == View.GONE) View.VISIBLE else View.GONE
            buffer?.apply {
                buffer?.visibility = imageView.visibility
            }
        }
    }

    /**
     * Does nothing for a null feed, a disabled acknowledge button or a throttled tap. Otherwise
     * the button is switched to its grey, disabled "acked" look at once. The acknowledge job is
     * queued only if the acknowledgement has an action with a request, so without one the button
     * changes but nothing is sent.
     */
    fun bindAcknowledgeButton(view: AppCompatButton, feedData: Feed?) {
        feedData?.let { feed ->
            if (feed.enableAcknowledgeButton()) {
                //Check ThrottleEvent first
                if (mEventQueue.shouldFire(EventQueue.CARD_CLICK)) {
                    view.setBackgroundResource(R.drawable.bg_rounded_6dp_grey)
                    view.text = feed.attributes.acknowledgement.ackedLabel
                    view.isClickable = false
                    view.isEnabled = false
                    view.setTextColor(Color.BLACK)

                    // If action and request are present, queue the acknowledge job
                    feed.attributes.acknowledgement.action?.request?.let { req ->
                        mApiJobManagerHandler.jobManager.addJobInBackground(
                            AcknowledgeNotificationJob(
                                req.endpoint,
                                req.method,
                                AssistantEvent.EventType.TODO,
                                feed
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the old state and then flips the model, so every later !isBookmarked is the new state.
     * For example, false selects bookmark_on, the "Bookmark:tap" event, the bookmark announcement
     * and true for the repository and the job. Unlike likes, there is no throttle or guest check
     * here. The view must be an ImageView, or the cast at the end of the fade throws.
     */
    fun onBookmarkClicked(iv_cardBackground: View, feedItem: Feed, tintColor: Int, position: Int) {
        val isBookmarked = feedItem.attributes.getIsBookmarked()
        val animation = AnimationUtils.loadAnimation(iv_cardBackground.context, R.anim.fade_out)
        iv_cardBackground.startAnimation(animation)
        val bookmarkDrawable = ContextCompat.getDrawable(
            iv_cardBackground.context,
            if (!isBookmarked) R.drawable.bookmark_on else R.drawable.bookmark
        )
        feedItem.attributes.setIsBookmarked(!isBookmarked)
        CommonTrackingUtil.trackReaction(
            FeedTrackEvent(
                trackingScreen,
                if (!isBookmarked) "ADV:Bookmark:tap" else "ADV:Unbookmark:tap",
                feedItem.id,
                feedItem.feedItemId,
                trackingSource,
                null,
                position.toString(),
                trackingLocation,
                feedItem.isFeatured
            )
        )
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same resource.
        bookmarkDrawable?.let {
            UIUtil.tintDrawable(it.mutate(), tintColor)
        }
        // Swap the icon once the fade out has finished
        animation.setAnimationListener(object : Animation.AnimationListener {
            // The icon is swapped only after the fade-out ends, so the old icon stays visible
            // while it fades.
            override fun onAnimationEnd(animation: Animation) {
                (iv_cardBackground as ImageView).setImageDrawable(bookmarkDrawable)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        // The announcement is sent only when the accessibility service is present and enabled.
        val accessibilityEvent = AccessibilityEvent.obtain()
        accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent.text.add(
            if (!isBookmarked) iv_cardBackground.context.getString(R.string.bookmark)
            else iv_cardBackground.context.getString(R.string.unbookmark)
        )
        val accessibilityManager = iv_cardBackground.context
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (accessibilityManager != null && accessibilityManager.isEnabled) {
            accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
        }
        disposables?.add(
            mFeedsActionRepository.setBookmark(feedItem.attributes.feedItemId, !isBookmarked)
                .subscribe()
        )
        // The job serializes the feed after the flip, so the JSON it carries already has the new
        // bookmark state.
        mApiJobManagerHandler.jobManager.addJobInBackground(
            BookmarkContentJob(
                AppStateManger.getProgramId(),
                StateManager.getSessionId(iv_cardBackground.context),
                feedItem.attributes.feedItemId,
                feedItem.attributes.id,
                !isBookmarked,
                JsonUtil.toJson(feedItem),
                position.toString(),
                trackingScreen,
                trackingLocation,
                trackingSource
            )
        )
    }

    /**
     * When the tap is throttled, handleGuestAction is never called. The feed is cached under
     * attributes.id before launch because the intent carries only ids.
     */
    fun onCommentsClicked(layout: View, feed: Feed, position: Int) {
        if (mEventQueue.shouldFire(EventQueue.CLICK)
            && UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.COMMENTS)
        ) {
            Cache.getInstance().lruCache.put(feed.attributes.id, feed)
            // Copying the property to a local value allows the smart cast to non-null in the else
            // branch.
            val fragment = this.fragment
            if (fragment == null) {
                layout.context.startActivity(
                    CommentsWebViewActivity.createIntent(
                        layout.context, feed.attributes.id,
                        feed.attributes.feedItemId, "", "", "", ""
                    )
                )
            } else {
                // Request code 1234 is what the fragment's result callback receives.
                fragment.startActivityForResult(
                    CommentsWebViewActivity.createIntent(
                        layout.context, feed.attributes.id,
                        feed.attributes.feedItemId, "", "", "", ""
                    ), 1234
                )
            }
            CommonTrackingUtil.trackReaction(
                FeedTrackEvent().setLocation(trackingScreen).setEventName("ADV:Comment:tap")
                    .setContentId(feed.id).setFeedItemId(feed.feedItemId)
                    .setChannelId(trackingSource).setPosition(position.toString())
                    .setProfileId(trackingLocation)
            )
        }
    }

    /**
     * button must be a LikeButton or the cast throws. After toggle(), isLiked is the new state and
     * is the only source used for the announcement, the model, tracking, the repository and the
     * job.
     */
    fun onLikeClicked(button: View, model: ScBottomActionBar, position: Int) {
        if (mEventQueue.shouldFire(EventQueue.CLICK)
            && UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.LIKE)
        ) {
            val likeButton = button as LikeButton
            likeButton.toggle()
            val accessibilityEvent = AccessibilityEvent.obtain()
            accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            accessibilityEvent.text.add(
                if (likeButton.isLiked) likeButton.context.getString(R.string.liked)
                else likeButton.context.getString(R.string.unlike)
            )
            val accessibilityManager = likeButton.context
                .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
            if (accessibilityManager != null && accessibilityManager.isEnabled) {
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
            }
            // The model is updated before the tracking event, so likeCount is read after setLiked.
            model.setLiked(likeButton.isLiked)
            CommonTrackingUtil.trackReaction(
                FeedTrackEvent().setLocation(trackingScreen).setEventName("ADV:Reaction:tap")
                    .setContentId(model.feed?.id)
                    .setFeatured(model.feed?.isFeatured ?: false)
                    .setFeedItemId(model.feed?.feedItemId)
                    .setChannelId(trackingSource).setPosition(position.toString())
                    .setProfileId(trackingLocation)
                    .setReactionType(if (likeButton.isLiked) "like" else "unlike")
                    .setReactionCount(FeedDataUtil.likeCount(model.feed).toString())
            )
            disposables?.add(
                mFeedsActionRepository.setLike(model.feed?.attributes?.feedItemId, likeButton.isLiked)
                    .subscribe()
            )
            // Unlike the bookmark job, position is passed here as an Int, not a String.
            mApiJobManagerHandler.jobManager.addJobInBackground(
                LikeContentJob(
                    AppStateManger.getProgramId(),
                    StateManager.getSessionId(likeButton.context),
                    model.feed?.attributes?.feedItemId,
                    model.feed?.attributes?.id,
                    likeButton.isLiked,
                    JsonUtil.toJson(model.feed),
                    position,
                    trackingScreen,
                    trackingLocation,
                    trackingSource
                )
            )
        }
    }

    /**
     * Looks for an R.id.background ImageView in the parent of background, then in the grandparent;
     * both casts assume View parents. If an image is found, it is saved to a file on an IO thread
     * and the share starts only after the save completes, so backgroundImageUri is already set on
     * the feed. A failed save is only logged and no share starts. With no image, the share
     * launches at once.
     */
    fun shareWithBackground(
        feedItem: Feed, background: LinearLayout,
        type: ApplicationConstants.BottomSheetDialogType, position: String
    ) {
        (background.parent as View).apply {
            val parent = (this.parent as View)
            val imageView = this.findViewById<ImageView>(R.id.background)
            val imageViewParent = parent.findViewById<ImageView>(R.id.background)
            val backgroundImage = imageView ?: imageViewParent
            if (backgroundImage != null) {
                val drawable = backgroundImage.drawable
                disposables?.add(Completable.fromAction {
                    setBackgroundImage(drawable, feedItem)
                }.subscribeOn(Schedulers.io())
                    .subscribe({
                        launchShareFromBackground(this@SCActionClickHandler, feedItem, type, position, background)
                    }, { Timber.e(it) }));
            } else {
                val context = background.context
                launchShareActivity(feedItem, type, position, context)
            }
        }
    }

    /**
     * view is not read. The whole share runs only when the CARD_CLICK throttle allows it. On the
     * asynchronous branch the cache refresh here runs before the share screen launches; on the
     * direct branch it runs after.
     */
    fun showOverflowSheet(
        view: View,
        feedData: Feed,
        background: LinearLayout,
        type: ApplicationConstants.BottomSheetDialogType, position: String
    ) {
        // Blocked while the EventQueue throttles card clicks
        if (mEventQueue.shouldFire(EventQueue.CARD_CLICK)) {
            shareWithBackground(feedData, background, type, position);
            refreshCachedFeed(feedData)
            mCacheManager.updateUserToken(feedData.attributes.id)
        }
    }

    /**
     * The tap is tracked even when showOverflowSheet's throttle blocks the sheet.
     */
    fun onOverflowMenuClicked(
        v_overFlowMenu: View,
        feedItem: Feed,
        background: LinearLayout,
        position: Int
    ) {
        showOverflowSheet(
            v_overFlowMenu,
            feedItem,
            background,
            ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU,
            position.toString()
        )
        CommonTrackingUtil.trackReaction(
            FeedTrackEvent(
                trackingScreen,
                "ADV:ContentCard:tap",
                feedItem.id,
                feedItem.feedItemId,
                trackingSource,
                null,
                position.toString(),
                trackingLocation,
                feedItem.isFeatured
            )
        )
    }

    /**
     * Requires a network connection and the guest check to pass. The icon changes to the shared
     * state only when the item was not shared yet, and isSharedToSocialNetworks itself is left
     * unchanged.
     */
    fun onShareClicked(
        v_shareIcon: View,
        feedItem: Feed,
        background: LinearLayout,
        position: Int
    ) {
        if (Util.isNetworkAvailable(v_shareIcon.context, true, false)
            && UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.SHARE)
        ) {
            if (!feedItem.isSharedToSocialNetworks) {
                (v_shareIcon as ImageView).setImageResource(R.drawable.ic_shared)
            }
            showOverflowSheet(
                v_shareIcon,
                feedItem,
                background,
                ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER,
                position.toString()
            )
            CommonTrackingUtil.trackReaction(
                FeedTrackEvent(
                    trackingScreen,
                    "ADV:ShareButton:tap",
                    feedItem.id,
                    feedItem.feedItemId,
                    trackingSource,
                    null,
                    position.toString(),
                    trackingLocation,
                    feedItem.isFeatured
                )
            )
        }
    }

    /**
     * The checks run in order (network, throttle, guest), and a later check is skipped when an
     * earlier one fails. The current like count is passed as text along with the stored profile
     * id.
     */
    fun onLikesListClicked(tv_reactionCount: View, feedItem: Feed) {
        if (Util.isNetworkAvailable(tv_reactionCount.context, true, false)
                && mEventQueue.shouldFire(EventQueue.CARD_CLICK)
            && UserUtils.handleGuestAction(ApplicationConstants.UpdateEventType.LIKES_LIST)
        ) {
            val intent = ContentListActivity.createIntent(
                tv_reactionCount.context, feedItem.feedItemId,
                feedItem.id, ApplicationConstants.ContentListType.LIKE,
                FeedDataUtil.likeCount(feedItem).toString(),
                StateManager.getProfileId(tv_reactionCount.context)
            )
            tv_reactionCount.context.startActivity(intent)
        }
    }

    /**
     * isTranslated is the target state, the negation of the current one. The progress dialog is
     * shown before the fetch and cancelled only by onTranslateSuccess or onTranslateError. The
     * fetch runs on an IO thread and its results come back on the main thread because both
     * callbacks touch the UI.
     */
    fun onTranslateClicked(
        view: ImageView,
        feedItem: Feed,
        disabledDrawableTint: Int
    ) {
        if (Util.isNetworkAvailable(view.context, true, false)) {
            // Check ThrottleEvent EventQueue block
            // This is to avoid fast consecutive clicks of the views
            if (mEventQueue.shouldFire(EventQueue.CLICK)) {
                val progressDialog = ProgressDialog(view.context)
                progressDialog.setMessage(view.context.getString(R.string.awaiting_awesomeness))
                progressDialog.show()

                val isTranslated = !feedItem.attributes.isTranslated()
                CommonTrackingUtil.trackReaction(
                    FeedTrackEvent().setLocation(trackingScreen)
                    .setEventName(if (isTranslated) "ADV:ContentCard:translate" else "ADV:ContentCard:untranslate")
                    .setContentId(feedItem.id).setFeedItemId(feedItem.feedItemId)
                    .setChannelId(trackingSource).setFeatured(feedItem.isFeatured).setProfileId(trackingLocation))
                // Turning translation on tints the icon blue; turning it off ends with
                // disabledDrawableTint.
                if (isTranslated) {
                    //Change icon color to blue if toggled on
                    val blue = ContextCompat.getColor(view.context, R.color.blue_solid)
                    UIUtil.tintDrawable(view.drawable.mutate(), blue)
                } else {
                    UIUtil.tintDrawable(view.drawable.mutate(), Color.BLACK)
                    UIUtil.tintDrawable(view.drawable.mutate(), disabledDrawableTint)
                }

                disposables?.add(mFeedsActionRepository.fetchFeed(feedItem.attributes.id, isTranslated)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            onTranslateSuccess(progressDialog, it)
                        }, {
                            onTranslateError(progressDialog, it)
                        })
                )
            }
        }
    }

    /**
     * These helpers keep no state of their own; the handler, feed and views are passed in.
     */
    companion object {
        /**
         * Stores the saved file's URI on the same Feed object that launchShareActivity later
         * caches. It runs on the IO thread started in shareWithBackground.
         */
        private fun setBackgroundImage(bitmap: Drawable?, feedData: Feed) {
            feedData.backgroundImageUri = UIUtil.saveDrawableAsFileUri(
                WeldaTraApplication.getInstance().applicationContext, bitmap,
                feedData.feedItemId
            )
        }


        /**
         * Uses the background view's context to launch the share.
         */
        private fun launchShareFromBackground(
            handler: SCActionClickHandler,
            feedData: Feed,
            type: ApplicationConstants.BottomSheetDialogType,
            position: String,
            background: LinearLayout
        ) {
            val context = background.context
            handler.launchShareActivity(feedData, type, position, context)
        }

        /**
         * Posts the fetched feed as JSON with the TRANSLATE type so event-bus subscribers can
         * update the item, then closes the dialog.
         */
        private fun onTranslateSuccess(progressDialog: ProgressDialog, data: Feed) {
            Timber.d("feed translated")
            // Post updates on the event bus
            EventBus.getDefault().post(
                UpdateFeedItemEvent(
                    ApplicationConstants.UpdateEventType.TRANSLATE,
                    JsonUtil.toJson(data),
                    true
                )
            )
            progressDialog.cancel()
        }

        /**
         * Every failure shows the same long toast, and the Throwable is not logged.
         */
        private fun onTranslateError(progressDialog: ProgressDialog, error: Throwable) {
            progressDialog.cancel()
            ToastUtil.showLongToast(R.string.api_404_error)
        }
    }
}
