/*
 * NullPointerException subtype holding just a message, so this failure can be told apart by type.
 */
package sdk.pendo.io.crash

class CrashNullException(
    message:String
) : NullPointerException(message)
