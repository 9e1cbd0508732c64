/*
 * Frame layout that hosts the data-bound submission layout and hands its title, description and
 * rich-text editors to callers. Each constructor inflates the binding, and every other instance
 * method reads it afterwards. The static loadImage and setupColorPalette work on views and a view
 * model passed in, not on this view's fields. The chosen note color is written into the view
 * model's mSelectedColor by the palette's click listener and read back through the adapter in
 * getSelectedColor. setLoadingState swaps between a shimmer placeholder and the data container.
 */
package com.weldatra.advodroid.submitcontent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.even.mricheditor.RichEditorView;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModel;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.submitcontent.adapter.NoteColorPaletteAdapter;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SubmissionMediaView extends FrameLayout {

    /**
     * Assigned in inflateLayout by every constructor, so most methods dereference it without a
     * null check.
     */
    public SubmissionMediaViewModel binding;
    /**
     * Kept so a later setLoadingState call can cancel a fade that is still running.
     */
    public AnimatorSet loadingAnimator;

    public SubmissionMediaView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public SubmissionMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public SubmissionMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }


    public void onEditingChanged(boolean isEditing) {
        // When editing stops, focus leaves both text fields for the preview, and the scroll view
        // returns to the top.
        if (!isEditing) {
            binding.contentDescription.clearFocus();
            binding.contentTitle.clearFocus();
            binding.preview.requestFocus();
            binding.scrollView.smoothScrollTo(0, 0);
        }
    }

    public void hideChangeButton() {
        if (binding != null) {
            binding.changeContent.setVisibility(GONE);
            // Clearing the handler as well stops the binding from routing clicks to the previous
            // handler.
            binding.setClickHandler(null);
        }
    }


    public final void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to root adds the inflated layout as a child of this frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_submission, this, true);

        // The article editor is sized after the first layout pass, once its position on screen is
        // known.
        binding.article.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once; otherwise the new layout params
                // would trigger another layout and another call.
                binding.article.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final int[] position = new int[2];
                binding.article.getLocationOnScreen(position);

                // The editor stretches from its top edge to the screen bottom; for example, a 2000
                // px screen with the editor's top at y=600 gives 1400 px.
                final int height = (int) (UIUtil.getScreenHeight(getContext()) - position[1]);

                final ViewGroup.LayoutParams layoutParams = binding.article.getLayoutParams();
                layoutParams.height = height;
                binding.article.setLayoutParams(layoutParams);
                binding.article.requestLayout();
            }
        });


    }


    public static void loadImage(final ImageView preview, final ProgressBar callOut, String thumbnailUrl, final int placeHolderImage) {

        // With a blank URL the placeholder is shown directly, except that -1 leaves the current
        // image as it is.
        if (StringUtils.isBlank(thumbnailUrl)) {
            if (placeHolderImage != -1) {
                preview.setImageResource(placeHolderImage);
            }
        } else {
            callOut.setVisibility(VISIBLE);
            // The progress bar stays visible while Glide loads. A transparent color and
            // placeHolderImage are passed as the placeholder and error arguments.
            GlideLoader.loadWithPlaceholderAndError(preview.getContext(), thumbnailUrl, android.R.color.transparent, placeHolderImage, preview, new BaseRequestListener<Drawable>() {
                @Override
                public void onComplete() {
                    // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
                    callOut.setVisibility(INVISIBLE);
                }
            });

        }
    }

    public EditText getDescription() {
        return binding.contentDescription;
    }

    public RichEditorView getRichTextView() {
        return binding.article;
    }

    public String getSelectedColor() {
        // Null when no adapter was attached, as for non-note content or an empty color list.
        if (binding.notesColorPalette.getAdapter() != null) {
            return ((NoteColorPaletteAdapter) binding.notesColorPalette.getAdapter()).getSelectedColor();
        }
        return null;
    }

    public EditText getTitle() {
        return binding.contentTitle;
    }

    public void setClickHandler(BaseSubmissionHandler clickHandler) {
        binding.setClickHandler(clickHandler);
    }

    public static void setupColorPalette(final RecyclerView notesColorPalette, final SubmitContentViewModel viewModel) {
        // Runs only for notes, and only once per RecyclerView, since an attached adapter ends it;
        // this also keeps item decorations from stacking.
        if (viewModel != null && viewModel.getContentType() == SubmitContentType.NOTE && notesColorPalette.getAdapter() == null) {
            final List<String> preDefinedNoteCardColors = StateManager.getNoteCardColors();

            if (preDefinedNoteCardColors.isEmpty()) {
                return;
            }

            final LinearLayoutManager colorPaletteLayoutManager = new LinearLayoutManager(notesColorPalette.getContext(), LinearLayoutManager.HORIZONTAL, false);

            // The swatches' combined width: for example, 8 colors at 48 px use 384 px, leaving 696
            // px on a 1080 px screen, so no carousel.
            final float usedSpace = preDefinedNoteCardColors.size() * notesColorPalette.getContext().getResources().getDimensionPixelSize(R.dimen.color_palette_item_size);
            final float remainingSpace = UIUtil.getScreenWidth(notesColorPalette.getContext()) - usedSpace;
            // The carousel is chosen only when the swatches overflow the screen width, and the
            // flag is passed on to the adapter.
            final boolean enableCarousel = remainingSpace < 0;

            if (!enableCarousel) { // all colors fit on screen: indent the first item
                notesColorPalette.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        final int itemPosition = parent.getChildAdapterPosition(view);
                        final int margin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.standard_padding);

                        // Views without an adapter position, such as ones being removed, get no
                        // offset.
                        if (itemPosition == RecyclerView.NO_POSITION) {
                            return;
                        }

                        // Only the first swatch gets a left margin of standard_padding, which
                        // indents the whole row.
                        if (itemPosition == 0) {
                            //first item
                            outRect.set(margin, 0, 0, 0);
                        }

                    }
                });
            }

            notesColorPalette.setLayoutManager(colorPaletteLayoutManager);
            // The adapter receives the model's current mSelectedColor as its initial selection.
            notesColorPalette.setAdapter(new NoteColorPaletteAdapter(preDefinedNoteCardColors, viewModel.mSelectedColor, enableCarousel,
                    new NoteColorPaletteAdapter.ColorClickListener() {
                        @Override
                        public void onClick(String colorRef) {
                            if (viewModel != null) {
                                // The tapped color is written back into the view model, where
                                // later code reads it.
                                viewModel.mSelectedColor = colorRef;
                                BehaviorAnalytics.track("ADV:Submit:AddNote:Color:tap");
                            }
                        }
                    }));
        }
    }

    public void setLoadingState(boolean isLoading) {
        // Cancelling an AnimatorSet also fires its end listener, which settles both views before
        // the new state is applied.
        if (loadingAnimator != null && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
        }

        final View animateTo = isLoading ? binding.shimmerLayout : binding.dataContainer;
        final View animateFrom = isLoading ? binding.dataContainer : binding.shimmerLayout;
        ObjectAnimator fadeIn;
        ObjectAnimator fadeOut;

        // Entering the loading state is instant: the shimmer is shown and the data hidden, with no
        // fade.
        if (isLoading) {
            animateTo.setVisibility(VISIBLE);
            animateFrom.setVisibility(GONE);
            return;
        } else {
            // Both views are made visible so the data can fade in while the shimmer fades out over
            // it.
            animateTo.setVisibility(VISIBLE);
            animateFrom.setVisibility(VISIBLE);
            fadeIn = ObjectAnimator.ofPropertyValuesHolder(animateTo, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));
            fadeOut = ObjectAnimator.ofPropertyValuesHolder(animateFrom, PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));
        }



        loadingAnimator = new AnimatorSet();
        loadingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is reset to 1 on both views so a later instant switch shows them fully
                // opaque, and the faded view is then hidden.
                animateFrom.setAlpha(1f);
                animateFrom.setVisibility(GONE);
                animateTo.setVisibility(VISIBLE);
                animateTo.setAlpha(1f);
            }
        });
        loadingAnimator.playTogether(fadeIn, fadeOut);
        loadingAnimator.start();
    }

    public void setModel(SubmitContentViewModel data) {
        binding.setData(data);
    }
}
