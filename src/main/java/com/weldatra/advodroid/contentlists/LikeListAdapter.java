/*
 * Holds the rows of a list of users who reacted to a source. Each ReactionsResponse.Reaction
 * becomes a ReactionLikeCardDataModel, and a LoadingSpinnerModel can be added as a footer while
 * another page loads. resolveViewType chooses the like_list_row layout, or loading_spinner_card
 * for the footer. appendReactions numbers new rows after the existing items, while
 * replaceReactions restarts numbering at zero. isLoadingAdded records whether a footer was added,
 * so removeLoadingFooter removes the last item only in that case.
 */
package com.weldatra.advodroid.contentlists;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.LoadingSpinnerModel;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.contentlists.cards.datamodelInitializers.ReactionLikeCardDataModelInitializer;
import com.weldatra.advodroid.contentlists.cards.datamodels.ReactionLikeCardDataModel;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LikeListAdapter extends MultiTypeDataBoundAdapter {
    public String sourceId;
    public String sourceType;

    public boolean isLoadingAdded = false;

    public LikeListAdapter(String sourceType, String sourceId) {
        super();
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int resolveViewType(int position) {
        Object item = getItem(position);
        if (item instanceof LoadingSpinnerModel) {
            return R.layout.loading_spinner_card;//loading_spinner_card
        }
        return R.layout.like_list_row;//like_list_row
    }

    // Positions continue from the current item count when requested.
    public final List<Object> buildItems( List<ReactionsResponse.Reaction> newReactions, boolean shouldPageInit) {
        List<Object> items = new ArrayList<>();
        int position = shouldPageInit && (mItems != null) ? mItems.size() : 0;
        // One Random per batch, seeded from the clock. Every reaction draws a color from it, but
        // that color is used only as a fallback in the initializer.
        Random random = new Random(System.currentTimeMillis());
        for (ReactionsResponse.Reaction reaction: newReactions) {
            int randomColor = UtilColor.getRandomFeedColor(random, WeldaTraApplication.getInstance());
            // sourceId fills the initializer's reactionTab parameter, so it ends up as the row's
            // analytics context.
            ReactionLikeCardDataModel item = ReactionLikeCardDataModelInitializer.create(
                    reaction,
                    randomColor,
                    String.valueOf(position),
                    sourceId,
                    sourceType
            );
            items.add(item);
            position++;
        }
        return items;
    }

    public void appendReactions(List<ReactionsResponse.Reaction> newReactions) {
        List<Object> items = buildItems(newReactions, true);
        appendItems(items);//MultiTypeDataBoundAdapter<T>父类中
    }

    public void replaceReactions(List<ReactionsResponse.Reaction> newReactions) {
        List<Object> items = buildItems(newReactions, false);
        replaceAll(items);
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        LoadingSpinnerModel bottomObject = new LoadingSpinnerModel();
        addItem(bottomObject);
    }

    public void removeLoadingFooter() {
        if (isLoadingAdded) {
            isLoadingAdded = false;
            // The footer is assumed to be the last item. removeLoadingFooter must therefore run
            // before appendReactions adds rows after the footer.
            int position = getItemCount() - 1;
            removeItem(position);
        }
    }
}
