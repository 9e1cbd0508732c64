/*
 * Stand-in for the Pendo SDK's PendoInternal (the Pendo SDK is not served by any registry).
 * Only the member the sdk/pendo/io sources call: the running Application.
 */
package sdk.pendo.io;

import android.app.Application;

public final class PendoInternal {

    private PendoInternal() {
    }

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
