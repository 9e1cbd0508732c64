package com.weldatra.advodroid.activityfeed.paging;

import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class FeedsLoadingManager_MembersInjector implements
        MembersInjector<FeedsLoadingManager> {
    @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager.mFeedRepository")
    public static void injectFeedRepository(FeedsLoadingManager instance, FeedRepository feedRepository) {
        instance.mFeedRepository = feedRepository;
    }
}
