/*
 * Mutable holder for one piece of uploading content: ids and timestamps, URIs, caption,
 * description, tags, mentions, state, content type and three private flags. Seven constructors
 * each fill a different subset of fields and leave the rest at defaults of 0, null or false. Four
 * of them delegate to another constructor first and then set extra fields.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.submitcontent.SubmitContentType
import org.apache.commons.lang3.StringUtils

class UploadingContentEvent {
    var uploadId: Long = 0
    var createdAt: Long = 0
    var uri: String? = null
    var tags: List<String>? = null
    var description: String? = null
    var caption: String? = null
    var errorMessage: String? = null
    var subtitle: String? = null
    var mentions: List<String>? = null
    var state: ApplicationConstants.SubmissionState? = null
    var contentType: SubmitContentType? = null
    /**
     * These three flags have no setters, so only a constructor can set them; after creation they
     * are read through isDraft, isAnonymous and isPinned.
     */
    private var draft = false
    private var anonymous = false
    private var pinned = false
    var fileName: String? = null
    var url: String? = null

    val isFileNameBlank: Boolean
        get() = StringUtils.isNotBlank(fileName)

    fun isAnonymous(): Boolean {
        return anonymous
    }

    fun isDraft(): Boolean {
        return draft
    }

    fun isPinned(): Boolean {
        return pinned
    }

    /**
     * Delegates to the six-argument form, then adds description; tags, fileName and all flags stay
     * at defaults.
     */
    constructor(uploadId: Long, createdAt: Long, uri: String?, description: String?,
                caption: String?, state: ApplicationConstants.SubmissionState?, contentType: SubmitContentType?) : this(uploadId, createdAt, uri, caption, state, contentType) {
        this.description = description
    }

    /**
     * Base form for an upload with an id and creation time; description, tags, fileName and every
     * flag stay unset.
     */
    constructor(uploadId: Long, createdAt: Long, uri: String?, caption: String?,
                state: ApplicationConstants.SubmissionState?, contentType: SubmitContentType?) {
        this.uploadId = uploadId
        this.createdAt = createdAt
        this.uri = uri
        this.caption = caption
        this.state = state
        this.contentType = contentType
    }

    /**
     * Same as the six-argument form plus description and tags.
     */
    constructor(uploadId: Long, createdAt: Long, uri: String?, tags: List<String>?,
                description: String?, caption: String?, state: ApplicationConstants.SubmissionState?, contentType: SubmitContentType?) : this(uploadId, createdAt, uri, caption, state, contentType) {
        this.description = description
        this.tags = tags
    }

    /**
     * Form without uploadId or createdAt, so both stay 0.
     */
    constructor(anonymous: Boolean, fileName: String?, caption: String?,
                uri: String?, description: String?, state: ApplicationConstants.SubmissionState?, contentType: SubmitContentType?) {
        this.anonymous = anonymous
        this.fileName = fileName
        this.caption = caption
        this.uri = uri
        this.description = description
        this.state = state
        this.contentType = contentType
    }

    // initialUri is passed on first, then replaced by uri
    constructor(anonymous: Boolean, fileName: String?, pinned: Boolean, caption: String?,
                initialUri: String?, description: String?, uri: String?, subtitle: String?, mentions: List<String>?, state: ApplicationConstants.SubmissionState?, contentType: SubmitContentType?) : this(anonymous, fileName, caption, initialUri, description, state, contentType) {
        // The delegated call stored initialUri in uri, so copying it to url must happen before uri
        // is overwritten; e.g. initialUri "a" and uri "b" end as url "a", uri "b".
        this.url = initialUri
        this.uri = uri
        this.subtitle = subtitle
        this.mentions = mentions
        this.pinned = pinned
    }

    /**
     * Draft form: only draft, caption and contentType are set, with uploadId and createdAt left at
     * 0.
     */
    constructor(draft: Boolean, caption: String?, contentType: SubmitContentType?) {
        this.draft = draft
        this.caption = caption
        this.contentType = contentType
    }

    /**
     * Adds errorMessage on top of the three-argument draft form.
     */
    constructor(draft: Boolean, caption: String?, contentType: SubmitContentType?, errorMessage: String?) : this(draft, caption, contentType) {
        this.errorMessage = errorMessage
    }
}
