/*
 * Declares no fields, so any body parsed into it yields an empty object.
 */
package com.weldatra.advodroid.api.model;

public class TrackableLinksResponse {
}
