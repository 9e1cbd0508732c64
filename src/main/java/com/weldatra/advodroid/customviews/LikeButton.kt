package com.weldatra.advodroid.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.weldatra.cjgc.android.googleplay.R.styleable
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import timber.log.Timber

/**
 * A Thumbs Up / Heart Button that supports Animations on Like / UnLike.
 * You may provide your own icons and specify like / unlike animation preferences
 */
class LikeButton : AppCompatImageView
{
  private var likeColor: Int = 0

  private var fixedWidth: Int = 0
  private var fixedHeight: Int = 0
  private var liked: Boolean = false
  private var updating: Boolean = false
  private var animating: Boolean = false

  private var animateOnLike: Boolean = false
  private var animateOnUnlike: Boolean = false
  private var likedResource: Int = 0
  private var unlikedResource: Int = 0
  private var unlikedDrawable: Drawable? = null

  private var rotationAngle: Float = 0.toFloat()
  private var scaleDuration: Int = 0
  private var animationDuration: Int = 0
  private var padding: Int = 0

  private var clickedListener: OnButtonClickedListener? = null

  val isLiked: Boolean
    get() = liked

  interface OnButtonClickedListener
  {
    fun onLikeChanged(button: LikeButton, isChecked: Boolean)
  }

  fun setOnButtonClickedListener(onButtonClickedListener: OnButtonClickedListener?) {
    clickedListener = onButtonClickedListener
  }

  /**
   * Toggle's the currently displayed state to the inverse of the current state
   */
  fun toggle()
  {
    // The listener receives the new value before `liked` changes and before any animation starts.
    clickedListener?.let {
      it.onLikeChanged(this, !liked)
    }
    setLike(!liked)
  }

  /**
   * Instructs the Like Button to switch to a liked or unliked state.
   * Your selected animate preferences will be honored.
   *
   * @param like The desired state of the Like Button. true for a "liked" image to be displayed,
   * false for an "unliked" drawable
   */
  fun setLike(like:Boolean) {
    if (liked != like)
    {
      liked = like
      // A nested setLike during applyLikeState still records the value but does not apply it a
      // second time.
      if (updating) return

      updating = true
      applyLikeState(like)
      updating = false
    }
  }

  private fun applyLikeState(like: Boolean) {
    // Like uses animateOnLike and unlike uses animateOnUnlike. Without animation the image is
    // swapped immediately.
    when {
       like -> {
         if (animateOnLike) {
           animateToggle(like)
         } else {
           super.setImageResource(likedResource)
         }
       }
      animateOnUnlike -> {
        animateToggle(like)
      }
      else -> {
        super.setImageDrawable(unlikedDrawable)
      }
    }
  }

  /**
   * Instructs this like button to change to a liked or unliked state.
   * Does not change the default animate behavior which was determined
   * via the {@link #readAttributes(Context, AttributeSet)} method
   *
   * @param like The desired state of the Like Button. true for a "liked" image to be displayed,
   *                false for an "unliked" drawable
   * @param animate true if an animation should be applied, false otherwise
   */
  fun setLike(like: Boolean, animate: Boolean) {
    if (like)
    {
      // The preference is read only synchronously inside applyLikeState, so restoring it right
      // after the call leaves the running animation unaffected.
      val previousSetting: Boolean = animateOnLike
      animateOnLike = animate
      setLike(like)
      animateOnLike = previousSetting
    }
    else
    {
      val previousSetting: Boolean = animateOnUnlike
      animateOnUnlike = animate
      setLike(like)
      animateOnUnlike = previousSetting
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec : Int)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Measure specs are ignored. The shown code only ever sets this to a 48dp square.
    setMeasuredDimension(fixedWidth, fixedHeight)
  }

  private fun animateToggle(like : Boolean)
  {
    animating = true

    val fromAngle : Float
    val fromScale : Float

    if (like)
    {
      // Rotation runs from 0 to ±rotationAngle, then both axes scale from fromScale to 1. The
      // defaults give 360° over 400 ms, followed by 300 ms of scaling.
      fromAngle = rotationAngle
      fromScale = 0.2f
    }
    else
    {
      fromAngle = -rotationAngle
      fromScale = 1.3f
    }

    val set = AnimatorSet()

    val rotationAnim = ObjectAnimator.ofFloat(
      this,
      "rotation",
      0f,
      fromAngle
    )
    rotationAnim.duration = animationDuration.toLong()
    rotationAnim.interpolator = accelerateInterpolator

    val bounceAnimX = ObjectAnimator.ofFloat(this, "scaleX", fromScale, 1f)
    bounceAnimX.duration = scaleDuration.toLong()
    bounceAnimX.interpolator = overshootInterpolator

    val bounceAnimY = ObjectAnimator.ofFloat(this, "scaleY", fromScale, 1f)
    bounceAnimY.duration = scaleDuration.toLong()
    bounceAnimY.interpolator = overshootInterpolator
    bounceAnimY.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator)
      {
        // The image swaps when the scale phase starts, after rotation. `liked` is read at that
        // moment, so the latest state is shown.
        if (liked)
          setImageResource(likedResource)
        else
          setImageDrawable(unlikedDrawable)
      }
    })

    set.play(rotationAnim)
    // Rotation runs first, then scaleX and scaleY run together.
    set.play(bounceAnimX).with(bounceAnimY).after(rotationAnim)

    set.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator)
      {
        // Clearing this re-enables the click toggle.
        animating = false
      }
    })

    set.start()
  }

  /**
   * Like Button Implementation
   * @param context The Context that owns this Like Button
   */
  constructor(context: Context) : super(context)
  {
    init(context, null)
  }

  /**
   * Basic Like Button Implementation
   * @param context The current Context
   * @param attrs The AttributeSet specifying the attributes of this Like Button
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  {
    init(context, attrs)
  }

  /**
   * Fully Configurable Like Button Implementation
   * @param context The current Context
   * @param attrs The AttributeSet specifying the attributes of this Like Button
   * @param defaultStyle The default Styles applied to this element if no styles were specified
   *                     via a Style element or within the Theme
   */
  constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(context, attrs, defaultStyle)
  {
    init(context, attrs)
  }

  /**
   * Initializes the Like Button
   * @param context The current Context
   * @param attrs (Optional) attribute set specifying attributes of this LikeButton.
   * If no attrs are provided, defaults are chosen.
   * A Null Set or empty resolver result in the default values being used
   */
  private fun init(context: Context, attrs: AttributeSet?)
  {
    fixedWidth = UIUtil.dpToPx(48f, context)
    fixedHeight = UIUtil.dpToPx(48f, context)
    padding = UIUtil.dpToPx(14f, context)

    liked = false

    animateOnLike = true
    animateOnUnlike = false

    likedResource = R.drawable.like_black
    unlikedResource = R.drawable.heart

    animationDuration = 400
    rotationAngle = 360f

    scaleDuration = 300

    likeColor = R.color.black
    unlikedDrawable = ContextCompat.getDrawable(context, R.drawable.heart)

    // In edit mode attributes and the click listener are skipped, so the layout preview shows the
    // defaults.
    if (!isInEditMode)
    {
      if (attrs != null) // If we have attributes, we'll let those take precedence
      {
        readAttributes(context, attrs)
      }

      // Force Our Click Listener
      setOnClickListener { if (!animating) toggle() }
    }

    // Nothing above sets liked to true, so the unliked drawable is shown first.
    if (liked)
    {
      setImageResource(likedResource)
    }
    else
    {
      setImageDrawable(unlikedDrawable)
    }

    setPadding(padding, padding, padding, padding)
  }

  /**
   * Reads Attributes specified through XML
   * @param context The current Context
   * @param attr Attribute Set holding the values that should be read
   */
  private fun readAttributes(context: Context, attr: AttributeSet)
  {
    val attrArray = styleable.LikeButton
    val attributes = obtainAttributes(context, attr, attrArray)

    try
    {
      fixedWidth = UIUtil.dpToPx(48f, context)
      fixedHeight = UIUtil.dpToPx(48f, context)
      animateOnLike = attributes.getBoolean(0, animateOnLike)
      animateOnUnlike = attributes.getBoolean(1, animateOnUnlike)
      // The padding attribute is a dp float, defaulting to 14, and is converted to pixels here.
      padding = UIUtil.dpToPx(attributes.getFloat(5, 14f), context)

      // Custom icons apply only if both indices 4 and 6 are set. Otherwise the defaults stay and
      // an error is logged.
      if (attributes
          .getResourceId(4, 0) != 0
        && attributes
          .getResourceId(6, 0) != 0
      )
      {
        likedResource =
            attributes.getResourceId(4, R.drawable.like_black)
        unlikedResource = attributes
          .getResourceId(6, R.drawable.heart)
        unlikedDrawable = ContextCompat.getDrawable(context, unlikedResource)
      }
      else
      {
        Timber.e("No styleable resource specified")
      }

      animationDuration = attributes.getInt(9, animationDuration)
      rotationAngle = attributes.getFloat(8, rotationAngle)
      scaleDuration = attributes.getInt(2, scaleDuration)
    }
    finally
    {
      attributes.recycle()
    }
  }

  /**
   * Retrieves the attributes specified via the AttributeSet
   * @param context The current Context
   * @param attributes The attribute set to map against the provided attribute set
   * @param attributeReference The attribute style reference to use while obtaining the attributes
   *
   * @return a Typed Array containing all requested attributes
   */
  private fun obtainAttributes(context: Context, attributes: AttributeSet, attributeReference: IntArray): TypedArray
  {
    return context.obtainStyledAttributes(attributes, attributeReference, 0, 0)
  }

  /**
   * Sets a color that should be used to tint the like button resource
   * @param color The color to apply on the like button resource
   */
  fun setLikeResourceColor(@ColorInt color: Int)
  {
    // Only the unliked drawable is tinted. mutate() keeps the tint from changing other drawables
    // loaded from the same resource.
    val mutated = unlikedDrawable
    likeColor = color
    mutated?.let {
      UIUtil.tintDrawable(mutated.mutate(), likeColor)
    }
  }

  companion object
  {

    private val accelerateInterpolator = AccelerateInterpolator()
    // These interpolators are shared by all instances. A tension of 4 makes the scale overshoot
    // noticeably past 1 before settling.
    private val overshootInterpolator = OvershootInterpolator(4F)
  }
}
