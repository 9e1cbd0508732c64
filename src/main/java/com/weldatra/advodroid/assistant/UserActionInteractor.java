/*
 * Callback that receives the ApiButtonModel of a button the user clicked.
 */
package com.weldatra.advodroid.assistant;

import com.weldatra.advodroid.api.model.ApiButtonModel;

public interface UserActionInteractor {
    void onButtonClicked(ApiButtonModel button);
}
