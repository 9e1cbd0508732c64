/*
 * Null checks that return their argument, so a check can wrap an assignment.
 */
package com.weldatra.advodroid.util;

import java.util.Objects;

public class Preconditions {
    public static <T> T checkNotNull(T instance) {
        // Default message for calls that pass none.
        return checkNotNull(instance, "Argument must not be null");
    }

    public static <T> T checkNotNull(T instance, String message) {
        return Objects.requireNonNull(instance, message);
    }
}
