/*
 * Extends the job queue's JobManager so that job lifecycle events keep a JobCacheManager up to
 * date. A callback registered in the constructor logs each event. When a job is added and after it
 * runs, the callback records content-upload jobs in the cache's job id collection by their first
 * tag. For jobs in the update_content_action run group it raises or clears the cache's syncing
 * flag instead. createConfiguration builds the queue settings this constructor takes, with the
 * library's logging routed through Timber.
 */
package com.weldatra.advodroid.job;

import android.content.Context;

import com.birbit.android.jobqueue.DefaultQueueFactory;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.weldatra.advodroid.cache.JobCacheManager;
import com.weldatra.advodroid.job.useractions.ContentUploadingJob;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ApiJobManager extends JobManager {

    public final JobCacheManager jobCacheManager;

    public ApiJobManager(Configuration configuration, JobCacheManager jobCacheManager) {
        super(configuration);
        this.jobCacheManager = jobCacheManager;
        addCallback(new JobManagerCallback() {
            @Override
            public void onJobCancelled(Job job, boolean fromApi, Throwable throwable) {
                // A cancel can arrive without a throwable, so the message is read only when one
                // exists.
                String throwableMessage = throwable != null ? throwable.getMessage() : null;
                Timber.d("onJobCancelled %s byCancelRequest : %s throwable : %s", job.getId(),
                        fromApi, throwableMessage);
            }

            @Override
            public void onJobRun(Job job, int result) {
                Timber.d("onJobRun %s resultCode : %d", job.getId(), result);
            }

            @Override
            public void onJobAdded(Job job) {
                Timber.d("onJobAdded %s", job.getId());
                // The first tag from the tag set's iterator is the job's cache key, so a tagged
                // upload job needs at least one tag; an empty set makes next() throw. Upload jobs
                // with null tags fall through to the run group check, and StringUtils.equals
                // returns false for a null group id.
                if (job instanceof ContentUploadingJob && job.getTags() != null) {
                    jobCacheManager.getJobIds().add(job.getTags().iterator().next());
                } else if (StringUtils.equals(job.getRunGroupId(), "update_content_action")) {
                    jobCacheManager.setSyncing(true);
                }
            }

            @Override
            public void onDone(Job job) {
                Timber.d("onDone %s", job.getId());
            }

            @Override
            public void onAfterJobRun(Job job, int result) {
                Timber.d("onAfterJobRun %s resultCode : %d", job.getId(), result);

                // Mirrors onJobAdded by removing the same first tag or clearing syncing. A job's
                // entry therefore lasts from being added until a run attempt ends.
                if (job instanceof ContentUploadingJob && job.getTags() != null) {
                    jobCacheManager.getJobIds().remove(job.getTags().iterator().next());
                } else if (StringUtils.equals(job.getRunGroupId(), "update_content_action")) {
                    jobCacheManager.setSyncing(false);
                }
            }
        });
    }

    public static Configuration createConfiguration(Context context) {
        // Keeps between one and five consumer threads and adds a consumer per waiting job (load
        // factor 1). An idle consumer lives for 120 seconds before it is released.
        return new Configuration.Builder(context)
                .minConsumerCount(1)
                .maxConsumerCount(5)
                .loadFactor(1)
                .consumerKeepAlive(120)
                .queueFactory(new DefaultQueueFactory())
                .customLogger(new CustomLogger() {
                    @Override
                    public boolean isDebugEnabled() {
                        return false;
                    }

                    @Override
                    public void d(String s, Object... objects) {
                        Timber.d(s, objects);
                    }

                    @Override
                    public void v(String s, Object... objects) {
                        Timber.v(s, objects);
                    }

                    @Override
                    public void e(String s, Object... objects) {
                        Timber.d(s, objects);
                    }

                    @Override
                    public void e(Throwable throwable, String s, Object... objects) {
                        Timber.e(throwable, s, objects);
                    }
                }).build();
    }
}
