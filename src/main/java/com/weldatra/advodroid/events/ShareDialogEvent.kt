/*
 * Immutable event carrying one ShareDialogEventType value.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.ApplicationConstants

class ShareDialogEvent(val eventType: ApplicationConstants.ShareDialogEventType)
