/*
 * IOException subtype built from a message alone, so any IOException handler catches it.
 */
package sdk.pendo.io.crash

import java.io.IOException

class CrashIoException(
    message:String
): IOException(message)
