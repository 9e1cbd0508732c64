/*
 * Constructing an instance installs a process-wide uncaught exception handler. That handler logs
 * and reports each crash, then passes it on to the handler that was in place at construction. The
 * companion reads and writes a crash log file through FileStorage.
 */
package sdk.pendo.io.crash

import android.content.Context
import android.util.Log
import sdk.pendo.io.util.ErrorReporter
import sdk.pendo.io.util.FileStorage

class CrashHandler {

    private val handler: Thread.UncaughtExceptionHandler

    private val defaultHandler: Thread.UncaughtExceptionHandler =
        Thread.getDefaultUncaughtExceptionHandler()

    init {
        // Reports the crash, then passes it on to the previously installed handler
        handler = object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(t: Thread, e: Throwable) {
                Log.e("PendoInternal", "PossibleCrash " + e.message)
                ErrorReporter.report(e, null, "PossibleCrash")
                defaultHandler.uncaughtException(t, e)
            }
        }

        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    companion object {

        /**
         * Uses the same file name as writeCrashLog below.
         */
        @JvmStatic
        fun readCrashLog(context: Context): String? = FileStorage.readFile(context, "CrashLog.txt")

        @JvmStatic
        fun writeCrashLog(context: Context, data: String) {
            FileStorage.writeFile(context, data, "CrashLog.txt")
        }

    }
}
