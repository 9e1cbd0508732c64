/*
 * Builds and sends the network requests that create, update and publish user-submitted content,
 * and that fetch stickers and link previews. Each sender reads the current program id and session
 * id from StateManager, picks a v2 or v3 endpoint through one of the URL builders, and fills a
 * body from SubmitContentModel with buildJsonPayload or buildFormParams. It then adds the fields
 * for its content type and hands the request to ApiRequest.Builder or a multipart request class.
 * The JSON POST and PUT senders share the single retryPolicy below, and each request gets a tag
 * made from its URL plus one model field.
 */
package com.weldatra.advodroid.api.services.ApiManagers

import android.net.Uri
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiRequest
import com.weldatra.advodroid.api.base.ArticleMultipartRequest
import com.weldatra.advodroid.api.base.ServiceInfoManager
import com.weldatra.advodroid.api.base.VolleyMultipartRequest
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.model.StickersResponse
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.mediaPicker.ImageModel
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.ui.UIUtil
import java.io.File
import java.util.HashMap
import org.apache.commons.lang3.StringUtils

/**
 * Volley's DefaultRetryPolicy takes the initial timeout in milliseconds, so uploads wait 60
 * seconds per attempt, with Volley's default retry count and backoff multiplier. The stickers and
 * link-preview requests never set this policy.
 */
val retryPolicy: RetryPolicy = DefaultRetryPolicy(
    60000,
    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
)

/**
 * Chooses the endpoint by the versioning flag alone, not by publish configuration type. With
 * versioning on, program p1 and content c9 give the v3 base plus programs/p1/contents/c9. With it
 * off, they give the v2 base plus submissions/c9. Path text is appended straight onto what
 * getVersionedServerUrl returns, so that string must supply any trailing separator.
 */
fun buildPublicationUrl(
    currentProgramId: String,
    contentId: String,
    configurationReader: ConfigurationReader,
    serviceInfoManager: ServiceInfoManager
): String {
    if (configurationReader.isVersioningEnabled) {
        return "${serviceInfoManager.getVersionedServerUrl(
            "v3"
        )}programs/${currentProgramId}/" +
                "contents/${contentId}"
    }
    return serviceInfoManager.getVersionedServerUrl("v2") +
            "submissions" + "/${contentId}"
}

/**
 * program is always written. Title, description and publication_state are added only when
 * isNotBlank passes, so null, empty or whitespace-only values leave the key out of the JSON.
 */
fun buildJsonPayload(model: SubmitContentModel, currentProgramId: String): JsonObject {
    val payload = JsonObject()
    payload.addProperty("program", currentProgramId)
    if (StringUtils.isNotBlank(model.title)) {
        payload.addProperty("title", model.title)
    }
    if (StringUtils.isNotBlank(model.description)) {
        payload.addProperty("description", model.description)
    }
    // The channel list goes out as one comma-joined string, not a JSON array: ["a","b"] becomes
    // "a,b" and an empty list becomes "".
    payload.addProperty(
        "content_channel_ids_list",
        StringUtils.join(model.channelIds, ",")
    )
    // Unlike the form version, these flags go out as JSON booleans.
    payload.addProperty("is_commentable", model.enableComments)
    payload.addProperty("is_shareable", model.enableSharing)
    payload.addProperty("is_translatable", model.enableTranslation)
    if (StringUtils.isNotBlank(model.publicationState)) {
        payload.addProperty("publication_state", model.publicationState)
    }

    return payload
}

/**
 * Returns a mutable map of the same fields as strings for multipart bodies, so callers can still
 * add content_type or width. Boolean flags become "true" or "false", and blank title, description
 * or publication_state are left out just as in the JSON payload.
 */
fun buildFormParams(model: SubmitContentModel, currentProgramId: String): MutableMap<String, String> {
    val formParams = HashMap<String, String>()
    if (StringUtils.isNotBlank(model.title)) {
        formParams.put("title", model.title)
    }
    if (StringUtils.isNotBlank(model.description)) {
        // description is sent both as the description and as the body
        formParams.put("description", model.description)
        formParams.put("body", model.description)

    }
    formParams.put("program", currentProgramId)
    formParams.put(
        "content_channel_ids_list",
        StringUtils.join(model.channelIds, ",")
    )
    formParams.put("is_commentable", model.enableComments.toString())
    formParams.put("is_shareable", model.enableSharing.toString())
    formParams.put("is_translatable", model.enableTranslation.toString())
    if (StringUtils.isNotBlank(model.publicationState)) {
        formParams.put("publication_state", model.publicationState)
    }

    return formParams
}

/**
 * Reads the app state id fresh from StateManager on every call. Each sender calls this once for
 * the URL and again for the body, so both values come from separate reads.
 */
fun getCurrentProgramId(): String {
    return (StateManager.getAppStateId(
        WeldaTraApplication.getInstance()))
}

fun getSessionId(): String {
    return (StateManager.getSessionId(
        WeldaTraApplication.getInstance()))
}

/**
 * Creation endpoint. When the channels resolve to PublishConfigurationType.PUBLISH, this returns
 * the v3 programs/{id}/contents URL. Every other result, including null, falls to the v2
 * submissions URL.
 */
fun buildSubmissionBaseUrl(
    currentProgramId: String,
    channels: List<String>,
    configurationReader: ConfigurationReader,
    serviceInfoManager: ServiceInfoManager
): String {
    return when (configurationReader.getPublishConfigurationType(channels)) {
        PublishConfigurationType.PUBLISH -> {
            serviceInfoManager.getVersionedServerUrl("v3") +
                    "programs" + "/${currentProgramId}/contents"
        }
        else -> serviceInfoManager.getVersionedServerUrl(
            "v2"
        ) + "submissions"
    }
}

/**
 * Same PUBLISH versus other choice as buildSubmissionBaseUrl, with the content id appended. The
 * update senders use this, so an edit goes to the same API version its channels select.
 */
fun buildSubmissionUrl(
    currentProgramId: String,
    contentId: String,
    channels: List<String>,
    configurationReader: ConfigurationReader,
    serviceInfoManager: ServiceInfoManager
): String {
    when (configurationReader.getPublishConfigurationType(channels)) {
        PublishConfigurationType.PUBLISH -> {
            return (serviceInfoManager.getVersionedServerUrl("v3") +
                "programs" + "/${currentProgramId}/contents/${contentId}")
        }

        else -> {
            return (serviceInfoManager.getVersionedServerUrl(
                "v2"
            ) + "submissions" +
                    "/${contentId}")
        }
    }
}

/**
 * The page number travels as a "page" request header, not as a query parameter. The builder's
 * result is returned to the caller.
 */
fun createStickersRequest(
    page: String,
    listener: Response.Listener<StickersResponse>,
    errorListener: ApiErrorListener,
    serviceInfoManager: ServiceInfoManager
): ApiRequest<StickersResponse> {
    val url = "${serviceInfoManager.getVersionedServerUrl(
        "v3"
    )}programs/${getCurrentProgramId()}/stickers"

    // Tag is the URL plus the literal "programs"; createLinkPreviewRequest builds its tag the same
    // way.
    val cacheKey: String = url + "programs"

    val headerParams = HashMap<String, String>()

    headerParams.put("page", page)

    return ApiRequest.Builder<StickersResponse>(
        url,
        Request.Method.GET
    )
        .setHeaders(headerParams)
        .setResponseClass(StickersResponse::class.java)
        .setSessionId(getSessionId())
        .setListener(listener)
        .setErrorListener(errorListener)
        .setTag(cacheKey)
        .sendDefault()
}

/**
 * Multipart upload of the local file named by model.photoUri. The file name comes from the URI's
 * last path segment and the file part is named "image". The v1 base URL is passed to the request
 * as well as the submission URL.
 */
fun uploadImageContent(
    model: SubmitContentModel,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    listener: Response.Listener<NetworkResponse>,
    errorListener: ApiErrorListener
) {
    val currentProgramId = getCurrentProgramId()
    val url = buildSubmissionBaseUrl(
        currentProgramId,
        model.channelIds,
        configurationReader,
        serviceInfoManager
    )
    val cacheKey = url + model.description

    // Form fields come from buildFormParams. content_type is then set to the ARTICLE type value,
    // not to an image type.
    val formParams = buildFormParams(model, getCurrentProgramId())
    formParams.put("content_type", SubmitContentType.ARTICLE.type)
    val uri = Uri.parse(model.photoUri)
    val uploadFile = File(uri.path)

    val request = VolleyMultipartRequest(
        url, serviceInfoManager.getVersionedServerUrl(
            "v1"
        ),
        uri.lastPathSegment,
        "image",
        getSessionId(),
        cacheKey,
        uploadFile,
        formParams,
        listener,
        errorListener
    )
    // Turns off Volley's response caching for this upload before it is sent.
    request.setShouldCache(false)
    request.send()
}

/**
 * Creates an image post whose "images" array has one object per entry in linkUrl. Links [u1,u2]
 * give two items, each with its url.
 */
fun createImagesRequest(
    model: SubmitContentModel,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    linkUrl: List<String>,
    listener: Response.Listener<NetworkResponse>,
    errorListener: ApiErrorListener
): ApiRequest<*> {
    val currentProgramId = getCurrentProgramId()
    val url = buildSubmissionBaseUrl(
        currentProgramId,
        model.channelIds,
        configurationReader,
        serviceInfoManager
    )
    val cacheKey = url + model.title
    val payload = buildJsonPayload(model, getCurrentProgramId())
    payload.addProperty("content_type", "image")
    val images = JsonArray()

    for (link in linkUrl) {
        val imageItem = JsonObject()
        imageItem.addProperty("url", link)
        // When image models exist, each link takes the libraryItemIdentifier of the first model
        // whose url equals it. This requires at least one match per link, because index 0 is read
        // directly. With no models, items carry only the url.
        if (!model.mImageModels.isEmpty()) {
            val imageModels = java.util.ArrayList<ImageModel>()
            for (imageModel in model.mImageModels) {
                if (StringUtils.equals(imageModel.url, link)) {
                    imageModels.add(imageModel)
                }
            }
            imageItem.addProperty(
                "library_item_identifiers",
                imageModels[0].libraryItemIdentifier
            )
        }
        images.add(imageItem)
    }
    payload.add("images", images)

    // The payload is serialized with JsonUtil.toJson and sent as a POST with the shared 60-second
    // retry policy. The request is returned so the caller can keep hold of it.
    return ApiRequest.Builder<NetworkResponse>(url, Request.Method.POST).setBody(JsonUtil.toJson(payload))
        .setRetryPolicy(retryPolicy)
        .setSessionId(
            getSessionId()
        ).setListener(listener)
        .setErrorListener(errorListener)
        .setTag(cacheKey)
        .sendDefault()

}


/**
 * Link post: adds the link and its thumbnail to the common payload and tags the request with URL
 * plus link. Nothing is returned, so callers cannot keep this request.
 */
fun submitLinkContent(
    model: SubmitContentModel,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    listener: Response.Listener<NetworkResponse>,
    errorListener: ApiErrorListener
) {
    val currentProgramId = getCurrentProgramId()
    val url = buildSubmissionBaseUrl(
        currentProgramId,
        model.channelIds,
        configurationReader,
        serviceInfoManager
    )
    val cacheKey = url + model.linkUrl
    val payload = buildJsonPayload(model, getCurrentProgramId())
    payload.addProperty("url", model.linkUrl)
    payload.addProperty("thumbnail_url", model.linkThumbnail)
    payload.addProperty("content_type", SubmitContentType.LINK.type)

        ApiRequest.Builder<NetworkResponse>(url, Request.Method.POST).setBody(JsonUtil.toJson(payload))
        .setSessionId(
            getSessionId()
        )
        .setListener(listener)
        .setErrorListener(errorListener)
        .setRetryPolicy(retryPolicy)
        .setTag(cacheKey)
        .sendDefault()
}

/**
 * Note post: adds the note color and NOTE content type. The tag is URL plus description.
 */
fun submitNoteContent(
    model: SubmitContentModel,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    listener: Response.Listener<NetworkResponse>,
    errorListener: ApiErrorListener
) {
    val currentProgramId = getCurrentProgramId()
    val url = buildSubmissionBaseUrl(
        currentProgramId,
        model.channelIds,
        configurationReader,
        serviceInfoManager
    )
    val cacheKey = url + model.description
    val payload = buildJsonPayload(model, getCurrentProgramId())
    payload.addProperty("color", model.color)
    payload.addProperty("content_type", SubmitContentType.NOTE.type)


    ApiRequest.Builder<NetworkResponse>(url, Request.Method.POST).setBody(JsonUtil.toJson(payload))
        .setSessionId(
            getSessionId()
        )
        .setListener(listener)
        .setErrorListener(errorListener)
        .setRetryPolicy(retryPolicy)
        .setTag(cacheKey)
        .sendDefault()
}

/**
 * Video post: the uploaded video URL comes from the linkUrl parameter, not from the model.
 * content_type is the literal "video", and the request is returned.
 */
fun submitVideoContent(
    model: SubmitContentModel,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    linkUrl: String,
    listener: Response.Listener<NetworkResponse>,
    errorListener: ApiErrorListener
): ApiRequest<*> {
    val currentProgramId = getCurrentProgramId()
    val url = buildSubmissionBaseUrl(
        currentProgramId,
        model.channelIds,
        configurationReader,
        serviceInfoManager
    )
    val cacheKey = url + model.title
    val payload = buildJsonPayload(model, getCurrentProgramId())
    payload.addProperty("uploaded_video_url", linkUrl)
    payload.addProperty("content_type", "video")


    return ApiRequest.Builder<NetworkResponse>(url, Request.Method.POST).setBody(JsonUtil.toJson(payload))
        .setRetryPolicy(retryPolicy)
        .setSessionId(
            getSessionId()
        ).setListener(listener)
        .setErrorListener(errorListener)
        .setTag(cacheKey)
        .sendDefault()
}

/**
 * Updates an existing article with a multipart PUT to the content-specific URL. The file and file
 * name are both null, so only the form fields go out. Those include the default phone width, and
 * the request is sent with submit() rather than send().
 */
fun <T> uploadArticleContent(
    model: SubmitContentModel,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    mappingClass: Class<T>,
    listener: Response.Listener<T>,
    errorListener: ApiErrorListener
) {
    val currentProgramId = getCurrentProgramId()
    val url = buildSubmissionUrl(
        currentProgramId,
        model.contentId,
        model.channelIds,
        configurationReader,
        serviceInfoManager
    )
    val cacheKey = url + model.description

    val formParams = buildFormParams(model, getCurrentProgramId())
    formParams.put(
        "width", UIUtil.getDefaultPhoneWidth()
    )
    val uploadFile: File? = null


    val request = ArticleMultipartRequest<T>(
        url,
        serviceInfoManager.getVersionedServerUrl("v1"),
        Request.Method.PUT,
        null,
        "image",
        getSessionId(),
        cacheKey,
        uploadFile,
        formParams, listener,
        errorListener
    )
    // Caching is disabled here just as for the image upload.
    request.setShouldCache(false)
    request.submit()
}

/**
 * JSON PUT to the content-specific URL. The response is parsed into mappingClass and delivered to
 * the listener as that type.
 */
fun <T> updateContent(
    model: SubmitContentModel,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    mappingClass: Class<T>,
    listener: Response.Listener<T>,
    errorListener: ApiErrorListener
) {
    val currentProgramId = getCurrentProgramId()
    val url = buildSubmissionUrl(
        currentProgramId,
        model.contentId,
        model.channelIds,
        configurationReader,
        serviceInfoManager
    )
    // The tag is the URL concatenated with the model's toString() result.
    val cacheKey = url + model
    val payload = buildJsonPayload(model, getCurrentProgramId())

    // Only notes resend their color on update. Enum constants are singletons, so the identity
    // check matches NOTE exactly.
    if ((model.contentType === SubmitContentType.NOTE)) {
        payload.addProperty("color", model.color)
    }

    // Here the phone width is sent as a header, whereas uploadArticleContent sends it as a form
    // field.
    val headerParams = HashMap<String, String>()

    headerParams.put(
        "width", UIUtil.getDefaultPhoneWidth()
    )

    ApiRequest.Builder<T>(url, Request.Method.PUT).setBody(JsonUtil.toJson(payload))
        .setResponseClass(mappingClass)
        .setHeaders(headerParams)
        .setSessionId(
            getSessionId()
        )
        .setListener(listener)
        .setErrorListener(errorListener)
        .setRetryPolicy(retryPolicy)
        .setTag(cacheKey)
        .sendDefault()
}

/**
 * Changes the publication state by POSTing to the publication URL with the state appended as a
 * last path segment. With versioning on, state s gives programs/p1/contents/c9/s. The body carries
 * only the program id.
 */
fun updatePublicationState(
    contentId: String,
    publicationState: String,
    serviceInfoManager: ServiceInfoManager,
    configurationReader: ConfigurationReader,
    listener: Response.Listener<NetworkResponse>,
    errorListener: ApiErrorListener
) {
    val currentProgramId = getCurrentProgramId()
    val url = buildPublicationUrl(
        currentProgramId,
        contentId,
        configurationReader,
        serviceInfoManager
    ) + "/" + publicationState
    val cacheKey = url + contentId

    val payload = JsonObject()
    payload.addProperty("program", getCurrentProgramId())

    ApiRequest.Builder<NetworkResponse>(url, Request.Method.POST).setBody(JsonUtil.toJson(payload))
        .setSessionId(
            getSessionId()
        )
        .setListener(listener)
        .setErrorListener(errorListener)
        .setRetryPolicy(retryPolicy)
        .setTag(cacheKey)
        .sendDefault()
}

/**
 * Asks the v2 endpoint for the current program to persist a preview for publicUrl. The URL goes in
 * a "url" header, no body is set, and the reply is parsed as LinkPreviewResponse. No retry policy
 * is set, so the builder's default applies.
 */
fun createLinkPreviewRequest(
    publicUrl: String,
    listener: Response.Listener<LinkPreviewResponse>,
    errorListener: ApiErrorListener,
    serviceInfoManager: ServiceInfoManager
): ApiRequest<LinkPreviewResponse> {
    val url =
        serviceInfoManager.getVersionedServerUrl("v2") +
                "programs" + "/" + getCurrentProgramId() +
                "/submissions/content_images/persist"
    val cacheKey = url + "programs"

    val headerParams = HashMap<String, String>()

    headerParams.put("url", publicUrl)

    return ApiRequest.Builder<LinkPreviewResponse>(
        url,
        Request.Method.POST
    )
        .setHeaders(headerParams)
        .setResponseClass(LinkPreviewResponse::class.java)
        .setSessionId(getSessionId())
        .setListener(listener)
        .setErrorListener(errorListener)
        .setTag(cacheKey)
        .sendDefault()
}
