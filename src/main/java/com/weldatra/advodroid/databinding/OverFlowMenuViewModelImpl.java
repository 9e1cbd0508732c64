/*
 * Binds an overflow-menu bottom sheet's views to an OverFlowMenuDataModel and a
 * BottomSheetOverFlowMenu handler. Setters and observable field changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them, reads
 * only the model values whose bits are set, and pushes them into views, using static binders on
 * the model for chips, stats, source name and publisher. Bit 0x1 means the data object itself
 * changed, 0x2 the handler, 0x80 a full refresh, and 0x4 to 0x40 single model fields. The two
 * click callbacks come back through _internalCallbackOnClick, which reads the current handler and
 * data at click time.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.stats.model.Stats;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.advodroid.util.feed.FeedImagesUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OverFlowMenuViewModelImpl extends OverFlowMenuViewModel implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 14 to 25 of the bindings array, so mapBindings finds these views
     * by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView scrollRoot;
    /**
     * These views are written directly by executeBindings or the constructor, and each is assigned
     * once from the bindings array.
     */
    public final ConstraintLayout rootLayout;
    public final TextView shareText;
    public final TextView archiveText;
    public final FrameLayout lockFrame;
    public final LinearLayout shareLayout;
    public final TextView dateText;
    public final TextView publicationStateText;
    // listeners
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback20;

    static {
        sViewsWithIds.put(R.id.controls_root, 14);
        sViewsWithIds.put(R.id.drawable_archive, 15);
        sViewsWithIds.put(R.id.lock_icon, 16);
        sViewsWithIds.put(R.id.feed_info, 17);
        sViewsWithIds.put(R.id.feedStats, 18);
        sViewsWithIds.put(R.id.feedStatsLabel, 19);
        sViewsWithIds.put(R.id.stats_list_multistate, 20);
        sViewsWithIds.put(R.id.channellistcontainer, 21);
        sViewsWithIds.put(R.id.channellisttext, 22);
        sViewsWithIds.put(R.id.empty_image_view, 23);
        sViewsWithIds.put(R.id.content_list_multistate, 24);
        sViewsWithIds.put(R.id.contentList, 25);
    }

    /**
     * Resolves all 26 view slots from the inflated root, then delegates to the array constructor.
     */
    public OverFlowMenuViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Any set bit means work is pending, including the all-ones value mDirtyFlags starts with, so
     * this stays true until the first executeBindings. The check uses the same lock as the
     * setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing. Every block in executeBindings tests 0x80,
     * so the next pass recomputes and re-applies every view, including the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the model registered in setData, is observed. Its notifications are
     * forwarded to onChangeData, and any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OverFlowMenuDataModel) object, fieldId);
        }
        return false;
    }

    /**
     * Handler and data are read when the click happens. A click before a handler is set does
     * nothing, while a null data is passed to the handler as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        if (sourceId == 1) {
            BottomSheetOverFlowMenu buttonHandler = mButtonHandler;
            OverFlowMenuDataModel data = mData;
            if (buttonHandler != null) {
                buttonHandler.openSubmitContent(data);
            }
        }
        else if (sourceId == 2) {
            BottomSheetOverFlowMenu buttonHandler = mButtonHandler;
            OverFlowMenuDataModel data = mData;
            if (buttonHandler != null) {
                buttonHandler.onArchive(data);
            }
        }
    }

    /**
     * Variable id 26 is the button handler and 50 the data. A value of the wrong type throws
     * ClassCastException at the cast, and an unknown id returns false so the caller knows it was
     * not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setButtonHandler((BottomSheetOverFlowMenu) variable);
        }
        else if (50 == variableId) {
            setData((OverFlowMenuDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which only the channel-chip block (mask 0x83) reads. Clicks pick up the new
     * handler without a rebind, because they read the field directly.
     */
    @Override
    public void setButtonHandler(BottomSheetOverFlowMenu ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * updateRegistration swaps the observable watched in slot 0 to the new model, so its later
     * property changes reach onChangeData; passing null stops observing. Bit 0x1 is part of every
     * model-driven mask, so a new model refreshes all those views.
     */
    @Override
    public void setData(OverFlowMenuDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Maps a model property id to the dirty bits of the views that depend on it; field 0 means the
     * whole object changed. Field 73 sets two bits, 0x4 for the feed-item block and 0x20 for the
     * stats block, because both use it. Returning false tells the caller the property affects
     * nothing here.
     */
    public final boolean onChangeData(OverFlowMenuDataModel data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 73) {
            synchronized(this) {
                mDirtyFlags |= 0x24L;
                return true;
            }
        }
        if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BottomSheetOverFlowMenu buttonHandler = mButtonHandler;
        OverFlowMenuDataModel data = mData;
        List<Stats> javaUtilListFeedScStatsList;
        Feed feed;
        Feed feedItemDataItem;
        boolean dataIsPublished;
        int dataCategoryContentPublicationEditVisibility;
        int dataCategoryContentLayoutVisibility;
        int dateTextVisibility;
        int feedItemGetCanShareShareLayoutAndroidViewVisibleGoneMShareLayoutAndroidViewGone;
        String publicationStateTextValue;

        // 0xff covers every input bit; with none set, no model value is read. The zero defaults in
        // the fallback branches are never applied, because each view update below is guarded by
        // the same mask as the value it uses.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Stats and feed are read together when the data, field 73, field 167 or a full
            // refresh is flagged. With a null model both stay null and are still handed to
            // bindStats.
            if ((dirtyFlags & 0xb1L) != 0L && data != null) {
                javaUtilListFeedScStatsList = data.getStats();
                feed = data.getFeedItem();
            } else {
                javaUtilListFeedScStatsList = null;
                feed = null;
            }
            // Feed-item values are recomputed when the model, field 73 or a full refresh is
            // flagged. This block reads the model's mFeedItem field, while the stats block calls
            // getFeedItem().
            long feedItemFlags = dirtyFlags & 0x85L;
            if (feedItemFlags != 0L) {
                feedItemDataItem = (data != null) ? data.mFeedItem : null;
                boolean feedItemGetCanShareValue;
                String feedItemGetContentHostValue;
                Attributes attributes;
                // A missing feed item yields canShare false and a null host, which hides the share
                // layout and the date text.
                if (feedItemDataItem != null) {
                    feedItemGetCanShareValue = feedItemDataItem.getCanShare();
                    feedItemGetContentHostValue = feedItemDataItem.getContentHost();
                    attributes = feedItemDataItem.getAttributes();
                } else {
                    feedItemGetContentHostValue = null;
                    attributes = null;
                    feedItemGetCanShareValue = false;
                }
                if (feedItemFlags != 0L) {
                    dirtyFlags |= feedItemGetCanShareValue ? 0x800L : 0x400L;
                }
                feedItemGetCanShareShareLayoutAndroidViewVisibleGoneMShareLayoutAndroidViewGone =
                        feedItemGetCanShareValue ? View.VISIBLE : View.GONE;
                // isNotBlank treats null, empty and whitespace-only hosts alike, so the date text
                // shows only for a host with visible characters.
                boolean dataValue = StringUtils.isNotBlank(feedItemGetContentHostValue);
                if ((dirtyFlags & 0x85L) != 0L) {
                    dirtyFlags |= dataValue ? 0x2000L : 0x1000L;
                }
                String itemAttributesPublicationState = attributes != null ? attributes.getPublicationState() : null;
                dateTextVisibility = dataValue ? View.VISIBLE : View.GONE;
                // StringUtils.equals is null-safe. Missing attributes or a missing state give
                // false, so the archive text and lock frame are hidden unless the state is exactly
                // "published", matched case-sensitively.
                dataIsPublished = StringUtils.equals("published", itemAttributesPublicationState);
            } else {
                feedItemDataItem = null;
                dataIsPublished = false;
                dateTextVisibility = 0;
                feedItemGetCanShareShareLayoutAndroidViewVisibleGoneMShareLayoutAndroidViewGone = 0;
            }
            // The model summary is what publicationStateText shows; it is refreshed for the data,
            // field 146 or a full refresh.
            if ((dirtyFlags & 0x89L) != 0L && data != null) {
                publicationStateTextValue = data.getSummary();
            } else {
                publicationStateTextValue = null;
            }
            long rootLayoutFlags = dirtyFlags & 0x81L;
            // rootLayout is visible only when the model reports isEditable; a null model hides it.
            if (rootLayoutFlags != 0L) {
                boolean dataIsArchiveContentVisble;
                if (data != null) {
                    dataIsArchiveContentVisble = data.isEditable();
                } else {
                    dataIsArchiveContentVisble = false;
                }
                if (rootLayoutFlags != 0L) {
                    dirtyFlags |= dataIsArchiveContentVisble ? 0x200L : 0x100L;
                }
                dataCategoryContentPublicationEditVisibility = dataIsArchiveContentVisble ? View.VISIBLE : View.GONE;
            } else {
                dataCategoryContentPublicationEditVisibility = 0;
            }
            // shareText visibility follows the headline: it shows only for a non-blank headline
            // and is recomputed for the data, field 34 or a full refresh.
            long shareTextFlags = dirtyFlags & 0xc1L;
            if (shareTextFlags != 0L) {
                boolean hasShareText = StringUtils.isNotBlank(data != null ? data.getHeadline() : null);
                if (shareTextFlags != 0L) {
                    dirtyFlags |= hasShareText ? 0x8000L : 0x4000L;
                }
                dataCategoryContentLayoutVisibility = hasShareText ? View.VISIBLE : View.GONE;
            } else {
                dataCategoryContentLayoutVisibility = 0;
            }
        } else {
            javaUtilListFeedScStatsList = null;
            feed = null;
            publicationStateTextValue = null;
            feedItemDataItem = null;
            dataIsPublished = false;
            feedItemGetCanShareShareLayoutAndroidViewVisibleGoneMShareLayoutAndroidViewGone = 0;
            dateTextVisibility = 0;
            dataCategoryContentPublicationEditVisibility = 0;
            dataCategoryContentLayoutVisibility = 0;
        }
        // Click listeners are attached only on a full refresh. They never need rebinding, since
        // their source ids are fixed and they look up handler and data at click time.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.articleArchive.setOnClickListener(mCallback21);
            this.articleEdit.setOnClickListener(mCallback20);
        }
        // Chips depend on both the model and the handler, so mask 0x83 includes the handler bit
        // 0x2.
        if ((dirtyFlags & 0x83L) != 0L) {
            OverFlowMenuDataModel.bindChannelChips(channelList, data, channellisttext, channellistcontainer, buttonHandler);
        }
        if ((dirtyFlags & 0xb1L) != 0L) {
            OverFlowMenuDataModel.bindStats(feedStatsContainer, javaUtilListFeedScStatsList, feed, feedStats);
        }
        // All feed-item views are updated together. The possibly null feed item is passed straight
        // to the static binders and the image loader.
        if ((dirtyFlags & 0x85L) != 0L) {
            OverFlowMenuDataModel.bindSourceName(itemSource, feedItemDataItem);
            BindingAdapters.setViewVisible(archiveText, dataIsPublished);
            BindingAdapters.setViewVisible(lockFrame, dataIsPublished);
            this.shareLayout.setVisibility(feedItemGetCanShareShareLayoutAndroidViewVisibleGoneMShareLayoutAndroidViewGone);
            this.dateText.setVisibility(dateTextVisibility);
            OverFlowMenuDataModel.bindPublisher(dateText, feedItemDataItem);
            FeedImagesUtil.reloadFeedImage(profileImage, feedItemDataItem);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.rootLayout.setVisibility(dataCategoryContentPublicationEditVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.shareText.setVisibility(dataCategoryContentLayoutVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.publicationStateText, publicationStateTextValue);
        }
    }

    /**
     * Passes 1 as the count of observable local fields, matching the single slot 0 used by
     * setData. Each slot is cast to the view type the layout places there.
     */
    public OverFlowMenuViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ChipGroup) bindings[11]
                , (HorizontalScrollView) bindings[21]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[25]
                , (SCMultiStateView) bindings[24]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (ImageView) bindings[16]
                , (ImageView) bindings[5]
                , (SCMultiStateView) bindings[20]
                );
        // Clears the lookup tags from the views now held as fields, so they no longer remain on
        // those views.
        this.articleArchive.setTag(null);
        this.articleEdit.setTag(null);
        this.channelList.setTag(null);
        this.feedStatsContainer.setTag(null);
        this.itemSource.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shareText = (TextView) bindings[10];
        this.shareText.setTag(null);
        this.archiveText = (TextView) bindings[12];
        this.archiveText.setTag(null);
        this.lockFrame = (FrameLayout) bindings[13];
        this.lockFrame.setTag(null);
        this.shareLayout = (LinearLayout) bindings[4];
        this.shareLayout.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.publicationStateText = (TextView) bindings[8];
        this.publicationStateText.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        // Schedules the first full bind (bit 0x80). Both listener fields are already set at this
        // point, so that pass can attach them.
        invalidateAll();
    }
}
