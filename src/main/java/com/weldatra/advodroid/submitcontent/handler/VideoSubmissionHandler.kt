/*
 * Sets up the submit screen for a video upload and drives the bottom-sheet picker that supplies
 * the file. The picker sheet opens only after storage permission is held, and it is built once and
 * reused. Choosing a tile launches the camera, the video picker or a folder target. A chosen uri
 * comes back through the content-picker processor into onSharedUriReceived, which resets the model
 * and records the file path if the file exists. When editing, a thumbnail taken from the loaded
 * feed counts as the attachment. submitPost queues an upload job only when new file paths were
 * selected.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView

import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.job.useractions.UploadVideoJob
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.process.ContentPickerSheetView
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import java.util.UUID

/**
 * Submission handler for video files
 */
class VideoSubmissionHandler(activity: SubmitContentActivity, model: SubmitContentNewViewModel?)
    : BaseSubmissionHandler(activity, model) {

    val activity: SubmitContentActivity = activity
    val model: SubmitContentNewViewModel? = model

    private var contentPickerSheet: ContentPickerSheetView? = null

    /**
     * The size argument is not used. Nothing is loaded when the view is null.
     */
    private fun loadPickerImage(view: ImageView?, imageUri: Uri, size: Int) {
        view?.let { GlideLoader.loadUrl(activity, imageUri.toString(), it) }
    }

    /**
     * The flags are checked in order: camera, then video, then folder. If a tile has several flags
     * set, the first match wins. The sheet is dismissed before any launch.
     */
    private fun onPickerTileSelected(selectedTile: ContentPickerSheetView.ContentPickerTile) {
        mEventQueue.shouldFire(EventQueue.CLICK)
        model?.contentPickerBottomsheet?.dismissSheet()
        if (selectedTile.isCamera) {
            getOrCreatePickerManager()?.launchVideoCamera()
        } else if (selectedTile.isVideo) {
            getOrCreatePickerManager()?.launchVideoPicker()
        } else if (selectedTile.isFolder) {
            getOrCreatePickerManager()?.contentPicker?.launch(selectedTile.target);
        }
    }

    override fun onSharedUriReceived(uri: Uri?) {
        configureEditTexts()
        submitModel.mDescriptionHint = activity.getString(R.string.edittext_description_hint)
        submitModel.mTitleHint = activity.getString(R.string.edittext_title_hint)
        submitModel.clearSelectedContent()

        // A null uri or a file that does not exist leaves the selection empty, so the post button
        // stays disabled unless editing with a thumbnail.
        val videoFile = FileUtil.getFileFromUri(uri)
        if (videoFile != null && videoFile.exists()) {
            submitModel.mSelectedContentPaths.add(videoFile.path)
        }

        submitModel.setContentType(SubmitContentType.VIDEO)
        refreshPreview()

        // This is the same rule as updateUi: when editing, the existing thumbnail stands in for a
        // file, and otherwise at least one selected path is needed. At least one channel is always
        // required.
        val hasFile = if (submitModel.isEditing)
            submitModel.mLinkPreviewThumbNail != null
        else
            submitModel.mSelectedContentPaths.isNotEmpty()
        val validForm = hasFile && submitModel.mContentChannels.isNotEmpty()
        setPostButtonEnabled(validForm)
    }

    /**
     * Besides hiding the keyboard, this opens the picker. The analytics event is sent only when a
     * video is already selected, which means the tap replaces it.
     */
    public override fun hideKeyboard() {
        super.hideKeyboard()
        onPermissionGranted()
        val hasFile = !submitModel.mSelectedContentPaths.isEmpty()
        if (hasFile) {
            BehaviorAnalytics.track("ADV:Submit:AddVideo:Change:tap")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For these request and result code pairs, and for a cancelled result on request 8765 or
        // 8766, the picker sheet is shown again. All other results go to the base handler.
        val cameraRequest = requestCode == 8767 && resultCode == 8765
        val galleryCancel =
                (requestCode == 8765 || requestCode == 8766) && resultCode == Activity.RESULT_CANCELED
        if (cameraRequest || galleryCancel) {
            onPermissionGranted()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initContentPicker() {
        val processor = object : ContentPickerProcessor {
            override fun onSelectionReset() {
            }

            // A null uri means the picker manager could not resolve the content, so its error
            // message is shown and the current selection is kept.
            override fun onContentUriSelected(uri: Uri?) {
                if (uri != null) {
                    onSharedUriReceived(uri)
                } else {
                    getOrCreatePickerManager()?.let {
                        ToastUtil.showShortToast(it.retrieveErrorResId)
                    }
                }
            }

            override fun startActivityForIntent(intent: Intent, requestCode: Int) {
                // The prepare call runs before every external launch made through the picker.
                Util.prepareExternalActivityLaunch()
                activity.startActivityForResult(intent, requestCode)
            }
        }
        contentPickerProcessor = (processor)
    }

    /**
     * The reset runs first, so the thumbnail and attachment title set afterwards are kept. The
     * date is formatted with "d MMM", so an update on the fifth of March shows as "5 Mar".
     */
    override fun onFeedLoaded(feed: Feed?) {
        onSharedUriReceived(null)
        model?.submitPreview?.hideChangeButton()
        if (feed != null) {
            submitModel.mLinkPreviewThumbNail = feed.backgroundImageUrl
            submitModel.mAttachmentTitle = activity.getString(R.string.submission_video_from, DateUtil.formatDateString(feed.updatedAt, "d MMM"))
        }
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        UIUtil.hideKeyboard(activity)
        // Without storage permission, a request is scheduled and the method returns without
        // building or showing the sheet.
        if (!hasStoragePermission()) {
            scheduleStoragePermission(SubmitContentType.VIDEO)
            return
        }
        // The sheet is built only on the first call and reused after that, so its builder settings
        // apply once.
        if (contentPickerSheet == null) {
            contentPickerSheet = ContentPickerSheetView.Builder(activity)
                    .setMaxHeight(100)
                    .setShowCamera(true)
                    .setShowVideo(true)
                    .setVideoIcon(R.drawable.video_selector)
                    .setFolderIcon(R.drawable.folder_small)
                    .setItemBackground(R.color.content_picker_item_bg)
                    .setTextSpacing(R.dimen.bottomsheet_grid_text_spacing)
                    .setPadding(R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing)
                    .setOnImageLoad { view,
                                      imageUri,
                                      size ->
                        loadPickerImage(view, imageUri, size)
                    }
                    .setOnTileSelected { tile ->
                        onPickerTileSelected(tile)
                    }
                    .setTitle(activity.resources.getString(R.string.select_video_to_upload))
                    .setBottomSheet(model?.contentPickerBottomsheet)
                    .build(5)
        }
        contentPickerSheet?.show()
    }

    override fun submitPost() {
        // With no newly selected paths, for example when editing with only a thumbnail, no job is
        // queued. Each queued job gets a fresh random UUID string.
        if (!submitModel.mSelectedContentPaths.isEmpty()) {
            mApiJobManagerHandler.jobManager.addJobInBackground(
                    UploadVideoJob(submitModel.buildSubmitModel(),
                            null,
                            UUID.randomUUID().toString(),
                            false))
        }
        // The activity finishes whether or not a job was queued.
        activity.finish()
    }

    /**
     * This mirrors the check in onSharedUriReceived. Both must stay the same for the button state
     * to be consistent.
     */
    public override fun updateUi() {
        val hasFile = if (submitModel.isEditing)
            submitModel.mLinkPreviewThumbNail != null
        else
            submitModel.mSelectedContentPaths.isNotEmpty()
        val validForm = hasFile && submitModel.mContentChannels.isNotEmpty()
        setPostButtonEnabled(validForm)
    }

}
