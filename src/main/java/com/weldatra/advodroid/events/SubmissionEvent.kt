/*
 * Mutable event carrying email, password, stage and endpoint strings together.
 */
package com.weldatra.advodroid.events

class SubmissionEvent(var email: String, var password: String, var stage: String, var endPoint: String)
