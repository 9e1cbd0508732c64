/*
 * A loading spinner card in the feed that has no feed item, and whose feed id is always the fixed
 * string "-9".
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class LoadingSpinnerModel extends BaseCardModel {
    @Override
    public Feed getFeedItem() {
        return null;
    }

    @Override
    public String getFeedId() {
        return "-9";
    }
}
