/*
 * String keys compared with the container type given to TextViewFactory. Only MAIN_INFO changes
 * the view built there.
 */
package com.weldatra.advodroid.userprofile.viewFactory

enum class ViewsContainerType(val value: String) {
    MAIN_INFO("main_info"),
    PROFILE_FIELDS("profile_fields"),
    PROFILE_DETAILS("profile_details"),
    CONTACT_INFO("contact_info"),
    LOCATION("location"),
    ORGANIZATION("organization"),
    JOB_DETAILS("job_details"),
    SETTINGS("settings"),
    ADVANCED_CONTROLS("advanced_controls"),
    WORK_INFO("work_info"),
    LINK("link"),
    ;
}
