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

    var mediaSelectionFragment: MediaSelectionFragment? = null
    private val activity: SubmitContentActivity = activity


    override fun onSharedUriReceived(uri: Uri?) {
        configureEditTexts()
        model.mDescriptionHint = activity.getString(R.string.edittext_description_hint)
        model.mSelectedContentPaths.clear()
        val file = FileUtil.getFileFromUri(uri)
        if (file != null && file.exists()) {
            model.mSelectedContentPaths.add(file.path)
        }
        model.mTitleHint = activity.getString(R.string.edittext_title_hint_required)
        model.setType(SubmitContentType.ARTICLE)
        richTextView?.apply {
            val hint = if (model.isEditing) "" else
                activity.getString(R.string.submission_write_your_article)
            setHint(hint)
            setOnTextChangeListener { html ->
                model.mDescriptionText = html
                updateUi()
            }
        }
        viewModel?.submitPreview?.getTitle()?.apply {
            maxLines = 1
            imeOptions = EditorInfo.IME_ACTION_NEXT
            inputType = InputType.TYPE_CLASS_TEXT
            addTextChangedListener(textWatcher)
            filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(150))
        }

        richTextView?.setOnClickListener { openArticleEditor() }
        richTextView?.setFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                openArticleEditor()
        }
        refreshPreview()

    }

    fun getActivityText(): SubmitContentActivity {
        return activity
    }

    fun startMediaPicker(mode: ContentSelectionMode) {
        MediaPickerBuilder.from(activity)
                .setMimeTypes(MimeType.ofAll(), false)
                .showSingleMediaType(false)
                .setCountable(false)
                .captureStrategy(
                        CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .maxSelectable(1)
                .spanCount(1)
                .thumbnailScale(0.85.toFloat())
                .imageEngine(GlideEngine())
                .setCaptureEnabled(false)
                .setPreviewEnabled(true)
                .setFreeSelection(true)
                .setShowCameraOption(true)
                .setShowGif(false)
                .setAnalytics(MediaPickerAnalytics())

    }

    fun openArticleEditor() {
        if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
            return
        }
        if (model.isEditing && !Util.isNetworkAvailable(activity)) {
            richTextView?.setHint(activity.getString(R.string.article_edit_error))
            UIUtil.showNetworkOfflineDialog(activity, false)
            return
        }

        val intent = Intent(activity, ActivityEditArticle::class.java).apply {
            putExtra("extra_html", richTextView?.getHtml())

        }

        activity.startActivityForResult(intent, 3452)
    }

    fun updateSelectedContent() {
        model.mAttachmentTitle = ""

        fun selectedContent() {
            model.mSelectedContentPaths.clear()
            model.mSelectedContentPaths.addAll(selectedItems.selectedPaths)
            model.mSelectedImages.clear()
            model.mSelectedImages.addAll(selectedItems.selectedImages)
        }

        // Remove unwanted content if any.
        if (selectedItems.isEmpty) {
            FileUtil.deleteFiles(model.mSelectedContentPaths)
            model.mSelectedContentPaths.clear()
        } else {
            // Ensure cleanup of outdated list and add latest content.
            selectedContent()
        }
        refreshPreview()
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        selectionMode = ContentSelectionMode.SINGLE
        BehaviorAnalytics.track("ADV:Submit:AddArticle:AddImage:tap")
        // Now ask for storage permissions
        onPermissionGranted()
    }


    fun launchMediaSelection() {

        val programDto = ProgramsCacheUtil.findProgramById(StateManager.getAppStateId())
        selectedItems.setImageEffectsEnabled(programDto != null &&
                programDto.imageEffectsEnabled && (model.getType() == SubmitContentType.IMAGE || model.getType() == SubmitContentType.MULTIIMAGE))

        val bundle = selectedItems.toBundle()
        val defaultAlbum = Album(Album.ALBUM_ID_ALL, null, "All", 1L)
        bundle.putParcelable("extra_album", defaultAlbum)
        mediaSelectionFragment = MediaSelectionFragment.newInstance(bundle).setSelectionProvider(this);
        mediaSelectionFragment?.let {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(it, null)
            transaction.k()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // handle app specific result item selection.
        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("extra_result_apply", false)) {
                MediaPickerBuilder.addResultItems(selectedItems, data)
                updateSelectedContent()
            }
        } else if (requestCode == 8763 && resultCode == 8761) {
            onPermissionGranted()
        } else if (requestCode == 8762 && resultCode == Activity.RESULT_CANCELED) {
            onPermissionGranted()
        } else if (requestCode == 3452 && resultCode == Activity.RESULT_OK) {
            richTextView?.apply {
                setText(data?.getStringExtra("extra_html"))
            }

        } else if (requestCode == 8761 && resultCode == Activity.RESULT_CANCELED) {
            onPermissionGranted()
        } else {
        super.onActivityResult(requestCode, resultCode, data)}
    }

    override fun initContentPicker() {
        setContentPickerProcessor(object : ContentPickerProcessor() {
            override fun onContentUriSelected(uri: Uri?) {
                if (uri != null) {
                    onSharedUriReceived(uri)
                } else
                    pickerManager?.let { ToastUtil.showShortToast(it.retrieveErrorResId) }
            }

            override fun startActivityForIntent(intent: Intent, requestCode: Int) {
                Util.prepareExternalActivityLaunch()
                getActivityText().startActivityForResult(intent, requestCode)
            }

            override fun onSelectionReset() {

            }
        })
    }


    override fun onFeedLoaded(feed: Feed?) {
        onSharedUriReceived(null)
        feed?.run {
            richTextView?.setHint("")
            richTextView?.setOnPageLoadedListener {
                if (StringUtils.isNotBlank(attributes.body)) {
                    richTextView?.setText(attributes.body)
                }
                fetchArticleFeed(id)
            }
            viewModel?.submitPreview?.getHideChangeButton()

            if (StringUtils.isEmpty(backgroundImageUrl)) {
                model.forceHideContentPreview = true
            } else {
                model.mLinkPreviewThumbNail = backgroundImageUrl
                model.mAttachmentTitle = getActivityText().getString(R.string.submission_image_from, DateUtil.formatDateString(updatedAt, "d MMM"))
            }
        }
    }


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

    override fun onMediaSelected(items: MutableList<Item>?) {
        mediaSelectionFragment?.dismiss()
        items?.run {
            // Add media items chosen.
            selectedItems.addItems(items as ArrayList<Item>, 1)
        }
        pickerManager?.launchCameraPhoto()
    }

    override fun updateUi() {
        val title = viewModel?.submitPreview?.title?.text
        val description = richTextView?.html
        val enablePost = StringUtils.isNotBlank(description) && StringUtils.isNotBlank(title) && !model.mContentChannels.isEmpty()
        setPostButtonEnabled(enablePost)
    }

    internal fun fetchArticleFeed(feedId: String) {
        val dialog = ProgressDialog(activity)
        dialog.setCancelable(false)
        dialog.setMessage(activity.getResources().getString(R.string.awaiting_awesomeness))
        dialog.show()
        submitContentService.loadSubmission(activity, feedId, Response.Listener<Feed> { feed ->
            var html = feed.attributes.body
            if (StringUtils.isNotBlank(html)) {
                html = html.replace("'", "&#39;")
            }
            richTextView?.setText(html)
            dialog.cancel()
        }, object : ApiErrorListener() {
            override fun onNoConnectionError(apiErrorResponse: ApiErrorResponse) {
                super.onNoConnectionError(apiErrorResponse)
                SnackBarUtils.showNoNetwork(getActivityText(), true)
            }

            override fun onTimeoutError(apiErrorResponse: ApiErrorResponse) {
                super.onTimeoutError(apiErrorResponse)
                SnackBarUtils.showTimeoutSnackbarFor(getActivityText()) { fetchArticleFeed(feedId) }
            }

            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                dialog.dismiss()
                richTextView?.setHint(getActivityText().getString(R.string.article_edit_error))
            }
        }
        )
    }
}
