/*
 * Holds a push token and registers it with the server through the injected AdminService. On
 * success the token and a registered flag are saved in StateManager. The constructor injects
 * itself from the application component, so adminService is set before registerDevice can run.
 * Unregistering only updates the local state and makes no server call.
 */
package com.weldatra.advodroid.util;

import android.content.Context;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;

import javax.inject.Inject;

/**
 * Push token registration of this device with the server.
 */
public class DeviceToken {

    @Inject public AdminService adminService;

    public final String token;

    public DeviceToken(Context context, String token) {
        this.token = token;
        WeldaTraApplication.getAppInjectionComponent().injectDeviceToken(this);
    }

    // Baidu push ids; unused with FCM.
    public DeviceToken(Context context, String token, String uniqueId, String channelId) {
        this(context, token);
    }

    public void registerDevice() {
        adminService.registerDevice(token, response -> {
            StateManager.setDeviceToken(token);
            StateManager.setRegisteredPushNotificationWithServer(true);
        }, new ApiErrorListener());
    }

    public void unregisterDevice() {
        StateManager.setDeviceToken(token);
        StateManager.setRegisteredPushNotificationWithServer(false);
    }
}
