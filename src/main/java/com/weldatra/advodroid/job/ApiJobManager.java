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
        a(new JobManagerCallback() {
            @Override
            public void a(Job job, boolean fromApi, Throwable throwable) {
                String throwableMessage = throwable != null ? throwable.getMessage() : null;
                Timber.d("onJobCancelled %s byCancelRequest : %s throwable : %s", job.f(),
                        fromApi, throwableMessage);
            }

            @Override
            public void b(Job job, int result) {
                Timber.d("onJobRun %s resultCode : %d", job.f(), result);
            }

            @Override
            public void c(Job job) {
                Timber.d("onJobAdded %s", job.f());
                if (job instanceof ContentUploadingJob && job.l() != null) {
                    jobCacheManager.getJobIds().add(job.l().iterator().next());
                } else if (StringUtils.equals(job.i(), "update_content_action")) {
                    jobCacheManager.setSyncing(true);
                }
            }

            @Override
            public void d(Job job) {
                Timber.d("onDone %s", job.f());
            }

            @Override
            public void e(Job job, int result) {
                Timber.d("onAfterJobRun %s resultCode : %d", job.f(), result);

                if (job instanceof ContentUploadingJob && job.l() != null) {
                    jobCacheManager.getJobIds().remove(job.l().iterator().next());
                } else if (StringUtils.equals(job.i(), "update_content_action")) {
                    jobCacheManager.setSyncing(false);
                }
            }
        });
    }

    public static Configuration createConfiguration(Context context) {
        return new Configuration.Builder(context)
                .f(1)
                .e(5)
                .d(1)
                .b(120)
                .g(new DefaultQueueFactory())
                .c(new CustomLogger() {
                    @Override
                    public boolean a() {
                        return false;
                    }

                    @Override
                    public void b(String s, Object... objects) {
                        Timber.d(s, objects);
                    }

                    @Override
                    public void c(String s, Object... objects) {
                        Timber.v(s, objects);
                    }

                    @Override
                    public void d(String s, Object... objects) {
                        Timber.d(s, objects);
                    }

                    @Override
                    public void e(Throwable throwable, String s, Object... objects) {
                        Timber.e(throwable, s, objects);
                    }
                }).a();
    }
}
