package com.weldatra.advodroid.login.authentication.datavalidators;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the Email validation logic for the login module
 */
public class EmailValidator {

    /**
     * Returns true for any text that is not null, empty or whitespace only; there is no format
     * check.
     */
    public static boolean isValid(String email) {
        return StringUtils.isNotBlank(email);
    }
}
