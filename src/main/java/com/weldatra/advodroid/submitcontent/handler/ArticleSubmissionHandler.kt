/*
 * Drives the article form of the content submission screen, wiring the title field and rich editor
 * to the shared submit model and writing back HTML returned from a separate article editing
 * activity. Image picking runs through onPermissionGranted, which checks storage permission before
 * configuring the picker and adding a MediaSelectionFragment. Picks come back through
 * onMediaSelected or onActivityResult and reach the model's path and image lists via
 * updateSelectedContent. For an existing feed, onFeedLoaded resets the form, then waits for the
 * editor page to load before fetching the stored body behind a blocking progress dialog. updateUi
 * keeps the post button tied to title, body and channel state.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.android.volley.Response
import com.android.volley.VolleyError
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.analytics.MediaPickerAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.login.ProgramsCacheUtil
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder
import com.weldatra.advodroid.mediaPicker.MimeType
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine
import com.weldatra.advodroid.mediaPicker.internal.entity.Album
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.submitcontent.ActivityEditArticle
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R
import org.apache.commons.lang3.StringUtils

/**
 * Handler for processing Articles.
 */
class ArticleSubmissionHandler(activity: SubmitContentActivity, val viewModel: SubmitContentNewViewModel?) : BaseSubmissionHandler(activity, viewModel), MediaSelectionFragment.SelectionProvider {

    /**
     * Holds the fragment added by launchMediaSelection so onMediaSelected can dismiss it; it stays
     * null until the first launch.
     */
    var mediaSelectionFragment: MediaSelectionFragment? = null
    private val activity: SubmitContentActivity = activity


    /**
     * Resets the article form; the path list is cleared first and refilled only when the URI
     * resolves to an existing file, so a null URI, as onFeedLoaded passes, leaves no selected
     * content.
     */
    override fun onSharedUriReceived(uri: Uri?) {
        configureEditTexts()
        submitModel.mDescriptionHint = activity.getString(R.string.edittext_description_hint)
        submitModel.mSelectedContentPaths.clear()
        val file = FileUtil.getFileFromUri(uri)
        if (file != null && file.exists()) {
            submitModel.mSelectedContentPaths.add(file.path)
        }
        submitModel.mTitleHint = activity.getString(R.string.edittext_title_hint_required)
        submitModel.setContentType(SubmitContentType.ARTICLE)
        richEditorView?.apply {
            // While editing, the hint is blank so it does not sit over the body that loads later.
            val hint = if (submitModel.isEditing) "" else
                activity.getString(R.string.submission_write_your_article)
            setHint(hint)
            // Each editor change stores the HTML in the model and reruns updateUi, so the post
            // button follows the body.
            setOnTextChangeListener { html ->
                submitModel.mDescriptionText = html
                updateUi()
            }
        }
        viewModel?.submitPreview?.getTitle()?.apply {
            maxLines = 1
            imeOptions = EditorInfo.IME_ACTION_NEXT
            inputType = InputType.TYPE_CLASS_TEXT
            addTextChangedListener(textWatcher)
            // Replaces any filters already on the title with a 150-character limit.
            filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(150))
        }

        // A tap and gaining focus both open the full editor, and both pass the same EventQueue
        // click check at the top of openArticleEditor.
        richEditorView?.setOnClickListener { openArticleEditor() }
        richEditorView?.setFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                openArticleEditor()
        }
        refreshPreview()

    }

    fun getActivityText(): SubmitContentActivity {
        return activity
    }

    /**
     * Configures the picker for any MIME type with one selectable item, preview on, camera allowed
     * and GIFs hidden.
     */
    fun startMediaPicker(mode: ContentSelectionMode) {
        MediaPickerBuilder.from(activity)
                .choose(MimeType.ofAll(), false)
                .showSingleMediaType(false)
                .countable(false)
                .captureStrategy(
                        CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .maxSelectable(1)
                .gridExpectedSize(1)
                .thumbnailScale(0.85.toFloat())
                .imageEngine(GlideEngine())
                .capture(false)
                .showPreview(true)
                .setFreeSelection(true)
                .allowCamera(true)
                .setShowGif(false)
                .withAnalytics(MediaPickerAnalytics())

    }

    /**
     * Returns early when EventQueue declines the click; editing while offline is refused with an
     * error hint and the offline dialog, otherwise the current HTML goes out as "extra_html" under
     * request code 3452.
     */
    fun openArticleEditor() {
        if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
            return
        }
        if (submitModel.isEditing && !Util.isNetworkAvailable(activity)) {
            richEditorView?.setHint(activity.getString(R.string.article_edit_error))
            UIUtil.showNetworkOfflineDialog(activity, false)
            return
        }

        val intent = Intent(activity, ActivityEditArticle::class.java).apply {
            putExtra("extra_html", richEditorView?.getHtml())

        }

        activity.startActivityForResult(intent, 3452)
    }

    /**
     * An empty selection deletes the files at the previously selected paths before clearing the
     * list; otherwise both model lists are replaced by selectedItems' paths and items, and the
     * preview is refreshed either way.
     */
    fun updateSelectedContent() {
        submitModel.mAttachmentTitle = ""

        fun selectedContent() {
            submitModel.mSelectedContentPaths.clear()
            submitModel.mSelectedContentPaths.addAll(selectedItems.paths)
            submitModel.mSelectedImages.clear()
            submitModel.mSelectedImages.addAll(selectedItems.items)
        }

        // Remove unwanted content if any.
        if (selectedItems.isEmpty) {
            FileUtil.deleteFiles(submitModel.mSelectedContentPaths)
            submitModel.mSelectedContentPaths.clear()
        } else {
            // Ensure cleanup of outdated list and add latest content.
            selectedContent()
        }
        refreshPreview()
    }

    /**
     * Besides hiding the keyboard, this sets single selection mode, logs the add-image tap and
     * starts the image flow through onPermissionGranted.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        selectionMode = ContentSelectionMode.SINGLE
        BehaviorAnalytics.track("ADV:Submit:AddArticle:AddImage:tap")
        // Now ask for storage permissions
        onPermissionGranted()
    }


    fun launchMediaSelection() {

        // Image effects are turned on only when the current program is found, has image effects
        // enabled, and the content type is IMAGE or MULTIIMAGE.
        val programDto = ProgramsCacheUtil.findProgramById(StateManager.getAppStateId())
        selectedItems.setImageEffectsEnabled(programDto != null &&
                programDto.imageEffectsEnabled && (submitModel.getContentType() == SubmitContentType.IMAGE || submitModel.getContentType() == SubmitContentType.MULTIIMAGE))

        val bundle = selectedItems.bundle
        // The fragment opens on the all-media album, passed under "extra_album" in the selection
        // bundle.
        val defaultAlbum = Album(Album.ALBUM_ID_ALL, null, "All", 1L)
        bundle.putParcelable("extra_album", defaultAlbum)
        // The handler registers itself as selection provider so picks return to onMediaSelected;
        // the fragment is added with no container or tag.
        mediaSelectionFragment = MediaSelectionFragment.newInstance(bundle).setSelectionProvider(this);
        mediaSelectionFragment?.let {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(it, null)
            transaction.commit()
        }
    }

    /**
     * Code 23 applies the picker result only when it is OK and carries extra_result_apply true;
     * 8763 with 8761, 8762 cancelled and 8761 cancelled all restart the image flow; 3452 OK loads
     * edited HTML. Any other pair, such as 3452 with RESULT_CANCELED, goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // handle app specific result item selection.
        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("extra_result_apply", false)) {
                MediaPickerBuilder.handleResult(selectedItems, data)
                updateSelectedContent()
            }
        } else if (requestCode == 8763 && resultCode == 8761) {
            onPermissionGranted()
        } else if (requestCode == 8762 && resultCode == Activity.RESULT_CANCELED) {
            onPermissionGranted()
        } else if (requestCode == 3452 && resultCode == Activity.RESULT_OK) {
            richEditorView?.apply {
                setText(data?.getStringExtra("extra_html"))
            }

        } else if (requestCode == 8761 && resultCode == Activity.RESULT_CANCELED) {
            onPermissionGranted()
        } else {
        super.onActivityResult(requestCode, resultCode, data)}
    }

    /**
     * A non-null URI rebuilds the form around that file; a null one shows the manager's error
     * toast when a manager exists.
     */
    override fun initContentPicker() {
        contentPickerProcessor = (object : ContentPickerProcessor {
            override fun onContentUriSelected(uri: Uri?) {
                if (uri != null) {
                    onSharedUriReceived(uri)
                } else
                    contentPickerManager?.let { ToastUtil.showShortToast(it.retrieveErrorResId) }
            }

            // prepareExternalActivityLaunch is called before every external launch the picker
            // requests.
            override fun startActivityForIntent(intent: Intent, requestCode: Int) {
                Util.prepareExternalActivityLaunch()
                getActivityText().startActivityForResult(intent, requestCode)
            }

            override fun onSelectionReset() {

            }
        })
    }


    /**
     * The form is reset first with no URI; loading the body waits for the editor page, setting the
     * feed's body and then fetching a fresh copy whose result replaces it.
     */
    override fun onFeedLoaded(feed: Feed?) {
        onSharedUriReceived(null)
        feed?.run {
            richEditorView?.setHint("")
            richEditorView?.setOnPageLoadedListener {
                if (StringUtils.isNotBlank(attributes.body)) {
                    richEditorView?.setText(attributes.body)
                }
                fetchArticleFeed(id)
            }
            viewModel?.submitPreview?.hideChangeButton()

            // With no background image the preview is forced hidden; otherwise it shows that
            // image, titled with the update date in "d MMM" form.
            if (StringUtils.isEmpty(backgroundImageUrl)) {
                submitModel.forceHideContentPreview = true
            } else {
                submitModel.mLinkPreviewThumbNail = backgroundImageUrl
                submitModel.mAttachmentTitle = getActivityText().getString(R.string.submission_image_from, DateUtil.formatDateString(updatedAt, "d MMM"))
            }
        }
    }


    /**
     * Without storage permission this schedules a request for IMAGE and stops;
     * SubmissionStoragePermissionCallback calls back into this method once granted.
     */
    override fun onPermissionGranted() {
        // Hide the keyboard if visible.
        UIUtil.hideKeyboard(activity)
        if (!hasStoragePermission()) {
            scheduleStoragePermission(SubmitContentType.IMAGE)
            return
        }
        startMediaPicker(ContentSelectionMode.SINGLE)
        launchMediaSelection()
    }

    /**
     * Dismisses the picker and overwrites selectedItems with the picks before asking the content
     * picker manager for a camera photo.
     */
    override fun onMediaSelected(items: MutableList<Item>?) {
        mediaSelectionFragment?.dismiss()
        items?.run {
            // Add media items chosen.
            selectedItems.overwrite(items as ArrayList<Item>, 1)
        }
        contentPickerManager?.launchCameraPhoto()
    }

    override fun updateUi() {
        val title = viewModel?.submitPreview?.title?.text
        val description = richEditorView?.html
        // Posting needs non-blank body HTML, a non-blank title and at least one channel; title
        // "Hi" with an empty body keeps the button disabled.
        val enablePost = StringUtils.isNotBlank(description) && StringUtils.isNotBlank(title) && !submitModel.mContentChannels.isEmpty()
        setPostButtonEnabled(enablePost)
    }

    internal fun fetchArticleFeed(feedId: String) {
        // The dialog cannot be cancelled by the user; only the success and error-response paths
        // close it.
        val dialog = ProgressDialog(activity)
        dialog.setCancelable(false)
        dialog.setMessage(activity.getResources().getString(R.string.awaiting_awesomeness))
        dialog.show()
        submitContentService.loadSubmission(activity, feedId, Response.Listener<Feed> { feed ->
            var html = feed.attributes.body
            if (StringUtils.isNotBlank(html)) {
                // Single quotes become &#39; so the HTML reaches the editor with no raw
                // apostrophes.
                html = html.replace("'", "&#39;")
            }
            richEditorView?.setText(html)
            dialog.cancel()
        }, object : ApiErrorListener() {
            override fun onNoConnectionError(apiErrorResponse: ApiErrorResponse) {
                super.onNoConnectionError(apiErrorResponse)
                SnackBarUtils.showNoNetwork(getActivityText(), true)
            }

            override fun onTimeoutError(apiErrorResponse: ApiErrorResponse) {
                super.onTimeoutError(apiErrorResponse)
                // The retry calls fetchArticleFeed again, which shows a new progress dialog.
                SnackBarUtils.showTimeoutSnackbarFor(getActivityText()) { fetchArticleFeed(feedId) }
            }

            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                dialog.dismiss()
                // On failure the editor hint switches to the edit error message.
                richEditorView?.setHint(getActivityText().getString(R.string.article_edit_error))
            }
        }
        )
    }
}
