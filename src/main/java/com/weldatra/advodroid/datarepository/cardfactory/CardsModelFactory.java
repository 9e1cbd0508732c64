/*
 * Turns database query factories into paging factories of UI card models. Each method asks a DAO
 * of the injected database for a DataSource.Factory and maps its rows to card models, so
 * conversion runs on each page as paging loads it. Nothing is queried until the paging library
 * creates a data source from the returned factory.
 */
package com.weldatra.advodroid.datarepository.cardfactory;

import androidx.paging.DataSource;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.explore.cards.datamodelInitializers.ExploreChannelCardModelInitializer;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import javax.inject.Inject;

/**
 * It converts the core database model to UI layer model using factory methods
 */
public class CardsModelFactory {

    public final ApplicationDataBase database;

    @Inject
    public CardsModelFactory(ApplicationDataBase database) {
        this.database = database;
    }




    /**
     * mapByPage hands each whole loaded page to the converter, so convertFeeds receives a list per
     * page rather than one row at a time.
     */
    public DataSource.Factory<Integer, BaseCardModel> createCardFactory(String rawTagId,
                                                                        String tagName,
                                                                        FeedModelConverter feedModelConverter){
        return database.feedsDao().getFeedSourceForState(rawTagId,tagName)
                            .mapByPage(feedModelConverter::convertFeeds);
    }

    public DataSource.Factory<Integer, ExploreChannelCardModel> createExploreChannelFactory(String layout){
        // The profile and home channel ids are read once, when the factory is built, and every
        // page it later loads uses these captured values, so a change of profile or home channel
        // needs a new factory.
        String profileId = StateManager.getProfileId(WeldaTraApplication.getInstance());
        String homeChannelId = StateManager.getHomeChannelId(WeldaTraApplication.getInstance());
        return database.contentChannelDao().getPaged(homeChannelId)
                           .map(theEntity -> ExploreChannelCardModelInitializer.create(theEntity,layout,"",profileId));
    }
}
