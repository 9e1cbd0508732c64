/*
 * Binds SubmissionStatsClickHandler in the singleton component, building it from the CacheManager
 * and EventQueue that the graph supplies.
 */
package com.weldatra.advodroid.dinjection.modules;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class AssistantModule {

    /**
     * Carries no scope, so each request for the handler through this binding gets a new instance.
     */
    @Provides
    public SubmissionStatsClickHandler provideSubmissionClickHandler(final CacheManager cacheManager, EventQueue eventQueue) {
        return new SubmissionStatsClickHandler(cacheManager, eventQueue);
    }

}
