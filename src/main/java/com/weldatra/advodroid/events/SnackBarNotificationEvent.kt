/*
 * Event carrying a mutable text string for a snackbar.
 */
package com.weldatra.advodroid.events

class SnackBarNotificationEvent(var text: String)
