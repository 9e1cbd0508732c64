/*
 * Records New Relic custom events. recordErrorEvent packs url, error code and reason into
 * attributes with an "ADV:" key prefix, then passes them through recordEvent.
 */
package com.weldatra.advodroid.analytics;

import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.Map;

public class NewRelicEvents {

    public static void recordErrorEvent(String eventType, String eventName, String url, String reason, int errorCode) {
        Map<String, Object> eventAttributes = new HashMap<>();

        eventAttributes.put("ADV:url", url);
        // The int is boxed, so the attribute is stored as a number, not text.
        eventAttributes.put("ADV:errorCode", errorCode);
        eventAttributes.put("ADV:reason", reason);

        recordEvent(eventType, eventName, eventAttributes);
    }

    public static void recordEvent(String eventType, String eventName, Map<String, Object> eventAttributes) {
        NewRelic.recordCustomEvent(eventType, eventName, eventAttributes);
    }
}
