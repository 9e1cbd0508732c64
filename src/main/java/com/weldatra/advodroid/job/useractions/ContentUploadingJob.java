package com.weldatra.advodroid.job.useractions;

/**
 * Marks the jobs that upload content; their first tag is the upload job id.
 */
public interface ContentUploadingJob {
}
