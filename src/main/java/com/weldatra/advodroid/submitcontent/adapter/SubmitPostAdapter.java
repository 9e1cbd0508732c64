/*
 * Holds the create tab's cards as OrderedModel items in mItems: an uploads card expected at index
 * 0, then recent-activity cards keyed by ShortListType. updateShortList creates, fills or removes
 * a type's card without notifying the adapter. Those changes appear once sortItems orders the
 * items by getModelOrderPosition, refreshes the whole list and resets scrollToPosition to 0.
 */
package com.weldatra.advodroid.submitcontent.adapter;

import androidx.databinding.ObservableInt;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.submitcontent.UploadingContentCardClickHandler;
import com.weldatra.advodroid.submitcontent.cards.OrderedModel;
import com.weldatra.advodroid.submitcontent.cards.RecentActivityShortListCardModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the create tab: the running uploads first, then the user's drafts, published,
 * pending, archived and scheduled posts.
 */
public class SubmitPostAdapter extends MultiTypeDataBoundAdapter<OrderedModel> {
    public final ObservableInt scrollToPosition = new ObservableInt(0);
    public BaseArticleCardClickHandler articleClickHandler;
    public SubmissionStatsClickHandler clickHandler;
    public UploadingContentCardClickHandler uploadClickHandler;

    public SubmitPostAdapter(BaseArticleCardClickHandler articleClickHandler, SubmissionStatsClickHandler clickHandler,
                             UploadingContentCardClickHandler uploadClickHandler) {
        this.articleClickHandler = articleClickHandler;
        this.clickHandler = clickHandler;
        this.uploadClickHandler = uploadClickHandler;
    }

    @Override
    public int resolveViewType(int position) {
        // The layout id is the view type: an uploads card uses the upload layout, and every other
        // item uses the recent-activity layout.
        return getItem(position) instanceof UploadContentShortListCardModel
                ? R.layout.upload_content_shortlist_card : R.layout.submission_resent_activity_shortlist_card;
    }

    @Override
    public void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // After the base binding, every row also receives the stats click handler and its own
        // position.
        holder.binding.setVariable(BR.cardClickHandler, clickHandler);
        holder.binding.setVariable(BR.position, position);
    }

    public void updateShortList(List<ShortListCardDataModel> cards, ApplicationConstants.ShortListType type) {
        RecentActivityShortListCardModel card = null;
        // The loop does not stop at a match, so if two cards share a type the last one is chosen.
        for (OrderedModel item : mItems) {
            if (item instanceof RecentActivityShortListCardModel && ((RecentActivityShortListCardModel) item).getShortListType() == type) {
                card = (RecentActivityShortListCardModel) item;
            }
        }
        // An empty list removes the type's card if there is one; the method never leaves an empty
        // card behind.
        if (cards.isEmpty()) {
            if (card != null) {
                removeObject(card);
            }
            return;
        }
        if (card == null) {
            // The type's ordinal becomes the card's order position; for example, ordinal 2 places
            // the card after cards with position 0 or 1 once sortItems runs.
            card = new RecentActivityShortListCardModel(type, articleClickHandler, StateManager.getProfileId(), "submission", type.ordinal());
            mItems.add(card);
        }
        card.setShortListCards(cards);
    }

    public void sortItems() {
        // Ascending order, so the uploads card, built with position 0, comes before any
        // recent-activity card with a positive ordinal.
        mItems.sort((first, second) -> first.getModelOrderPosition() - second.getModelOrderPosition());
        notifyDataSetChanged();
        scrollToPosition.set(0);
    }

    public void clearCards() {
        UploadContentShortListCardModel uploadCard = getUploadContentCard();
        mItems.clear();
        // Only an uploads card at index 0 survives the clear, because getUploadContentCard looks
        // nowhere else.
        if (uploadCard != null) {
            mItems.add(uploadCard);
        }
        notifyDataSetChanged();
    }

    public boolean hasFeedItems() {
        for (OrderedModel item : mItems) {
            // A recent-activity card whose shortlist is empty does not count.
            if (item instanceof RecentActivityShortListCardModel && !((RecentActivityShortListCardModel) item).mShortlistCardModels.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public UploadContentShortListCardModel getUploadContentCard() {
        // Only index 0 is checked, so an uploads card anywhere else is not found and null comes
        // back.
        return !mItems.isEmpty() && mItems.get(0) instanceof UploadContentShortListCardModel
                ? (UploadContentShortListCardModel) mItems.get(0) : null;
    }

    public void addUploadCard() {
        // The one-slot array lets the removal lambda refer to the card it is passed to, which does
        // not exist yet when the lambda is built.
        UploadContentShortListCardModel[] card = new UploadContentShortListCardModel[1];
        card[0] = new UploadContentShortListCardModel(ApplicationConstants.ShortListType.DEFAULT, StateManager.getProfileId(),
                uploadClickHandler, () -> removeObject(card[0]), 0);
        // Inserted at index 0, where getUploadContentCard expects it.
        insertItem(0, card[0]);
    }

    public void onUploadEvent(UploadingContentEvent event) {
        // Requires an uploads card at index 0; otherwise getUploadContentCard returns null and
        // this call throws NullPointerException.
        getUploadContentCard().addOrUpdatelistCardModels(event);
    }

    public int getUploadCount() {
        UploadContentShortListCardModel uploadCard = getUploadContentCard();
        // Counts the rows of the uploads card; with no card the count is 0.
        return uploadCard == null ? 0 : uploadCard.mShortlistCardModels.size();
    }

    /** Starts again the uploads that failed. */
    public void retryFailedUploads() {
        UploadContentShortListCardModel uploadCard = getUploadContentCard();
        if (uploadCard != null) {
            for (UploadContentShortListCardDataModel model : new ArrayList<>(uploadCard.mShortlistCardModels)) {
                if (model.isError() && model.isModelValid()) {
                    uploadClickHandler.onCancel(model);
                }
            }
        }
    }

    public void release() {
        mItems.clear();
        articleClickHandler = null;
        uploadClickHandler = null;
    }
}
