/*
 * Channel sections. isCompatibleWith is symmetric and holds only between YOUR and AUTO or
 * APPROVAL.
 */
package com.weldatra.advodroid.submitcontent.channelselection

enum class Section {
    YOUR,
    AUTO,
    APPROVAL,
    ALL,
    NONE;

    fun isCompatibleWith(other: Section): Boolean {
        return this == YOUR && (other == AUTO || other == APPROVAL) ||
                (this == AUTO || this == APPROVAL) && other == YOUR
    }
}
