/*
 * Binds an article message card: it maps the inflated views, holds the card model, bottom bar data
 * and two click handlers, and pushes their values into the views. Each setter or observed-field
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, computes only the values whose bits are set, and updates the matching views. The
 * attribution section and bottom action bar bindings are invalidated, checked and executed along
 * with this one. Clicks on the card and on the avatar return through _internalCallbackOnClick,
 * which reads the handler, model and position current at click time.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class ArticleMessageCardViewModelImpl extends ArticleMessageCardViewModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 13 slots. Slot 0 is the root, and its two includes fill slots 9
        // and 10. The views looked up by id fill slots 11 and 12, and mapBindings fills the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"article_attribution_section", "sc_action_layout"},
                new int[]{9, 10},
                new int[]{R.layout.article_attribution_section, R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 11);
        sViewsWithIds.put(R.id.layout_user_message_card, 12);
    }
    // One bit per changed variable or observed field; 0x400 requests a full rebind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;

    public ArticleMessageCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the 13-slot array, which the other
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ArticleMessageCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, in the ids used by onFieldChange: 0 bottom
        // bar binding, 1 bottom bar data, 2 data, 3 attribution.
        super(bindingComponent, root, 4
                , (TextView) bindings[6]
                , (ArticleAttributionSectionBinding) bindings[9]
                , (ScActionLayoutBinding) bindings[10]
                , (BubbleLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (View) bindings[11]
                , (ImageView) bindings[4]
        );
        // Tags that were used to locate views during mapping are cleared once each view is
        // captured.
        this.articleSource.setTag(null);
        // The nested bindings are linked to this one, so their invalidation and pending state
        // follow the parent.
        setContainedBinding(this.attribution);
        setContainedBinding(this.bottomactionbar);
        this.bubbleMessageCard.setTag(null);
        this.cardTitle.setTag(null);
        this.descriptionText.setTag(null);
        this.feedTime.setTag(null);
        this.lockedContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceDot.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // The second argument becomes the sourceId in _internalCallbackOnClick: 2 for the avatar,
        // 1 for the whole card.
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // The first executeBindings pass then sets every view and attaches the listeners, which
        // happens only under 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits rather than ORing into them. That is
            // enough, because 0x400 is part of every mask tested in executeBindings, so every
            // block runs.
            mDirtyFlags = 0x400L;
        }
        attribution.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding or either nested binding still has dirty
            // bits.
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
        boolean variableSet = true;
        // Each known variable id routes to its typed setter. For example, setVariable(50, model)
        // calls setData. Any other id leaves everything unchanged and returns false.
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
            setData((ArticleMessageModel) variable);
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
     * Bit 0x10 is in none of the executeBindings masks, so a new position changes no view. The
     * card click reads mPosition when it fires.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBottomBarData(ScBottomActionBar BottomBarData) {
        // Slot 1 now observes the new object in place of the old one, so its later changes arrive
        // in onFieldChange case 1.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setData(ArticleMessageModel Data) {
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setBottomBarButtonHandler(SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a true result, meaning a dirty bit was set, asks the base class for a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomActionBarBinding((ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((ArticleMessageModel) object, fieldId);
            case 3 :
                return onChangeAttribution((ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomActionBarBinding(ScActionLayoutBinding BottomActionBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(ArticleMessageModel Data, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as setData. The three
        // specific ids set narrower bits: 184 redoes only the title, 73 the lock icon and avatar,
        // and 145 the time.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAttribution(ArticleAttributionSectionBinding Attribution, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock. A change that arrives while views
        // are updating then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataFeedItemGetContent = null;
        String dataFeedSource = null;
        ScBottomActionBar bottomBarData = mBottomBarData;
        String dataFeedTime = null;
        ArticleMessageModel data = mData;
        int dataFeedSourceJavaLangObjectNullViewGONEViewVISIBLE = 0;
        Feed dataFeedItem = null;
        int dataFeedTimeJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int dataFeedFeedItemGetAttributesCanShareJavaLangObjectNullViewGONEViewVISIBLE = 0;
        Attributes dataFeedItemGetAttributes = null;
        int dataFeedGetTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        String dataFeedGetTitle = null;
        int dataFeedItemGetContentJavaLangObjectNullViewGONEViewVISIBLE = 0;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        // 0x784 joins the full-rebind bit, the data bit and the three data field bits. When only
        // bottom bar bits changed, the model is not read at all.
        if ((dirtyFlags & 0x784L) != 0) {
            if ((dirtyFlags & 0x404L) != 0) {
                if (data != null) {
                    dataFeedSource = data.getFeedSource();
                    dataFeedItemGetContent = data.getDescription();
                }
                // isNotBlank treats null, empty and whitespace-only strings alike. A null model or
                // a description of "  " therefore gives GONE.
                boolean hasFeedSource = StringUtils.isNotBlank(dataFeedSource);
                boolean hasContent = StringUtils.isNotBlank(dataFeedItemGetContent);
                if ((dirtyFlags & 0x404L) != 0) {
                    dirtyFlags |= hasFeedSource ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    dirtyFlags |= hasContent ? 1048576L : 524288L;
                }
                dataFeedSourceJavaLangObjectNullViewGONEViewVISIBLE = hasFeedSource
                        ? View.VISIBLE : View.GONE;
                dataFeedItemGetContentJavaLangObjectNullViewGONEViewVISIBLE = hasContent
                        ? View.VISIBLE : View.GONE;
            }
            // The feed time is recomputed for a full rebind, a new model or a change to field 145.
            if ((dirtyFlags & 0x604L) != 0) {
                if (data != null) {
                    dataFeedTime = data.getPublishedAtTextIfPublished();
                }
                boolean hasFeedTime = StringUtils.isNotBlank(dataFeedTime);
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= hasFeedTime ? 262144L : 131072L;
                }
                dataFeedTimeJavaLangObjectNullViewVISIBLEViewGONE = hasFeedTime
                        ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (data != null) {
                    // The feed item is read straight from the model's field. A null model or a
                    // null item leaves the avatar load with null.
                    dataFeedItem = data.mFeedItem;
                }
                if (dataFeedItem != null) {
                    dataFeedItemGetAttributes = dataFeedItem.getAttributes();
                }
                // canShare stays false when the model, the feed item or its attributes are null,
                // so the lock icon is then visible.
                boolean canShare = false;
                if (dataFeedItemGetAttributes != null) {
                    canShare = dataFeedItemGetAttributes.getCanShare();
                }
                if ((dirtyFlags & 0x504L) != 0) {
                    dirtyFlags |= canShare ? 4096L : 2048L;
                }
                // the lock icon is hidden for shareable items
                dataFeedFeedItemGetAttributesCanShareJavaLangObjectNullViewGONEViewVISIBLE = canShare
                        ? View.GONE : View.VISIBLE;
            }
            // The title is recomputed for a full rebind, a new model or a change to field 184.
            if ((dirtyFlags & 0x484L) != 0) {
                if (data != null) {
                    dataFeedGetTitle = data.getTitleText();
                }
                boolean hasTitle = StringUtils.isNotBlank(dataFeedGetTitle);
                if ((dirtyFlags & 0x484L) != 0) {
                    dirtyFlags |= hasTitle ? 16384L : 8192L;
                }
                dataFeedGetTitleJavaLangObjectNullViewGONEViewVISIBLE = hasTitle
                        ? View.VISIBLE : View.GONE;
            }
        }
        // The source, description, attribution data and bubble colour are reapplied only for a
        // full rebind or a replaced model. Changes to fields 184, 73 and 145 do not touch them.
        if ((dirtyFlags & 0x404L) != 0) {
            this.articleSource.setVisibility(dataFeedSourceJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.articleSource, dataFeedSource);
            this.attribution.setData(data);
            // The model is passed even when null, along with the top bar view.
            ArticleMessageModel.applyBubbleColor(this.bubbleMessageCard, data, this.topbar);
            this.descriptionText.setVisibility(dataFeedItemGetContentJavaLangObjectNullViewGONEViewVISIBLE);
            ArticleCardModel.bindReadMoreAndListeners(this.descriptionText, data, dataFeedItemGetContent, null, 10);
        }
        // The nested bar receives new values through its own setters. It applies them when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x402L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.cardTitle, dataFeedGetTitle);
            this.cardTitle.setVisibility(dataFeedGetTitleJavaLangObjectNullViewGONEViewVISIBLE);
            // The root's content description mirrors the title text, including null when there is
            // no title.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(dataFeedGetTitle);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.feedTime, dataFeedTime);
            // The separator dot is shown only when there is a non-blank feed time.
            this.sourceDot.setVisibility(dataFeedTimeJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.lockedContent.setVisibility(dataFeedFeedItemGetAttributesCanShareJavaLangObjectNullViewGONEViewVISIBLE);
            FeedImagesUtil.loadFeedImage(this.userAvatar, dataFeedItem);
        }
        // The callback objects are final, so the listeners are attached on a full rebind only.
        if ((dirtyFlags & 0x400L) != 0) {
            this.rootLayout.setOnClickListener(mCallback11);
            this.userAvatar.setOnClickListener(mCallback12);
        }
        // The nested bindings execute after this binding has handed them their new values, so they
        // bind in the same pass.
        ViewDataBinding.executeBindingsOn(attribution);
        ViewDataBinding.executeBindingsOn(bottomactionbar);
    }

    // sourceId 1: click on the whole card, sourceId 2: click on the user avatar
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int position = mPosition;
                BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                // mData is held through its ArticleCardModel supertype, since only the feed item
                // is needed here.
                ArticleCardModel data = mData;
                if (buttonHandler != null && data != null) {
                    Feed feedItem = data.mFeedItem;
                    // The title view is passed as the view argument, not the clicked root. The
                    // handler also receives the position stored when this click happens.
                    buttonHandler.onItemClick(cardTitle, feedItem, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                ArticleMessageModel data = mData;
                if (buttonHandler != null && data != null) {
                    // The clicked avatar view and the model's profile id go to the handler.
                    // Nothing happens while no handler or model is set.
                    buttonHandler.onAvatarClick(callbackArg_0, data.mFeedItem, data.getProfileId());
                }
                break;
            }
        }
    }
}
