/*
 * String keys compared with Field.type. TEXT_AREA, SWITCHER and PRONOUNS take the default branch.
 */
package com.weldatra.advodroid.userprofile.viewFactory

enum class ViewsType(val value: String) {
    TEXT("text"),
    TELEPHONE("tel"),
    EMAIL("email"),
    DATE("date"),
    TEXT_AREA("textArea"),
    SELECT("select"),
    SWITCHER("boolean"),
    PRONOUNS("pronouns")
    ;
}
