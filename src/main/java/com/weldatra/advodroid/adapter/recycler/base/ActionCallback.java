package com.weldatra.advodroid.adapter.recycler.base;

/**
 * Called with the item of a list row the user acted on
 */
public interface ActionCallback<T> {
    /**
     * Receives the row's model itself, not its position.
     */
    void onAction(T item);
}
