/*
 * Callback contract for reporting loaded items or an error message.
 */
package com.weldatra.advodroid.activityfeed.paging;

public interface ItemsLoadListener<T> {
    void onItemsLoaded(T o);
    void onLoadError(String error);
}
