/*
 * Gathers the app's content-submission network calls behind one service: link previews, stickers,
 * loading a saved submission, submitting and updating content, changing publication state and raw
 * file uploads. Most methods pass their arguments and the shared mServiceInfoManager to
 * ApiManagers functions, which build the Volley requests, while postLinkPreview, loadSubmission
 * and the two uploads build theirs here. Outcomes reach the caller only through the listeners
 * passed in; several methods also return the request object. The constructor hands its
 * ServiceInfoManager to the base class before any method can run.
 */
package com.weldatra.advodroid.api.services

import androidx.lifecycle.LifecycleOwner

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.JsonObject
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.api.base.BaseService
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest
import com.weldatra.advodroid.api.base.ServiceInfoManager
import com.weldatra.advodroid.api.base.UploadRequest
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.model.StickersResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.network.ProgressRequestBody
import com.weldatra.advodroid.api.services.ApiManagers.createImagesRequest
import com.weldatra.advodroid.api.services.ApiManagers.createLinkPreviewRequest
import com.weldatra.advodroid.api.services.ApiManagers.createStickersRequest
import com.weldatra.advodroid.api.services.ApiManagers.submitLinkContent
import com.weldatra.advodroid.api.services.ApiManagers.submitNoteContent
import com.weldatra.advodroid.api.services.ApiManagers.submitVideoContent
import com.weldatra.advodroid.api.services.ApiManagers.updateContent
import com.weldatra.advodroid.api.services.ApiManagers.updatePublicationState
import com.weldatra.advodroid.api.services.ApiManagers.uploadArticleContent
import com.weldatra.advodroid.api.services.ApiManagers.uploadImageContent
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.network.WebUtils

import java.io.File
import java.util.HashMap

class SubmitContentService(manager: ServiceInfoManager) : BaseService() {
    fun fetchLinkPreview(publicUrl: String, listener: Response.Listener<LinkPreviewResponse>,
                         errorListener: ApiErrorListener): ApiRequest<LinkPreviewResponse> {
        // Unlike postLinkPreview, this delegates building to ApiManagers and returns the request
        // to the caller.
        return createLinkPreviewRequest(publicUrl, listener, errorListener, mServiceInfoManager)
    }

    fun postLinkPreview(sessionId: String,
                        program: String,
                        preview_url: String,
                        listener: Response.Listener<LinkPreviewResponse>,
                        errorListener: ApiErrorListener) {
        // The endpoint is the v2 versioned base plus "link_previews"; for a base of "<base>/v2/"
        // that gives "<base>/v2/link_previews".
        val serverUrl = mServiceInfoManager.getVersionedServerUrl("v2") + "link_previews"
        // The tag appends "programs" to the full URL, giving "<base>/v2/link_previewsprograms" in
        // the example above.
        val tag = serverUrl + "programs"
        // The POST body is {"url": preview_url, "program": program}, serialized through JsonUtil.
        val rootjson = JsonObject()
        rootjson.addProperty("url", preview_url)
        rootjson.addProperty("program", program)
        // The request is sent right away and not returned, so the outcome arrives only through
        // listener or errorListener.
        ApiRequest.Builder<LinkPreviewResponse>(serverUrl, Request.Method.POST)
                .setBody(JsonUtil.toJson(rootjson))
                .setResponseClass(LinkPreviewResponse::class.java)
                .setSessionId(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setTag(tag)
                .sendDefault()
    }

    fun fetchStickers(page: String, listener: Response.Listener<StickersResponse>,
                      errorListener: ApiErrorListener): ApiRequest<StickersResponse> {
        return createStickersRequest(page, listener, errorListener, mServiceInfoManager)
    }

    fun loadSubmission(lifecycleOwner: LifecycleOwner,
                       feedItemId: String,
                       listener: Response.Listener<Feed>,
                       errorListener: ApiErrorListener) {
        // Program and session ids come from StateManager for the application instance rather than
        // from parameters.
        val currentProgramId = StateManager.getAppStateId(WeldaTraApplication.getInstance())
        val sessionId = StateManager.getSessionId(WeldaTraApplication.getInstance())
        val params: MutableMap<String, String> = HashMap()
        params["program"] = currentProgramId
        // The feed item id becomes a path segment, and the program id is appended as a query
        // parameter by WebUtils.appendParams.
        var requestUrl = mServiceInfoManager.getVersionedServerUrl("v2") + "submissions/" + feedItemId
        requestUrl = WebUtils.appendParams(requestUrl, params)
        val clazz = Feed::class.java
        // The tag repeats the program id after the URL, so it appears twice: once in the query and
        // once at the end.
        val tag = requestUrl + currentProgramId
        LifeCycleAwareApiRequest(lifecycleOwner, requestUrl, null, clazz, JsonUtil.getGson(),
                sessionId, listener, errorListener, Request.Method.GET, tag).apply {
            // Volley caching is turned off before submit, so each load goes to the server rather
            // than returning a stored Feed.
            setShouldCache(false)
            submit()
        }
    }

    /*
     * General method for submitting content to the back end.
     * They are pieced out by the differences in Content Type and form requirements.
     */
    fun submitContent(configurationReader: ConfigurationReader,
                      model: SubmitContentModel,
                      listener: Response.Listener<NetworkResponse>,
                      errorListener: ApiErrorListener) {
        // The content type picks the ApiManagers function; NOTE and LINK go to their own submit
        // functions.
        when (model.contentType) {
            SubmitContentType.NOTE ->
                submitNoteContent(model, mServiceInfoManager, configurationReader, listener, errorListener)
            SubmitContentType.LINK ->
                submitLinkContent(model, mServiceInfoManager, configurationReader, listener, errorListener)
            // ARTICLE is routed to uploadImageContent, and any type not listed throws
            // UnsupportedOperationException naming that type.
            SubmitContentType.ARTICLE -> uploadImageContent(model, mServiceInfoManager, configurationReader, listener, errorListener)
            else -> throw UnsupportedOperationException(String.format("Unsupported submit content type - %s", model.contentType))
        }
    }

    fun createLinksRequest(configurationReader: ConfigurationReader,
                           model: SubmitContentModel,
                           linkUrl: List<String>, listener: Response.Listener<NetworkResponse>,
                           errorListener: ApiErrorListener): ApiRequest<*> {
        // Delegates with the full list of URLs to createImagesRequest and returns the built
        // request without changing it.
        return createImagesRequest(model, mServiceInfoManager, configurationReader, linkUrl, listener, errorListener)
    }

    fun createLinkRequest(configurationReader: ConfigurationReader,
                          model: SubmitContentModel,
                          linkUrl: String, listener: Response.Listener<NetworkResponse>,
                          errorListener: ApiErrorListener): ApiRequest<*> {
        // Delegates a single URL to submitVideoContent and returns that request.
        return submitVideoContent(model, mServiceInfoManager, configurationReader, linkUrl, listener, errorListener)
    }

    fun <T> submitAs(configurationReader: ConfigurationReader,
                     model: SubmitContentModel,
                     clazz: Class<T>?,
                     listener: Response.Listener<T>,
                     errorListener: ApiErrorListener) {
        // Enum constants are singletons, so the identity check here behaves like equality.
        if (model.contentType === SubmitContentType.ARTICLE) {
            // ARTICLE models go to uploadArticleContent and all others to updateContent; in both
            // branches a null clazz throws NullPointerException at the !! before any request is
            // built.
            uploadArticleContent(model, mServiceInfoManager, configurationReader, clazz!!, listener, errorListener)
        } else {
            updateContent(model, mServiceInfoManager, configurationReader, clazz!!, listener, errorListener)
        }
    }

    fun updatePublicationState(contentId: String,
                               publicationState: String,
                               configurationReader: ConfigurationReader,
                               listener: Response.Listener<NetworkResponse>,
                               errorListener: ApiErrorListener) {
        // This call passes six arguments, so Kotlin resolves it to the imported ApiManagers
        // function, not to this five-parameter method.
        updatePublicationState(contentId, publicationState, mServiceInfoManager, configurationReader, listener, errorListener)
    }

    /**
     * Sends the file as a PUT to the given URL with progress callbacks; the request is returned so
     * the caller keeps a handle to it.
     */
    fun uploadFile(url: String,
                   file: File,
                   progressListener: ProgressRequestBody.ProgressListener,
                   listener: Response.Listener<NetworkResponse>,
                   errorListener: Response.ErrorListener): Request<*> {
        val request: UploadRequest
        request = UploadRequest(Request.Method.PUT, url, file, progressListener, listener, errorListener)
        // Caching is turned off before enqueue; Volley reads the request's settings when it
        // dispatches the request.
        request.setShouldCache(false)
        request.enqueue()
        return request
    }

    fun uploadFileWithRetry(url: String,
                            file: File,
                            progressListener: ProgressRequestBody.ProgressListener,
                            listener: Response.Listener<NetworkResponse>,
                            errorListener: Response.ErrorListener): Request<*> {
        // With Volley's DefaultRetryPolicy the timeout grows by timeout × multiplier on each
        // retry: the first attempt waits 60000 ms, and the single retry waits 60000 + 60000 × 1.0
        // = 120000 ms.
        val multiplier = 1.0f
        val maxNumRetries = 1
        val timeoutMs = 60000 // 1 minute
        val policy = DefaultRetryPolicy(timeoutMs, maxNumRetries, multiplier)
        val request: UploadRequest = UploadRequest(Request.Method.PUT, url, file, progressListener, listener, errorListener)
        request.setShouldCache(false)
        // The policy must be set before enqueue, or the upload would run with the request's
        // default retry policy.
        request.setRetryPolicy(policy)
        request.enqueue()
        return request
    }

    /**
     * Runs at construction, so the manager is handed to the base class before any method reads
     * mServiceInfoManager.
     */
    init {
        setServiceInfoManager(manager)
    }

    companion object
}
