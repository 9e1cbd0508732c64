/*
 * Event carrying one reassignable FingerprintRegistrationState value.
 */
package com.weldatra.advodroid.events

import com.weldatra.advodroid.ApplicationConstants

class FingerprintVerificationEvent(var currentStage: ApplicationConstants.FingerprintRegistrationState)
