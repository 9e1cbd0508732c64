package com.weldatra.advodroid.model;

import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;

/**
 * Row of the Room table "jobs": a queued content upload, keyed by its job tag.
 */
public class UploadContentJobModel {
    public String tag;
    public String jobType;
    public String linkUri;
    public String contentUri;
    public SubmitContentModel submitContentModel;

    /**
     * Argument order differs from field order: model, link, content, tag, job type.
     */
    public UploadContentJobModel(SubmitContentModel submitContentModel, String linkUri, String contentUri, String tag, String jobType) {
        this.submitContentModel = submitContentModel;
        this.linkUri = linkUri;
        this.contentUri = contentUri;
        this.tag = tag;
        this.jobType = jobType;
    }
}
