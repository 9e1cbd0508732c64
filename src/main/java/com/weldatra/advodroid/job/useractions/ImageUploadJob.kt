/*
 * Prepares and submits image posts. In onRun, each picked image that has stickers but no file path
 * gets its stickers drawn onto it; the result is saved as a PNG and put into the model before
 * super.onRun() is called. When onUploadsComplete delivers the uploaded URLs, submitImage sends a
 * links request. It reports progress through postSubmissionError and posts events on EventBus when
 * the request succeeds. The pending request is kept in apiRequest so that onCancel can cancel it.
 * configurationReader is injected at the start of onRun, so submitImage depends on onRun having
 * run first.
 */
package com.weldatra.advodroid.job.useractions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.mediaPicker.internal.utils.PathUtils
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.stickers.utils.getImagesDirectory
import com.weldatra.advodroid.mediaPicker.stickers.utils.saveBitmap
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import com.weldatra.cjgc.android.googleplay.R
import io.reactivex.Observable
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ExecutionException
import javax.inject.Inject

class ImageUploadJob : ImageUploadHelper, ContentUploadingJob, ImageUploadHelper.ImageUploadJobListener {

    /**
     * Transient, so it is left out when the job is serialized. onRun injects it again. Reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Transient
    @Inject
    lateinit var configurationReader : ConfigurationReader
    /**
     * Holds the links request built by submitImage. onCancel cancels it and sets it back to null.
     */
    @JvmField
    var apiRequest: ApiRequest<*>? = null

    constructor(submitContentModel: SubmitContentModel,
                jobTag: String,
                isDraft: Boolean): super(submitContentModel, jobTag, isDraft) {
        // Both constructors register this job as the helper's listener, so onUploadsComplete can
        // be called on it.
        setListenerFor(this)
    }

    constructor( jobTag: String,
                 isDraft: Boolean) : super(jobTag, isDraft) {
        setListenerFor(this)
    }

    /**
     * Turns a channel id into its cached display name for the success message.
     */
    private fun resolveChannelName(channelId: String): String{
      return  mCacheManager.getChannelName(channelId)
    }

    override fun onUploadsComplete(uploadedUrls: List<String>) {
        submitImage(uploadedUrls)
    }

    fun submitImage(uploadedUrls: List<String>) {
        Timber.d("Submitting image")

        // Reports the submitting state before the request is built, so the user sees progress
        // while the request is in flight.
        postSubmissionError(ApplicationConstants.SubmissionState.SUBMITTING, applicationContext.getString(R.string.submission_state_submitting))

        apiRequest = mSubmitContentService.createLinksRequest(configurationReader, mSubmitContentModel, uploadedUrls, {
            BehaviorAnalytics.track("ADV:Submit:success")
            Timber.d("Submitting image for job " + jobTag + " response")
            // Starts as the drafts text and is replaced only for published content.
            var uploadSuccessMessage = applicationContext.getString(R.string.drafts)

            // Any publicationState other than the exact string "draft", including null, takes this
            // branch.
            if("draft" != mSubmitContentModel.publicationState) {
                // No scheduler is set, so blockingGet maps the names on the current thread.
                // Channel ids [a, b] become their two names joined as "nameA,\nnameB" in the
                // message. Empty channelIds give an empty join.
                val list: MutableList<String> = Observable.fromIterable(mSubmitContentModel.channelIds)
                    .map(this::resolveChannelName)
                    .toList()
                    .blockingGet()

                uploadSuccessMessage = applicationContext.getString(R.string.uploading_completed_message).format(StringUtils.join(list, ",\n"))
            }

            // The success text goes out through the same SUBMITTING state call that is used for
            // progress and errors.
            postSubmissionError(ApplicationConstants.SubmissionState.SUBMITTING, uploadSuccessMessage)

            val type = SubmitContentType.IMAGE
            EventBus.getDefault().post(UploadingContentEvent(true, jobTag, type))

            // The event carries a new model built from the title, description, channel ids and the
            // first uploaded URL, with empty strings and false flags for the rest. uploadedUrls
            // must hold at least one URL.
            EventBus.getDefault().post(
                SubmitContentEvent(
                    SubmitContentModel(
                        mSubmitContentModel.channelIds,
                        type,
                        mSubmitContentModel.title,
                        mSubmitContentModel.description,
                        uploadedUrls[0],
                        "",
                        "",
                        "",
                        false,
                        false,
                        false,
                        mSubmitContentModel.publicationState
                    ), SubmitContentEvent.Status.SUCCESS
                )
            )
            // Runs only on success, after both events have been posted.
            abortUpload()
        }, object : ApiErrorListener() {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                Timber.d("Submitting image for job %s error : %s" , jobTag, error.message)
                // On error, only the VolleyError is reported and tracked. No events are posted and
                // abortUpload is not called.
                postSubmissionError(ApplicationConstants.SubmissionState.SUBMITTING, error)
                BehaviorAnalytics.track("ADV:Submit:error")
            }
        })
    }

    override fun onCancel(cancelReason: Int, e: Throwable?) {
        super.onCancel(cancelReason, e)
        // The parent handles the cancel first. Clearing the field afterwards makes any repeat
        // cancel a no-op.
        apiRequest?.cancel()
        apiRequest = null
    }

    @Throws(FileNotFoundException::class, InterruptedException::class, ExecutionException::class)
    override fun onRun() {
        // Must come first, because configurationReader is lateinit and submitImage reads it later.
        WeldaTraApplication.getAppInjectionComponent().injectImageUploadJob(this)

        // Without a model, the job goes straight to super.onRun() with nothing composited.
        if (hasSubmitContentModel()) {
            val imageModels = mSubmitContentModel.mImageModels
            if (imageModels != null && !imageModels.isEmpty()) {

                imageModels?.forEach {
                    // Entries whose item is null are skipped.
                    val item = it.item ?: return@forEach
                    val imageEntities = item.entities
                    if (imageEntities != null && !imageEntities.isEmpty()) {

                        val path = item.path
                        // Only images with no usable path are composited. Images that already have
                        // a path keep their stickers uncomposited.
                        if (path.isNullOrBlank())  {

                            // submit().get() blocks this thread until Glide decodes the image at
                            // the item's width and height. Interrupts and decode failures surface
                            // as the declared exceptions.
                            val immutableBmp =
                                Glide.with(applicationContext)
                                    .asBitmap()
                                    .load(item.uri)
                                    .apply(
                                        RequestOptions()
                                            .override(item.width, item.height)
                                            .priority(Priority.HIGH)
                                            .dontAnimate()
                                    )
                                    .submit()
                                    .get()
                            // Canvas requires a mutable bitmap, so the decoded image is copied as
                            // mutable ARGB_8888 first.
                            val mutableBmp = immutableBmp.copy(Bitmap.Config.ARGB_8888, true)

                            val canvas = Canvas(mutableBmp)

                            // Only ImageEntity entries are drawn. Each sticker is loaded
                            // synchronously and drawn in list order, so later entities end up on
                            // top.
                            imageEntities
                                .filter { it is ImageEntity }
                                .forEach {
                                    (it as ImageEntity).setBitmap(
                                        Glide.with(applicationContext)
                                            .asBitmap()
                                            .load(it.stickerUrl)
                                            .apply(RequestOptions().priority(Priority.HIGH))
                                            .submit()
                                            .get()
                                    )
                                    it.draw(canvas, null)
                                }


                            val dir = getImagesDirectory()
                            // The millisecond timestamp gives names like
                            // "<millis>_with_effects.png", so each run writes a new file.
                            val name =
                                "%d_with_effects.png".format(System.currentTimeMillis())
                            val file = File(dir, name)
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            file.saveBitmap(mutableBmp, Bitmap.CompressFormat.PNG, 100)

                            val modifiedUri = Uri.fromFile(file)

                            // Replaces the model's item with one pointing at the new file, so the
                            // upload uses the composited image.
                            it.item = Item.withUri(item,modifiedUri)

                            //Updating selected content paths
                            val oldPath = PathUtils.getPath(applicationContext, item.uri )
                            val newPath = PathUtils.getPath(applicationContext,modifiedUri )
                            // The old path must already be in the list. indexOf returns -1
                            // otherwise, and removeAt(-1) throws.
                            val index = mSubmitContentModel.mSelectedContentPaths.indexOf(oldPath)
                            mSubmitContentModel.mSelectedContentPaths.removeAt(index)
                            // Inserting at the same index keeps the selected paths in their
                            // original order.
                            mSubmitContentModel.mSelectedContentPaths.add(index, newPath)
                        }
                    }
                }
            }
        }
        // Called last, so the parent sees the updated items and paths.
        super.onRun()
    }
}
