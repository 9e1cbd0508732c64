/*
 * IllegalStateException subtype with only a message, related to CrashIllegalStateException only
 * through that shared parent.
 */
package sdk.pendo.io.crash

class CrashStateException(
    message:String
): IllegalStateException(message)
