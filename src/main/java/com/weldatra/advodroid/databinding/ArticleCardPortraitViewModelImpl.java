/*
 * Binds an article card in portrait form. It holds five variables: bottom bar data, the card
 * model, two click handlers and a list position. Setters and model change notifications only set
 * bits in mDirtyFlags and request a rebind. executeBindings then swaps those bits to zero under
 * the lock, recomputes only the values whose masks match, and writes text, visibility, colours and
 * the background image to the card's views. After that it hands data to the included attribution
 * and bottom action bar bindings and runs their pending bindings. A click on the root card reaches
 * the button handler through _internalCallbackOnClick.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleCardPortraitViewModelImpl extends ArticleCardPortraitViewModel  implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot 0 includes two sub-layouts whose bindings sit at indexes 9 and 10 of the
     * bindings array. sViewsWithIds places four id-only views at indexes 11 to 14, which gives the
     * 15 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[]{"article_attribution_section", "sc_action_layout"},
            new int[]{9, 10},
            new int[]{R.layout.article_attribution_section, R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.layout_description_text, 12);
        sViewsWithIds.put(R.id.bottom_barrier, 13);
        sViewsWithIds.put(R.id.guideline_article_card_portrait, 14);
    }
    /**
     * Holds the pending changes as bits. 0x1, 0x2, 0x10, 0x20 and 0x40 mark the five variables,
     * and 0x4 and 0x8 the two included bindings. 0x80 to 0x400 mark individual fields of the card
     * model, and 0x800 a full invalidation. The field starts as all ones and is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback72;

    public ArticleCardPortraitViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array of views and included bindings, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ArticleCardPortraitViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed objects and matches the four cases in
        // onFieldChange. Index 0 is the root ConstraintLayout and index 8 the spacer view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.articleSource.setTag(null);
        this.articleTitle.setTag(null);
        setContainedBinding(this.attribution);
        this.backgroundCardPortrait.setTag(null);
        setContainedBinding(this.bottomactionbar);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceDot.setTag(null);
        this.spacer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is contained in every mask tested in
                // executeBindings, so this bit alone forces a full rebind and any finer bits set
                // earlier are redundant.
                mDirtyFlags = 2048L;
        }
        // The included bindings are invalidated too, so their own views are refreshed when
        // executeBindings runs them at the end.
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id and returns false for an id this layout does not declare, so
        // the caller can tell the variable was not accepted. The value for id 133 must be a
        // non-null Integer, because it is unboxed into setPosition's int parameter.
        boolean variableSet = true;
        if (19 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else if (133 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registers the object as observed local field 0, so its change notifications arrive in
        // onFieldChange case 0 and set the same 0x1 bit as this setter.
        updateRegistration(0, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data) {
        // Observed as local field 1. Whole-object changes reuse bit 0x2, while specific field ids
        // set bits 0x80 to 0x400 in onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // Handlers and position are plain values that are not observed, so only their setters mark
        // them dirty.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Bit 0x20 is in no mask tested by executeBindings. The position matters only at click
        // time, when _internalCallbackOnClick reads mPosition directly.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered under. Slots 0 and 1 are the
        // variables, and slots 2 and 3 are the included bottom action bar and attribution
        // bindings. Returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 1 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel) object, fieldId);
            case 2 :
                return onChangeBottomActionLayout((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        // Field id 0 is a change of the whole object. Any other field id of this object is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel Data, int fieldId) {
        // Each recognised field id has its own bit, so executeBindings can refresh only what
        // depends on it. For example, 184 sets 0x80, which matches only the 0xfc2 and 0x882 masks,
        // so only the title text and its visibility are rewritten. Unlisted field ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomActionLayout(com.weldatra.advodroid.databinding.ScActionLayoutBinding BottomActionLayout, int fieldId) {
        // Only a whole-object change (field id 0) of the included binding is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being written set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set of
        // values.
        ScBottomActionBar bottomBarData = mBottomBarData;
        ArticleCardModel data = mData;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        String dataDescription = null;
        String dataFeedSource = null;
        String dataTitleText = null;
        String dataPublishedAtTextIfPublished = null;
        boolean dataViewed = false;
        int articleSourceVisibility = 0;
        int articleTitleVisibility = 0;
        int descriptionTextVisibility = 0;
        int sourceDotVisibility = 0;
        int lockedContentVisibility = 0;
        int spacerVisibility = 0;
        int articleTitleTextColor = 0;
        int descriptionTextTextColor = 0;

        // 0xfc2 is the union of every mask that needs values computed from the card model: full
        // invalidation, a new model, the four model field bits and the button handler.
        if ((dirtyFlags & 0xfc2L) != 0) {
            if ((dirtyFlags & 0x802L) != 0) {
                // Each getter is guarded. With a null model the string stays null and the boolean
                // false, so the text is cleared and the dependent view hidden.
                if (data != null) {
                    dataFeedSource = data.getFeedSource();
                }
                // isNotBlank is false for null, empty or whitespace-only text. For example, a feed
                // source of " " leaves articleSource GONE.
                boolean hasFeedSource = StringUtils.isNotBlank(dataFeedSource);

                if((dirtyFlags & 0x802L) != 0) {
                    if(hasFeedSource) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                articleSourceVisibility = ((hasFeedSource) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc02 adds the field bit 0x400, so a change of that field alone refreshes the time
            // text and the source dot and nothing else.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (data != null) {
                    dataPublishedAtTextIfPublished = data.getPublishedAtTextIfPublished();
                }
                boolean hasPublishedAtText = StringUtils.isNotBlank(dataPublishedAtTextIfPublished);

                if((dirtyFlags & 0xc02L) != 0) {
                    if(hasPublishedAtText) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // The dot's visibility depends only on whether the published-at text is non-blank,
                // not on the feed source.
                sourceDotVisibility = ((hasPublishedAtText) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xa02 adds bit 0x200. The feed item, its attributes and the publication state are
            // each null-checked, and a missing link leaves canShare false and the state null.
            if ((dirtyFlags & 0xa02L) != 0) {
                Feed dataFeedItem = null;
                Attributes attributes = null;
                String publicationState = null;
                boolean canShare = false;
                if (data != null) {
                    dataFeedItem = data.mFeedItem;
                }
                if (dataFeedItem != null) {
                    attributes = dataFeedItem.getAttributes();
                }
                if (attributes != null) {
                    publicationState = attributes.getPublicationState();
                    canShare = attributes.getCanShare();
                }

                if((dirtyFlags & 0xa02L) != 0) {
                    if(canShare) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // StringUtils.equals is null-safe and exact, so a null or differently cased state
                // counts as not published. For example, canShare false with state "published"
                // shows lockedContent and hides the spacer.
                boolean isPublished = StringUtils.equals("published", publicationState);
                lockedContentVisibility = ((canShare) ? (View.GONE) : (View.VISIBLE));

                if((dirtyFlags & 0xa02L) != 0) {
                    if(isPublished) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                spacerVisibility = ((isPublished) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x902 adds bit 0x100. The viewed flag drives both text colours and the background
            // load below.
            if ((dirtyFlags & 0x902L) != 0) {
                if (data != null) {
                    dataViewed = data.isViewed();
                }

                if((dirtyFlags & 0x902L) != 0) {
                    if(dataViewed) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // Viewed cards fade both texts to black_50_fade. Unviewed cards use black for the
                // title and black_max_fade for the description.
                articleTitleTextColor = ((dataViewed) ? (ViewDataBinding.getColorFromResource(articleTitle, R.color.black_50_fade)) : (ViewDataBinding.getColorFromResource(articleTitle, R.color.black)));
                descriptionTextTextColor = ((dataViewed) ? (ViewDataBinding.getColorFromResource(descriptionText, R.color.black_50_fade)) : (ViewDataBinding.getColorFromResource(descriptionText, R.color.black_max_fade)));
            }
            // 0x882 adds bit 0x80, so a change of the title field alone refreshes the title text
            // and its visibility.
            if ((dirtyFlags & 0x882L) != 0) {
                if (data != null) {
                    dataTitleText = data.getTitleText();
                }
                boolean hasTitleText = StringUtils.isNotBlank(dataTitleText);

                if((dirtyFlags & 0x882L) != 0) {
                    if(hasTitleText) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                articleTitleVisibility = ((hasTitleText) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x842 adds bit 0x40, so a new button handler alone re-reads the description for
            // bindReadMoreAndListeners below.
            if ((dirtyFlags & 0x842L) != 0) {
                if (data != null) {
                    dataDescription = data.getDescription();
                }
                // the description's visibility is only refreshed together with the data itself
                if ((dirtyFlags & 0x802L) != 0) {
                    boolean hasDescription = StringUtils.isNotBlank(dataDescription);

                    if((dirtyFlags & 0x802L) != 0) {
                        if(hasDescription) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    descriptionTextVisibility = ((hasDescription) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }

        // Each write block uses the same mask as the block that computed its values, so it never
        // writes a default left by a skipped computation.
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSource);
            this.articleSource.setVisibility(articleSourceVisibility);
            // The included attribution binding only receives the model here. Its views change when
            // executeBindingsOn runs it at the end.
            this.attribution.setData(data);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            TextViewBindingAdapter.setText(this.articleTitle, dataTitleText);
            this.articleTitle.setVisibility(articleTitleVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.articleTitle.setTextColor(articleTitleTextColor);
            // The background is loaded with the progress bar and the viewed flag. It reloads
            // whenever the model is replaced or its viewed field changes.
            ArticleCardPortraitModel.loadPortraitBackground(this.backgroundCardPortrait, this.loading, data, dataViewed);
            this.descriptionText.setTextColor(descriptionTextTextColor);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // The 4 is passed through unchanged. This call also runs when only the button handler
            // changed.
            ArticleCardModel.bindReadMoreAndListeners(this.descriptionText, data, dataDescription, buttonHandler, 4);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtTextIfPublished);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            this.spacer.setVisibility(spacerVisibility);
        }
        // The callback object never changes, so attaching it only on full invalidation is enough.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setOnClickListener(mCallback72);
        }
        // Included bindings run last, after this pass has handed them new data and handlers, so
        // they render the values set above in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.attribution);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bottomactionbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        int position = mPosition;
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;

        // The click is forwarded only when both the handler and the bottom bar data are set;
        // otherwise it is dropped. The feed comes from the bottom bar data rather than the card
        // model, and the background image view is passed instead of the clicked root.
        if (buttonHandler != null && bottomBarData != null) {
            Feed feed = bottomBarData.getFeed();
            buttonHandler.onCardClick(backgroundCardPortrait, feed, position);
        }
    }
}
