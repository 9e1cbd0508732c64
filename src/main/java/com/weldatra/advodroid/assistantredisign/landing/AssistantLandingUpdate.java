/*
 * Callbacks the landing host implements to receive a new title, a page change with its fragment,
 * and a badge count for a fragment's tab.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import androidx.fragment.app.Fragment;

public interface AssistantLandingUpdate {
    void onTitleChanged(String title);
    void onTabPageChanged(int position, Fragment fragment);
    void onTabBadgeChanged(int count, Fragment fragment);
}
