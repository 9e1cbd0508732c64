/*
 * Immutable event carrying a program id together with an scUrl string.
 */
package com.weldatra.advodroid.events

class SwitchProgramEvent(val programId: String, val scUrl: String)
