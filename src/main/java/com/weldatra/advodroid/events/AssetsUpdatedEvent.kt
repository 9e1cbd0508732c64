/*
 * Event carrying the id of a program whose assets were updated.
 */
package com.weldatra.advodroid.events

class AssetsUpdatedEvent(var programId: String)
