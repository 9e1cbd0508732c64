package com.weldatra.advodroid.submitcontent.handler

import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.cjgc.android.googleplay.R

class SubmissionStoragePermissionCallback
/**
 * Construct a callback object.
 * @param handler the handler that needs to know.
 * @param activity activity that is making the permissions request.
 */
(
    /**
     * Handler that makes the request.
     */
    private val handler: BaseSubmissionHandler, private val activity: SubmitContentActivity) : PermissionManager.PermissionGrantedCallback {


    // The request code is not checked, so every grant reaches the handler, whatever request it
    // answered.
    override fun onPermissionGranted(requestCode: Int) {
        handler.onPermissionGranted()
    }

    // A denial is only shown to the user in a snackbar. The handler is not told.
    override fun onPermissionDenied(requestCode: Int) {
        SnackBarUtils.showSnackbarResId(activity, R.string.write_to_external_storage_denied, true)
    }
}
