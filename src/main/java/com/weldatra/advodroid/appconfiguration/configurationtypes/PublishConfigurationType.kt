/*
 * Publish options, each matched by its value string against cached profile lists.
 */
package com.weldatra.advodroid.appconfiguration.configurationtypes

enum class PublishConfigurationType(val value: String) {
    PUBLISH("publish"),
    SUBMIT("submit"),
    SHARE("share"),
    COMMENT("comment"),
    TRANSLATE("translate")
}
