/*
 * Profile card model for a list of shortlisted feed items, plus static data-binding helpers that
 * draw it. setShortListCards replaces the observable rows and publishes the item count. The
 * helpers use those rows and that count to rebuild the row views, choose the empty-state text and
 * show or hide See all. The list type and profile id live in inherited fields that the constructor
 * sets.
 */
package com.weldatra.advodroid.userprofile.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.base.BaseUserProfileCardModel;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.List;

public class ShortListCardModel extends BaseUserProfileCardModel {
    /**
     * Within this class only setShortListCards changes it.
     */
    public final ObservableArrayList<ShortListCardDataModel> mShortlistCardModels = new ObservableArrayList<>();
    public final BaseArticleCardClickHandler mContentCardClickHandler;
    public final String mShortListSource;
    /**
     * Equals the row list size after each setShortListCards call and is read through
     * getFeedItemCount.
     */
    public int mFeedItemCount;

    public ShortListCardModel(ApplicationConstants.ShortListType shortListType,
                              BaseArticleCardClickHandler contentCardClickHandler,
                              String profileId, String shortListSource) {
        mShortLisType = shortListType;
        mContentCardClickHandler = contentCardClickHandler;
        mProfileId = profileId;
        mShortListSource = shortListSource;
    }

    /**
     * The empty view needs both the flag and a model; otherwise the view goes to state 0. The
     * empty view is registered for state 2 with the text that emptyTextResId picks.
     */
    public static void shortListEmptyState(SCMultiStateView multiStateView, boolean showEmptyState, BaseUserProfileCardModel model) {
        if (showEmptyState && model != null) {
            Context context = multiStateView.getContext();
            String text = context.getString(emptyTextResId(model.getShortListType(), model.getIsCurrentUser()));
            multiStateView.setViewForState(UserUtils.createEmptyViewWithoutSubtitle(context,
                    R.drawable.empty_shortlist_image_drawable, text, null, false).getRoot(), 2, true);
        } else {
            multiStateView.setViewState(0);
        }
    }

    /**
     * Example: FOLLOWING for the current user gives profile_following_empty_self, and
     * PRIVATE_PROFILE gives profile_private_empty for anyone. Any other type, including null,
     * falls back to the recent texts.
     */
    private static int emptyTextResId(ApplicationConstants.ShortListType shortListType, boolean isCurrentUser) {
        if (shortListType == ApplicationConstants.ShortListType.PRIVATE_PROFILE) {
            return R.string.profile_private_empty;
        } else if (shortListType == ApplicationConstants.ShortListType.FOLLOWING) {
            return isCurrentUser ? R.string.profile_following_empty_self : R.string.profile_following_empty;
        }
        return isCurrentUser ? R.string.profile_recent_empty_self : R.string.profile_recent_empty;
    }

    public static void shortlistTitleInit(TextView title, TextView seeAll, ImageView titleIcon, ShortListCardModel model) {
        if (model == null) {
            return;
        }
        // Every type except PRIVATE_PROFILE, FOLLOWING included, gets the recent title.
        boolean isPrivate = model.getShortListType() == ApplicationConstants.ShortListType.PRIVATE_PROFILE;
        title.setText(isPrivate ? R.string.profile_private_title : R.string.profile_recent_title);
        // The lock image is always set; only its visibility depends on the type.
        titleIcon.setImageResource(R.drawable.lock);
        titleIcon.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
        seeAll.setText(R.string.profile_see_all);
    }

    public static void setEntries(SCMultiStateView multiStateView, ObservableArrayList<ShortListCardDataModel> oldEntries, ShortListCardModel oldData,
                                  ObservableArrayList<ShortListCardDataModel> entries, ShortListCardModel data) {
        ViewGroup target = multiStateView.findViewById(R.id.dataList);
        // All rows are removed first, so each binding rebuilds the list from scratch and a null
        // list leaves it empty.
        target.removeAllViews();
        if (entries == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(target.getContext());
        // Each entry gets its own inflated row, bound to the entry, the shared click handler and
        // its index; three entries give rows at positions 0, 1 and 2.
        for (int i = 0; i < entries.size(); i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.short_list_row, target, false);
            // Binding variable ids: 50 = data, 26 = button handler, 133 = position
            binding.setVariable(BR.data, entries.get(i));
            binding.setVariable(BR.buttonHandler, data.mContentCardClickHandler);
            binding.setVariable(BR.position, i);
            target.addView(binding.getRoot());
        }
    }

    public static void initSeeAllState(TextView seeAll, ShortListCardModel model, int feedItemCount) {
        // Only the count matters: 0 hides See all and any positive count shows it.
        seeAll.setVisibility(feedItemCount > 0 ? View.VISIBLE : View.GONE);
    }

    public int getFeedItemCount() {
        return mFeedItemCount;
    }

    public void setShortListCards(List<ShortListCardDataModel> shortListCards) {
        // Clearing before adding makes the call a full replacement; a null list just empties it.
        mShortlistCardModels.clear();
        if (shortListCards != null) {
            mShortlistCardModels.addAll(shortListCards);
        }
        mFeedItemCount = mShortlistCardModels.size();
        // Only the count property is announced, because the ObservableArrayList reports its own
        // changes.
        notifyPropertyChanged(BR.feedItemCount);
    }

    @Override
    public String getCardType() {
        return "shortlist";
    }
}
