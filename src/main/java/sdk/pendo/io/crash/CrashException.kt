/*
 * Plain Exception subtype built from a message alone, with no cause.
 */
package sdk.pendo.io.crash

class CrashException(
    message:String
): Exception(message)
