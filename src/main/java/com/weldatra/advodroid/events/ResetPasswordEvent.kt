package com.weldatra.advodroid.events

class ResetPasswordEvent {

  var mToken: String
  var mPassword: String
  var mOldPassword: String? = null

  var endPoint: String

  constructor(token: String, mPassword: String, oldPassword: String?, endPoint: String) {
    mToken = token
    this.mPassword = mPassword
    mOldPassword = oldPassword
    this.endPoint = endPoint
  }

  constructor(token: String, mPassword: String, endPoint: String) {
    mToken = token
    this.mPassword = mPassword
    this.endPoint = endPoint
  }
}
