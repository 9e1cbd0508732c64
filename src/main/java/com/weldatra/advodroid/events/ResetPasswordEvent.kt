/*
 * Event carrying a token, a new password, an optional old password and an endpoint as public Java
 * fields.
 */
package com.weldatra.advodroid.events

class ResetPasswordEvent {

  @JvmField var mToken: String
  @JvmField var mPassword: String
  @JvmField var mOldPassword: String? = null

  @JvmField var endPoint: String

  constructor(token: String, mPassword: String, oldPassword: String?, endPoint: String) {
    mToken = token
    this.mPassword = mPassword
    mOldPassword = oldPassword
    this.endPoint = endPoint
  }

  /**
   * Leaves mOldPassword null; only the four-argument constructor sets it, and even that can pass
   * null.
   */
  constructor(token: String, mPassword: String, endPoint: String) {
    mToken = token
    this.mPassword = mPassword
    this.endPoint = endPoint
  }
}
