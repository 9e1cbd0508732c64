/*
 * Immutable event carrying a feed id, a status, an action type, failure text and a
 * string-to-string map of errors.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.ApplicationConstants

class SubmitAnswerEvent(
    val feedId: String,
    val status: ApplicationConstants.Status,
    val actionType: String,
    val failureText: String,
    val errors: Map<String, String>
)
