/*
 * Static helpers that each take a target view first and a value second, and apply the value to
 * that view. They cover acknowledge-button text and color taken from a Feed, RecyclerView adapter
 * and scroll position, and text cut to a line limit. Others set spinner items, load images through
 * GlideLoader with optional rounded corners and a tinted background, and run animations, progress
 * updates and visibility fades. Several of them do nothing when the value is null or blank.
 */
package com.weldatra.advodroid.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weldatra.advodroid.adapter.recycler.base.BaseDataBoundAdapter;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.imageloading.ErrorLogListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.ui.HideableItemSpinnerAdapter;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class BindingAdapters {

    public static void bindAcknowledgeButton(AppCompatButton button, Feed feed) {
        // Runs only when the feed wants an acknowledge button and the button's current text is
        // blank; isNoneBlank on one value is true when that value is not blank, so text already on
        // the button is kept.
        if (feed != null && feed.showAcknowledgeButton() && !StringUtils.isNoneBlank(button.getText())) {
            // Enabled buttons get white text and a label chosen in this order: an article with a
            // scroll label uses it. A note, an image post with exactly one image, or a blank
            // action-required label uses the plain label. Anything else uses the action-required
            // label. Disabled buttons show the acked label in black.
            if(feed.enableAcknowledgeButton()) {
                button.setTextColor(Color.WHITE);
                if (feed.getAttributes().getContentType() == SubmitContentType.ARTICLE  && StringUtils.isNotBlank(feed.getAttributes().getAcknowledgement().getScrollLabel())) {
                    button.setText(feed.getAttributes().getAcknowledgement().getScrollLabel());
                } else if (feed.getAttributes().getContentType() == SubmitContentType.NOTE ||
                        (feed.getAttributes().getContentType() == SubmitContentType.IMAGE  &&  feed.getAttributes().getShareableImageUrls().size() == 1)
                        || StringUtils.isBlank(feed.getAttributes().getAcknowledgement().getActionRequiredLabel())) {
                    button.setText(feed.getAttributes().getAcknowledgement().getLabel());
                } else {
                    button.setText(feed.getAttributes().getAcknowledgement().getActionRequiredLabel());
                }
            }
            else {
                button.setTextColor(Color.BLACK);
                button.setText(feed.getAttributes().getAcknowledgement().getAckedLabel());
            }
        }
    }

    public static void bindAdapter(RecyclerView view, BaseDataBoundAdapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * Show a truncated versions of text in a {@link TextView} based on max {@code maxLinesCount} lines.
     *
     * @param view          The {@link TextView} view to update.
     * @param maxLinesCount The max lines the text can display, must be greater than 0.
     * @param text          The text to display.
     */
    public static void setTruncatedText(final TextView view, final int maxLinesCount, String text) {
        if (StringUtils.isNotBlank(text)) {
            view.setText(text);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so truncation runs only once, on the first layout after the
                    // text is set.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (view.getLineCount() > maxLinesCount) {
                        // Ends the text at the last allowed line and drops five more characters to
                        // make room for " ...". E.g. with two lines and line one ending at index
                        // 80, 75 characters are kept. Math.max stops the end index from going
                        // below zero.
                        int lineEndIndex = view.getLayout().getLineEnd(maxLinesCount - 1);
                        String truncated = view.getText().subSequence(0, Math.max(0, lineEndIndex - 5)) + " ...";
                        view.setText(truncated);
                    }
                }
            });
        }
    }

    public static void bindSpinnerItems(Spinner spinner, String[] items) {
        spinner.setAdapter(new HideableItemSpinnerAdapter(spinner.getContext(), R.layout.item_spinner, items));
    }

    // Hint and minimum height, in lines, of a text input field.
    public static void bindTextInput(EditText editText, int lines, String hint) {
        editText.setMinLines(lines);
        editText.setHint(hint);
    }

    public static void loadImage(ImageView imageView, String url) {
        if(StringUtils.isNotBlank(url)){
            // A blank URL loads nothing, so the view keeps any image it already had.
            GlideLoader.fromUrlWithListener(imageView.getContext(), url, new ErrorLogListener<>()).into(imageView);
        }
    }


    public static void loadImageNoAnimation(ImageView imageView, String url) {
        if(StringUtils.isNotBlank(url)){
            // dontAnimate skips Glide's transition, so the image appears without a fade.
            GlideLoader.fromUrlWithListener(imageView.getContext(), url, new ErrorLogListener<>())
                    .dontAnimate().into(imageView);
        }
    }

    public static void loadRoundedImage(ImageView imageView, String url, float radius, RoundCornerType roundType) {

        if (StringUtils.isNotBlank(url)) {

            // The radius is truncated to an int, e.g. 7.9 becomes 7. CenterCrop runs before the
            // rounding, so the corners are cut on the cropped bitmap.
            BitmapTransformation roundedCornerTransform = UIUtil.getRoundedCornersTransformation((int)radius, roundType);
            GlideLoader.fromUrlWithListener(imageView.getContext(), url, new ErrorLogListener<>())
                    .transform(new CenterCrop(), roundedCornerTransform)
                    .into(imageView);
        } else {
            // For a blank URL, clearing cancels any pending load and empties the view, so it does
            // not keep a previous image.
            Glide.with(imageView.getContext()).clear(imageView);
        }

    }


    public static void loadRoundedImageWithOverlay(ImageView imageView, String url, float radius, RoundCornerType roundType, String overlayColor) {

        Drawable background = imageView.getBackground();
        int  defaultColor = R.color.article_card_overlay;
        // The background is tinted before the image load starts, so the overlay color shows while
        // the image loads or when the URL is blank.
        UIUtil.tintDrawable(background, UtilColor.parseColorOrDefault(overlayColor,defaultColor, imageView.getContext()));

        loadRoundedImage(imageView, url, radius, roundType);
    }


    public static void loadResourceCardImage(ImageView imageView, ResourcesCardItemModel imageItem) {
        // Resource cards always use a radius of 10 on all corners.
        int roundRadius = 10;
        RoundCornerType roundType = RoundCornerType.ALL;
        BitmapTransformation roundedCornerTransform = UIUtil.getRoundedCornersTransformation(roundRadius, roundType);

        Object imageResSource = imageItem.imageUrl;

        int backgroundColor = -1;
        Feed feed = imageItem.feedItem;
        if (feed != null && feed.getAttributes()!= null)
        {
            SubmitContentType type = feed.getAttributes().getContentType();

            // Note cards swap the URL for a drawable resource and tint the background with the
            // note's border color; every other card loads imageUrl and keeps the tint value -1.
            if (type == SubmitContentType.NOTE)
            {
                // Override image resource with Note Icon
                imageResSource = R.drawable.message_icon;

                // Apply Note background Color
                int  defaultColor = R.color.article_card_overlay;
                backgroundColor = UtilColor.parseColorOrDefault(imageItem.feedItem.getAttributes().getBorderColor(), defaultColor, imageView.getContext());
            }
        }

        Drawable background = imageView.getBackground();
        UIUtil.tintDrawable(background, backgroundColor);

        // fromObject accepts either the URL string or the drawable resource id chosen above.
        GlideLoader.fromObject(imageView.getContext(), imageResSource, new ErrorLogListener<>())
                .transform(new CenterCrop(), roundedCornerTransform)
                .into(imageView);

    }


    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }

    public static void bindAnimation(View view, boolean visible, int anim) {
        if (visible) {
            // The animation is loaded and started each time visible is true. Hiding only clears a
            // running animation and does not change the view's visibility.
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), anim);
            view.startAnimation(animation);
        } else {
            if (view.getAnimation() != null) {
                view.clearAnimation();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setBackgroundTint(ImageView imageView, Integer color) {
        if (color != null){
            // A null color leaves the current background tint unchanged.
            imageView.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    public static void setProgressPercent(ProgressBar progressBar, String percent, boolean animate) {
        if (StringUtils.isNotBlank(percent)) {
            // Strips percent signs and then floors, e.g. "42.7%" becomes 42. Text that is still
            // not a number makes parseFloat throw NumberFormatException.
            int progressPercent = (int) Math.floor(Float.parseFloat(percent.replace("%","")));
            if (animate) {
                // Animates the progress property from its current value to the target over 1000
                // ms.
                ObjectAnimator.ofInt(progressBar, "progress", progressPercent).setDuration(1000).start();
            } else {
                progressBar.setProgress(progressPercent);
            }
        }
    }

    public static void setExpandedRotation(View view, boolean expanded) {
        // Rotates to an absolute angle, so repeated calls with the same value do not turn the view
        // any further.
        view.animate().rotation(expanded ? 180f : 0f).setDuration(300).start();
    }


    public static void  setViewVisible(View view, boolean visible)
    {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void fadeVisibility(final View view, final boolean isVisible) {
        // Fading in makes the view visible when the animation starts, so the alpha change can be
        // seen. Fading out sets GONE only when the animation ends.
        view.animate()
                .setDuration(300)
                .alpha(isVisible ? 1.0f : 0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!isVisible) {
                            setViewVisible(view, isVisible);
                        }
                    }
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (isVisible) {
                            setViewVisible(view, isVisible);
                        }
                    }
                })
        ;

    }
}
