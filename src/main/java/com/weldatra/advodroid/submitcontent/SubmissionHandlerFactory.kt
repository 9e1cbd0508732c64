/*
 * Chooses the submission handler for SubmitContentActivity from the launching intent. A MIME type
 * decides for share intents, and the submit_content_type extra decides when no type is set.
 */
package com.weldatra.advodroid.submitcontent

import android.content.Intent

import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.submitcontent.handler.ArticleSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.ImageSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.LinkSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.NoteSubmissionHandler
import com.weldatra.advodroid.submitcontent.handler.VideoSubmissionHandler

class SubmissionHandlerFactory {

    companion object {

        fun createHandler(
            activity: SubmitContentActivity,
            model: SubmitContentNewViewModel?,
            intent: Intent?
        ): BaseSubmissionHandler? {
            val intentType = intent?.type
            return when {
                // A null intent also lands here, reads no extra and falls through to
                // ImageSubmissionHandler, as does a missing or unlisted content type.
                intentType == null -> {
                    when (intent?.getSerializableExtra("submit_content_type") as SubmitContentType?) {
                        SubmitContentType.VIDEO -> VideoSubmissionHandler(activity, model)
                        SubmitContentType.NOTE -> NoteSubmissionHandler(activity, model)
                        SubmitContentType.ARTICLE -> ArticleSubmissionHandler(activity, model)
                        SubmitContentType.LINK -> LinkSubmissionHandler(activity, model)

                        else -> {
                            ImageSubmissionHandler(activity, model)
                        }
                    }
                }
                // Only the MIME prefix is matched, so text/plain and text/html both give a link
                // handler. A type such as application/pdf matches no branch and returns null,
                // which the caller has to handle.
                intentType.startsWith("text/") -> {
                    LinkSubmissionHandler(activity, model)
                }
                intentType.startsWith("image/") -> {
                    ImageSubmissionHandler(activity, model)
                }
                intentType.startsWith("video/") -> {
                    VideoSubmissionHandler(activity, model)
                }
                else -> null
            }
        }
    }
}
