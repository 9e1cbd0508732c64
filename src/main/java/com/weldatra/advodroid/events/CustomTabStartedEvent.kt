/*
 * Payload-free event; receivers act on its class and nothing else.
 */
package com.weldatra.advodroid.events

class CustomTabStartedEvent
