/*
 * Default message sink: showMessage only logs the resource id at debug level. The formatted, error
 * and success variants forward just the id, dropping any format arguments.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import timber.log.Timber;

/**
 * Shows a picker's messages; every kind falls back to {@link #showMessage(int)}.
 */
public class MessageHandler {
    public void showMessage(int messageResId) {
        Timber.d("Picker message %d", messageResId);
    }

    public void showFormattedMessage(int messageResId, Object... messageArg) {
        showMessage(messageResId);
    }

    public void showErrorMessage(int errorMessageId) {
        showMessage(errorMessageId);
    }

    public void showSuccessMessage(int successMessageId) {
        showMessage(successMessageId);
    }
}
