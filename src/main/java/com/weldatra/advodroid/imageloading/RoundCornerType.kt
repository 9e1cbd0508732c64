/*
 * Three round-corner choices: ALL, LEFT and TOP.
 */
package com.weldatra.advodroid.imageloading

enum class RoundCornerType {
    ALL, LEFT, TOP
}
