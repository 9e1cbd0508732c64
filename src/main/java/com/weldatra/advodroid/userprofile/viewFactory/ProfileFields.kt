/*
 * Lists the editable profile fields with their string keys.
 */
package com.weldatra.advodroid.userprofile.viewFactory

enum class ProfileFields(val key: String) {

    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    BIRTHDATE("birthdate"),
    PRONOUNS("pronouns"),
    DISPLAY_NAME("display_name"),
    JOB_TITLE("job_title");

    companion object {
        /**
         * Returns a new array each call, in declaration order, holding the same values as
         * values().
         */
        fun allValues(): Array<ProfileFields> {
            return arrayOf(
                ProfileFields.FIRST_NAME,
                ProfileFields.LAST_NAME,
                ProfileFields.BIRTHDATE,
                ProfileFields.PRONOUNS,
                ProfileFields.DISPLAY_NAME,
                ProfileFields.JOB_TITLE)
        }
    }
}
