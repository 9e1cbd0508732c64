/*
 * Singleton-scoped bindings for the data layer: a Room database on disk, an in-memory cache
 * database, one shared CompositeDisposable and one RestrictionHandler, and repository interfaces
 * mapped to their implementations. Each repository method returns its argument unchanged, so
 * asking for an interface yields the implementation object Dagger built. @Singleton makes the
 * component keep the first result of each method for all later requests.
 */
package com.weldatra.advodroid.dinjection.modules;

import android.content.Context;

import androidx.room.Room;

import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.AssistantDataRepository;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelDataRepository;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.datarepository.jobs.JobDataRepository;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileDataRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;
import com.weldatra.advodroid.restrictions.RestrictionHandler;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class DataModule {


    @Provides
    @Singleton
    public ApplicationDataBase provideApplicationDB(@ApplicationContext Context context) {
        // Stored in a file named room.db. fallbackToDestructiveMigration makes Room drop and
        // recreate the tables, losing their rows, when the schema version changes without a
        // matching migration.
        return Room.databaseBuilder(context, ApplicationDataBase.class, "room.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public CacheApplicationDataBase provideCacheDB(@ApplicationContext Context context) {
        // Held only in memory, so its contents are gone when the process ends.
        return Room.inMemoryDatabaseBuilder(context, CacheApplicationDataBase.class)
                .build();
    }

    @Provides
    @Singleton
    public CompositeDisposable provideGlobalCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @Singleton
    public RestrictionHandler provideRestrictionHandler() {
        return new RestrictionHandler();
    }

    @Provides
    @Singleton
    public ProgramsRepository provideProgramsRepository(ProgramsDataRepository dataRepository) {
        return dataRepository;
    }

    @Provides
    @Singleton
    public FeedRepository provideFeedRepository(FeedDataRepository feedDataRepository) {
        return feedDataRepository;
    }

    @Provides
    @Singleton
    public FeedsActionRepository provideFeedsActionRepository(FeedRepository feedRepository) {
        return feedRepository;
    }

    @Provides
    @Singleton
    public JobRepository provideJobRepository(JobDataRepository jobDataRepository) {
        return jobDataRepository;
    }

    @Provides
    @Singleton
    public ProfileRepository provideProfileRepository(ProfileDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    public AssistantRepository provideAssisntantRepository(AssistantDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    public ChannelRepository provideChannelRepository(ChannelDataRepository repository) {
        return repository;
    }
}
