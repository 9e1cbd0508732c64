/*
 * Declares storage operations for upload job records: lookup and delete by id, delete everything,
 * a LiveData of all jobs, and those inherited from BaseDao.
 */
package com.weldatra.advodroid.dataprovider.dao;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.model.UploadContentJobModel;

import java.util.List;

public abstract class JobsDao implements BaseDao<UploadContentJobModel> {

    public abstract UploadContentJobModel getJobById(String jodId);

    public abstract LiveData<List<UploadContentJobModel>> observeAllJobs();

    public abstract void deleteJobById(String jobId);

    public abstract void deleteAllJobs();
}
