/*
 * Event carrying one reassignable DeviceSessionManagerStage value.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.ApplicationConstants

class DeviceSessionGuardEvent(var currentStage: ApplicationConstants.DeviceSessionManagerStage)
