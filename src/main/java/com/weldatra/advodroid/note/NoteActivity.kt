package com.weldatra.advodroid.note

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.activity.SwipeDismissActivity
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.customviews.SCActionClickHandler
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar
import com.weldatra.advodroid.databinding.ActivityNoteBinding
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.advodroid.util.ui.UtilColor
import com.weldatra.cjgc.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class NoteActivity : Hilt_NoteActivity() {
    @Inject
    lateinit var mFeedRepository: FeedDataRepository
    /**
     * Stays null when the intent has no usable id or the cache misses, and every feed-dependent
     * step in onCreate and onAttachedToWindow is then skipped.
     */
    var feed: Feed? = null
    private lateinit var mViewBinding: ActivityNoteBinding

    /**
     * Passed to SCActionClickHandler so the handler's subscriptions are collected in this
     * container.
     */
    var disposables: CompositeDisposable = CompositeDisposable()
    fun onBackButtonClick(view: View?) {
        onBackPressed()
    }

    /**
     * Runs for each repository emission. A null emission leaves the current feed and bindings as
     * they are. The bar model is the one built in onCreate, so its tints and colours carry over
     * and only its feed is replaced.
     */
    protected fun onFeedLoaded(bottomActionBarModel: ScBottomActionBar, loadedFeed: Feed?) {
        if (loadedFeed == null) {
            return
        }
        feed = loadedFeed
        mViewBinding.setData(feed)
        bottomActionBarModel.setFeed(feed)
        mViewBinding.setBottomBarData(bottomActionBarModel)
    }

    /**
     * Relies on feed having been set in onCreate. A light border colour sets the light-status-bar
     * flag so the icons draw dark. Otherwise the flag is cleared with and-inv, which leaves the
     * other visibility flags unchanged. The flag is only touched on API 23 and above.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        feed?.let {
            UIUtil.setTransparentStatusBar(
                window,
                it.attributes.intBorderColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val flags = window.decorView.systemUiVisibility
                window.decorView.systemUiVisibility =
                    if (UtilColor.isLightColor(it.attributes.intBorderColor)) {
                        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
            }
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun isGestureEnabled(): Boolean
        = true

    override fun getDismissDirection(): SwipeDismissActivity.DismissDirectionEnum {
        return SwipeDismissActivity.DismissDirectionEnum.DOWN
    }

    /**
     * As task root there is no activity beneath, so the activity finishes and hands navigation to
     * DeeplinkBackstackManagment. Otherwise it takes the normal back path and plays a slide-down
     * exit that mirrors the slide-up entry.
     */
    fun handleBack() {
        if (isTaskRoot) {
            finish()
            DeeplinkBackstackManagment.navigateUp(this)
        } else {
            super.onBackPressed()
            overridePendingTransition(0, R.anim.slide_down)
        }
    }

    private fun loadFeedFromIntent(intent: Intent) {
        val feedId = intent.getStringExtra("feed_id")
        // Empty or whitespace-only ids skip the lookup. On a cache miss the nullable cast leaves
        // feed null.
        if (feedId != null && !feedId.isNullOrBlank()) {
            feed = Cache.getInstance().lruCache[feedId] as Feed?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_up, R.anim.hold)
        loadFeedFromIntent(intent)
        // The binding must exist before any view access below, including updateAcknowledgeButton.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_note)
        mViewBinding.backButton.setOnClickListener { v -> onBackButtonClick(v) }
        mViewBinding.noteContent.movementMethod = ScrollingMovementMethod()
        if (feed != null) {
            mViewBinding.setData(feed)
            val handler = SCActionClickHandler(intent.getStringExtra("channel_id"),
                intent.getStringExtra("location"),
                intent.getStringExtra("profile_id"),
                true, disposables)
            val bottomActionBarModel = ScBottomActionBar()
            bottomActionBarModel.setFeed(feed)
            bottomActionBarModel.setPosition(Color.WHITE)
            bottomActionBarModel.setLikeCount(
                feed!!.reactionCounts?.likes ?: 0)
            bottomActionBarModel.setCommentTint(R.color.black)
            bottomActionBarModel.setReactionTint(R.color.black_10_fade)
            bottomActionBarModel.setLiked(
                false)
            bottomActionBarModel.setBackgroundColor(
                resources.getColor(R.color.white))
            bottomActionBarModel.setAcknowledgeVisible(
                feed!!.showAcknowledgeButton())
            mViewBinding.setBottomBarData(bottomActionBarModel)
            mViewBinding.setBottomBarButtonHandler(
                handler)

            // The observer is tied to this activity's lifecycle, so emissions stop reaching
            // onFeedLoaded once the activity is destroyed.
            mFeedRepository.observeFeed(feed!!.feedItemId).observe(this) {
                    loadedFeed -> onFeedLoaded(bottomActionBarModel, loadedFeed)
            }
            if (feed!!.enableAcknowledgeButton()) {
                updateAcknowledgeButton()
                EventBus.getDefault().register(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistantEvent<Boolean>) {
        if (event.type == AssistantEvent.EventType.TODO && !event.payload) {
            ToastUtil.showShortToast(R.string.api_404_error)
            updateAcknowledgeButton()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The label is null when attributes, acknowledgement or label is missing, and that clears the
     * button text. MULTIPLY tints the background with the theme colour: white areas take that
     * colour and dark areas stay dark. The button is then forced clickable and enabled, with white
     * text.
     */
    fun updateAcknowledgeButton() {
        val label = feed?.attributes?.acknowledgement?.label ?: null

        // tint the background of the acknowledge button
        val drawable = mViewBinding.bottomactionbar.acknowledgeButton
            .background as Drawable?
        if (drawable != null) {
            val App = AssetManager.getThemeColor(this)
            drawable.colorFilter = PorterDuffColorFilter(
                App, PorterDuff.Mode.MULTIPLY)
            mViewBinding.bottomactionbar.acknowledgeButton
                .background = drawable
        }
        mViewBinding.bottomactionbar.acknowledgeButton.text = label
        mViewBinding.bottomactionbar.acknowledgeButton.isClickable = true
        mViewBinding.bottomactionbar.acknowledgeButton.isEnabled = true
        mViewBinding.bottomactionbar.acknowledgeButton
            .setTextColor(resources.getColor(R.color.white))
    }
}
