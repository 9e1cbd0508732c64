/*
 * Builds a paged source of feed cards by taking the cached feed rows for one advocate and feed
 * type from the database and converting each loaded page into card models.
 */
package com.weldatra.advodroid.cache_content

import androidx.paging.DataSource
import com.weldatra.advodroid.activityfeed.FeedModelConverter
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel
import com.weldatra.advodroid.cache.CacheApplicationDataBase
import javax.inject.Inject

class CacheCardsModelFactory @Inject constructor(
    val mDatabase: CacheApplicationDataBase
) {
    fun createCardFactory(
        advocateId: String?,
        feedType: String?,
        modelConverter: FeedModelConverter
    ): DataSource.Factory<Int, BaseCardModel> {
        // convertFeeds receives a whole page's list at once rather than one row at a time.
        return this.mDatabase.feedsDao.getFeedSource(advocateId, feedType)
            .mapByPage { feed -> modelConverter.convertFeeds(feed) }
    }
}
