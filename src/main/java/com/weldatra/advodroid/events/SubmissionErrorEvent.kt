/*
 * Immutable event carrying one error string.
 */
package com.weldatra.advodroid.events

class SubmissionErrorEvent(val errorString: String)
