/*
 * Lets the user crop an image and hands the crop back to the hosting activity. onCreate reads the
 * source uri and crop type from the arguments written by newInstance, and onCreateView sets up the
 * crop view. onPrepareOptionsMenu loads the bitmap into that view and keeps the done item disabled
 * until the load succeeds. Tapping done writes the crop to a cache file through
 * croppedImageUriOrNull and passes its uri to deliverResult, which sets the activity result and
 * finishes.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.edmodo.cropper.CropImageView
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.fragment.BaseFragment
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.util.CacheUtil
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

import timber.log.Timber

class CropFragment : BaseFragment() {

    /**
     * Source image, read from the "imageuri" argument in onCreate and loaded into the crop view by
     * onPrepareOptionsMenu.
     */
    var imageUri: Uri? = null
    /**
     * Read from "key_crop_type"; only CROP_SQUARE changes the view, locking it to a square.
     */
    var cropType: ApplicationConstants.CropType? = null

    var cropImageView: CropImageView? = null

    /**
     * Save the cropped image and return a uri to the cached image
     */
    val croppedImageUriOrNull: Uri?
        get() {
            // Yields null without writing anything while the view has not been created; otherwise
            // every read writes a new file, so two reads leave two files in the cache directory.
            val cropImageView = cropImageView ?: return null
            val croppedImage = cropImageView.croppedImage
            //Appending the UUID to the filename to create a unique image filename for each image.
            val file = File(CacheUtil.resolveCacheDir(context), "crop_" +
                "${UUID.randomUUID()}.jpg")

            var outStream: FileOutputStream? = null
            try {
                outStream = FileOutputStream(file)
                // Quality 100 is the JPEG maximum. Only IOException is caught, which covers the
                // FileOutputStream constructor failing to open the file; the stream is closed in
                // finally on every path.
                croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            } catch (e: IOException) {
                Timber.e(e, "Error creating image file")

                return null
            } finally {
                FileUtil.closeQuietly(outStream)
            }

            return Uri.fromFile(file)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Keys must match those put by newInstance.
            imageUri = args.getParcelable<Uri>("imageuri")
            cropType = args.getSerializable("key_crop_type") as ApplicationConstants.CropType?
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the menu before the crop menu is inflated.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.crop_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val v = inflater.inflate(R.layout.image_cropper, container, false)
        cropImageView = v.findViewById(R.id.crop_image_view)

        cropImageView?.apply {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // Any other type, including null, leaves the aspect ratio free.
            if (cropType == ApplicationConstants.CropType.CROP_SQUARE) {
                setFixedAspectRatio(true)
                setAspectRatio(1, 1)
            }
        }

        return v
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.crop_done_menu_item) {
            BehaviorAnalytics.track("ADV:Submit:Crop:Done:tap")
            // The file is written here, on the calling thread, when the property is read; the
            // Single only carries the ready uri to deliverResult. A null result skips the return
            // and falls through to super.
            croppedImageUriOrNull?.let { uri ->
                mCompositeDisposable.add(Single.create<Uri> { it.onSuccess(uri) }
                    .doOnSuccess { deliverResult(this, it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe())
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Ensure the menu item is disabled until the crop view is loaded
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val doneMenuItem = menu.findItem(R.id.crop_done_menu_item)
        UIUtil.tintDrawable(doneMenuItem.icon, resources.getColor(R.color.black))
        // Runs each time the menu is prepared, so every invalidation disables the item again and
        // starts a fresh load of imageUri.
        doneMenuItem.isEnabled = false

        GlideLoader.bitmapFromUri(requireContext(), imageUri).dontAnimate().into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                val activity = activity
                // A failed load cancels the whole screen, but only while the fragment is still
                // attached.
                if (activity != null && isAdded) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                cropImageView?.apply {
                    setImageBitmap(resource)
                    visibility = View.VISIBLE
                }
                doneMenuItem?.isEnabled = true
            }
        })
    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    companion object {
        /** @param imageUri a file reference to the src image
         * @return a CropFragment whose arguments hold the image uri and the crop type
         */
        fun newInstance(imageUri: Uri?,
                        cropType: ApplicationConstants.CropType?): CropFragment {
            // Keys must match those read in onCreate.
            val b = Bundle()
            b.putParcelable("imageuri", imageUri)
            b.putSerializable("key_crop_type", cropType)
            val fragment = CropFragment()
            fragment.arguments = b
            return fragment
        }

        private fun deliverResult(fragment: CropFragment, uri: Uri?) {
            // A null uri sets no result, leaving whatever result the activity already had.
            if (uri != null) {
                val intent = Intent()
                intent.putExtra("croppedimageuri", uri)
                fragment.activity?.apply {
                    setResult(Activity.RESULT_OK, intent)
                }
            } else {
                Timber.e("Error creating image file")
            }

            fragment.activity?.apply {
                // always finish activity so user can get back to meaningful screen in case of error
                finish()
            }
        }
    }
}
