/*
 * Payload-free event object; subscribers react to its type alone.
 */
package com.weldatra.advodroid.events

class CallChinaPolicyDialogEvent
