package com.weldatra.advodroid.api.base;

/**
 * Response models that prepare their data after parsing.
 */
public interface Processable {
    /**
     * Called after the fields are filled, so it may read any parsed value.
     */
    void process();
}
