package com.weldatra.advodroid.ui.common.permission;

/**
 * Buttons of the permission dialog.
 */
public interface PermissionDialogClickHandler {
    /**
     * Tap on the button that asks for the permission.
     */
    void onPermissionClicked();

    void onCancelClicked();
}
