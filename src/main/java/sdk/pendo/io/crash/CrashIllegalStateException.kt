/*
 * IllegalStateException subtype taking only a message, catchable apart from other state errors.
 */
package sdk.pendo.io.crash

class CrashIllegalStateException(
    message:String
): IllegalStateException(message)
