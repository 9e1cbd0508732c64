package com.weldatra.advodroid.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A map whose keys are regular expressions: get(text) returns the value of the first key,
 * in insertion order, that matches the whole text.
 */
public class RegExHashMap<K, V> extends LinkedHashMap<K, V> {

    @Override
    public V get(Object key) {
        if (key == null) {
            return null;
        }
        String text = key.toString();
        // Every key is compiled again on each lookup and must match the whole text. containsKey
        // and remove still compare keys exactly.
        for (Map.Entry<K, V> entry : entrySet()) {
            if (Pattern.matches(entry.getKey().toString(), text)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
