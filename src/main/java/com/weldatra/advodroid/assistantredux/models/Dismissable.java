/*
 * Contract for dismissable items: a flag, the dismiss request, an analytics key and a dismiss
 * hook.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.iaction.Request;

public interface Dismissable {
    String getAnalyticsKey();

    Request getDismissRequest();

    boolean isDismissable();

    void onDismiss();
}
