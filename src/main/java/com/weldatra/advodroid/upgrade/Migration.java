package com.weldatra.advodroid.upgrade;

import android.content.Context;

import com.weldatra.advodroid.StateManager;

/**
 * One upgrade step, identified by its version code.
 */
public interface Migration {
    void migrate(Context context);

    int getVersionCode();

    // Registration is redone on the next start of the main screen
    default void updateDeviceToken(Context context) {
        // Only clears the flag, so the registration happens again later.
        StateManager.setRegisteredPushNotificationWithServer(false);
    }
}
