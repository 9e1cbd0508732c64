/*
 * Static helpers that bind assistant card and search models onto Android views. Image helpers load
 * through GlideLoader; the icon loaders first look for a downloaded asset file and fall back to
 * the remote URL, with a bundled drawable from getSatisfactionIcon as placeholder and error image.
 * The list binders inflate data-bound rows into a container; populateCardItems and addItemView
 * carry out the shared inflate, bind and divider steps. Click listeners are gated by
 * EventQueue.shouldFire and then either navigate through IActionNavigator or send a search
 * request; handleAction makes that choice for chips and recent searches. bindCarousel builds the
 * horizontal result list whose rows get their click handlers from bindItemClickHandler.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.assistant.datamodel.AssistantDataTableRow;
import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantDataFetcherHelper;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseBindableCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.assistantredux.models.Dismissable;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.chips.Chip;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.customviews.SwipeLayout;
import com.weldatra.advodroid.databinding.AssistantDataTableViewModel;
import com.weldatra.advodroid.databinding.AssistantLandingItemInboxBinding;
import com.weldatra.advodroid.databinding.AssistantlandingEmptyViewModel;
import com.weldatra.advodroid.databinding.LastSearchItemViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.ErrorLogListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.imageloading.RoundCornerType;
import com.weldatra.advodroid.imageloading.glideTarget.SCDrawableTarget;
import com.weldatra.advodroid.ui.AssistantAvatarDrawable;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.WebUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import timber.log.Timber;

/**
 * Binding adapters for data binding within the Assistant(redux) Landing/Search Card Layouts
 */
public class AssistantBinderAdapters {

    /**
     * Every member is static, so the class is never instantiated.
     */
    private AssistantBinderAdapters() {
    }

    /**
     * Shows the icon of the first poll result that is selected and has a non-blank icon URL. A
     * null result list, or no matching result, leaves the image view as it is.
     */
    public static void loadPollIcon(ImageView imageView, AssistantResultModel resultModel) {
        if (resultModel.pollResults != null) {
            Context context = imageView.getContext();
            // Every poll icon here is requested at the selected-size square, whichever path loads
            // it.
            int iconSize = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width_selected);
            for (AssistantPollResult pollResult : resultModel.pollResults) {
                if(pollResult.getSelected() && pollResult.getPollIcon() != null && StringUtils.isNotBlank(pollResult.getPollIcon().getUrl())) {
                    // The local asset is looked up by the icon's asset key with ".png" appended,
                    // together with the current app state id.
                    File assetFile = AssetManager.getAssetFile(context, pollResult.getPollIcon().getAssetKey() + ".png", StateManager.getAppStateId());
                    // The bundled drawable for the same asset key is shown while the image loads
                    // and if it fails; unknown keys map to the generic poll icon.
                    int defaultImage = getSatisfactionIcon(pollResult.getPollIcon().getAssetKey());
                    // A downloaded asset on disk is preferred over the network URL.
                    if(assetFile.exists()) {
                        // Skipping the memory cache makes each bind decode the file from disk, so
                        // a bitmap cached in memory under the same path is not reused. dontAnimate
                        // shows the icon without a fade.
                        GlideLoader.fromUrl(context, assetFile.getPath())
                                .skipMemoryCache(true)
                                .override(iconSize, iconSize)
                                .placeholder(defaultImage)
                                .error(defaultImage)
                                .dontAnimate()
                                .into(imageView);
                    } else {
                        // Remote fallback at high priority, fitted inside the icon square rather
                        // than cropped.
                        GlideLoader.fromUrl(imageView, pollResult.getPollIcon().getUrl())
                                .apply(
                                        new RequestOptions()
                                                .override(iconSize, iconSize)
                                                .placeholder(defaultImage)
                                                .priority(Priority.HIGH)
                                                .error(defaultImage)
                                                .fitCenter()
                                )
                                .into(imageView);
                    }
                    // Only one selected result is rendered, so any later selected results are
                    // ignored.
                    break;
                }
            }
        }
    }

    /**
     * The background colour fills the area around and behind the generic avatar drawable.
     */
    public static void setDefaultAvatar(final ImageView imageView, int color) {
        imageView.setBackgroundColor(color);
        imageView.setImageResource(R.drawable.default_avatar);
    }

    /**
     * A blank URL loads nothing and leaves the current image in place. With one argument,
     * isNoneBlank behaves like isNotBlank.
     */
    public static void loadRoundedImage(final ImageView imageView, final String imageUrl) {
        if (StringUtils.isNoneBlank(imageUrl)) {
            // Cross-fade is enabled so the grey placeholder fades out as the image fades in,
            // instead of showing through transparent parts of the image.
            DrawableCrossFadeFactory factory =
                    new DrawableCrossFadeFactory.Builder()
                            .setCrossFadeEnabled(true)
                            .build();
            // The image is center-cropped first and then given a 16 px corner radius, matching the
            // grey rounded placeholder.
            GlideLoader.fromUrl(imageView, imageUrl)
                    .placeholder(R.drawable.bg_rounded_grey)
                    .error(R.drawable.bg_rounded_grey)
                    .transform(new CenterCrop(), new RoundedCorners(16))
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .into(imageView);
        }
    }

    /**
     * Tints the background before loading, so the colour stays behind the rounded, cropped image
     * and shows through any transparent corners.
     */
    public static void loadImageWithBackgroundColor(final ImageView imageView, final String imageUrl, String backgroundColor) {
        tintBackground(imageView, backgroundColor);
        GlideLoader.fromUrl(imageView, imageUrl)
                .error(R.drawable.bg_rounded_grey)
                .transform(new CenterCrop(), new RoundedCorners(16))
                .into(imageView);
    }

    /**
     * Chooses the icon size and the asset key from the selection state. The fallback drawable
     * always comes from the unselected asset key.
     */
    public static void loadButtonIcon(ImageView imageView, ButtonItemModel buttonItemModel, boolean selected) {
        int iconSize = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width);
        if (selected) {
            // Selected buttons use the larger icon dimension.
            iconSize = imageView.getResources().getDimensionPixelSize(R.dimen.assistant_poll_yesno_icon_width_selected);
        }
        int defaultImage = getSatisfactionIcon(buttonItemModel.assetIconType);
        // Example: selected=true uses selectedAssetIconType to build the asset file name, and
        // selected=false uses assetIconType.
        String icon = selected ? buttonItemModel.selectedAssetIconType : buttonItemModel.assetIconType;
        Context context = imageView.getContext();
        File assetFile = AssetManager.getAssetFile(context, icon + ".png", StateManager.getAppStateId());
        // When the downloaded asset exists it is loaded without animation, so switching selection
        // swaps the icon at once.
        if (assetFile.exists()) {
            GlideLoader.fromUrl(context, assetFile.getPath())
                    .override(iconSize, iconSize)
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .dontAnimate()
                    .into(imageView);
        } else {
            // The selected URL is used only when the button is selected and that URL is non-empty.
            // For example, selected=true with selectedIconUrl "" falls back to iconUrl.
            String imageUrl = selected && StringUtils.isNoneEmpty(buttonItemModel.selectedIconUrl) ? buttonItemModel.selectedIconUrl
                    : buttonItemModel.iconUrl;
            GlideLoader.fromUrl(imageView, imageUrl)
                    .apply(
                            new RequestOptions()
                                    .override(iconSize, iconSize)
                                    .placeholder(defaultImage)
                                    .priority(Priority.HIGH)
                                    .error(defaultImage)
                                    .fitCenter()
                    )
                    .into(imageView);
        }
    }

    /**
     * Records a carousel impression each time a row is bound, then installs the click handler that
     * the row layout calls with its content model.
     */
    public static void bindItemClickHandler(final DataBoundViewHolder holder, final AssistantItemModel item) {
        // The adapter position is read at bind time, so the impression uses the row's position at
        // that moment.
        AssistantAnalytics.trackCarouselView(item, item.searchContext, holder.getAdapterPosition());
        // The lambda reads holder.getAdapterPosition() again on click, so the tap is tracked at
        // the row's position at click time.
        holder.binding.setVariable(BR.clickHandler, (ItemClickHandler<AssistantResultModel>) contentModel -> {
            // The click is dropped when EventQueue rejects it, which prevents repeated taps from
            // firing twice.
            if (EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
                AssistantAnalytics.trackCarouselTap(item, item.searchContext, holder.getAdapterPosition());
                Context context = holder.itemView.getContext();
                // VIEW_ALL rows are matched by the enum name, which bindCarousel stores as the
                // synthetic result's type.
                if (StringUtils.equals(contentModel.type, AssistantItemModel.Type.VIEW_ALL.name())) {
                    // Reads the endpoint from the bound item's content, so a VIEW_ALL item must
                    // carry a request action. The "query" parameter of that endpoint becomes the
                    // search query of the content list.
                    String endpoint = item.content.action.request.endpoint;
                    context.startActivity(ContentListActivity.createStartIntent(context,
                            null,
                            null,
                            ApplicationConstants.ContentListType.SEARCH_VIEW_ALL,
                            WebUtils.getQueryParam(endpoint, "query"),
                            StateManager.getProfileId(context),
                            endpoint));
                } else {
                    // Any other row navigates with the clicked model's own action and uses its
                    // title.
                    IActionNavigator.navigate(context, contentModel.action, contentModel.title);
                }
            }
        });
    }

    /**
     * A null model leaves the container unchanged. Items are capped at maxItems and added without
     * dividers.
     */
    public static void bindCardItems(LinearLayout container, BaseBindableCardModel itemsModel, int maxItems, AssistantUserActionsHandler answerData) {
        if (itemsModel == null) return;
        populateCardItems(container, itemsModel, maxItems, answerData, 0, false);
    }

    /**
     * Sets the container orientation from the card type before filling it, using the same
     * population settings as bindCardItems.
     */
    public static void bindCardItemsWithOrientation(LinearLayout container, BaseBindableCardModel itemsModel, int maxItems,
                                                    AssistantUserActionsHandler answerData, boolean reuseViews) {
        if (itemsModel == null) return;
        if (itemsModel instanceof TodoPollCardModel) {
            TodoPollCardModel pollCardModel = (TodoPollCardModel) itemsModel;
            // Poll cards whose selection type is "image" or "star" lay their options side by side.
            // Every other poll, and every other card type, stacks them vertically.
            if (StringUtils.equals(pollCardModel.selectionType, "image") ||
                    StringUtils.equals(pollCardModel.selectionType, "star")) {
                container.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                container.setOrientation(LinearLayout.VERTICAL);
            }
        } else {
            container.setOrientation(LinearLayout.VERTICAL);
        }
        populateCardItems(container, itemsModel, maxItems, answerData, 0, false);
    }

    /**
     * Passes the item count as maxItems so every item is shown. Because size() is read before
     * populateCardItems' null check, the model and its item list must be non-null here.
     */
    public static void bindAllCardItems(LinearLayout container, BaseBindableCardModel itemsModel, AssistantUserActionsHandler answerData) {
        populateCardItems(container, itemsModel, itemsModel.items.size(), answerData, 0, false);
    }

    /**
     * Shows every item and places the given divider layout between neighbouring items. The same
     * non-null precondition as bindAllCardItems applies.
     */
    public static void bindCardItemsWithPadding(LinearLayout container, BaseBindableCardModel itemsModel, AssistantUserActionsHandler answerData, int dividerResId) {
        populateCardItems(container, itemsModel, itemsModel.items.size(), answerData, dividerResId, false);
    }

    /**
     * Rebuilds the table on every call: each inner string list becomes one row binding. A null
     * list leaves any existing rows untouched.
     */
    public static void bindDataTable(LinearLayout linearLayout, List<List<String>> rows, boolean isTableInOneElement) {
        if (rows == null) return;
        int rowSize = rows.size();
        linearLayout.removeAllViews();
        for (int i = 0; i < rowSize; i++) {
            AssistantDataTableRow row = new AssistantDataTableRow(rows.get(i));
            LayoutInflater inflater = LayoutInflater.from((linearLayout.getContext()));
            AssistantDataTableViewModel dataTableViewModel = DataBindingUtil.inflate(inflater, R.layout.item_assistant_data_table, linearLayout, false);
            // Outside single-element mode, the two columns are split evenly at the 0.5 guideline
            // and both texts are set to 14 (scaled-pixel units by default).
            if (!isTableInOneElement) {
                dataTableViewModel.centerGuideLine.setGuidelinePercent(0.5f);
                dataTableViewModel.tableTextLeft.setTextSize(14);
                dataTableViewModel.tableTextRight.setTextSize(14);
            }
            // Only the first row loses its top margin, so the table starts flush with its
            // container while later rows keep their spacing.
            if (i == 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataTableViewModel.container.getLayoutParams();
                // The layout params are changed before the row is added, so the new margin applies
                // when the row is first laid out.
                params.topMargin = 0;
            }
            linearLayout.addView(dataTableViewModel.getRoot());
            // The row model is bound after the row has been attached.
            dataTableViewModel.setVariable(BR.data, row);
        }
    }

    /**
     * Shared population routine. It either rebinds existing child bindings in place or clears the
     * container and inflates up to maxItems rows with addItemView.
     */
    public static void populateCardItems(ViewGroup container, BaseBindableCardModel itemsModel,
                                         int maxItems, AssistantUserActionsHandler cardActionHandler, int dividerResId, boolean reuseViews) {
        // A null model leaves the container exactly as it was.
        if (itemsModel == null) {
            return;
        }

        List<?> items = itemsModel.items;
        // An empty item list clears any rows left from an earlier bind.
        if (items.isEmpty()) {
            if (container.getChildCount() != 0) {
                container.removeAllViews();
            }
            return;
        }

        // Rows are reused only when asked and the child count equals the item count. Dividers are
        // children too, so a container built with dividers matches the count only when it holds a
        // single item; in every other case it is rebuilt.
        if (reuseViews &&
                container.getChildCount() != 0 &&
                items.size() == container.getChildCount()) {

            // Items past maxItems are not rebound in the reuse path.
            for (int i = 0; i < maxItems && i < items.size(); i++) {
                View v = container.getChildAt(i);
                // getBinding returns null for children that were not inflated through data
                // binding; those children are skipped.
                ViewDataBinding binding = DataBindingUtil.getBinding(v);
                if (binding != null) {
                    binding.setVariable(BR.data, items.get(i));
                    // A null handler leaves whatever handler the row already had.
                    if (cardActionHandler != null) {
                        binding.setVariable(BR.actionHandler, cardActionHandler);
                    }
                }
            }
        } else {
            // Rebuild path: all old rows and dividers are removed before inflating.
            container.removeAllViews();
            final LayoutInflater inflater = LayoutInflater.from(container.getContext());
            for (int i = 0; i < maxItems && i < items.size(); i++) {
                // A divider follows every item except the last in the list. Example: 3 items,
                // maxItems 3 gives dividers after items 0 and 1 only. With maxItems 2, item 1
                // still gets a divider because 1 < 2.
                final int dR = (dividerResId != 0) && (i < items.size() - 1) ? dividerResId : 0;
                // The insert index is the current child count, which places each row after the
                // previous row and its divider.
                addItemView(inflater, items.get(i), itemsModel.itemLayoutResId, container, cardActionHandler, dR, container.getChildCount());
            }
        }

    }

    public static void setImageResourceId(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    /**
     * Enables swiping only for dismissable models. A completed swipe first reports the dismissal
     * and then collapses the row.
     */
    public static void bindDismissableSwipe(final SwipeLayout swipeLayout, final Dismissable dismissable, final AssistantUserActionsHandler answerData) {
        swipeLayout.swipeListeners.clear(); // a row bound again dismisses only its current item
        swipeLayout.setSwipeEnabled(dismissable.isDismissable());
        if (dismissable.isDismissable()) {
            // The listener captures this bind's model and handler. Clearing the listeners first
            // keeps a reused row from reporting an older model.
            swipeLayout.addSwipeListener(new SwipeLayout.SimpleSwipeListener() {
                @Override
                public void onSwipeDismissed(SwipeLayout layout) {
                    // The handler is told before the animation starts, so the model changes at
                    // once while the row is still visibly collapsing.
                    answerData.dismiss(dismissable);
                    final View view = layout;
                    // The collapse runs only when the row sits in a ViewGroup; otherwise the
                    // dismissal is reported and the row stays at its height.
                    if (view.getParent() instanceof ViewGroup) {
                        final ViewGroup parent = (ViewGroup) view.getParent();
                        // Animates the height from its measured value to 0, so the rows below
                        // slide up instead of jumping.
                        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredHeight(), 0);
                        // The 150 ms delay lets the swipe finish visually before the row shrinks.
                        animator.setStartDelay(150);
                        // Each frame writes the animated height into the layout params and
                        // reassigns them, which triggers a new layout pass.
                        animator.addUpdateListener(valueAnimator -> {
                            int val = (Integer) valueAnimator.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.height = val;
                            view.setLayoutParams(layoutParams);
                        });
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                    }
                }
            });
        }
    }

    /**
     * A null model or item list leaves the bar unbound. Otherwise the bar is reset to 0 stars and
     * each rating change is mapped onto the poll's options.
     */
    public static void bindRatingBar(AppCompatRatingBar ratingBar, final TodoPollCardModel answerModel) {
        if (answerModel == null || answerModel.items == null) {
            return;
        }
        // The rating is reset before the new listener is set, so the reset is not reported to this
        // model.
        ratingBar.setRating(0);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                for (int i = 0; i < answerModel.items.size(); i++) {
                    if (i != Math.round(rating) - 1) {
                        ((ButtonItemModel) answerModel.items.get(i)).setSelected(false);
                    } else {
                        ((ButtonItemModel) answerModel.items.get(i)).setSelected(true);
                    }
                }
            }
        });
    }

    /**
     * Same as setDefaultAvatar; it exists as a second entry point and is called from
     * bindResultCard's failure path.
     */
    public static void setDefaultAvatarColor(ImageView imageView, int color) {
        setDefaultAvatar(imageView, color);
    }

    /**
     * Picks one of three sources: a valid avatar URL, a colour-tinted default avatar, or, when no
     * avatar info is given, the app's title image. Avatar info that has neither a valid URL nor a
     * colour leaves the view unchanged.
     */
    public static void loadAvatar(final ImageView imageView, final AvatarInfo avatarInfo, final Integer defaultImageResource) {
        if (avatarInfo != null) {
            // The URL must be non-blank and pass Util.isValidUrl before a network load is
            // attempted.
            if (StringUtils.isNotBlank(avatarInfo.getUrl()) && Util.isValidUrl(avatarInfo.getUrl())) {
                GlideLoader.fromUrl(imageView, avatarInfo.getUrl())
                        .placeholder(R.color.article_card_overlay)
                        .transform(new RoundedCorners(10))
                        .into(imageView);
            } else if (StringUtils.isNotBlank(avatarInfo.getColor())) {
                final Drawable defaultDrawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.default_avatar);
                // A colour that cannot be parsed falls back to the article overlay colour.
                int drawableColor = UtilColor.parseColorOrDefault(avatarInfo.getColor(), R.color.article_card_overlay, imageView.getContext());
                // Wraps the default avatar drawable together with the colour and a radius of 10,
                // matching the 10 px rounding used on loaded images.
                AssistantAvatarDrawable drawable = new AssistantAvatarDrawable(defaultDrawable, drawableColor, 10);
                imageView.setImageDrawable(drawable);
            }
        } else {
            Context context = imageView.getContext();
            Resources resources = context.getResources();
            // The target size is derived from the avatar dimension and used for both width and
            // height.
            int imageSize = UIUtil.dpToPx(resources.getDimension(R.dimen.assistant_avatar_image_size), context);
            // With no avatar info, the title image is loaded into a custom target, so success and
            // failure are handled here rather than by the view.
            GlideLoader.fromUrl(context, StateManager.getTitleImgUrl(context))
                    .transform(new RoundedCorners(10))
                    .into(new SCDrawableTarget(imageSize, imageSize) {
                        @Override
                        public void showDrawable(final Drawable resource) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(final Drawable errorDrawable) {
                            // On failure the fallback resource, if given, is shown with colour 0
                            // and the same radius. A null resource leaves the view unchanged.
                            if (defaultImageResource != null) {
                                final Drawable drawable = ContextCompat.getDrawable(context, defaultImageResource);
                                imageView.setImageDrawable(new AssistantAvatarDrawable(drawable, 0, 10));
                            }
                        }
                    });

        }
    }

    /**
     * Binds one search result card: an avatar-style image for "person" results and a plain image
     * for every other type, then title and description visibility.
     */
    public static void bindResultCard(final CardView cardView, AssistantResultModel cardModel, final ImageView imageView, TextView contentTitle,
                                      TextView contentDescription) {
        // Clears the background first so a recycled card does not keep the previous result's
        // colour.
        imageView.setBackground(null);
        if (StringUtils.equals(cardModel.type, "person")) {
            // A given background colour is parsed with Color.parseColor, which throws
            // IllegalArgumentException on an unrecognised string. Without one, a feed colour is
            // picked at random, seeded from the current time.
            final int color = cardModel.backgroundColor != null
                    ? Color.parseColor(cardModel.backgroundColor)
                    : UtilColor.getRandomFeedColor(new Random(System.currentTimeMillis()), contentTitle.getContext());

            if (StringUtils.isNotBlank(cardModel.imageUrl)) {
                // The same colour serves as the image background on success and as the default
                // avatar colour on failure.
                GlideLoader.loadWithListener(imageView.getContext(),
                        cardModel.imageUrl,
                        R.color.article_card_overlay,
                        imageView,
                        new BaseRequestListener<Drawable>() {
                            @Override
                            public void onFailed() {
                                setDefaultAvatarColor(imageView, color);
                            }

                            @Override
                            public void onComplete() {
                                imageView.setBackgroundColor(color);
                            }
                        }
                );
            } else {
                // Persons without an image show the default avatar on the chosen colour.
                setDefaultAvatar(imageView, color);
            }
        } else {
            // Non-person cards get a background only when a colour is given.
            if (cardModel.backgroundColor != null) {
                imageView.setBackgroundColor(Color.parseColor(cardModel.backgroundColor));
            }
            GlideLoader.loadPlaceholder(imageView,
                    cardModel.imageUrl,
                    cardModel.backgroundColor != null ? Color.parseColor(cardModel.backgroundColor) : R.color.article_card_overlay,
                    imageView
            );
        }

        // A blank title or description is hidden rather than left as an empty gap. The text is
        // still set below in both cases.
        if (StringUtils.isBlank(cardModel.getTitle())) {
            contentTitle.setVisibility(View.GONE);
        } else {
            contentTitle.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isBlank(cardModel.getDescription())) {
            contentDescription.setVisibility(View.GONE);
        } else {
            contentDescription.setVisibility(View.VISIBLE);
        }

        contentTitle.setText(cardModel.getTitle());
        contentDescription.setText(cardModel.getDescription());
    }

    /**
     * A blank colour leaves the background unchanged. Otherwise the existing background, or a
     * rounded white box when there is none, is tinted and set back.
     */
    public static void tintBackground(ImageView imageView, String color) {
        if (StringUtils.isNotBlank(color)) {
            Drawable drawable = imageView.getBackground();
            if (drawable == null) drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.rounded_corner_white_box);
            // An unparseable colour falls back to grey.
            UIUtil.tintDrawable(drawable, UtilColor.parseColorOrDefault(color, R.color.grey, imageView.getContext()));
            imageView.setBackground(drawable);
        }
    }

    /**
     * The view's background must be a LayerDrawable, or the cast fails. Only the layer with id
     * outer gets a 1 px stroke, and nothing changes when that layer is absent.
     */
    public static void setOuterStrokeColor(View view, int color) {
        final LayerDrawable layers = (LayerDrawable) view.getBackground();
        GradientDrawable shape = (GradientDrawable) layers.findDrawableByLayerId(R.id.outer);
        if (shape != null) shape.setStroke(1, color);
    }

    /**
     * Builds the horizontal result carousel. It returns early when the message has no results, and
     * otherwise replaces the adapter on each call.
     */
    public static void bindCarousel(RecyclerView recyclerView, AssistantMessageModel messageModel) {
        if (!messageModel.hasResults()) {
            return;
        }

        final List<AssistantItemModel> items = new ArrayList<>();
        List<AssistantResultModel> contents = messageModel.contents;

        // Uses only the first non-null source in this order: contents, profiles, channels, polls,
        // contenttext. A message with both contents and profiles shows contents only.
        if (contents != null) {
            for (AssistantResultModel content : contents) {
                // A "view_all" entry becomes a synthetic VIEW_ALL result that keeps only the
                // original action. bindItemClickHandler later reads that action's request
                // endpoint.
                if (StringUtils.equals("view_all", content.type)) {
                    items.add(new AssistantItemModel(AssistantItemModel.Type.VIEW_ALL,
                            new AssistantResultModel(
                                    "-19",
                                    AssistantItemModel.Type.VIEW_ALL.name(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    null, content.action), messageModel.searchContext

                    ));
                } else {
                    items.add(new AssistantItemModel(AssistantItemModel.Type.CONTENT, content, messageModel.searchContext));
                }
            }
        } else if (messageModel.profiles != null) {
            for (AssistantResultModel profile : messageModel.profiles) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.PROFILE, profile, messageModel.searchContext));
            }
        } else if (messageModel.channels != null) {
            for (AssistantResultModel channel : messageModel.channels) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.CHANNEL, channel, messageModel.searchContext));
            }
        } else if (messageModel.polls != null) {
            for (AssistantResultModel poll : messageModel.polls) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.POLL, poll, messageModel.searchContext));
            }
        } else if (messageModel.contenttext != null) {
            for (AssistantResultModel contentText : messageModel.contenttext) {
                // A "link" type becomes a LINK row and any other type a SUMMARY row. The type must
                // be non-null because equals is called on it.
                AssistantItemModel assistantItemModel = new AssistantItemModel(contentText.type.equals("link") ? AssistantItemModel.Type.LINK : AssistantItemModel.Type.SUMMARY, contentText, messageModel.searchContext);
                // A blank background colour is stored as an empty string, never null.
                assistantItemModel.backgroundColor = StringUtils.isNotBlank(contentText.backgroundColor) ? contentText.backgroundColor : "";
                items.add(assistantItemModel);
            }
        }

        // When no source yields items, the recycler view keeps whatever adapter it had.
        if (items.isEmpty()) {
            return;
        }

        // A new horizontal layout manager is set on each bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The header is inflated without being attached; the header/footer wrapper adds it ahead
        // of the result rows.
        final View headerView = LayoutInflater.from(recyclerView.getContext()).
                inflate(R.layout.view_assistant_carousel_header_view, recyclerView, false);
        // Each row's click behaviour comes from bindItemClickHandler, passed as a method
        // reference.
        final MultiTypeDataBoundAdapter mAdapter = new AssistantCarouselAdapter(AssistantBinderAdapters::bindItemClickHandler);
        mAdapter.replaceAllSilently(items);
        final HeaderFooterAdapter adapter = HeaderFooterAdapter.create(mAdapter);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds one chip per button. A null or empty list clears the group and logs an error.
     */
    public static void bindChips(final ChipGroup chipGroup, List<ApiButtonModel> popularCategories, final SearchDelegate searchDelegate) {
        chipGroup.removeAllViews();
        if (popularCategories == null || popularCategories.isEmpty()) {
            Timber.e("Cannot bind empty categories");
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(chipGroup.getContext());
        for (final ApiButtonModel button : popularCategories) {
            Chip currentChip = (Chip) inflater.inflate(R.layout.item_assistant_chip, chipGroup, false);
            currentChip.setChipBackgroundColorResource(R.color.assistant_chip_background);
            currentChip.setChipStrokeColorResource(R.color.assistant_chip_stroke);
            // The stroke width is read from the application's resources rather than from the chip
            // group's context.
            int strokeWidth = WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.assistant_chip_stroke_width);
            currentChip.setChipStrokeWidth(strokeWidth);
            currentChip.setText(button.getButtonText());
            currentChip.setTextColor(ContextCompat.getColor(chipGroup.getContext(), R.color.user_profile_see_all));
            // Each chip is tagged with its button model so the button can be recovered from the
            // view.
            currentChip.setTag(button);
            currentChip.setOnClickListener(v -> {
                String buttonTitle = button.getButtonText();
                Action action = button.getAction();
                // Buttons with an action go through handleAction. Buttons without one send their
                // endpoint, method and payload directly as a search request.
                if (button.getAction() != null) {
                    handleAction(chipGroup.getContext(), searchDelegate, action, buttonTitle);
                } else {
                    searchDelegate.sendRequest(buttonTitle, button.getEndpoint(), button.getMethod(), button.getPayloadString());
                }
                // The tap is tracked after the action is dispatched, using the delegate's current
                // search mode.
                AssistantAnalytics.trackCommandTap(button, searchDelegate.getSearchMode());
            });
            chipGroup.addView(currentChip);
            // An impression is tracked for every chip at bind time.
            AssistantAnalytics.trackCommandView(button, searchDelegate.getSearchMode());
        }
    }

    /**
     * A null list leaves the container unchanged. Otherwise the buttons are rebuilt: COMMAND
     * buttons as data-bound layouts, every other type as a chip-style TextView.
     */
    public static void bindButtons(final LinearLayout container, final List<ButtonItemModel> buttonItemModels,
                                   final AssistantUserActionsHandler answerOptionHandler, final String buttonsType) {
        if (buttonItemModels == null) {
            return;
        }
        container.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (int i = 0; i < buttonItemModels.size(); i++) {
            final ButtonItemModel buttonItemModel = buttonItemModels.get(i);
            AssistantTypesRedux.ButtonsTypeEnum type = buttonItemModel.type;
            if (type == AssistantTypesRedux.ButtonsTypeEnum.COMMAND) {
                // Command layouts receive the model and the handler as binding variables, so their
                // click handling comes from the layout.
                ViewDataBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(container.getContext()),
                        buttonItemModel.layoutResId,
                        container,
                        false
                );
                binding.setVariable(BR.data, buttonItemModel);
                binding.setVariable(BR.actionHandler, answerOptionHandler);
                container.addView(binding.getRoot());
            } else {
                // Non-command buttons are plain text views tagged with their type, with a listener
                // attached here.
                final TextView buttonView = createChipTextView(container, inflater, buttonItemModel.layoutResId, buttonItemModel.title, type);
                buttonView.setOnClickListener(view -> {
                    // Card clicks pass through the CARD_CLICK gate of the event queue before the
                    // handler opens the button's action.
                    if (EventQueue.getInstance().shouldFire(EventQueue.CARD_CLICK)) {
                        answerOptionHandler.openAssistantButtonAction(buttonItemModel);
                    }
                });
                container.addView(buttonView);
            }
        }
    }

    /**
     * A null model leaves the image unchanged. A non-blank header URL is loaded, and otherwise the
     * model's header resource object is.
     */
    public static void loadHeaderImage(ImageView imageView, HeaderCardModel cardModel) {
        if (cardModel == null)
            return;
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();

        // The corner radius dimension is truncated to whole pixels and applied to all four corners
        // after the center crop.
        int imageRadius = (int) imageView.getContext().getResources().getDimension(R.dimen.resources_image_redius);
        BitmapTransformation bitmapTransformation = UIUtil.getRoundedCornersTransformation(imageRadius, RoundCornerType.ALL);

        if (StringUtils.isNotBlank(cardModel.headerImageUrl)) {
            // Load errors go to ErrorLogListener; the view keeps the placeholder.
            GlideLoader.fromUrlWithListener(imageView.getContext(), cardModel.headerImageUrl, new ErrorLogListener<>())
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .placeholder(R.drawable.resources_header_placeholder)
                    .transform(new CenterCrop(), bitmapTransformation)
                    .into(imageView);
        } else {
            GlideLoader.fromObject(imageView.getContext(), cardModel.headerImageResource, new ErrorLogListener<>())
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .placeholder(R.drawable.resources_header_placeholder)
                    .transform(new CenterCrop(), bitmapTransformation)
                    .into(imageView);
        }
    }

    /**
     * Sets HTML only when the v3 subject passes its validity check. In every other case the text
     * view keeps its previous content.
     */
    public static void bindHtmlMessage(HtmlTextView htmlTextView, AssistantMessageModel assistantMessageModel) {
        if (assistantMessageModel == null || assistantMessageModel.messageModelV3 == null) {
            return;
        }

        if (assistantMessageModel.messageModelV3.hasValidHtmlData()) {
            htmlTextView.setHtml(assistantMessageModel.messageModelV3.subject.htmlData);
        }
    }

    /**
     * Reconciles the inbox rows with the item list by identifier instead of rebuilding them.
     * Existing rows are rebound and moved, new ones are inflated, and leftover rows are removed.
     */
    public static void bindInboxItems(LinearLayout container,
                                      BaseBindableCardModel baseModel,
                                      AssistantUserActionsHandler actionHandler) {
        // A null model leaves the rows untouched, while a null item list clears them.
        if (baseModel == null) {
            return;
        }
        if (baseModel.items == null) {
            container.removeAllViews();
            return;
        }

        // Existing rows keyed by their item identifier tag, so they can be reused
        Map<Object, View> viewItems = new HashMap<>();
        // Children with no tag share the null key. When two children have the same tag, only the
        // later one is kept in the map.
        for (int i = 0; i < container.getChildCount(); i++) {
            View childAt = container.getChildAt(i);
            viewItems.put(childAt.getTag(), childAt);
        }

        LayoutInflater inflater = (LayoutInflater)
                container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Iterates over a copy, so changes to the model's list during binding do not affect this
        // pass.
        List items = new ArrayList<>(baseModel.items);
        for (AssistantInboxItem item : (List<AssistantInboxItem>) items) {
            // indexOf uses equals, so an item equal to an earlier one receives that earlier index.
            item.position = items.indexOf(item);
            if (viewItems.containsKey(item.getIdentifier())) {
                View row = viewItems.get(item.getIdentifier());
                AssistantLandingItemInboxBinding binding = DataBindingUtil.getBinding(row);
                if (binding != null) {
                    binding.setData(item);
                    binding.setActionHandler(actionHandler);
                }
                // Moves a reused row to its item's index. Example: rows [A,B,C] with items [C,A]:
                // C moves from 2 to 0 giving [C,A,B], A is already at 1, and B is removed at the
                // end, leaving [C,A].
                if (container.indexOfChild(row) != item.position) {
                    container.removeView(row);
                    container.addView(row, item.position);
                }
                // Removing the entry marks the row as still in use, so the cleanup loop below
                // skips it.
                viewItems.remove(item.getIdentifier());
            } else {
                AssistantLandingItemInboxBinding binding = AssistantLandingItemInboxBinding.inflate(inflater);
                if (binding != null) {
                    binding.setData(item);
                    binding.setActionHandler(actionHandler);
                    View view = binding.getRoot();
                    // The new row is tagged with the identifier so the next bind can find and
                    // reuse it.
                    view.setTag(item.getIdentifier());
                    container.addView(view, item.position);
                }
            }
        }

        // Rows whose items are gone
        for (View item : viewItems.values()) {
            // Whatever remains in the map belongs to items no longer present.
            container.removeView(item);
        }
    }

    public static void bindEmptyState(SCMultiStateView multiStateView, BaseAssistantLandingCardModel errorCardModel, AssistantUserActionsHandler answerModel) {
        ViewDataBinding errorViewDataBinding
                = DataBindingUtil.inflate(LayoutInflater.from(multiStateView.getContext()),
                R.layout.assistant_landing_card_empty_state,
                multiStateView,
                false
        );
        errorViewDataBinding.setVariable(BR.data, errorCardModel);
        errorViewDataBinding.setVariable(BR.actionHandler, answerModel);
        errorViewDataBinding.setVariable(BR.showSeeAll,
                errorCardModel.type != AssistantTypesRedux.AssistantModelType.TODO);
        // The layout is registered as the view for state 2, and then the model's current view
        // state is applied so the matching view becomes visible.
        multiStateView.setViewForState(errorViewDataBinding.getRoot(), 2);
        multiStateView.setViewState(errorCardModel.viewState.get());

    }

    /**
     * The view registered for state 1, when present, reloads the card through the fetcher on
     * click.
     */
    public static void setRetryClickListener(SCMultiStateView multiStateView, BaseAssistantLandingCardModel retryModel, AssistantDataFetcherHelper retryHelper) {
        View errorView = multiStateView.getViewForState(1);
        if (errorView != null) {
            errorView.setOnClickListener(v -> retryHelper.loadCard(retryModel));
        }
    }

    /**
     * Inflates one row without attaching it, then inserts it at index i so callers control its
     * position among existing rows and dividers.
     */
    public static void addItemView(LayoutInflater inflater, Object rowContent, int layoutResId, ViewGroup container,
                                   AssistantUserActionsHandler answerData, int dividerResId, int i) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                layoutResId,
                container,
                false
        );
        // Button items with a non-blank asset icon type get weight 1, wrap-content width, full
        // height and centred gravity, so in a horizontal row these buttons share the leftover
        // width equally.
        if (rowContent instanceof ButtonItemModel) {
            ButtonItemModel buttonItemModel = (ButtonItemModel) rowContent;
            if (StringUtils.isNoneBlank(buttonItemModel.getAssetIconType())) {
                LinearLayout.LayoutParams lp;
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                lp.gravity = Gravity.CENTER;
                binding.getRoot().setLayoutParams(lp);
            }
        }
        // The row is attached before its data is bound.
        container.addView(binding.getRoot(), i);
        binding.setVariable(BR.data, rowContent);
        // A null handler is not written, so the layout's actionHandler variable keeps its default.
        if (answerData != null) {
            binding.setVariable(BR.actionHandler, answerData);
        }

        if(dividerResId != 0){
            // The divider is inserted directly after this row, looked up by the row's actual
            // index.
            container.addView(inflater.inflate(dividerResId, container, false), container.indexOfChild(binding.getRoot()) + 1);
        }

    }

    /**
     * Icon polls use the multiple-choice selector background; the others use the single-choice
     * one.
     */
    public static void setPollButtonBackground(final RadioButton radioButton, boolean showIcon) {
        if (showIcon) {
            radioButton.setBackgroundResource(R.drawable.assistant_poll_multiple_selector);
        } else {
            radioButton.setBackgroundResource(R.drawable.assistant_poll_single_selector);
        }
    }

    /**
     * Rebuilds the recent-search list. model.lastSearches must be non-null because it is iterated
     * without a check.
     */
    public static void bindLastSearches(LinearLayout container, AssistantMessageModel model, final SearchDelegate searchDelegate) {
        container.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (final ApiButtonModel lastSearch : model.lastSearches) {
            // A divider goes before every entry except the first, since the container is empty
            // only for the first one.
            if (container.getChildCount() > 0) {
                container.addView(inflater.inflate(R.layout.assistant_last_search_divider, container, false));
            }
            // Inflated with attachToParent true, so the binding's root is already in the
            // container.
            LastSearchItemViewModel layoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_assistant_last_search, container, true);
            layoutBinding.lastSearchButton.setText(lastSearch.getButtonText());
            layoutBinding.lastSearchButton.setOnClickListener(view -> {
                // Taps rejected by the event queue do nothing, including the tracking call.
                if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
                    return;
                }
                handleAction(container.getContext(), searchDelegate, lastSearch.getAction(), lastSearch.getButtonText());

                AssistantAnalytics.trackSearch("ADV:Search:Recent:tap");
            });
        }
    }

    /**
     * The view's background must be a LayerDrawable. The outer layer's fill is set from the colour
     * string, with the overlay colour as fallback; nothing changes when that layer is absent.
     */
    public static void setOuterColor(View view, String color) {
        LayerDrawable layers = (LayerDrawable) view.getBackground();
        GradientDrawable shape = (GradientDrawable) layers.findDrawableByLayerId(R.id.outer);
        if (shape != null) shape.setColor(UtilColor.parseColorOrDefault(color, R.color.article_card_overlay, view.getContext()));
    }

    /**
     * Maps a poll asset key to a bundled drawable, used as placeholder and error image when
     * loading icons. Blank or unknown keys return the generic poll "yes" icon.
     */
    public static int getSatisfactionIcon(final String type) {
        if (StringUtils.isNoneBlank(type)) {
            switch (type) {
                case "very_dissatisfied":
                    return R.drawable.ic_satisfaction_1;
                case "dissatisfied":
                    return R.drawable.ic_satisfaction_2;
                case "neutral":
                    return R.drawable.ic_satisfaction_3;
                case "satisfied":
                    return R.drawable.ic_satisfaction_4;
                case "very_satisfied":
                    return R.drawable.ic_satisfaction_5;
                case "very_dissatisfied_unselected":
                    return R.drawable.ic_satisfaction_1_unselected;
                case "very_satisfied_unselected":
                    return R.drawable.ic_satisfaction_5_unselected;
                case "satisfied_unselected":
                    return R.drawable.ic_satisfaction_4_unselected;
                case "dissatisfied_unselected":
                    return R.drawable.ic_satisfaction_2_unselected;
                case "neutral_unselected":
                    return R.drawable.ic_satisfaction_3_unselected;
                case "thumb_down":
                    return R.drawable.ic_thumb_down;
                case "thumb_up":
                    return R.drawable.ic_thumb_up;
                case "thumb_down_unselected":
                    return R.drawable.ic_thumb_down_unselected;
                case "thumb_up_unselected":
                    return R.drawable.ic_thumb_up_unselected;
                case "star_result_1":
                    return R.drawable.ic_star_result_1;
                case "star_result_2":
                    return R.drawable.ic_star_result_2;
                case "star_result_3":
                    return R.drawable.ic_star_result_3;
                case "star_result_4":
                    return R.drawable.ic_star_result_4;
                case "star_result_5":
                    return R.drawable.ic_star_result_5;
                case "star_selected":
                    return R.drawable.ic_star_selected;
                case "star_unselected":
                    return R.drawable.ic_star_unselected;
                default:
                    break;
            }
        }
        return R.drawable.ic_poll_yes;
    }

    /**
     * The text size is taken from a dimension in raw pixels, so it is not rescaled as scaled-pixel
     * text. The button type is stored as the tag.
     */
    public static TextView createChipTextView(LinearLayout container, LayoutInflater inflater, int resId, String title,
                                              AssistantTypesRedux.ButtonsTypeEnum type) {
        final TextView button = (TextView) inflater.inflate(resId, container, false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                container.getResources().getDimension(R.dimen.chips_text_size));
        button.setText(title);
        button.setTag(type);
        return button;
    }

    /**
     * A null bootstrap leaves the container unchanged. Otherwise one option row per bootstrap
     * button is rebuilt.
     */
    public static void bindLandingOptions(LinearLayout container, AssistantBootStrap bootStrap) {
        if (bootStrap == null) {
            return;
        } else {
            container.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            for (ApiButtonModel optionModel : bootStrap.getButtons()) {
                // attachToParent is true, so each option is added to the container as it is
                // inflated.
                AssistantlandingEmptyViewModel optionBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_assistant_landing_empty_options,
                        container,
                        true
                );
                optionBinding.emptylandingOption.setText(optionModel.getButtonText());
                optionBinding.emptylandingOption.setOnClickListener(v -> {
                    // Throttled clicks are ignored before any intent is built.
                    if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
                        return;
                    }

                    // The intent's data is the clicked view's tag parsed as a URI, and the intent
                    // is started from that view's context.
                    Intent intent = DeeplinkHandler.createIntent(v.getContext());
                    intent.setData(Uri.parse((String) v.getTag()));
                    v.getContext().startActivity(intent);
                });
                // The option's endpoint is stored as the tag of the binding root.
                optionBinding.getRoot().setTag(optionModel.getEndpoint());
            }

        }
    }

    /**
     * This method sets the chevron icon and its tint color.
     *
     * @param arrowImageView view on which we setting icon
     * @param itemModel      model which hold information about card
     */
    public static void setArrowIcon(ImageView arrowImageView, AssistantItemModel itemModel) {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same arrow resource.
        Drawable drawable = ContextCompat.getDrawable(arrowImageView.getContext(), R.drawable.arrow_right);
        UIUtil.tintDrawable(
                drawable.mutate(),
                ContextCompat.getColor(arrowImageView.getContext(), R.color.submit_post_active)
        );
        arrowImageView.setImageDrawable(drawable);
    }

    /**
     * Dispatches a button or search action. Request actions go to the search delegate with their
     * endpoint, method and payload, and all others are navigated. The action must be non-null
     * because isRequest is called on it.
     */
    public static void handleAction(Context context,
                                    final SearchDelegate searchDelegate,
                                    Action action, String title) {
        if (action.isRequest()) {
            final Request request = action.request;
            searchDelegate.sendRequest(
                    title,
                    request.endpoint,
                    request.method,
                    request.payload
            );
        } else {
            // handle as normal action
            IActionNavigator.navigate(
                    context,
                    action,
                    title
            );
        }
    }
}
