/*
 * Implements JobRepository on top of JobDataSource for upload-content jobs. observeJobs hands back
 * the source's LiveData directly. Each write and the single-job read is wrapped in a deferred
 * RxJava source that works on the io scheduler and delivers its result on the Android main thread.
 */
package com.weldatra.advodroid.datarepository.jobs;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.datarepository.jobs.datasource.JobDataSource;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.util.FileUtil;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobDataRepository implements JobRepository {

    public final JobDataSource jobDataSource;

    @Inject
    public JobDataRepository(JobDataSource jobDataSource) {
        this.jobDataSource = jobDataSource;
    }

    // JobRepository Interface Implementation
    // ----------------------------------------------------------------------------------------

    @Override
    public LiveData<List<UploadContentJobModel>> observeJobs() {
        return jobDataSource.getJobs();
    }

    @Override
    public Completable submitJob(UploadContentJobModel model) {
        // fromAction defers the insert until subscription; an exception from the data source fails
        // the Completable rather than reaching the caller.
        return Completable.fromAction(() -> insertJob(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable removeJob(String jobId, String filePath) {
        return Completable.fromAction(() -> deleteJobAndFile(jobId, filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<UploadContentJobModel> getJob(String jobId) {
        // RxJava 2's fromCallable rejects null, so if the data source returns null for the jobId
        // the subscriber gets a NullPointerException through onError.
        return Single.fromCallable(() -> jobDataSource.getJob(jobId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Private Helper Methods
    // ----------------------------------------------------------------------------------------

    private void insertJob(UploadContentJobModel model) throws Exception {
        jobDataSource.insertJob(model);
    }

    /**
     * The record is deleted before the file, so if deleteJob throws, the file is left in place and
     * the Completable fails.
     */
    private void deleteJobAndFile(String jobId, String filePath) throws Exception {
        jobDataSource.deleteJob(jobId);
        FileUtil.deletePathIfInAppStorage(filePath);
    }
}
