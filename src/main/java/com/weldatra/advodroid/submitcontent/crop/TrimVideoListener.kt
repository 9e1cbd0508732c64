/*
 * Turns the video trimmer's callbacks for a TrimVideoFragment into UI feedback and an activity
 * result. A start shows model.progress, while the error, size and duration callbacks hide it and
 * show a snackbar. A finished trim is checked against StateManager's upload limit: within it the
 * uri is returned with RESULT_OK, otherwise a size error is shown.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.databinding.VideoTrimViewModel
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener
import com.weldatra.cjgc.android.googleplay.R

import java.io.File

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class TrimVideoListener(private val model: VideoTrimViewModel, private val fragment: TrimVideoFragment) : OnTrimVideoListener {

    override fun onTrimStarted() {
        model.progress.visibility = View.VISIBLE
        Timber.d("Video trimming started")
    }

    override fun onTrimError(message: String?, throwable: Throwable?) {
        SnackBarUtils.showSnackbarText(fragment.activity, message ?: fragment.getString(R.string.could_not_trim_video), true)
        model.progress.visibility = View.GONE
        Timber.e("Video trimming error : %s", throwable ?: message)

        // A supplied message leaves the trimmer where it is.
        if (message == null) {
            //without an error message go back to preview screen
            model.videoTrimmer.returnToPreview()
        }
    }

    override fun onTrimSuccess(uri: Uri?) {
        // A null uri or path ends the callback silently, with no result set and progress still
        // showing.
        uri?.path?.let { path ->
            val file = File(path)

            if (FileUtil.getFileSizeBytes(file) > StateManager.getMaxVideoUploadSizeInBytes()) {
                // Posted to the fragment's view, so with no view nothing is shown and progress
                // stays visible.
                fragment.view?.post { showSizeError(fragment, model) }

                if (!StringUtils.equalsIgnoreCase(fragment.videoUri.toString(), uri.toString())) {
                    //delete the trimmed file that exceeds the maximum size unless it is the source video
                    FileUtil.deleteDirectory(file)
                }
            } else {
                // Uses the same "videoUri" key under which the activity passes the source video.
                val intent = Intent().putExtra("videoUri", uri)
                fragment.activity?.let {
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
            Timber.d("Video trimming result : %s", uri.toString())
        }
    }

    override fun onTrimCancelled() {
        fragment.activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    override fun onSizeExceeded(maxSize: Long) {
        fragment.context?.let {
            // The maxSize argument is ignored; the limit is converted to Int before the integer
            // division, so 52428800 bytes shows as 50 and any remainder is dropped.
            SnackBarUtils.showSnackbarText(fragment.activity, String.format(it.getString(R.string.trimming_size_error), StateManager.getMaxVideoUploadSizeInBytes().toInt() / 1048576), true)
        }

        model.progress.visibility = View.GONE
    }

    override fun onDurationExceeded(maxDuration: Long) {
        fragment.context?.let {
            // The maxDuration argument is ignored; the message is always formatted with 200.
            SnackBarUtils.showSnackbarText(fragment.activity, String.format(it.getString(R.string.trimming_duration_error), 200), true)
        }

        model.progress.visibility = View.GONE
    }

    companion object {
        /**
         * Passes the string resource without format arguments, unlike onSizeExceeded.
         */
        private fun showSizeError(fragment: TrimVideoFragment, model: VideoTrimViewModel) {
            SnackBarUtils.showSnackbarResId(fragment.activity, R.string.trimming_size_error, true)
            model.progress.visibility = View.GONE
        }
    }

}
