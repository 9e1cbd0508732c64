/*
 * Declares the upload-job operations: observe the job list, submit, remove and look up a single
 * job asynchronously.
 */
package com.weldatra.advodroid.datarepository.jobs;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.UploadContentJobModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface JobRepository {

    LiveData<List<UploadContentJobModel>> observeJobs();

    Completable submitJob(UploadContentJobModel jobModel);

    /**
     * path is the job's file, which JobDataRepository hands to FileUtil after deleting the record.
     */
    Completable removeJob(String jobId, String path);

    Single<UploadContentJobModel> getJob(String jobId);
}
