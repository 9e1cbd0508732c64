package com.weldatra.advodroid.activityfeed.paging;

import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.util.network.JsonUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Feed cards are the same item when they show the same feed item, and unchanged when its data is.
 */
public class DiffCallbackBaseCardModel extends DiffUtil.ItemCallback<BaseCardModel> {

    // Payload of a card whose feed data changed
    public static final String CONTENT = "content";

    @Override
    public boolean areItemsTheSame(BaseCardModel oldItem, BaseCardModel newItem) {
        // The class must match as well as the feed id. The same feed item shown as another card
        // type counts as a new item and gets a new view.
        return oldItem.getClass() == newItem.getClass()
                && StringUtils.equals(oldItem.getFeedId(), newItem.getFeedId());
    }

    @Override
    public boolean areContentsTheSame(BaseCardModel oldItem, BaseCardModel newItem) {
        // Only the feed item is compared, through its JSON form. Other state on the card model
        // never counts as a change.
        return StringUtils.equals(JsonUtil.toJson(oldItem.getFeedItem()), JsonUtil.toJson(newItem.getFeedItem()));
    }

    @Override
    public Object getChangePayload(BaseCardModel oldItem, BaseCardModel newItem) {
        // DiffUtil asks for this only for the same item with changed contents. Any value other
        // than NO_PAYLOAD makes the base adapter bind fully.
        return CONTENT;
    }
}
