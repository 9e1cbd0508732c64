/*
 * Gives the rest of the app one injected access point to stored upload jobs. Each method forwards
 * straight to the jobs DAO of the application database, with no caching or threading of its own.
 */
package com.weldatra.advodroid.datarepository.jobs.datasource;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.model.UploadContentJobModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JobDataSource {

  public final ApplicationDataBase dataBase;

  @Inject
  public JobDataSource(ApplicationDataBase dataBase) {
    this.dataBase = dataBase;
  }

  /**
   * Runs the lookup on the calling thread, because nothing here switches schedulers.
   */
  public UploadContentJobModel getJob(String id) {
    return dataBase.jobsDao().getJobById(id);
  }

  public LiveData<List<UploadContentJobModel>> getJobs() {
    return dataBase.jobsDao().observeAllJobs();
  }

  public void insertJob(UploadContentJobModel uploadContentJobModel) {
    dataBase.jobsDao().insert(uploadContentJobModel);
  }

  public void deleteJob(String uuid) {
    dataBase.jobsDao().deleteJobById(uuid);
  }

}
