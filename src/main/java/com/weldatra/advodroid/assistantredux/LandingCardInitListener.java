/*
 * Callbacks for a landing card's first load, a failed load with an error code, and a later
 * refresh.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;


public interface LandingCardInitListener {

    void onCardLoaded(BaseAssistantLandingCardModel card);

    void onCardLoadFailed(int errorCode);

    void onCardRefreshed(BaseAssistantLandingCardModel card);
}
