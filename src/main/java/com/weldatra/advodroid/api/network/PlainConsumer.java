package com.weldatra.advodroid.api.network;

/**
 * Consumer of a value that throws no checked exception.
 */
public interface PlainConsumer<T> {
    /**
     * ErrorHandler.handleError calls this exactly once, with the mapped error.
     */
    void accept(T t);
}
