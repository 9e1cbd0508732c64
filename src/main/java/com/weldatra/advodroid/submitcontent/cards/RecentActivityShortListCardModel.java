/*
 * Extends the shortlist card model with a fixed order position, exposed through OrderedModel. At
 * construction it marks the card as the current user's when UserUtils.isSameAsStoredValue reports
 * that the given profile id matches the value stored for the application instance.
 */
package com.weldatra.advodroid.submitcontent.cards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.UserUtils;

public class RecentActivityShortListCardModel extends ShortListCardModel implements OrderedModel {
    /**
     * Set once by the constructor and returned unchanged by getModelOrderPosition.
     */
    private final int modelOrderPosition;

    public RecentActivityShortListCardModel(ApplicationConstants.ShortListType shortListType,
                                            BaseArticleCardClickHandler contentCardClickHandler,
                                            String profileId, String profileDisplayName,
                                            int modelOrderPosition) {
        super(shortListType, contentCardClickHandler, profileId, profileDisplayName);
        this.modelOrderPosition = modelOrderPosition;
        // This class sets the current-user flag only here, once, after the superclass constructor
        // has run.
        if (UserUtils.isSameAsStoredValue(profileId, WeldaTraApplication.getInstance())) {
            setIsCurrentUser(true);
        } else {
            setIsCurrentUser(false);
        }
    }

    @Override
    public int getModelOrderPosition() {
        return modelOrderPosition;
    }
}
