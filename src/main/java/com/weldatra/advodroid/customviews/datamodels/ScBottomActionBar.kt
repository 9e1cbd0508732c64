/*
 * Holds the observable state of a feed item's bottom action bar, together with static binders that
 * style the bar's views. Setters for liked, the two tints, position, like count and acknowledge
 * visibility call notifyPropertyChanged so bound views refresh; feed, background color and
 * translated are stored without a notification. The companion binders take a view plus a feed or
 * colors and set its visibility, drawable, text or tint, mutating drawables before tinting them.
 * animateVisibility fades a view toward a visibility and keeps the pending target in the view's
 * finalVisibility tag, so a call made mid-fade continues from the current alpha.
 */
package com.weldatra.advodroid.customviews.datamodels

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.weldatra.advodroid.BR
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.customviews.LikeButton
import com.weldatra.advodroid.util.feed.FeedDataUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R
import org.apache.commons.lang3.StringUtils

class ScBottomActionBar : BaseObservable() {
    @JvmField
    var liked: Boolean = false
    @JvmField
    var translated: Boolean = false
    @JvmField
    var commentTint = 0
    @JvmField
    var reactionTint = 0
    @JvmField
    var position = 0
    @JvmField
    var likeCount = 0
    @JvmField
    var feed: Feed? = null
    @JvmField
    var backgroundColor = 0
    @JvmField
    var showAcknowledgeButton: Boolean = false

    /**
     * Zero means unset and returns the framework's transparent color resource id; any other stored
     * value comes back unchanged. For example, 0 gives android.R.color.transparent, and 5 gives 5.
     */
    fun getBackgroundColor(): Int {
        return if (backgroundColor == 0) android.R.color.transparent else backgroundColor // default transparent
    }

    /**
     * Stores the value without notifying, so a bound background picks it up only when the binding
     * is evaluated again for another reason.
     */
    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    fun getFeed(): Feed? {
        return feed
    }

    /**
     * Sends no notification; the companion binders get the feed as a parameter instead of reading
     * this field.
     */
    fun setFeed(feed: Feed?) {
        this.feed = feed
    }

    fun isLiked(): Boolean {
        return liked
    }

    fun setLiked(liked: Boolean) {
        this.liked = liked
        // Notifies with a literal field id instead of a BR constant, as setCommentTint,
        // setReactionTint and setAcknowledgeVisible also do; only bindings registered under that
        // id refresh.
        notifyPropertyChanged(91)
    }

    fun getCommentTint(): Int {
        return commentTint
    }

    fun setCommentTint(commentTint: Int) {
        this.commentTint = commentTint
        notifyPropertyChanged(93)
    }

    fun getReactionTint(): Int {
        return reactionTint
    }

    fun setReactionTint(reactionTint: Int) {
        this.reactionTint = reactionTint
        notifyPropertyChanged(94)
    }

    /**
     * Updates the like count, not a tint. FeedDataUtil.toggleLike applies liked to feed, likeCount
     * counts the result, and setLikeCount stores it and notifies.
     */
    fun refreshTintColor(liked: Boolean) {
        val likeCount: Int = FeedDataUtil.likeCount(FeedDataUtil.toggleLike(feed, liked))
        setLikeCount(likeCount)
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
        notifyPropertyChanged(BR.position)
    }

    fun setLikeCount(likeCount: Int) {
        this.likeCount = likeCount
        // The notification goes out as BR.reactionCounts, so bindings on reaction counts refresh
        // whenever the like count changes.
        notifyPropertyChanged(BR.reactionCounts)
    }

    fun getLikeCount(): Int {
        return likeCount
    }

    fun isAcknowledgeEnabled(): Boolean {
        return showAcknowledgeButton
    }

    /**
     * The getter and setter names differ (isAcknowledgeEnabled and setAcknowledgeVisible), but
     * both use showAcknowledgeButton.
     */
    fun setAcknowledgeVisible(showAcknowledgeButton: Boolean) {
        this.showAcknowledgeButton = showAcknowledgeButton
        notifyPropertyChanged(162)
    }

    fun isTranslated(): Boolean {
        return translated
    }

    /**
     * Only stores the flag, with no notification. bindTranslateButton takes its tint from
     * feed.attributes.isTranslated, not from this field.
     */
    fun setTranslated(translated: Boolean) {
        this.translated = translated
    }

    companion object {
        @JvmStatic
        fun bindCommentButton(commentButton: ImageView, tint: Int) {
            // Black is applied first, then the caller's tint, both on the same mutated drawable;
            // mutate keeps these tints away from other users of ic_comments. If loading fails, the
            // button keeps its old image.
            val drawable = ContextCompat.getDrawable(commentButton.context, R.drawable.ic_comments)
            if (drawable != null) {
                UIUtil.tintDrawable(
                    drawable.mutate(),
                    ContextCompat.getColor(commentButton.context, R.color.black)
                )
                UIUtil.tintDrawable(drawable, tint)
                commentButton.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        fun bindPublishedTextColor(publishedView: TextView, tint: Int) {

            // The text color is set on every API level. Compound drawables get a tint list only on
            // API 23 (M) and above, and are also tinted one by one through UIUtil on all levels.
            publishedView.setTextColor(tint)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                publishedView.compoundDrawableTintList = ColorStateList.valueOf(tint)
            }

            val drawables = publishedView.compoundDrawables
            // compoundDrawables has four slots (left, top, right, bottom); empty slots are null
            // and are skipped.
            for (drawable in drawables) {

                if (drawable != null) {

                    UIUtil.tintDrawable(drawable, tint)
                }
            }
        }

        @JvmStatic
        fun bindPublicationStatus(tvStatus: TextView, feed: Feed?) {

            // "published" is handled invisible
            val PUBLISHED_STRING = "published"
            // Text is written only when the state is non-null and is not "published"; in every
            // other case tvStatus is not cleared and keeps the text it had.
            if (feed != null && feed.attributes != null && feed.attributes.publicationState != null) {

                if (!StringUtils.equals(PUBLISHED_STRING, feed.attributes.publicationState)) {

                    tvStatus.text = feed.attributes.publicationStateString
                }
            }
        }

        @JvmStatic
        fun bindBookmarkButton(bookmarkButton: ImageView, feed: Feed?, tint: Int) {

            // "published" is handled visible
            val PUBLISHED_STRING = "published"
            // StringUtils.equals is null-safe, so a null publicationState counts as not published
            // and hides the button with GONE, which frees its layout space.
            if (feed != null && StringUtils.equals(PUBLISHED_STRING, feed.attributes.publicationState)) {

                bookmarkButton.visibility = View.VISIBLE

                // isBookmarked picks bookmark_on or bookmark, and the picked drawable is mutated
                // before tinting so the shared resource stays untinted.
                val drawable: Drawable? =
                    if (feed.attributes.isBookmarked) ContextCompat.getDrawable(
                        bookmarkButton.context,
                        R.drawable.bookmark_on
                    ) else ContextCompat.getDrawable(bookmarkButton.context, R.drawable.bookmark)

                if (drawable != null) {

                    UIUtil.tintDrawable(drawable.mutate(), tint)
                    bookmarkButton.setImageDrawable(drawable)
                }
            } else {

                bookmarkButton.visibility = View.GONE
            }
        }

        @JvmStatic
        fun bindCommentCounter(tv_commentCounter: TextView, feed: Feed?, tint: Int) {

            // The color is applied even when feed is null; the text and content description are
            // set only when there is a feed.
            tv_commentCounter.setTextColor(tint)

            if (null != feed) {

                tv_commentCounter.text = feed.getCommentCount()

                // This assumes the count string holds an integer, because toInt throws on any
                // other content. For "3", comment_count_text is picked by quantity 3 and formatted
                // with 3.
                if (StringUtils.isNotEmpty(feed.getCommentCount())) {
                    val count = feed.getCommentCount().toInt()
                    val contentDescription = tv_commentCounter.resources.getQuantityString(
                        R.plurals.comment_count_text,
                        count,
                        count
                    )
                    tv_commentCounter.contentDescription = contentDescription
                }
            }
        }

        @JvmStatic
        fun bindLikeButton(likeButton: LikeButton, feed: Feed?) {

            // A null feed leaves the button as it was; otherwise the like state comes from
            // feed.attributes.isLiked.
            if (null != feed) {

                likeButton.setLike(feed.attributes.isLiked, false)
            }
        }

        @JvmStatic
        fun bindOverflowButton(overFlowButton: ImageView, feed: Feed?, tint: Int) {

            // Archived data should not show the overflow item
            val ARCHIVED_STRING = "archived"
            // The button shows for any state that is not "archived", including a null state. A
            // null feed, null attributes or "archived" hide it with INVISIBLE, which still keeps
            // its layout space.
            if (feed != null && feed.attributes != null
                && !StringUtils.equals(ARCHIVED_STRING, feed.attributes.publicationState)
            ) {

                overFlowButton.visibility = View.VISIBLE

                val drawable =
                    ContextCompat.getDrawable(overFlowButton.context, R.drawable.more)
                if (drawable != null) {

                    UIUtil.tintDrawable(
                        drawable.mutate(),
                        ContextCompat.getColor(overFlowButton.context, R.color.black)
                    )
                    UIUtil.tintDrawable(drawable, tint)
                    overFlowButton.setImageDrawable(drawable)
                }
            } else {

                overFlowButton.visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        fun bindReactionCounter(tv_reactionCounter: TextView, feed: Feed?, tint: Int) {

            tv_reactionCounter.setTextColor(tint)
        }

        @JvmStatic
        fun bindShareButton(sharedButton: ImageView, feed: Feed?, color: Int, color2: Int) {

            if (feed != null) {

                val drawable =
                    ContextCompat.getDrawable(sharedButton.context, R.drawable.share)

                // canShare decides between visible and enabled, or disabled and GONE. When sharing
                // is allowed, the icon is tinted follow_button if isSharedToSocialNetworks is
                // true, else color. The drawable is set in both cases and stays untinted when
                // sharing is off.
                if (feed.canShare) {

                    sharedButton.visibility = View.VISIBLE
                    sharedButton.isEnabled = true
                    if (drawable != null) {

                        UIUtil.tintDrawable(
                            drawable.mutate(),
                            if (feed.isSharedToSocialNetworks) ContextCompat.getColor(
                                sharedButton.context,
                                R.color.follow_button
                            ) else color
                        )
                    }
                } else {

                    sharedButton.isEnabled = false
                    sharedButton.visibility = View.GONE
                }

                sharedButton.setImageDrawable(drawable)
            } else {

                // A null feed only hides the button; its enabled state and image are left as they
                // were.
                sharedButton.visibility = View.GONE
            }
        }

        @JvmStatic
        fun bindTranslateButton(translateButton: ImageView, feed: Feed?, color: Int) {

            // The tint shows the translation state: follow_button when isTranslated is true, else
            // color. A null feed or null attributes leave the icon and its visibility unchanged.
            if (feed != null && feed.attributes != null) {

                val drawable = ContextCompat.getDrawable(translateButton.context, R.drawable.ic_translate)
                if (drawable != null) {

                    UIUtil.tintDrawable(
                        drawable.mutate(),
                        if (feed.attributes.isTranslated) ContextCompat.getColor(
                            translateButton.context,
                            R.color.follow_button
                        ) else color
                    )
                    translateButton.setImageDrawable(drawable)
                }
            }
        }

        // Helper to fade a view towards the given visibility
        @JvmStatic
        fun animateVisibility(view: View, targetVisibility: Int) {
            // A running animation keeps its target visibility in the view's tag
            val currentVisibility: Int = if (view.getTag(R.id.finalVisibility) as Int? == null) {
                // With no tag, no fade is running, so the view's real visibility is the starting
                // point. With a tag, the pending target counts as current; for example, mid
                // fade-in the view counts as VISIBLE even at alpha 0.3.
                view.visibility
            } else {
                (view.getTag(R.id.finalVisibility) as Int?)!!
            }
            // A repeat call for the same target starts no new animation, whether the view is
            // settled there or already fading toward it.
            if (currentVisibility == targetVisibility) {
                // Nothing to change
                return
            } else {
                val wasVisible: Boolean = currentVisibility == View.VISIBLE
                val willBeVisible: Boolean = targetVisibility == View.VISIBLE
                // Always set the view to be visible so we can animate the alpha
                view.visibility = View.VISIBLE
                // A settled view fades from 1 or 0. A view caught mid-fade starts from its current
                // alpha instead. For example, VISIBLE toward GONE while at alpha 0.4 runs from 0.4
                // to 0.
                var startingAlpha: Float = if (wasVisible) 1F else 0F
                val endingAlpha: Float = if (willBeVisible) 1F else 0F
                if (view.getTag(R.id.finalVisibility) as Int? != null) {
                    // We are currently animating, so continue from the current alpha
                    startingAlpha = view.alpha
                }
                val animations: MutableList<ObjectAnimator> = ArrayList()
                // setAutoCancel lets a later ObjectAnimator on the same view and alpha property
                // cancel this one, so a second call replaces a running fade.
                val animation: ObjectAnimator = ObjectAnimator.ofFloat(
                    view,
                    View.ALPHA,
                    startingAlpha,
                    endingAlpha
                ).also { it.setAutoCancel(true) }
                animation.addListener(
                    object : AnimatorListenerAdapter() {
                        // Each listener has its own cancelled flag, so each fade tracks only
                        // whether it was itself cancelled.
                        var cancelled: Boolean = false

                        // The tag and the target visibility are applied when the fade starts, not
                        // when it ends.
                        override fun onAnimationStart(animation: Animator) {
                            // Remember the visibility we are animating towards
                            view.setTag(R.id.finalVisibility, targetVisibility)
                            view.visibility = targetVisibility
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            cancelled = true
                        }

                        // The tag is cleared even after a cancel. Only a fade that was not
                        // cancelled resets alpha to 1 and applies the target again; a cancelled
                        // fade leaves alpha to the animation that replaced it.
                        override fun onAnimationEnd(animation: Animator) {
                            // The animation is no longer tracked
                            view.setTag(R.id.finalVisibility, null)
                            if (!cancelled) {
                                // Reset the alpha and apply the final visibility
                                view.alpha = 1F
                                view.visibility = targetVisibility
                            }
                        }
                    }
                )
                // The set holds only this one animator, so playTogether simply starts it.
                animations.add(animation)
                val combinedAnimation = AnimatorSet()
                combinedAnimation.playTogether(
                    *animations.toTypedArray()
                )
                combinedAnimation.start()
            }
        }

        @JvmStatic
        fun bindRippleForeground(view: View?, color: ColorDrawable) {
            // Only a FrameLayout gets the ripple, set as its foreground; null and other views are
            // ignored. The ripple uses color's color and has no content or mask layer.
            if (view is FrameLayout) {
                val ripple = RippleDrawable(ColorStateList.valueOf(color.color), null, null)
                view.foreground = ripple
            }
        }
    }
}
