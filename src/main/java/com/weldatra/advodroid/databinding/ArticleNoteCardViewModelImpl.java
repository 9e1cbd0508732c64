/*
 * Binds a NoteCardModel, a card click handler, bottom-bar data, a bottom-bar handler and a
 * position onto a note card layout. The layout includes an attribution section and an action bar
 * as child bindings. Setters and change callbacks from registered observables set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, then pushes only the values whose bit groups are dirty onto the views and the
 * two children. Card and avatar clicks come back through two OnClickListener instances into
 * _internalCallbackOnClick, using ids 1 and 2.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleNoteCardViewModelImpl extends ArticleNoteCardViewModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Fifteen slots in all: slot 1 (contentLayout) includes the attribution section into slot
        // 11, and slot 2 includes the action layout into slot 12. That is why the constructor
        // casts bindings[11] and bindings[12] to child binding types.
        sIncludes.setIncludes(1, new String[] { "article_attribution_section"}, new int[] { 11}, new int[] { R.layout.article_attribution_section});
        sIncludes.setIncludes(2, new String[] { "sc_action_layout"}, new int[] { 12}, new int[] { R.layout.sc_action_layout});
        // Views found by id rather than through the include table land in slots 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_note_inbubble, 13);
        sViewsWithIds.put(R.id.topbar, 14);
    }
    /**
     * Bits: 0x1 bottom-bar child, 0x2 bottom-bar data, 0x4 data, 0x8 attribution child, 0x10
     * position, 0x20 button handler, 0x40 bottom-bar handler, and 0x80/0x100/0x200 for model field
     * ids 184/73/145. Bit 0x400 is invalidate-all. The starting value of -1 keeps every bit set
     * until the constructor's invalidateAll narrows it to 0x400.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout cardRoot;
    public final LinearLayout contentLayout;
    public final BubbleLayout bubbleLayout;
    /**
     * Both listeners are created once and attached only when the invalidate-all bit is dirty, so
     * they survive data rebinds. The ids 1 and 2 pick the branch in _internalCallbackOnClick.
     */
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener avatarClickListener;

    public ArticleNoteCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array from the inflated tree using sIncludes and
        // sViewsWithIds; the second constructor depends on that slot layout when casting.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ArticleNoteCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are registered, matching the localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[8]
            , (ArticleAttributionSectionBinding) bindings[11]
            , (ScActionLayoutBinding) bindings[12]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[9]
            , (View) bindings[14]
            , (ImageView) bindings[6]
            );
        // Each mapped view's tag is reset to null once mapBindings has located it. The two
        // included children are registered with setContainedBinding so this binding drives them.
        this.articleSource.setTag(null);
        setContainedBinding(this.attribution);
        setContainedBinding(this.bottomactionbar);
        this.cardTitle.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        // cardRoot, contentLayout and bubbleLayout are declared in this class, not passed to the
        // superclass constructor.
        this.cardRoot = (FrameLayout) bindings[0];
        this.cardRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bubbleLayout = (BubbleLayout) bindings[3];
        this.bubbleLayout.setTag(null);
        this.noteBubble.setTag(null);
        this.sourceDot.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new OnClickListener(this, 1);
        avatarClickListener = new OnClickListener(this, 2);
        // Sets the invalidate-all bit so the first executeBindings binds every group, including
        // the one-time listeners and ripple.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 instead of ORing it in; every mask in executeBindings contains
     * 0x400. It then invalidates both children so they also rebind fully, and requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has dirty bits. The lock covers only
     * this object's own flags; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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

    /**
     * Dispatches a variable id to its typed setter and returns false for any id this layout does
     * not declare. Id 133 is unboxed to int, so a null position throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setPosition((Integer) variable);
        }
        else if (26 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (19 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((NoteCardModel) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId names the registration (0 bottom bar, 1 bottom-bar data, 2 data, 3
     * attribution). Returning true tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((NoteCardModel) object, fieldId);
            case 3 :
                return onChangeAttribution((ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomBar(ScActionLayoutBinding bottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeBottomBarData(ScBottomActionBar bottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model (0x4). Ids 184, 73 and 145 set narrower bits, so
     * executeBindings refreshes only the title, the locked icon and avatar, or the published time
     * and dot. Any other id returns false.
     */
    public final boolean onChangeData(NoteCardModel data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAttribution(ArticleAttributionSectionBinding attributionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is read only by the 0x440 mask, so the action bar child gets the new handler
     * without touching the card's own views.
     */
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * updateRegistration with local field 1 moves the change listener from the previous bar data
     * to the new one, so its notifications reach onChangeBottomBarData.
     */
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in the 0x424 mask (and the outer 0x7a4 check), so a new handler
     * re-runs the read-more setup. Clicks read mButtonHandler at click time.
     */
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x4 sits in each of the 0x404, 0x424, 0x484, 0x504 and 0x604 masks, so a new model
     * refreshes every data-driven view and the attribution child.
     */
    public void setData(NoteCardModel Data) {
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no bind mask; the position is read only when the card is clicked.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes arriving during the pass set
     * fresh bits for the next one. All later work uses this local copy and the variable values
     * read right after it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;
        NoteCardModel data = mData;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        String dataDescription = null;
        int visible = 0;
        String dataFeedSource;
        int articleSourceVisibility;
        Feed dataFeedItem;
        int lockedContentVisibility;
        int descriptionTextVisibility;
        String dataPublishedAtTextIfPublished;
        int sourceDotVisibility;
        String dataTitleText;
        int cardTitleVisibility;
        // 0x7a4 covers the data bits, the button-handler bit and invalidate-all. For example, with
        // only 0x2 dirty, the defaults in the else branch are taken and only the 0x402 block runs,
        // passing new bar data to the child.
        if ((0x7a4L & dirtyFlags) != 0L) {
            // Example: setData with a model whose feed source is " " leaves 0x4 dirty. isNotBlank
            // returns false, so the source label gets 8 (GONE) and its text is set to that blank
            // string.
            long sourceFlags = dirtyFlags & 0x404L;
            if (sourceFlags != 0L) {
                if (data != null) {
                    dataFeedSource = data.getFeedSource();
                } else {
                    dataFeedSource = null;
                }
                boolean hasText = StringUtils.isNotBlank(dataFeedSource);
                if (sourceFlags != 0L) {
                    dirtyFlags |= hasText ? 65536L : 32768L;
                }
                if (!hasText) {
                    articleSourceVisibility = 8;
                } else {
                    articleSourceVisibility = 0;
                }
            } else {
                dataFeedSource = null;
                articleSourceVisibility = 0;
            }
            // Under 0x604, a change to field id 145 alone refreshes the published time and the dot
            // beside it; a blank or null time hides the dot.
            long publishedFlags = dirtyFlags & 0x604L;
            if (publishedFlags != 0L) {
                if (data != null) {
                    dataPublishedAtTextIfPublished = data.getPublishedAtTextIfPublished();
                } else {
                    dataPublishedAtTextIfPublished = null;
                }
                boolean hasText = StringUtils.isNotBlank(dataPublishedAtTextIfPublished);
                if (publishedFlags != 0L) {
                    dirtyFlags |= hasText ? 262144L : 131072L;
                }
                if (!hasText) {
                    sourceDotVisibility = 8;
                } else {
                    sourceDotVisibility = 0;
                }
            } else {
                dataPublishedAtTextIfPublished = null;
                sourceDotVisibility = 0;
            }
            // Example: null data gives a null feed item and null attributes, so canShare is false
            // and the locked-content icon is shown (0). Only a shareable item hides it.
            long feedItemFlags = dirtyFlags & 0x504L;
            if (feedItemFlags != 0L) {
                if (data != null) {
                    dataFeedItem = data.mFeedItem;
                } else {
                    dataFeedItem = null;
                }
                Attributes dataFeedItemAttributes;
                if (dataFeedItem != null) {
                    dataFeedItemAttributes = dataFeedItem.getAttributes();
                } else {
                    dataFeedItemAttributes = null;
                }
                boolean dataFeedItemAttributesCanShare;
                if (dataFeedItemAttributes != null) {
                    dataFeedItemAttributesCanShare = dataFeedItemAttributes.getCanShare();
                } else {
                    dataFeedItemAttributesCanShare = false;
                }
                if (feedItemFlags != 0L) {
                    dirtyFlags |= dataFeedItemAttributesCanShare ? 4096L : 2048L;
                }
                if (dataFeedItemAttributesCanShare) {
                    lockedContentVisibility = 8;
                } else {
                    lockedContentVisibility = 0;
                }
            } else {
                dataFeedItem = null;
                lockedContentVisibility = 0;
            }
            // Title text is read under 0x484, which field id 184 triggers on its own; the same
            // value later becomes the card root's content description.
            long titleFlags = dirtyFlags & 0x484L;
            if (titleFlags != 0L) {
                if (data != null) {
                    dataTitleText = data.getTitleText();
                } else {
                    dataTitleText = null;
                }
                boolean hasText = StringUtils.isNotBlank(dataTitleText);
                if (titleFlags != 0L) {
                    dirtyFlags |= hasText ? 16384L : 8192L;
                }
                if (!hasText) {
                    cardTitleVisibility = 8;
                } else {
                    cardTitleVisibility = 0;
                }
            } else {
                dataTitleText = null;
                cardTitleVisibility = 0;
            }
            // The description is fetched under 0x424 because the read-more setup also needs it
            // when only the button handler changed. Its visibility is recomputed only under 0x404;
            // with just 0x20 dirty it stays 0 and is not applied.
            if ((dirtyFlags & 0x424L) != 0L) {
                if (data != null) {
                    dataDescription = data.getDescription();
                }
                long descriptionFlags = dirtyFlags & 0x404L;
                if (descriptionFlags != 0L) {
                    boolean hasText = StringUtils.isNotBlank(dataDescription);
                    if (descriptionFlags != 0L) {
                        dirtyFlags |= hasText ? 1048576L : 524288L;
                    }
                    // visible holds 0, so a non-blank description yields VISIBLE and a blank or
                    // null one GONE (8).
                    descriptionTextVisibility = !hasText ? 8 : visible;
                } else {
                    descriptionTextVisibility = 0;
                }
            } else {
                descriptionTextVisibility = 0;
            }
        } else {
            dataFeedSource = null;
            dataTitleText = null;
            dataDescription = null;
            dataPublishedAtTextIfPublished = null;
            dataFeedItem = null;
            articleSourceVisibility = 0;
            descriptionTextVisibility = 0;
            cardTitleVisibility = 0;
            sourceDotVisibility = 0;
            lockedContentVisibility = 0;
        }
        long handlerFlags = dirtyFlags & 0x440L;
        // On a data or invalidate-all change, pushes the source text and visibility and hands the
        // model to the attribution child. It also calls applyBorderColor with the bubble layout,
        // the model and the top bar.
        if ((dirtyFlags & 0x404L) != 0L) {
            this.articleSource.setVisibility(articleSourceVisibility);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSource);
            this.attribution.setData(data);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            NoteCardModel.applyBorderColor(this.bubbleLayout, data, this.topbar);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if (handlerFlags != 0L) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x484L) != 0L) {
            TextViewBindingAdapter.setText(this.cardTitle, dataTitleText);
            this.cardTitle.setVisibility(cardTitleVisibility);
            // The content description is set only when the SDK level reported by ViewDataBinding
            // is 4 or higher; it carries the title text.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.cardRoot.setContentDescription(dataTitleText);
            }
        }
        if ((dirtyFlags & 0x424L) != 0L) {
            // Re-run when the model, the button handler or everything changed, passing the fetched
            // description, the current handler and the constant 10.
            NoteCardModel.initializeReadMoreOption(this.descriptionText, data, dataDescription, buttonHandler, 10);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtTextIfPublished);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            // The avatar reloads under the same 0x504 mask as the locked icon, so a field-73
            // change refreshes both.
            FeedImagesUtil.reloadFeedImage(this.userAvatar, dataFeedItem);
        }
        // Only invalidate-all reaches this block, so the ripple foreground and both listeners are
        // set on the first bind and after a later invalidateAll, not on each data change.
        if ((dirtyFlags & 0x400L) != 0L) {
            FrameLayout cardRoot = this.cardRoot;
            ScBottomActionBar.bindRippleForeground(cardRoot, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(cardRoot, R.color.black_10_fade)));
            this.cardRoot.setOnClickListener(cardClickListener);
            this.userAvatar.setOnClickListener(avatarClickListener);
        }
        // Child bindings are flushed last, after this pass has pushed data and handlers into them,
        // so they bind the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.attribution);
        ViewDataBinding.executeBindingsOn(this.bottomactionbar);
    }
    // callback 1 is the card click, callback 2 the avatar click
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The card click fires only when both the handler and the bottom-bar data are set; it
        // reports the note bubble view with the bar's feed and mPosition. The avatar click needs
        // the handler and the model, and reports the clicked view with the model's own feed item
        // and card position rather than mPosition.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int position = mPosition;
                BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                ScBottomActionBar bottomBarData = mBottomBarData;
                if (buttonHandler != null && bottomBarData != null) {
                    Feed bottomBarDataFeed = bottomBarData.getFeed();
                    buttonHandler.onCardClick(noteBubble, bottomBarDataFeed, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                NoteCardModel data = mData;
                if (buttonHandler != null && data != null) {
                    buttonHandler.onAvatarClick(view, data.mFeedItem, data.getCardPosition());
                }
                break;
            }
        }
    }
}
