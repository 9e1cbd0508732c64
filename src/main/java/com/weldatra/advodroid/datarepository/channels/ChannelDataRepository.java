/*
 * Channel repository that keeps a local table of content channels in step with the remote service
 * and edits follow state locally. syncChannels fetches the remote list and writes it to the
 * database, and getChannels observes that stored list. Following a channel rewrites its stored
 * row, so observers of getChannels see the change. Explore cards are built by CardsModelFactory
 * from the same channel DAO.
 */
package com.weldatra.advodroid.datarepository.channels;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.datarepository.cardfactory.CardsModelFactory;
import com.weldatra.advodroid.datarepository.channels.datasource.ChannelDataSource;
import com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChannelDataRepository implements ChannelRepository {

    public final ChannelDataSource dataSource;
    public final CardsModelFactory cardsModelFactory;

    @Inject
    public ChannelDataRepository(ChannelDataSource dataSource, CardsModelFactory cardsModelFactory) {
        this.dataSource = dataSource;
        this.cardsModelFactory = cardsModelFactory;
    }

    /**
     * Runs inside Completable.create on the subscribing thread, and blockingGet waits there for
     * the remote Single; syncChannels sets no scheduler, so it blocks whichever thread subscribes.
     * Errors are passed on only while the subscriber is attached, because RxJava sends an onError
     * made after disposal to its global error handler.
     */
    private void cacheChannels(CompletableEmitter sub) throws Exception {
        try {
            List<ContentChannel> channels = dataSource.fetchChannels().blockingGet();
            if (channels != null) {
                dataSource.saveChannels(channels);
                sub.onComplete();
            }
        } catch (Exception e) {
            if (!sub.isDisposed()) {
                sub.onError(e);
            }
        }
    }

    private void applyFollowing(String channelId, boolean following) throws Exception {
        setChannelFollowing(channelId, following);
    }

    @Override
    public LiveData<List<ContentChannel>> getChannels() {
        return dataSource.getLocalChannels();
    }

    @Override
    public Completable syncChannels() {
        return Completable.create(this::cacheChannels);
    }

    @Override
    public DataSource.Factory<Integer, ExploreChannelCardModel> getExploreCardsFactory(String layout) {
        return cardsModelFactory.createExploreChannelFactory(layout);
    }

    @Override
    public Completable followChannel(String channelId, boolean following) {
        // The update runs on the io scheduler, and completion, or the NoSuchElementException
        // thrown by setChannelFollowing, reaches the caller on the main thread.
        return Completable.fromAction(() -> applyFollowing(channelId, following))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public void setChannelFollowing(String channelId, boolean following) {
        // Read, modify and write on the stored row, with no remote call: following with a stored
        // count of 5 saves 6, and unfollowing saves 4.
        ContentChannel channel = dataSource.getLocalChannel(channelId);
        if (channel == null) throw new NoSuchElementException();
        channel.setFollowingChannel(following);
        int followerCount = channel.getFollowerCount();
        channel.setFollowerCount(following
                ? (followerCount + 1)
                : (followerCount - 1));
        dataSource.saveChannel(channel);
    }

    @Override
    public Single<ContentChannel> getChannel(String id) {
        // observeOn moves only the delivery of the result to the io scheduler; it does not choose
        // where the request starts.
        return dataSource.fetchChannel(id)
                .observeOn(Schedulers.io());
    }

}
