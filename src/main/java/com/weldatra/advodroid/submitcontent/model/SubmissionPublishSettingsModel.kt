/*
 * Holds the publish settings of one submission as plain mutable flags; SubmitPreferenceBottomSheet
 * reads them all into its view model when it opens and writes back only allowComments,
 * translatable and sharable.
 */
package com.weldatra.advodroid.submitcontent.model

import com.weldatra.advodroid.submitcontent.SubmitContentType

class SubmissionPublishSettingsModel {
    var allowComments: Boolean = false
    var translatable: Boolean = false
    var sharable: Boolean = false

    var pinned: Boolean = false
    var locked: Boolean = false
    var hidden: Boolean = false

    var commentableAllowed : Boolean = false
    var translatableAllowed : Boolean = false
    var sharableAllowed : Boolean = false
    var featuredOnly: Boolean = false
    var contentType: SubmitContentType = SubmitContentType.UNKNOWN

    var shareOnProfile : Boolean = false

    var canComment: Boolean = false
    var canShare: Boolean = false
    var draft: Boolean = false
    var publishOptionEnabled: Boolean = false
    var updateOptionEnabled: Boolean = false

    // a draft is published, any other post updated
    fun isPublishOptionVisible() = draft

    /**
     * Always the opposite of isPublishOptionVisible, so exactly one of the two is true for any
     * draft value.
     */
    fun isUpdateOptionVisible() = !draft
}
