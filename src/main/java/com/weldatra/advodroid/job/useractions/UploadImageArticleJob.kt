/*
 * Uploads the image for an article without draft state. When the upload finishes, it posts an
 * ARTICLE UploadingContentEvent that carries the first uploaded URL, then calls abortUpload.
 */
package com.weldatra.advodroid.job.useractions

import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import org.greenrobot.eventbus.EventBus

class UploadImageArticleJob(submitContentModel: SubmitContentModel, jobTag: String) :
    ImageUploadHelper(submitContentModel, jobTag, false, true), ContentUploadingJob, ImageUploadHelper.ImageUploadJobListener {

    init { setListenerFor(this) }
    override fun onUploadsComplete(uploadedUrls: List<String>) {
        // Only the first URL is used, so at least one URL must be present.
        publishArticleLink(uploadedUrls[0])
    }

    private fun publishArticleLink(imageLinkString: String) {
        EventBus.getDefault().post(
            UploadingContentEvent(true, jobTag, SubmitContentType.ARTICLE, imageLinkString)
        )
        abortUpload()
    }
}
