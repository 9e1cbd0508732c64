/*
 * Holds the data behind an overflow menu for a feed article and fills the menu's views from it.
 * Setters store headline, summary, stats and the bookmark and like flags, then notify data binding
 * so bound views refresh. The static bind helpers write a Feed item's publisher, source name,
 * channel chips and stats rows into the views they are given. Channel chips depend on the session
 * state, on a non-blank headline and on mFeedItem being set, because the chips are built from the
 * feed item's channel list.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.stats.model.Stats;
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.chips.Chip;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.databinding.StatsItemViewModel;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OverFlowMenuDataModel extends ArticleCardModel {

    public String headline;

    public String summary;

    public List<Stats> mStats;

    public Feed mFeedItem;
    public boolean mIsBookmarked;
    public boolean mIsLiked;

    /**
     * Returns false for both a null list and an empty list, so callers can pass an unset stats
     * list directly.
     */
    public static boolean hasStats(List<Stats> stats) {
        return stats != null && !stats.isEmpty();
    }

    public static void bindPublisher(TextView publisherTextView, Feed feedItem) {
        Context context = publisherTextView.getContext();
        // Resources
        int maxPublisherSize = context.getResources().getInteger(R.integer.max_publisher_size_overflow);
        // Contents
        String publisher = feedItem.getContentHost();
        // Shortens only hosts longer than the resource limit, keeping limit minus 3 characters so
        // the result with its ellipsis is exactly the limit; with a limit of 20, a 25-character
        // host becomes its first 17 characters plus "...", 20 in total. Shorter or blank hosts are
        // shown unchanged.
        if (StringUtils.isNotBlank(publisher) && publisher.length() > maxPublisherSize) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringUtils.substring(publisher, 0, maxPublisherSize - 3));
            sb.append("...");
            publisher = sb.toString();
        }
        publisherTextView.setText(publisher);
    }

    public static void bindSourceName(TextView sourceName, Feed feedItem) {
        // Falls back to the program name from StateManager when the feed item has no non-blank
        // source name, so the view is never left without a value.
        if (StringUtils.isNotBlank(feedItem.getSourceName())) {
            sourceName.setText(feedItem.getSourceName());
        } else {
            sourceName.setText(StateManager.getProgramName(sourceName.getContext()));
        }
    }

    /**
     * Guest and registering sessions get a lock message with a leading lock icon instead of chips.
     * For other sessions the lock text is hidden, and chips are built only when the model's
     * headline is not blank.
     */
    public static void bindChannelChips(ChipGroup channelChipGroup,
                                        OverFlowMenuDataModel dataModel,
                                        TextView lockInfo,
                                        HorizontalScrollView mChannelChipScrollView,
                                        BottomSheetOverFlowMenu overFlowMenuHandler) {


        Drawable lockDrawable = ContextCompat.getDrawable(
                lockInfo.getContext(),
                R.drawable.lock
        );
        // The dimension is a float in pixels and is truncated to int, because compound drawable
        // padding takes whole pixels.
        int drawablePadding = (int) lockInfo.getContext().getResources().getDimension(R.dimen.mini_half_padding);

        if (SessionManager.isGuest(lockInfo.getContext())) {
            lockInfo.setText(R.string.guest_mode_channels_list);
            lockInfo.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, null, null);
            lockInfo.setCompoundDrawablePadding(drawablePadding);
        } else if (SessionManager.isRegistering(lockInfo.getContext())) {
            lockInfo.setText(R.string.registering_mode_channels_list);
            lockInfo.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, null, null);
            lockInfo.setCompoundDrawablePadding(drawablePadding);

        } else {
            lockInfo.setVisibility(View.GONE);
            // Channel chips
            if (StringUtils.isNotBlank(dataModel.getHeadline())) {
                channelChipGroup.setVisibility(View.VISIBLE);
                mChannelChipScrollView.setVisibility(View.VISIBLE);
                LayoutInflater inflater =
                        (LayoutInflater) channelChipGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // If no inflater is available the method returns after the chip group and its
                // scroll view were already made visible, so they stay visible but get no new
                // chips.
                if (inflater == null) {
                    return;
                }
                List<ContentChannelInfo> contentChannelInfo = dataModel.mFeedItem.getAttributes().getContentChannelInfo();
                int selectedChipTextColor = ContextCompat.getColor(channelChipGroup.getContext(), R.color.user_profile_see_all);

                // Adds one chip per channel to the group without removing chips it already holds.
                // Each chip carries the channel id as its tag, and a click passes that channel's
                // info to the overflow menu handler.
                for (ContentChannelInfo info : contentChannelInfo) {
                    Chip channelChip = (Chip) inflater.inflate(R.layout.cat_chip_group_item_filter, channelChipGroup, false);
                    channelChip.setText(info.getName());
                    channelChip.setTextColor(selectedChipTextColor);
                    channelChip.setTag(info.getId());
                    channelChip.setOnClickListener(view ->
                            overFlowMenuHandler.onChannelClicked(channelChipGroup.getContext(), info)
                    );
                    channelChipGroup.addView(channelChip);
                }
            }
        }
    }

    public static void bindStats(LinearLayout statsContainer, List<Stats> statsList, Feed feedItem, ConstraintLayout analyticsContainer) {
        boolean shouldShowAnalytics = hasStats(statsList);

        // The analytics section is hidden whenever the list is null or empty, and one stats_item
        // row is inflated per entry otherwise. Rows are not attached at inflate time because
        // addView attaches them to the container afterwards.
        analyticsContainer.setVisibility(shouldShowAnalytics ? View.VISIBLE : View.GONE);
        if (shouldShowAnalytics) {
            for (Stats stats : statsList) {
                StatsItemViewModel binding = DataBindingUtil.inflate(
                        LayoutInflater.from(statsContainer.getContext()),
                        R.layout.stats_item,
                        statsContainer,
                        false
                );
                binding.setData(stats);
                statsContainer.addView(binding.getRoot());

            }
        }
    }

    public String getHeadline(){
        return headline;
    }

    public String getSummary() {
        return summary;
    }

    public List<Stats> getStats() {
        return mStats;
    }

    public void setHeadline(String headline) {

        this.headline = headline;
        // Uses a numeric property id rather than a BR constant; bound views watching the headline
        // refresh only if this id matches the one they observe.
        notifyPropertyChanged(34);
    }

    public void setBookmarked(boolean state) {
        mIsBookmarked = state;
        notifyPropertyChanged(BR.isBookmarked);
    }

    public void setLiked(boolean state) {
        mIsLiked = state;
        notifyPropertyChanged(BR.isLiked);
    }

    public void setSummary(String summary) {
        this.summary = summary;
        // Same pattern as setHeadline: a fixed numeric id is notified instead of a BR constant.
        notifyPropertyChanged(146);
    }

    public void setStats(List<Stats> stats) {
        mStats = stats;
        notifyPropertyChanged(BR.stats);
    }

    /**
     * A feed item without attributes counts as not editable. mFeedItem itself must be set before
     * this is called.
     */
    public boolean isEditable() {
        return mFeedItem.getAttributes() != null
                && mFeedItem.getAttributes().isEditable();
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }
}
