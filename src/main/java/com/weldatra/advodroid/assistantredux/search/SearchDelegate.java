/*
 * Lets views read the search mode, send a request and open a tapped card; AssistantSearchViewModel
 * implements it.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.view.View;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

public interface SearchDelegate {
    String getSearchMode();

    void sendRequest(String title, String endpoint, String method, String data);

    void onCardClicked(View view, AssistantMessageModel model);
}
