/*
 * Declares the Room database as an abstract class: Room supplies each DAO accessor, and the
 * methods here combine those DAOs into clean-up operations. Per-program clearing and
 * whole-database clearing both run on RxJava's io scheduler and return at once, giving the caller
 * no completion signal.
 */
package com.weldatra.advodroid.dataprovider;

import androidx.room.RoomDatabase;

import com.weldatra.advodroid.dataprovider.dao.AssistantActionsDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantBootstrapDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.AssistantDeeplinksDaoRedux;
import com.weldatra.advodroid.dataprovider.dao.ContentChannelDao;
import com.weldatra.advodroid.dataprovider.dao.FeedsDao;
import com.weldatra.advodroid.dataprovider.dao.JobsDao;
import com.weldatra.advodroid.dataprovider.dao.PollButtonsAssetDao;
import com.weldatra.advodroid.dataprovider.dao.ProfileDao;
import com.weldatra.advodroid.dataprovider.dao.StickersDao;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

abstract public class ApplicationDataBase extends RoomDatabase {

    public abstract JobsDao jobsDao();
    public abstract FeedsDao feedsDao();
    public abstract AssistantBootstrapDaoRedux assistantBootstrapDao();
    public abstract AssistantActionsDaoRedux assistantActionsDao();
    public abstract AssistantDeeplinksDaoRedux assistantDeeplinksDao();
    public abstract PollButtonsAssetDao pollButtonsAssetDao();
    public abstract ProfileDao profileDao();
    public abstract ContentChannelDao contentChannelDao();
    public abstract StickersDao stickersDao();

    /**
     * Jobs, poll button assets and content channels are wiped entirely, while feeds, bootstrap,
     * actions, deeplinks and stickers lose only the rows for programId; the profile table is not
     * touched. The calls are not wrapped in one transaction, so if one throws, the deletions
     * before it stay done.
     */
    private void clearUserData(String programId) throws Exception {
        jobsDao().deleteAllJobs();
        feedsDao().deleteFeed(programId);
        assistantBootstrapDao().deleteByProgramId(programId);
        assistantActionsDao().deleteByProgramId(programId);
        assistantDeeplinksDao().deleteByProgramId(programId);
        pollButtonsAssetDao().deleteAll();
        contentChannelDao().deleteAll();
        stickersDao().deleteByProgramId(programId);
    }

    private void clearAllTablesSync() throws Exception {
        clearAllTables();
    }

    /**
     * Schedules clearUserData on Schedulers.io() and returns immediately, so deletions may still
     * be running when the caller continues.
     */
    public void clearUserDataInBackground(String programId){
        Completable.fromAction(() -> clearUserData(programId))
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * clearAllTables empties every table the database declares, profile included, and Room refuses
     * to run it on the main thread, hence the io scheduler.
     */
    public void clearAllTablesInBackground(){
        Completable.fromAction( this::clearAllTablesSync)
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * Runs synchronously on the caller's thread, unlike the two clearing methods.
     */
    public void removeFeeds(List<String> idLongs) {
        feedsDao().deleteFeedsByIds(idLongs);
    }
}
