/*
 * Runs a background job that needs the network and uploads the images of a SubmitContentModel, one
 * at a time, to upload URLs issued by the server, reporting progress and errors as EventBus
 * events. onRun restores or saves the job record and measures a single image. It then requests one
 * upload URL per path and blocks its thread on a CountDownLatch. When the URLs arrive,
 * uploadAllImages starts a PublishSubject chain in which each finished upload pushes the next
 * index, so uploads run strictly in sequence. Public URLs collect in uploadedUrls and go to the
 * registered listener after the last index; in article mode each URL is first resolved through a
 * link preview request.
 */
package com.weldatra.advodroid.job.useractions

import android.annotation.SuppressLint
import android.net.Uri
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.birbit.android.jobqueue.Params
import com.weldatra.advodroid.ApplicationConstants.SubmissionState
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse
import com.weldatra.advodroid.api.model.ImageUploadUrls
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.services.ContentService
import com.weldatra.advodroid.api.services.SubmitContentService
import com.weldatra.advodroid.api.services.UserActionService
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.datarepository.jobs.JobRepository
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UploadingContentEvent
import com.weldatra.advodroid.job.BaseJob
import com.weldatra.advodroid.job.Priority
import com.weldatra.advodroid.model.UploadContentJobModel
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.cjgc.android.googleplay.R
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Uploads list of Images Urls
 * Posts upload progress as EventBus events
 * Same job uses for article image upload
 */
open class ImageUploadHelper : BaseJob, ContentUploadingJob {

    /**
     * Receives the collected URLs once the index chain passes the last selected path;
     * uploadNextImage calls it only when at least one URL was collected.
     */
    interface ImageUploadJobListener {
        fun onUploadsComplete(urls: List<String>)
    }

    /**
     * Holds onRun until a countDown from an error listener, from abortUpload or from the
     * cancellation check in the upload progress callback; it is lateinit, so abortUpload throws if
     * it runs before onRun creates the latch.
     */
    private lateinit var latch: CountDownLatch

    /**
     * Byte length of the file, set only when exactly one image is selected; with several images,
     * progress is reported as image counts instead.
     */
    private var totalSize: Long = 0
    private var uploadedSize: Long = 0
    val jobTag: String
    private var listener: ImageUploadJobListener? = null
    /**
     * When false, onRun saves the job to the repository; when true and a model is present, onRun
     * reloads the model saved under jobTag.
     */
    private val newJob: Boolean
    lateinit var mSubmitContentModel: SubmitContentModel

    @Inject
    @Transient
    lateinit var mSubmitContentService: SubmitContentService

    @Inject
    @Transient
    lateinit var mUserActionService: UserActionService

    /**
     * Held so cancelRequests can cancel whatever is in flight; the upload and link preview
     * requests are replaced for each image, so only the latest of each can be cancelled.
     */
    private var uploadRequest: Request<*>? = null
    private var uploadUrlsRequest: ApiRequest<ImageUploadUrlResponse?>? = null
    private var linkPreviewRequest: ApiRequest<LinkPreviewResponse>? = null
    private var isArticle: Boolean = false
    /**
     * Filled from the URL response; entry i belongs to the i-th selected path, which
     * uploadAllImages checks by comparing sizes.
     */
    private var uploadUrls: List<ImageUploadUrls> = ArrayList()
    /**
     * Public URLs, or preview URLs in article mode, in upload order; its size also feeds the
     * progress count when several images are selected.
     */
    private val uploadedUrls: MutableList<String> = ArrayList()
    private val disposables = CompositeDisposable()

    @Inject
    @Transient
    lateinit var mJobRepository: com.weldatra.advodroid.datarepository.jobs.JobRepository

    @Inject
    @Transient
    lateinit var mContentService: ContentService

    @Inject
    @Transient
    lateinit var mCacheManager: CacheManager

    /**
     * Tags the job with jobTag at HIGH priority and asks the queue to run it only while a network
     * is available.
     */
    constructor(mJobTag: String, isNewJob: Boolean) : super(
            Params(Priority.HIGH).requireNetwork().addTags(mJobTag)
    ) {
        this.jobTag = mJobTag
        this.newJob = isNewJob
    }

    constructor(model: SubmitContentModel, jobTag: String, newJob: Boolean) : this(jobTag, newJob) {
        this.mSubmitContentModel = model
    }

    constructor(model: SubmitContentModel, jobTag: String, newJob: Boolean, isImageArticle: Boolean) : this(model, jobTag, newJob) {
        isArticle = isImageArticle
    }

    fun hasSubmitContentModel(): Boolean {
        return this::mSubmitContentModel.isInitialized
    }

    /**
     * Picks the event by the kind of error. An ApiErrorResponse, including a non-200 upload
     * response, posts the verification message and aborts the job. Any other Exception,
     * VolleyError included, posts the upload error message without aborting. Any other value, such
     * as the in-progress String from uploadAllImages, is posted as status text for non-article
     * jobs only.
     */
    fun postSubmissionError(state: SubmissionState, error: Any) {
        if (error is ApiErrorResponse) {
            EventBus.getDefault().post(UploadingContentEvent(true, applicationContext.getString(R.string.parameters_verification), false, jobTag, "", "",
                    mSubmitContentModel.description, mSubmitContentModel.description, mSubmitContentModel.channelIds, state, SubmitContentType.IMAGE))
            abortUpload()
        } else if (error is Exception) {
            EventBus.getDefault().post(UploadingContentEvent(true, applicationContext.getString(R.string.uploading_error_message), true, jobTag, "", "",
                    mSubmitContentModel.description, mSubmitContentModel.description, mSubmitContentModel.channelIds, state, SubmitContentType.IMAGE))
        } else if (!isArticle) {
            EventBus.getDefault().post(UploadingContentEvent(false, error.toString(), jobTag,
                    mSubmitContentModel.description, mSubmitContentModel
                    .mSelectedContentPaths[0], state, SubmitContentType.IMAGE))
        }
    }

    @Throws(FileNotFoundException::class, InterruptedException::class, ExecutionException::class)
    override fun onRun() {
        WeldaTraApplication.getAppInjectionComponent().injectImageUploadHelper(this)
        // A job that is not new is written to the repository; subscribe here does not wait for the
        // write to finish.
        if (!newJob) {
            var submitContentType = SubmitContentType.IMAGE.value
            if (isArticle) submitContentType = SubmitContentType.ARTICLE.value
            mJobRepository.submitJob(UploadContentJobModel(mSubmitContentModel, null, null, jobTag, submitContentType)).subscribe()
        } else if (hasSubmitContentModel()) {
            // blockingGet waits on the job thread; if no record is found, the run ends without
            // uploading.
            val job = mJobRepository.getJob(jobTag).blockingGet() as UploadContentJobModel? ?: return
            mSubmitContentModel = job!!.submitContentModel
        }
        // With nothing to upload, the job record is dropped and the run ends.
        if (!hasSubmitContentModel() || mSubmitContentModel.mSelectedContentPaths == null ||
                mSubmitContentModel.mSelectedContentPaths.size <= 0) {
            mJobRepository.removeJob(jobTag, "").subscribe()
            return
        }
        uploadedSize = 0
        // Byte progress is tracked only for a single image, for example a 2,048,000-byte file.
        if (mSubmitContentModel.mSelectedContentPaths.size == 1) {
            val file = FileUtil.getFileFromUri(Uri.parse(mSubmitContentModel.mSelectedContentPaths[0]))
            // A missing file ends the run before any URL is requested.
            if (file == null) {
                // image doesn't exist anymore
                EventBus.getDefault().post(SubmitContentEvent(SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE))
                return
            }
            totalSize += file.length()
        }

        // The latch is created before the request is sent, so every callback that counts it down
        // finds it initialized.
        latch = CountDownLatch(1)
        // The success callback starts the sequential uploads; the error callback reports the
        // GETTING_LINK state and releases onRun.
        uploadUrlsRequest = mContentService.getImageUploadUrls(mSubmitContentModel.mSelectedContentPaths, {
            uploadUrls = it.urls
            uploadAllImages()
        }, object : ApiErrorListener() {
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                Timber.d("Job %s error : %s", jobTag, error.message)
                postSubmissionError(SubmissionState.GETTING_LINK, error)
                latch.countDown()
            }
        })

        try {
            // Keeps the job running until some path counts down; an interrupt is only printed, and
            // onRun then returns normally.
            latch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }


    }

    fun setListenerFor(imageUploadJobListener: ImageUploadJobListener) {
        this.listener = imageUploadJobListener
    }

    /**
     * Cancels every request started so far; disposing the composite also ends the index chain and
     * disposes anything added to it afterwards.
     */
    fun cancelRequests() {
        uploadUrlsRequest?.cancel()
        uploadRequest?.cancel()
        linkPreviewRequest?.cancel()
        if (!disposables.isDisposed) disposables.dispose()
    }

    /**
     * Drops the job record, releases onRun and deletes the temp copies; both latch and the model
     * must already be initialized.
     */
    fun abortUpload() {
        mJobRepository.removeJob(jobTag, "").subscribe()
        latch.countDown()
        deleteTempFiles()
    }

    /**
     * Normalizes each selected path and passes it to FileUtil.deletePathIfInAppStorage.
     */
    fun deleteTempFiles() {
        for (path in mSubmitContentModel.mSelectedContentPaths) {
            FileUtil.deletePathIfInAppStorage(FileUtil.normalizeFilePath(path))
        }
    }


    /**
     * Runs when the job queue cancels the job and also from the progress callback once isCancelled
     * is set.
     */
    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
        cancelRequests()
        deleteTempFiles()
        Timber.d("Job %s canceled", jobTag)
    }

    @SuppressLint("CheckResult")
    private fun uploadAllImages() {
        // Each path needs its own URL at the same index; if the counts differ, nothing is
        // uploaded.
        if (uploadUrls.size != mSubmitContentModel.mSelectedContentPaths.size) return

        // Each value pushed to source is the index of the next image; pushing only after an upload
        // finishes keeps one request in flight at a time.
        val source = PublishSubject.create<Int>()
        // Set by any failed upload, so the chain stops instead of moving on to the next index.
        val failure = AtomicBoolean()

        val currentState = SubmissionState.UPLOADING_IMAGE
        // Not an error: the String falls into the last branch of postSubmissionError and posts the
        // in-progress message.
        postSubmissionError(currentState, applicationContext.getString(R.string.uploading_in_progress_message))
        if (!isArticle) {
            val event = UploadingContentEvent(totalSize, uploadedSize, mSubmitContentModel.description, mSubmitContentModel.mSelectedContentPaths,
                    mSubmitContentModel.mSelectedContentPaths[0], jobTag, currentState, SubmitContentType.IMAGE)
            EventBus.getDefault().post(event)
        }

        // Subscribing before onNext(0) matters, because a PublishSubject drops values pushed while
        // it has no subscriber.
        disposables.add(source.subscribe({ i -> uploadNextImage(failure, source, i) }, Consumer { this.logError(it) }))

        source.onNext(0)
    }

    /**
     * Uploads the image at index, or, once index reaches the path count (for example 3 with three
     * images), hands uploadedUrls to the listener.
     */
    private fun uploadNextImage(failure: AtomicBoolean, source: PublishSubject<Int>, index: Int) {
        if (index < mSubmitContentModel.mSelectedContentPaths.size) {
            val link = uploadUrls[index]
            val img = mSubmitContentModel.mSelectedContentPaths[index]
            // The upload runs on the io scheduler and its callbacks on the main thread; doFinally
            // fires after success or error, so the next step is always decided.
            disposables.add(this.uploadImage(link, img, index)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { this.scheduleNextUpload(failure, source, index) }
                    .subscribe(Consumer { this.logUploadSuccess(index, it) },
                            Consumer { this.logUploadFailure(failure, index, it) }))
        } else if (uploadedUrls.size > 0) {
            listener?.onUploadsComplete(uploadedUrls)
        }
    }

    private val latchInstnace: CountDownLatch
        get() = latch

    /**
     * Advances the chain by one index; after a recorded failure it instead posts a generic upload
     * error and pushes nothing more.
     */
    private fun scheduleNextUpload(failure: AtomicBoolean, source: PublishSubject<Int>, index: Int) {
        if (!failure.get()) {
            source.onNext(index + 1)
        } else {
            postSubmissionError(SubmissionState.UPLOADING_IMAGE, Exception())
        }
    }

    private fun logUploadSuccess(index: Int, s: NetworkResponse) {
        Timber.d("Uploaded link " + uploadUrls[index])
    }

    private fun logUploadFailure(failure: AtomicBoolean, index: Int, throwable: Throwable) {
        // Read by scheduleNextUpload, which runs afterwards in doFinally, to stop the chain.
        failure.set(true)
        Timber.d("Failed link " + uploadUrls[index])
    }

    /**
     * Wraps one Volley upload in a Single that emits success after the URL is recorded and onError
     * on a Volley error; the isDisposed checks skip emitting after cancelRequests.
     */
    private fun uploadImage(uploadLink: ImageUploadUrls, contentUri: String, i: Int): Single<NetworkResponse> {
        Timber.d("Uploading Image")
        return Single.create<NetworkResponse> { emitter: SingleEmitter<NetworkResponse> ->
                    uploadRequest = mSubmitContentService.uploadFile(uploadLink.url, File(contentUri),
                            { bytesUploaded, totalBytes, failed ->
                                if(isCancelled) {
                                    // If the job was cancelled, cleanup runs, onRun is released,
                                    // and the throw ends this progress callback.
                                    onCancel(3, null)
                                    latchInstnace.countDown()
                                    throw RuntimeException()
                                }

                                // With a single image, progress is in bytes: 512,000 of 2,048,000
                                // bytes logs 25.
                                if (mSubmitContentModel.mSelectedContentPaths.size == 1) {
                                    uploadedSize = bytesUploaded
                                    if (!isArticle) {
                                        EventBus.getDefault().post(UploadingContentEvent(totalSize, uploadedSize, mSubmitContentModel.description, mSubmitContentModel.mSelectedContentPaths,
                                                contentUri, jobTag, SubmissionState.UPLOADING_IMAGE, SubmitContentType.IMAGE))
                                    }
                                    Timber.d("Image upload progress: %d", (uploadedSize.toFloat() / totalSize * 100).toInt())
                                } else {
                                    if (!isArticle) {
                                        // With several images, progress is the 1-based position of
                                        // the current image: while the second of three uploads,
                                        // uploadedUrls holds 1, so the event reports 2 of 3.
                                        EventBus.getDefault().post(UploadingContentEvent(mSubmitContentModel.mSelectedContentPaths.size.toLong(), uploadedUrls.size + 1L, mSubmitContentModel.description, mSubmitContentModel.mSelectedContentPaths,
                                                contentUri, jobTag, SubmissionState.UPLOADING_IMAGE, SubmitContentType.IMAGE))
                                    }
                                }
                            },
                            { response ->
                                if (isArticle) {
                                    // Article mode resolves the uploaded public URL through a link
                                    // preview and stores the URL that comes back instead.
                                    linkPreviewRequest = mSubmitContentService.fetchLinkPreview(uploadLink.publicUrl, { linkResponse ->
                                        uploadedUrls.add(linkResponse.url)
                                        if (!emitter.isDisposed) {
                                            emitter.onSuccess(response)
                                        }
                                        // A non-200 upload still counts as success for the chain,
                                        // but the ApiErrorResponse it produces aborts the job.
                                        if (response.statusCode == 200) {
                                            Timber.d("upload image article successful")
                                        } else {
                                            postSubmissionError(SubmissionState.UPLOADING_IMAGE, ApiErrorResponse(response.toString(), response.statusCode))
                                        }
                                    }, object : ApiErrorListener() {
                                        // The Single is not completed here; the job reports the
                                        // SUBMITTING state and releases onRun.
                                        override fun onErrorResponse(error: VolleyError) {
                                            super.onErrorResponse(error)
                                            Timber.d("Submitting image for job %s error : %s", jobTag, error.message)
                                            postSubmissionError(SubmissionState.SUBMITTING, error)
                                            BehaviorAnalytics.track("ADV:Submit:error")
                                            latch.countDown()
                                        }
                                    })

                                } else {
                                    uploadedUrls.add(uploadLink.publicUrl)
                                    // When image models are present, they are matched to paths by
                                    // the same index i.
                                    if (!mSubmitContentModel.mImageModels.isEmpty()) {
                                        mSubmitContentModel.mImageModels[i].setPublicUrl(uploadLink.publicUrl)
                                    }
                                    if (!emitter.isDisposed) {
                                        emitter.onSuccess(response)
                                    }
                                    if (response.statusCode != 200) {
                                        postSubmissionError(SubmissionState.UPLOADING_IMAGE, ApiErrorResponse(response.toString(), response.statusCode))
                                    } else {
                                        Timber.d("upload successful")
                                    }
                                }

                            },
                            object : ApiErrorListener() {
                                // onError triggers logUploadFailure, so after this error is
                                // posted, doFinally also posts a generic upload error.
                                override fun onErrorResponse(error: VolleyError) {
                                    super.onErrorResponse(error)
                                    if (!emitter.isDisposed) {
                                        emitter.onError(error)
                                    }
                                    postSubmissionError(SubmissionState.UPLOADING_IMAGE, error)
                                    Timber.d("Job " + jobTag + " error : " + error.message)
                                    latch.countDown()
                                }
                            }
                    )
                }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }


}
