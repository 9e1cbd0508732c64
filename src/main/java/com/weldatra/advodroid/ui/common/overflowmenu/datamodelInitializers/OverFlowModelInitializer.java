/*
 * Builds the data model an overflow menu shows for one feed item. The model holds the given
 * divider text as its headline, the publish date as its summary, the item itself and the item's
 * liked and bookmarked flags. A null feed item yields an empty model instead of an error.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers;

import android.text.format.DateUtils;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.util.DateUtil;

import java.util.Date;

/**
 * Class responsible to initialise data models for overflow menus.
 */

public class OverFlowModelInitializer {

	public static OverFlowMenuDataModel buildMenuModel(Feed feedItem, String dividerText) {
		OverFlowMenuDataModel menuDataModel = new OverFlowMenuDataModel();

		if (feedItem != null) {
			menuDataModel.setHeadline(dividerText);

			// The summary stays unset when there is no publish date or when DateUtil.parseUtcDate
			// returns null. Otherwise the date is formatted with the application context, showing
			// the year and an abbreviated month.
			if (feedItem.getPublishedAt() != null) {
				final Date date = DateUtil.parseUtcDate(feedItem.getPublishedAt());

				if (date != null) {
					menuDataModel.setSummary(DateUtils.formatDateTime(
							WeldaTraApplication.getInstance(), date.getTime(),
							DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH));
				}
			}
			// The menu keeps the feed item itself, not just the values copied from it.
			menuDataModel.mFeedItem = feedItem;
			menuDataModel.setLiked(feedItem.getAttributes().getIsLiked());
			menuDataModel.setBookmarked(feedItem.getAttributes().getIsBookmarked());
		}

		return menuDataModel;
	}
}
