/*
 * Builds an ApiJobManager off the calling thread and hands it to callers once it is ready, with a
 * one-count latch as the gate. initialize starts the build on the computation scheduler,
 * onJobManagerReady stores the result and opens the latch, and getJobManager blocks until then.
 */
package com.weldatra.advodroid.job;

import android.annotation.SuppressLint;
import android.content.Context;

import com.weldatra.advodroid.cache.JobCacheManager;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class ApiJobManagerHandler {
    public ApiJobManager jobManager;
    public CountDownLatch initLatch = new CountDownLatch(1);

    @Inject
    public ApiJobManagerHandler() {
    }

    private void onJobManagerReady(final ApiJobManager jobManager) throws Exception {
        this.jobManager = jobManager;
        initLatch.countDown();
    }

    /**
     * Blocks until initialize has finished; it waits forever if called before initialize or if
     * construction throws. If the thread is interrupted, it returns the field as it stands, which
     * may be null.
     */
    public ApiJobManager getJobManager() {
        try {
            initLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return this.jobManager;
    }

    @SuppressLint("CheckResult")
    public ApiJobManagerHandler initialize(Context context, JobCacheManager jobCacheManager){
        Single.<ApiJobManager>create(emitter -> emitter.onSuccess(new ApiJobManager(ApiJobManager.createConfiguration(context), jobCacheManager)))
                .subscribeOn(Schedulers.computation())
                .subscribe(this::onJobManagerReady);
        return this;
    }
}
