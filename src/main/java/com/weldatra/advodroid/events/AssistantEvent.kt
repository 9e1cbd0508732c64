/*
 * Generic event pairing one EventType value with a payload of type T.
 */
package com.weldatra.advodroid.events

class AssistantEvent<T>(
    var type: AssistantEvent.EventType,
    var payload: T
) {
    enum class EventType {NOTIFICATION_DISMISS, TODO, ASSISTANT_COMMAND, INBOX_NOTIFICATION}
}
