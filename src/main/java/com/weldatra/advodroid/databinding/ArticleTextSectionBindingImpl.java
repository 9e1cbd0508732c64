/*
 * Binds an ArticleCardModel and a click handler onto an article text section: source label, title,
 * description with read-more, published time, locked and unpublished markers, and text colours
 * that depend on the viewed state. Setters and change notifications from the registered model set
 * bits in mDirtyFlags under this object's lock and request a rebind. executeBindings snapshots and
 * clears the bits, then updates only the view groups whose masks intersect them. The layout has no
 * child bindings, so all pending state lives in mDirtyFlags.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleTextSectionBindingImpl extends ArticleTextSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no id-only lookups, and
        // mapBindings fills eight slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 data, 0x2 button handler, 0x4/0x8/0x10/0x20 for model field ids 110/184/73/145,
     * and 0x40 invalidate-all. The constructor's invalidateAll narrows the starting -1 to 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 7, declared in this class; shown whenever the item is not in the "published" state.
     */
    public final View unpublishedView;

    public ArticleTextSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ArticleTextSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model, which setData registers as id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.articleSource.setTag(null);
        this.articleTitle.setTag(null);
        this.cardsection.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.unpublishedView = (View) bindings[7];
        this.unpublishedView.setTag(null);
        this.sourceDot.setTag(null);
        setRootTag(root);
        // 0x40 is in every mask, so the first pass binds every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * With no child bindings, pending work means only a nonzero mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only ids 26 and 50 are accepted; any other id returns false, telling the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ArticleCardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model (0x1). Id 110 re-runs only the viewed colours, 184 the
     * title, 73 the locked and unpublished markers, and 145 the published time. Other ids return
     * false and cause no rebind.
     */
    public final boolean onChangeData(ArticleCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    /**
     * 0x2 is read only by the 0x43 mask, so a new handler re-runs the read-more setup with the
     * current description and leaves other views alone.
     */
    @Override
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves the observer to the new model so its field notifications
     * reach onChangeData. 0x1 is in every mask, so all groups refresh.
     */
    @Override
    public void setData(ArticleCardModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock; changes that arrive mid-pass set new bits for
     * the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseArticleCardClickHandler buttonHandler = this.mButtonHandler;
        ArticleCardModel data = this.mData;
        String dataDescription = null;
        boolean dataViewed = false;
        String dataFeedSource;
        String dataTitleText;
        int lockedContentVisibility;
        int unpublishedVisibility;
        int articleTitleVisibility;
        int articleTitleColor;
        int descriptionTextVisibility;
        String dataPublishedAtTextIfPublished;
        int sourceDotVisibility;
        int descriptionTextColor;
        int articleSourceVisibility;
        // 0x7f covers every variable and field bit. descriptionTextVisibility starts at 8 (GONE)
        // here and becomes 0 only for a non-blank description, or on paths where the value is not
        // applied.
        if ((0x7fL & dirtyFlags) != 0L) {
            descriptionTextVisibility = 8;
            // Example: a null model gives a null source, so isNotBlank is false and the source
            // label is GONE (8) with null text.
            long sourceFlags = dirtyFlags & 0x41L;
            if (sourceFlags != 0L) {
                if (data != null) {
                    dataFeedSource = data.getFeedSource();
                } else {
                    dataFeedSource = null;
                }
                boolean hasText = StringUtils.isNotBlank(dataFeedSource);
                if (sourceFlags != 0L) {
                    dirtyFlags |= hasText ? 262144L : 131072L;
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
            // Under 0x61, field id 145 alone refreshes the time text and hides the dot when that
            // text is blank or null.
            long publishedFlags = dirtyFlags & 0x61L;
            if (publishedFlags != 0L) {
                if (data != null) {
                    dataPublishedAtTextIfPublished = data.getPublishedAtTextIfPublished();
                } else {
                    dataPublishedAtTextIfPublished = null;
                }
                boolean hasText = StringUtils.isNotBlank(dataPublishedAtTextIfPublished);
                if (publishedFlags != 0L) {
                    dirtyFlags |= hasText ? 1048576L : 524288L;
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
            // Example: with null data the attributes are null, so canShare is false and
            // publicationState is null. StringUtils.equals("published", null) is false, so the
            // locked icon and the unpublished view are both shown (0). A shareable item in state
            // "published" hides both.
            long feedItemFlags = dirtyFlags & 0x51L;
            if (feedItemFlags != 0L) {
                Feed dataFeedItem;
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
                String publicationState;
                boolean canShare;
                if (dataFeedItemAttributes != null) {
                    publicationState = dataFeedItemAttributes.getPublicationState();
                    canShare = dataFeedItemAttributes.getCanShare();
                } else {
                    publicationState = null;
                    canShare = false;
                }
                if (feedItemFlags != 0L) {
                    dirtyFlags |= canShare ? 256L : 128L;
                }
                // The state must equal "published" exactly, case included; any other value, null
                // too, keeps the unpublished view visible.
                boolean isPublished = StringUtils.equals("published", publicationState);
                if (canShare) {
                    lockedContentVisibility = 8;
                } else {
                    lockedContentVisibility = 0;
                }
                if ((dirtyFlags & 0x51L) != 0L) {
                    dirtyFlags |= isPublished ? 1024L : 512L;
                }
                if (isPublished) {
                    unpublishedVisibility = 8;
                } else {
                    unpublishedVisibility = 0;
                }
            } else {
                lockedContentVisibility = 0;
                unpublishedVisibility = 0;
            }
            long titleFlags = dirtyFlags & 0x49L;
            if (titleFlags != 0L) {
                if (data != null) {
                    dataTitleText = data.getTitleText();
                } else {
                    dataTitleText = null;
                }
                boolean hasText = StringUtils.isNotBlank(dataTitleText);
                if (titleFlags != 0L) {
                    dirtyFlags |= hasText ? 4096L : 2048L;
                }
                if (!hasText) {
                    articleTitleVisibility = 8;
                } else {
                    articleTitleVisibility = 0;
                }
            } else {
                dataTitleText = null;
                articleTitleVisibility = 0;
            }
            // The description is fetched under 0x43 because read-more setup needs it even when
            // only the handler changed; visibility is decided only under 0x41.
            if ((dirtyFlags & 0x43L) != 0L) {
                if (data != null) {
                    dataDescription = data.getDescription();
                }
                long descriptionFlags = dirtyFlags & 0x41L;
                if (descriptionFlags != 0L) {
                    boolean hasText = StringUtils.isNotBlank(dataDescription);
                    if (descriptionFlags != 0L) {
                        dirtyFlags |= hasText ? 4194304L : 2097152L;
                    }
                    // Example: a description of "" or whitespace keeps the initial 8, so the text
                    // view is GONE; any other text sets 0.
                    if (hasText) {
                        descriptionTextVisibility = 0;
                    }
                } else {
                    descriptionTextVisibility = 0;
                }
            } else {
                descriptionTextVisibility = 0;
            }
            // A viewed item gets black_50_fade for both title and description. An unviewed item,
            // including null data, gets black for the title and black_max_fade for the
            // description. Each colour is resolved through its own view's context.
            long viewedFlags = dirtyFlags & 0x45L;
            if (viewedFlags != 0L) {
                if (data != null) {
                    dataViewed = data.isViewed();
                }
                if (viewedFlags != 0L) {
                    long flagsWithViewed;
                    long viewedBits;
                    if (dataViewed) {
                        flagsWithViewed = dirtyFlags | 0x4000L;
                        viewedBits = 65536L;
                    } else {
                        flagsWithViewed = dirtyFlags | 0x2000L;
                        viewedBits = 32768L;
                    }
                    dirtyFlags = flagsWithViewed | viewedBits;
                }
                TextView descriptionText = this.descriptionText;
                descriptionTextColor = dataViewed ? ViewDataBinding.getColorFromResource(descriptionText, R.color.black_50_fade)
                        : ViewDataBinding.getColorFromResource(descriptionText, R.color.black_max_fade);
                articleTitleColor = dataViewed ? ViewDataBinding.getColorFromResource(articleTitle, R.color.black_50_fade)
                        : ViewDataBinding.getColorFromResource(articleTitle, R.color.black);
            } else {
                articleTitleColor = 0;
                descriptionTextColor = 0;
            }
        } else {
            dataFeedSource = null;
            dataDescription = null;
            dataPublishedAtTextIfPublished = null;
            dataTitleText = null;
            articleSourceVisibility = 0;
            descriptionTextVisibility = 0;
            articleTitleColor = 0;
            descriptionTextColor = 0;
            articleTitleVisibility = 0;
            sourceDotVisibility = 0;
            lockedContentVisibility = 0;
            unpublishedVisibility = 0;
        }

        // Description visibility is applied together with the source group under 0x41, since both
        // depend on the model as a whole.
        if ((dirtyFlags & 0x41L) != 0L) {
            this.articleSource.setVisibility(articleSourceVisibility);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSource);
            this.descriptionText.setVisibility(descriptionTextVisibility);
        }
        // Colours apply under 0x45, so field id 110 alone recolours without resetting any text.
        if ((dirtyFlags & 0x45L) != 0L) {
            this.articleTitle.setTextColor(articleTitleColor);
            this.descriptionText.setTextColor(descriptionTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            this.articleTitle.setVisibility(articleTitleVisibility);
            TextViewBindingAdapter.setText(this.articleTitle, dataTitleText);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            // Read-more setup runs on model, handler or invalidate-all changes, receiving the
            // already-fetched description and the constant 4.
            ArticleCardModel.bindReadMoreAndListeners(this.descriptionText, data, dataDescription, buttonHandler, 4);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.feedTime, dataPublishedAtTextIfPublished);
            this.sourceDot.setVisibility(sourceDotVisibility);
        }
        // Both markers share 0x51, so a field-73 change refreshes them together.
        if ((dirtyFlags & 0x51L) != 0L) {
            this.lockedContent.setVisibility(lockedContentVisibility);
            this.unpublishedView.setVisibility(unpublishedVisibility);
        }
    }
}
