/*
 * Two integer priority constants, HIGH being twice MID at 1000.
 */
package com.weldatra.advodroid.job;

public class Priority {
    public static final int MID = 500;
    public static final int HIGH = 1000;
}
