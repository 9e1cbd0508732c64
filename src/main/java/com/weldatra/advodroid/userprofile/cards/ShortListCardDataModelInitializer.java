/*
 * Wraps each feed in a ShortListCardDataModel with the same list type and source, keeping the
 * feeds' order.
 */
package com.weldatra.advodroid.userprofile.cards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;

public class ShortListCardDataModelInitializer {

    public static List<ShortListCardDataModel> createDataModels(List<Feed> feeds, ApplicationConstants.ShortListType shortListType, String shortListSource) {
        List<ShortListCardDataModel> dataModels = new ArrayList<>();
        // A null feed list yields an empty, non-null list.
        if (feeds != null) {
            for (Feed feed : feeds) {
                dataModels.add(new ShortListCardDataModel(feed, shortListType, shortListSource));
            }
        }
        return dataModels;
    }
}
