/*
 * Callback that receives the item of type T that was clicked.
 */
package com.weldatra.advodroid.assistantredux.adapter;

public interface ItemClickHandler<T> {
    void onItemClick(T item);
}
