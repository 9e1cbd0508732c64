package com.weldatra.advodroid.appconfiguration.configurationtypes

enum class UserRoleConfigurationType(val value: String) {
    CHANNEL_CONTRIBUTOR("channel_contributor"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The match is exact and case-sensitive; a null or unmatched value gives UNKNOWN instead
         * of throwing.
         */
        fun fromValue(value: String?): UserRoleConfigurationType =
            values().firstOrNull { it.value == value } ?: UNKNOWN

        // Channel contributors may only post to their own channels and keep no drafts.
        fun isRestricted(role: UserRoleConfigurationType?): Boolean = role == CHANNEL_CONTRIBUTOR
    }
}
