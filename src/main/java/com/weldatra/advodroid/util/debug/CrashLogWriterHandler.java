/*
 * Logs every uncaught exception through Timber at debug level, then passes it to the default
 * handler that was installed when this handler was constructed.
 */
package com.weldatra.advodroid.util.debug;

import timber.log.Timber;

public class CrashLogWriterHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogWriterHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Timber.d(exception);

        defaultHandler.uncaughtException(thread, exception);
    }
}
