/*
 * Hosts either an image crop screen or a video trim screen, chosen from the launching intent's
 * extras. onCreate reads the content type, defaulting to IMAGE, and adds the matching fragment to
 * root_container. Back and the home item both go through finishWithResult, which sets a fixed
 * result code per content type and finishes.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.BaseFragmentActivity
import com.weldatra.advodroid.fragment.BaseFragment
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.cjgc.android.googleplay.R

/**
 * Hosts a [CropFragment] or a [TrimVideoFragment] instance
 */
class CropFragmentActivity : BaseFragmentActivity(), BaseFragment.FragmentBackHandlerInterface {
    /**
     * Assigned in onCreate only when the launching intent has extras.
     */
    lateinit var mContentType: SubmitContentType


    companion object {
        /**
         * Puts no "submit_content_type" extra, so onCreate treats these intents as IMAGE and opens
         * a CropFragment.
         */
        fun createIntent(context: Context?, imageUri: Uri?, cropType: ApplicationConstants.CropType?): Intent {
            Intent(context, CropFragmentActivity::class.java).apply {
                putExtra("imageuri", imageUri)
                putExtra("key_crop_type", cropType)

                return this
            }
        }
    }

    override fun onBackPressed() {
        finishWithResult()
        // Set after finishWithResult has already called finish, and before super handles the
        // press.
        WeldaTraApplication.getInstance().skipKeyguardLogin = true
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                finishWithResult()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.extras?.run {
            // The extra is read twice, once for the null test and once for the cast.
            mContentType = if (getSerializable("submit_content_type") != null) {
                 getSerializable("submit_content_type") as SubmitContentType
            } else {
                SubmitContentType.IMAGE
            }

            val fragment: Fragment
            if (mContentType == SubmitContentType.VIDEO) {
                val videoUri = getParcelable<Uri>("videoUri")
                setToolbarTitle(R.string.trim)
                fragment = TrimVideoFragment.newInstance(videoUri)
            } else {
                val imageUri = getParcelable<Uri>("imageuri")
                setToolbarTitle(R.string.crop)
                fragment = CropFragment.newInstance(imageUri, getSerializable("key_crop_type") as ApplicationConstants.CropType)
            }

            supportFragmentManager.beginTransaction().add(R.id.root_container, fragment).commit()
            setupToolbar()
        } ?: run {
            Toast.makeText(this, R.string.error_bad_screen_configuration_, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Prepares the result intent and sets activity result.
     */
    fun finishWithResult() {
        val resultIntent = Intent()

        // IMAGE and VIDEO each set their own action and result code; any other type sets no
        // result, and finish runs in every case.
        when (mContentType) {
            SubmitContentType.IMAGE -> {
                resultIntent.action = "Launch image selection"
                setResult(8761, resultIntent)
            }
            SubmitContentType.VIDEO -> {
                resultIntent.action = "Launch video selection"
                setResult(8765, resultIntent)
            }
            else -> {
            }
        }
        finish()
    }
}
