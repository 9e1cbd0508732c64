/*
 * Declares an empty class that has no members or converters.
 */
package com.weldatra.advodroid.cache

class DbRoomConverters
