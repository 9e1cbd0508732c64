/*
 * Drives image submission: it shows a media-selection fragment or an external picker, copies the
 * user's picks onto the shared submit model as paths and items, and queues an upload job when the
 * user posts. configureMediaPicker sets the selection mode and limits, and then openMediaSelection
 * shows the fragment; onPermissionGranted picks the album (multi) or single flow once storage
 * permission is present. Results come back through onActivityResult, which loads the picker result
 * into selectedItems and calls applySelectionToModel, or through the content picker processor,
 * which sends a URI to onSharedUriReceived or, in multi-image mode, to loadImageFromUri.
 * selectedItems, selectionMode and submitModel are shared with the base handler, and
 * applySelectionToModel and onSharedUriReceived both end with refreshPreview and updateUi so the
 * preview and post button follow the model.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.analytics.MediaPickerAnalytics
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.job.useractions.ImageUploadJob
import com.weldatra.advodroid.login.ProgramsCacheUtil
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder
import com.weldatra.advodroid.mediaPicker.MimeType
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.stickers.StickersHandler
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * Image variant of the submission handler; it registers itself as the selection provider of the
 * fragment it opens.
 */
class ImageSubmissionHandler(val activity: SubmitContentActivity,
                             private val viewModel: SubmitContentNewViewModel?) : BaseSubmissionHandler(activity, viewModel), MediaSelectionFragment.SelectionProvider {

    /**
     * Fragment last shown by openMediaSelection, kept so onMediaSelected can dismiss it; null
     * until the first open.
     */
    private var selectionFragment: MediaSelectionFragment? = null

    /**
     * Copies the current picker selection into the submit model. Two or more items set the
     * attachment title to the multiple-images string, and fewer clear it. An ARTICLE keeps its
     * type; any other type becomes MULTIIMAGE or IMAGE according to the selection mode.
     */
    fun applySelectionToModel() {
        val count = selectedItems.count()
        if (count > 1) {
            submitModel.mAttachmentTitle = activity.getString(R.string.multiple_images)
        } else submitModel.mAttachmentTitle = ""

        if (submitModel.contentType != SubmitContentType.ARTICLE) {
            submitModel.contentType = if (selectionMode === ContentSelectionMode.MULTI)
                SubmitContentType.MULTIIMAGE
            else
                SubmitContentType.IMAGE
        }

        // An empty selection deletes the files at the stored paths before the list is cleared,
        // because clearing first would leave nothing for deleteSelectedFiles to find.
        if (selectedItems.isEmpty) {
            deleteSelectedFiles()
            submitModel.mSelectedContentPaths.clear()
        } else {
            // Paths and items are cleared and refilled together so both mirror the selection, e.g.
            // three picks give three paths and three items.
            submitModel.mSelectedContentPaths.clear()
            submitModel.mSelectedContentPaths.addAll(selectedItems.paths)
            submitModel.mSelectedImages.clear()
            submitModel.mSelectedImages.addAll(selectedItems.items)
        }

        refreshPreview()
        updateUi()
    }

    /**
     * Builds the fragment arguments from the current selection state and forces the all-media
     * album (ALBUM_ID_ALL, count 1) before adding the fragment.
     */
    fun openMediaSelection() {
        val appState = ProgramsCacheUtil.findProgramById(StateManager.getAppStateId())
        // Effects need both the program flag for the current app state and an IMAGE or MULTIIMAGE
        // type; a program that isn't found counts as disabled because of the == true comparison.
        val isImageEffectsEnabled = appState?.imageEffectsEnabled == true &&
                (submitModel.contentType == SubmitContentType.IMAGE
                        || submitModel.contentType == SubmitContentType.MULTIIMAGE)
        selectedItems.setImageEffectsEnabled(isImageEffectsEnabled)
        val bundle = selectedItems.bundle
        bundle.putParcelable("extra_album",
                Album(Album.ALBUM_ID_ALL, null, "All", 1))
        selectionFragment =
                MediaSelectionFragment
                        .newInstance(bundle)
                        .setSelectionProvider(this)
        // The fragment is added with a null tag in a new transaction on the activity's fragment
        // manager and committed at once.
        selectionFragment?.apply {
            with(this@ImageSubmissionHandler.activity.supportFragmentManager.beginTransaction()) {
                add(this@apply, null)
                commit()
            }
        }
    }

    /**
     * Album flow: switches to MULTI mode, opens the selection fragment, then records the album-tap
     * event.
     */
    fun openAlbumSelection() {
        configureMediaPicker(ContentSelectionMode.MULTI)
        openMediaSelection()
        BehaviorAnalytics.track(EVENT_ADD_PHOTO_SELECT_ALBUM)
    }

    /**
     * Dismisses the fragment and overwrites the selection with the returned list; a null list
     * keeps the previous selection. The model type is then set to MULTIIMAGE, and the content
     * picker is initialised for it and asked to start the camera-photo flow.
     */
    override fun onMediaSelected(items: List<Item>?) {
        selectionFragment?.dismiss()
        items?.let {
            selectedItems.overwrite(it as ArrayList<Item>, 1)
        }
        submitModel.mContentType = SubmitContentType.MULTIIMAGE
        contentPickerManager?.initPicker(submitModel.mContentType)
        contentPickerManager?.launchCameraPhoto()
    }

    /**
     * Queries the URI's media row on the io scheduler and builds an Item from its _ID, MIME_TYPE
     * and SIZE columns, then adds it and reopens the selection fragment on the main thread. If the
     * query still fails after the retries, a toast is shown, but the fragment is reopened anyway
     * so the picker stays available.
     */
    fun loadImageFromUri(contentUri: Uri) {
        disposables.add(
                queryMediaCursor(activity, contentUri)
                        .subscribeOn(Schedulers.io())
                        // a failed query is retried up to three times
                        .retry(3)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( { cursor ->
                            val item = Item(
                                    cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                                    cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)),
                                    cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                                    0)
                            // The cursor is closed once the three values are read, before the Item
                            // is used.
                            cursor.close()
                            selectedItems.add(item)
                            openMediaSelection()
                },
                        {
                            ToastUtil.showShortToast(R.string.error_loading_image)
                            openMediaSelection()
                        }
                        ))
    }

    fun openSingleSelection() {
        configureMediaPicker(ContentSelectionMode.SINGLE)
        openMediaSelection()
    }

    /**
     * Resets the model for one shared image. Hints are set and earlier content is cleared; the
     * file path is added only if the URI resolves to an existing file. A non-null URI also clears
     * the picker selection so it matches the single path; with null, as from onFeedLoaded, the
     * selection is kept.
     */
    override fun onSharedUriReceived(fileUri: Uri?) {
        configureEditTexts()
        submitModel.mDescriptionHint = activity.getString(R.string.edittext_description_hint)

        submitModel.mTitleHint = activity.getString(R.string.edittext_title_hint)
        submitModel.clearSelectedContent()
        val f = FileUtil.getFileFromUri(fileUri)
        if (f != null && f.exists()) {
            submitModel.mSelectedContentPaths.add(f.path)
        }
        submitModel.contentType = SubmitContentType.IMAGE
        if (fileUri != null && !selectedItems.isEmpty) {
            selectedItems.replaceWith(null)
        }
        refreshPreview()
        updateUi()
    }

    /**
     * Hiding the keyboard also restarts selection in MULTI mode through onPermissionGranted, which
     * checks storage permission again first.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        selectionMode = (ContentSelectionMode.MULTI)
        onPermissionGranted()
    }

    /**
     * Request 23 carries the picker result and is applied only with RESULT_OK, non-null data and
     * the apply flag set. The other listed request/result pairs all restart selection via
     * onPermissionGranted, and anything else goes to the base handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("extra_result_apply", false)) {
                MediaPickerBuilder.handleResult(selectedItems, data)
                applySelectionToModel()
            }
        } else {
            if (requestCode == 8763 && resultCode == 8761) {
                onPermissionGranted()
            } else if (requestCode == 8762 && resultCode == Activity.RESULT_CANCELED) {
                onPermissionGranted()
            } else if (requestCode == 8761 && resultCode == Activity.RESULT_CANCELED) {
                onPermissionGranted()
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Installs the processor that receives URIs from the content picker. In MULTIIMAGE mode a URI
     * is resolved and added to the current selection; otherwise it replaces the content as one
     * shared image. A null URI shows the picker manager's error string.
     */
    override fun initContentPicker() {
        contentPickerProcessor = (object : ContentPickerProcessor {
            override fun onContentUriSelected(fileUri: Uri?) {
                if (fileUri != null) {
                    if (submitModel.contentType === SubmitContentType.MULTIIMAGE) {
                        loadImageFromUri(fileUri)
                    } else {
                        ImageSubmissionHandler@onSharedUriReceived(fileUri)
                    }
                } else {
                    contentPickerManager?.let { ToastUtil.showShortToast(it.retrieveErrorResId) }
                }
            }

            override fun onSelectionReset() {}

            override fun startActivityForIntent(intent: Intent, requestCode: Int) {
                Util.prepareExternalActivityLaunch()
                this@ImageSubmissionHandler.activity.startActivityForResult(intent, requestCode)
            }
        })
    }

    /**
     * Edit flow: resets with no URI, hides the change button, then takes the thumbnail from the
     * feed's background image and builds a title with its update date formatted like "5 Mar".
     */
    override fun onFeedLoaded(feed: Feed?) {
        onSharedUriReceived(null)
        viewModel?.submitPreview?.hideChangeButton()

        if (feed != null) {
            submitModel.mLinkPreviewThumbNail = feed.backgroundImageUrl
            submitModel.mAttachmentTitle = activity.getString(R.string.submission_image_from,
                    DateUtil.formatDateString(feed.updatedAt, "d MMM"))
        }
    }

    /**
     * The keyboard is hidden first. Without storage permission a request is scheduled and nothing
     * opens; with it, the album or single flow opens according to the current selectionMode.
     */
    override fun onPermissionGranted() {
        UIUtil.hideKeyboard(activity)
        if (!hasStoragePermission()) {
            scheduleStoragePermission(SubmitContentType.IMAGE)
            return
        }

        if (selectionMode === ContentSelectionMode.MULTI) {
            openAlbumSelection()
        } else {
            openSingleSelection()
        }
    }

    /**
     * Queues an ImageUploadJob with a fresh random UUID string only when paths exist; the activity
     * finishes either way, so an empty submit just closes the screen.
     */
    override fun submitContent() {
        if (!submitModel.mSelectedContentPaths.isNullOrEmpty()) {
            val manager = mApiJobManagerHandler.jobManager
            val model = submitModel.buildSubmitModelWithImages()
            manager.addJobInBackground(ImageUploadJob(model, UUID.randomUUID().toString(), false))
        }
        activity.finish()
    }

    fun deleteSelectedFiles() {
        FileUtil.deleteFiles(submitModel.mSelectedContentPaths)
    }

    /**
     * Post is enabled only when valid content and at least one channel exist. While editing, IMAGE
     * and MULTIIMAGE count the existing thumbnail instead of local paths, and any other type
     * disables the button.
     */
    override fun updateUi() {
        val isContentViewValid = when (submitModel.contentType) {
            SubmitContentType.IMAGE -> if (submitModel.isEditing) submitModel.mLinkPreviewThumbNail != null else submitModel.mSelectedContentPaths.size > 0
            SubmitContentType.MULTIIMAGE -> if (submitModel.isEditing) submitModel.mLinkPreviewThumbNail != null else !submitModel.mSelectedContentPaths.isNullOrEmpty()
            else -> false
        }
        val isContentChannelSelected = !submitModel.mContentChannels.isNullOrEmpty()
        setPostButtonEnabled(isContentViewValid && isContentChannelSelected)
    }

    /**
     * A mode change discards the current selection and applies it to the model again (an empty
     * selection there deletes the stored files); the same mode keeps the selection. The builder
     * then allows 10 picks in MULTI and 1 otherwise, with numbered checks only in MULTI, and shows
     * images only when the model type is IMAGE or MULTIIMAGE.
     */
    fun configureMediaPicker(mode: ContentSelectionMode) {
        if (this.selectionMode != mode) {
            selectedItems.replaceWith(null)
            selectionMode = (mode)
            applySelectionToModel()
        }

        MediaPickerBuilder.from(activity)
                .choose(MimeType.ofAll(), false)
                .countable(mode == ContentSelectionMode.MULTI)
                .capture(false)
                .captureStrategy(CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .maxSelectable(if (mode == ContentSelectionMode.MULTI) 10 else 1)
                .gridExpectedSize(1)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .enableCompress(false)
                .showSingleMediaType(true)
                .allowCamera(true)
                .showPreview(true)
                .showImagesOnly(submitModel.mContentType === SubmitContentType.IMAGE || submitModel.mContentType === SubmitContentType.MULTIIMAGE)
                .withAnalytics(MediaPickerAnalytics())
                .withStickers(StickersHandler(submitContentService, appDatabase))
    }
    companion object {
        const val EVENT_ADD_PHOTO_SELECT_ALBUM = "ADV:Submit:AddPhoto:SelectAlbum:tap"
    }

}
