/*
 * Concrete binding that fills the bubble text section from an ArticleCardModel: source label,
 * publish time, lock and unpublished markers, avatar image, and the bubble body text with its
 * color and read-more handling. Setters and model property callbacks OR bits into mDirtyFlags: 0x1
 * for the whole model, 0x2 for the click handler, 0x4/0x8/0x10/0x20 for field ids 184, 110, 73 and
 * 145, and 0x40 for full invalidation. executeBindings snapshots and clears those bits and
 * recomputes only the groups whose masks they hit. It also adds higher bits to its local copy to
 * record which branch each condition took, and the body-text step depends on them.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleBubbleTextSectionBindingImpl extends ArticleBubbleTextSectionBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bubble that wraps the body text; it is hidden only when both the description and the title
     * are blank.
     */
    public final com.daasuu.bl.BubbleLayout mboundView1;
    public final android.widget.TextView mboundView2;
    /**
     * Shown when the feed item is not in the published state and hidden when it is.
     */
    public final android.view.View mboundView8;
    /**
     * Avatar click listener created with source id 1; its clicks come back through
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback8;

    public long mDirtyFlags = -1L;

    public ArticleBubbleTextSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped; the casts below fix their indices, from 0 for the root bubbletext
        // layout through 8 for the unpublished marker.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ArticleBubbleTextSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.articleSource.setTag(null);
        this.bubbletext.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView1 = (com.daasuu.bl.BubbleLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.sourceDot.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first bind pass, which carries the 0x40 bit, can
        // attach it to the avatar.
        mCallback8 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the highest input bit, and every mask in executeBindings includes it, so a
            // full invalidation recomputes every group and also reattaches the avatar listener.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data, int fieldId) {
        // Each recognised field id maps to its own bit, so only the parts of the section that read
        // that property are recomputed; unrecognised ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the handler and the model when the click happens, not at bind time. It forwards the
     * click to onAvatarClick with the feed item and card position only when both are non-null;
     * otherwise the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;

        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if ((buttonHandlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {
            ((buttonHandler)).onAvatarClick(callbackArg_0, ((data)).mFeedItem, ((data)).getCardPosition());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 50 are the generated ids for buttonHandler and data; other ids return false.
        if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data) {
        // Registers the new model in observable slot 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ArticleCardModel data = mData;
        String feedSource = null;
        int articleSourceVisibility = 0;
        String publishedAtText = null;
        int sourceDotVisibility = 0;
        Feed dataMFeedItem = null;
        int lockedContentVisibility = 0;
        int mboundView8Visibility = 0;
        String dataDescription = null;
        boolean descriptionCheck = false;
        boolean showDescription = false;
        int bodyTextColor = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Feed-source group, run on a model change or invalidation; a blank or null source
            // hides the label.
            if ((dirtyFlags & 0x41L) != 0) {
                if (data != null) {
                    feedSource = data.getFeedSource();
                }
                boolean showFeedSource = StringUtils.isNotBlank(feedSource);
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= showFeedSource ? 0x10000L : 0x8000L;
                }
                articleSourceVisibility = showFeedSource ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Publish-time group, which also reruns on field 145; the source dot follows the same
            // rule as the time and is shown only for non-blank text.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    publishedAtText = data.getPublishedAtTextIfPublished();
                }
                boolean showPublishedAt = StringUtils.isNotBlank(publishedAtText);
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= showPublishedAt ? 0x400000L : 0x200000L;
                }
                sourceDotVisibility = showPublishedAt ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Feed-item group, which also reruns on field 73. Missing attributes leave canShare
            // false and publicationState null, so the lock icon shows, and because
            // StringUtils.equals with null is false, the unpublished marker shows too.
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    dataMFeedItem = data.mFeedItem;
                }
                Attributes dataMFeedItemAttributes = null;
                if (dataMFeedItem != null) {
                    dataMFeedItemAttributes = dataMFeedItem.getAttributes();
                }
                String publicationState = null;
                boolean canShare = false;
                if (dataMFeedItemAttributes != null) {
                    publicationState = dataMFeedItemAttributes.getPublicationState();
                    canShare = dataMFeedItemAttributes.getCanShare();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= canShare ? 0x100L : 0x80L;
                }
                // Exact, case-sensitive comparison, so a state of "Published" counts as
                // unpublished.
                boolean published = StringUtils.equals("published", publicationState);
                lockedContentVisibility = canShare ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= published ? 0x1000L : 0x800L;
                }
                mboundView8Visibility = published ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Description group, also rerun when the handler (0x2) or field 184 changes. isBlank
            // is computed only under 0x45, so a handler-only change leaves descriptionCheck false.
            // showDescription is computed on every run of the group and sets 0x400 or 0x200.
            if ((dirtyFlags & 0x47L) != 0) {
                if (data != null) {
                    dataDescription = data.getDescription();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    descriptionCheck = StringUtils.isBlank(dataDescription);
                    if ((dirtyFlags & 0x45L) != 0) {
                        dirtyFlags |= descriptionCheck ? 0x4000L : 0x2000L;
                    }
                }
                showDescription = StringUtils.isNotBlank(dataDescription);
                if ((dirtyFlags & 0x47L) != 0) {
                    dirtyFlags |= showDescription ? 0x400L : 0x200L;
                }
            }
            // Viewed group, rerun on field 110: a viewed card draws the body in the faded black
            // color, otherwise in plain black.
            if ((dirtyFlags & 0x49L) != 0) {
                boolean viewed = false;
                if (data != null) {
                    viewed = data.isViewed();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= viewed ? 0x40000L : 0x20000L;
                }
                bodyTextColor = ViewDataBinding.getColorFromResource(this.mboundView2, viewed ? R.color.black_50_fade : R.color.black);
            }
        }
        // the display text is only read when the flags set above ask for it
        String displayText = null;
        boolean displayTextCheck = false;
        // 0x200 (no description to show) or 0x4000 (description blank) means the title is needed,
        // so getTitleText is called only then; the title's blank check matters only for the
        // hide-bubble test under 0x4000.
        if ((dirtyFlags & 0x4200L) != 0) {
            if (data != null) {
                displayText = data.getTitleText();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                displayTextCheck = StringUtils.isBlank(displayText);
            }
        }
        // The body falls back from description to title: description "" with title "Hello" sets
        // 0x4000 and 0x200, so displayText and bodyText are both "Hello".
        String bodyText = (dirtyFlags & 0x47L) != 0 ? (showDescription ? dataDescription : displayText) : null;
        int bubbleVisibility = 0;
        if ((dirtyFlags & 0x45L) != 0) {
            // The bubble is hidden only when both texts are blank; in the example above
            // displayTextCheck is false, so the bubble stays VISIBLE.
            boolean hideBubble = descriptionCheck && displayTextCheck;
            if ((dirtyFlags & 0x45L) != 0) {
                dirtyFlags |= hideBubble ? 0x100000L : 0x80000L;
            }
            bubbleVisibility = hideBubble ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.articleSource.setVisibility(articleSourceVisibility);
            TextViewBindingAdapter.setText(this.articleSource, feedSource);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.feedTime, publishedAtText);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            // The avatar image is reloaded from the feed item each time the feed-item group runs,
            // and the item passed is null when data is null.
            FeedImagesUtil.reloadFeedImage(this.userAvatar, dataMFeedItem);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView1.setVisibility(bubbleVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, bodyText);
        }
        // Color is applied apart from the text, so a change in viewed state alone does not reset
        // the body text.
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView2.setTextColor(bodyTextColor);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Runs under the 0x47 mask, so a handler-only change rewires read-more and listeners
            // with the freshly computed body text without setting the view's text again.
            ArticleCardModel.bindReadMoreAndListeners(this.mboundView2, data, bodyText, buttonHandler, 4);
        }
        // Only the invalidation bit attaches the listener; because the callback reads the handler
        // and model when clicked, later setter calls need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.userAvatar.setOnClickListener(mCallback8);
        }
    }
}
