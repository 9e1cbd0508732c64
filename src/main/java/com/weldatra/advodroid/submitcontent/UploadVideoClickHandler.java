/*
 * Callbacks for the cancel, remove and retry controls of one row in the uploads card; each one
 * receives the clicked view and that row's model.
 */
package com.weldatra.advodroid.submitcontent;

import android.view.View;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

/**
 * Clicks on a row of the uploads card.
 */
public interface UploadVideoClickHandler {
    void onCancelUploadingClick(View v, UploadContentShortListCardDataModel model);

    void onRemoveFromUplodingListClick(View v, UploadContentShortListCardDataModel model);

    void onRetryUploadingClick(View v, UploadContentShortListCardDataModel model);
}
