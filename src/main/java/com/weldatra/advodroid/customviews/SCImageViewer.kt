/*
 * Shows one image full screen in a swipe-to-dismiss activity. The image URL comes from the
 * "image_url" extra. A blank or invalid URL shows a toast and closes the screen. Otherwise Glide
 * loads the image into the binding's background, and the postponed enter transition is started in
 * the listener's onComplete. Pressing back opens the main activity with a slide-down exit
 * animation.
 */
package com.weldatra.advodroid.customviews

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.SwipeDismissActivity
import com.weldatra.advodroid.databinding.ScImageViewModel
import com.weldatra.advodroid.imageloading.BaseRequestListener
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

class SCImageViewer : SwipeDismissActivity() {
    var binding: ScImageViewModel? = null

    override fun isGestureEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentIntent = intent
        val imageUrl = getImageUrl(intent)
        resolveProfileId(currentIntent)

        binding = DataBindingUtil.setContentView(this, R.layout.sc_image_view)

        binding.let {
            // Checked before loading, so Glide never receives a blank or malformed URL; return
            // stops onCreate after finish().
            if (!imageUrl.isNotBlank() || !Util.isValidUrl(imageUrl)) {
                ToastUtil.showToastText(this, getString(R.string.login_error_screen), 0)
                finish()
                return
            }

            it?.let { viewModel ->
                GlideLoader.fromUrlWithListener(this, imageUrl, object : BaseRequestListener<Drawable>() {

                    override fun onSuccess() {
                    }

                    override fun onComplete() {
                        // Called in onComplete, so the enter transition resumes once loading ends.
                        supportStartPostponedEnterTransition()
                    }
                }).dontAnimate().into(viewModel.background)
            }
        }
    }


    /**
     * Returns "" when the intent or the extra is missing, which the blank check then rejects.
     */
    fun getImageUrl(intent: Intent?): String {
        return intent?.getStringExtra("image_url") ?: ""
    }

    /**
     * Falls back to the stored profile id when the intent has no "profile_id" extra.
     */
    fun resolveProfileId(intent: Intent?): String {
        return intent?.getStringExtra("profile_id")
            ?: StateManager.getProfileId(WeldaTraApplication.getInstance())
    }

    fun closeWithAnimation() {
        overridePendingTransition(0, R.anim.slide_down)
        UIUtil.launchMainActivity(this)
    }

    /**
     * The default back handling runs first, then the slide-down transition is applied and the main
     * activity is launched.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeWithAnimation()
    }
}
