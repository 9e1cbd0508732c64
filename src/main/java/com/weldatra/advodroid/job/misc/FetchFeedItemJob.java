/*
 * Loads a single feed item by id through the FeedRepository, in a network-bound job that is not
 * persisted. The loaded item is discarded and failures are only logged.
 */
package com.weldatra.advodroid.job.misc;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import timber.log.Timber;

public class FetchFeedItemJob extends BaseJob{

    @Inject
    public transient FeedRepository mFeedRepository;

    public String feedItemId;

    public FetchFeedItemJob(String feedItemId) {
        super(new Params(Priority.HIGH)
                .requireNetwork());
        this.feedItemId = feedItemId;
    }

    @Override
    public void onRun() {
        // The repository is not set by the constructor, so it is injected here before use.
        WeldaTraApplication.getAppInjectionComponent().injectFetchFeedItemJob(this);
        mFeedRepository.getFeedById(feedItemId)
                .subscribe(
                    feed -> {/*do nothing*/},
                    throwable -> Timber.e("Request failed with %s", throwable.getLocalizedMessage())
                );
    }
}
