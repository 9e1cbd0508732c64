/*
 * Pairs remote channel requests with the local channel DAO. The fetch methods only call
 * RemoteChannelDataSource and never store their results, while the get and save methods go only to
 * the database. A caller must therefore save fetched channels itself, as ChannelDataRepository
 * does.
 */
package com.weldatra.advodroid.datarepository.channels.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChannelDataSource {

    public final ApplicationDataBase database;
    public final RemoteChannelDataSource remoteSource;

    @Inject
    public ChannelDataSource(ApplicationDataBase database, RemoteChannelDataSource remoteSource) {
        this.database = database;
        this.remoteSource = remoteSource;
    }

    public Single<List<ContentChannel>> fetchChannels() {
        return remoteSource.fetchChannels();
    }

    public Single<ContentChannel> fetchChannel(String channelId) {
        return remoteSource.fetchChannel(channelId);
    }

    public LiveData<List<ContentChannel>> getLocalChannels() {
        return database.contentChannelDao().observeAll();
    }

    /**
     * Synchronous lookup; setChannelFollowing treats a null result as a channel that is not
     * stored.
     */
    public ContentChannel getLocalChannel(String channelId) {
        return database.contentChannelDao().getById(channelId);
    }

    public void saveChannel(ContentChannel channel) {
        database.contentChannelDao().insert(channel);
    }

    public void saveChannels(List<ContentChannel> channels) {
        database.contentChannelDao().insertAll(channels);
    }
}
