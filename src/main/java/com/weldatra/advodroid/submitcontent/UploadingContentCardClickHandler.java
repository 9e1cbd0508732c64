package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

/**
 * Acts on the upload job behind a row of the uploads card.
 */
public interface UploadingContentCardClickHandler {
    /**
     * Each call acts on the upload job behind the given row.
     */
    void onRetry(UploadContentShortListCardDataModel model);

    void onCancel(UploadContentShortListCardDataModel model);

    void onDelete(UploadContentShortListCardDataModel model);
}
