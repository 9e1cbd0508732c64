/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.weldatra.advodroid.api.model.assistant;

public class AssistantLinkModel {
}
