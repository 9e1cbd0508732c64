/*
 * Lets subclasses write into a JSONObject. prepare first stores the application package name, read
 * from the app context only on the first call, then hands the object to the abstract fill.
 */
package sdk.pendo.io.appinfo

import android.content.Context
import org.json.JSONObject
import sdk.pendo.io.PendoInternal

abstract class PackageNameJsonWriter {

    private var packageName: String = ""
    private var initialized = false

    fun prepare(json: JSONObject) {
        initPackageName()
        fill(json)
    }

    private fun initPackageName() {
        if (context != null && initialized)
            return

        packageName = context!!.applicationInfo.packageName

        initialized = true
    }

    /**
     * Looked up through PendoInternal on every access and never cached.
     */
    val context: Context?
        get() = PendoInternal.getApplication().applicationContext

    abstract fun fill(jsData: JSONObject)
}
