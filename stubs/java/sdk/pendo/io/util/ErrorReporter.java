/*
 * Stand-in for the Pendo SDK's ErrorReporter (the Pendo SDK is not served by any registry).
 * Reports an error to the device log.
 */
package sdk.pendo.io.util;

import android.util.Log;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error, String details, String tag) {
        Log.e("PendoInternal", tag + (details != null ? " " + details : ""), error);
    }
}
