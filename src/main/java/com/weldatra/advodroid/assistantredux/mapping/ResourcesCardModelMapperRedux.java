/*
 * Builds the resource cards for one feed page. The first page starts with a header card, and then
 * each feed item is wrapped in its own card holding a single item, in feed order.
 */
package com.weldatra.advodroid.assistantredux.mapping;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardItemModel;
import com.weldatra.advodroid.assistantredux.models.ResourcesCardModel;
import com.weldatra.cjgc.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

public class ResourcesCardModelMapperRedux {

    public List<BaseAssistantCardModel> buildResourceCards(FeedResponse inputList, Integer page) {
        List<BaseAssistantCardModel> cards = new ArrayList<>();
        // Only page 1 gets the header. The Integer is unboxed for this comparison, so page must
        // not be null.
        if (page == 1) {
            cards.add(new HeaderCardModel(
                    R.drawable.resource_banner,
                    WeldaTraApplication.getInstance().getString(R.string.resources),
                    WeldaTraApplication.getInstance().getString(R.string.resources_description),
                    StateManager.getProgramIcon()
            ));
        }

        // A null or empty feed list gives just the header on page 1, or an empty list on any other
        // page.
        if (inputList.getFeedItems() != null && !inputList.getFeedItems().isEmpty()) {
            // The index restarts at 0 on every call, so cardPosition counts items within this page
            // only, for example 0, 1, 2 for a three-item page.
            int index = 0;
            for (Feed feed: inputList.getFeedItems()) {
                ResourcesCardModel resourcesCardModel = new ResourcesCardModel("", "");
                ResourcesCardItemModel item = new ResourcesCardItemModel(
                        feed.getTitle(),
                        feed.getBackgroundImageUrl(),
                        feed.getDescription(),
                        feed
                );
                item.cardPosition = index;
                resourcesCardModel.items.add(item);
                // Each card takes its id from the feed item's attributes, so its id comes from the
                // resource it shows.
                resourcesCardModel.id = feed.getAttributes().getId();
                cards.add(resourcesCardModel);
                index++;
            }
        }
        return cards;
    }
}
