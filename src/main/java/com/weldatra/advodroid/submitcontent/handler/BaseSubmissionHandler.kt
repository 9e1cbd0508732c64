/*
 * Runs the content-submission screen: it wires the preview, post button, channel picker and
 * publish-settings sheet, reads launch intents for creating, sharing or editing, and turns a post
 * request into a background job before closing the activity. A post tap goes through
 * onPostRequested, which either saves edits through saveEdits or follows onSubmitClicked,
 * submitPost and submitContent, after checks for channels, private profile, required media and a
 * profile name. submitModel is the shared state that every path reads and writes; channelsModel
 * and publishSettingsModel mirror parts of it for the channel screen and settings sheet.
 * Subclasses fill in the open hooks (initContentPicker, updateUi, onFeedLoaded,
 * onSharedUriReceived, onPermissionGranted).
 */
package com.weldatra.advodroid.submitcontent.handler

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.even.mricheditor.RichEditorView
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.PermissionManager
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.services.SubmitContentService
import com.weldatra.advodroid.appconfiguration.ConfigurationReader
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.cache.ChannelCacheManager
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository
import com.weldatra.advodroid.events.SubmitContentEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.SubmitContentJob
import com.weldatra.advodroid.job.useractions.UpdateContentJob
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode
import com.weldatra.advodroid.model.ProgramMembership
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity
import com.weldatra.advodroid.submitcontent.channelselection.SubmissionPublishChannelsModel
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity
import com.weldatra.advodroid.userprofile.data.ProfileData
import com.weldatra.advodroid.util.Cache
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.network.JsonUtil
import com.weldatra.advodroid.util.text.TextWatcherAdapter
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.NoSuchElementException

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Lifecycle-aware base handler tied to one SubmitContentActivity; binding may be null, in which
 * case most view work is skipped through safe calls, but handleEditIntent refuses to run.
 */
open class BaseSubmissionHandler(private val activity: SubmitContentActivity, protected val binding: SubmitContentNewViewModel?) : LifecycleObserver, SubmitPreferenceBottomSheet.SubmitPreferenceBottomSheetInterface {

    /**
     * Injected fields are filled by the injectBaseSubmissionHandler call in init and must not be
     * read before that call.
     */
    @Inject lateinit var appDatabase: ApplicationDataBase
    @Inject lateinit var cacheManager: CacheManager
    @Inject lateinit var channelManager: ChannelCacheManager
    @Inject lateinit var configurationReader: ConfigurationReader

    /**
     * Set by a subclass in initContentPicker; getOrCreatePickerManager checks isInitialized before
     * using it.
     */
    lateinit var contentPickerProcessor: ContentPickerProcessor
    var contentPickerManager: ContentPickerManager? = null
        private set
    /**
     * Holds only the latest feed-edit upload, so a new edit disposes the previous one before
     * subscribing.
     */
    private var saveDisposable: Disposable? = null

    @Inject lateinit var feedsActionRepository: FeedsActionRepository
    @Inject lateinit var mApiJobManagerHandler: ApiJobManagerHandler
    @Inject lateinit var mEventQueue: EventQueue
    @Inject lateinit var submitContentService: SubmitContentService

    /**
     * Single source of truth for the submission; channel ids, texts, color, flags and publication
     * state all land here before a job is built from it.
     */
    val submitModel: SubmitContentViewModel = SubmitContentViewModel()
    /**
     * Starts as MULTI; handleIntent switches it to SINGLE only for ARTICLE launches.
     */
    var selectionMode: ContentSelectionMode
    val disposables: CompositeDisposable
    val selectedItems: SelectedItemCollection

    var richEditorView: RichEditorView? = null
        private set

    /**
     * Built over submitModel.mSelectedChannelIds and passed to the channel selection screen under
     * "args"; setSelectedChannels keeps its selectedChannels in step.
     */
    private val channelsModel: SubmissionPublishChannelsModel
    /**
     * Settings shown in the bottom sheet; replaced wholesale by onSave, onDismissed, onDraft and
     * onArchive.
     */
    private var publishSettingsModel: SubmissionPublishSettingsModel = SubmissionPublishSettingsModel()

    /**
     * Any edit to title or description text asks the subclass to refresh its UI state.
     */
    val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            updateUi()
        }
    }

    /**
     * Order matters: injection has to run before setupViews, whose listeners and picker setup use
     * the injected managers, and channelsModel has to exist before any channel result arrives.
     */
    init {
        selectionMode = ContentSelectionMode.MULTI
        disposables = CompositeDisposable()
        activity.lifecycle.addObserver(this)
        selectedItems = SelectedItemCollection(activity)
        // setupViews calls the open initContentPicker and updateUi, so subclass overrides run from
        // this constructor before the subclass's own properties are initialized.
        WeldaTraApplication.getAppInjectionComponent().injectBaseSubmissionHandler(this)
        richEditorView = binding?.submitPreview?.richTextView
        channelsModel = SubmissionPublishChannelsModel(submitModel.mSelectedChannelIds)
        setupViews()
    }


    /**
     * Bound to the activity's ON_DESTROY so RxJava subscriptions stop with the screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        // Cancels a feed edit still in flight when the screen goes away.
        if (saveDisposable == null || !saveDisposable!!.isDisposed) {
            saveDisposable?.dispose()
        }
        if (!disposables.isDisposed) {
            // clear() disposes the current subscriptions but leaves the container usable, unlike
            // dispose().
            disposables.clear()
        }
        // Unregisters so the destroyed activity's lifecycle no longer holds this handler.
        activity.lifecycle.removeObserver(this)
    }
    /**
     * Asks the user for a name; request code 9764 is matched in onActivityResult, where RESULT_OK
     * restarts onPostRequested.
     */
    fun promptIdentity() {
        BehaviorAnalytics.track("ADV:Submit:Profile:prompt")
        Toast.makeText(activity, R.string.submit_no_first_last_name, Toast.LENGTH_LONG).show()
        activity.startActivityForResult(Intent(activity, ConfirmIdentityActivity::class.java), 9764)
    }

    fun onCloseClicked() {
        // Debounces repeated taps through the shared click queue.
        if (!mEventQueue.shouldFire(EventQueue.CLICK)) {
            return
        }
        hideKeyboard()
    }

    /**
     * Back/cancel flow: an open picker sheet is closed first, unsaved content needs a discard
     * confirmation, and an empty form simply closes.
     */
    fun onCancelClicked() {
        BehaviorAnalytics.builder()
                .put("type", submitModel.contentType.value)
                .send("ADV:Submit:Cancel:tap")
        val bottomSheet = binding?.contentPickerBottomsheet
        if (bottomSheet != null && bottomSheet.isSheetShowing()) {
            bottomSheet.dismissSheet()
        } else if (submitModel.hasAnyContent()) {
            val positiveText = if (submitModel.isEditing) R.string.common_discard else R.string.submission_discard_post
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.submission_leaving_editor)
                    .setMessage(R.string.submission_discard_changes)
                    .setPositiveButton(positiveText) { _, _ ->
                        BehaviorAnalytics.track("ADV:Submit:DiscardPost:Yes:tap")
                        // On discard, files collected for this submission are deleted from disk
                        // before the activity finishes.
                        val path = submitModel.mSelectedContentPaths
                        if (path.isNotEmpty()) {
                            FileUtil.deleteFiles(submitModel.mSelectedContentPaths)
                        }
                        activity.finish()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> BehaviorAnalytics.track("ADV:Submit:DiscardPost:No:tap") }
                    .show()
        } else {
            activity.finish()
        }
    }

    /**
     * Hook for subclasses; handleIntent passes a shared text URL here, and null is passed to reset
     * when a picker type is chosen.
     */
    open fun onSharedUriReceived(uri: Uri?) {}

    /**
     * Resolves the URI to a file path, asks the media scanner to index that file, then looks up
     * its MediaStore image row (id, MIME type, size) in the scan callback.
     */
    fun queryMediaCursor(context: Context?, contentUri: Uri): Single<Cursor> {
        return Single.create { emitter: SingleEmitter<Cursor> ->
            val uri = FileUtil.resolveUri(contentUri, context)
            val selectedImagePath = uri.path
            val displayName = uri.lastPathSegment
            // A blank path cannot be scanned or matched, so the Single fails at once with
            // NoSuchElementException.
            if (StringUtils.isNoneBlank(selectedImagePath)) {
                MediaScannerConnection.scanFile(context, arrayOf(File(selectedImagePath!!).toString()), null) { _, _ ->
                    val cursor: Cursor?
                    if (Util.isScopedStorage()) {
                        cursor = context?.contentResolver?.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                arrayOf("_id", "mime_type", "_size"),
                                "_display_name=? ",
                                arrayOf(displayName),
                                null)
                    } else {
                        cursor = context?.contentResolver?.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                arrayOf("_id", "mime_type", "_size"),
                                "_data=? ",
                                arrayOf(selectedImagePath),
                                null)
                    }
                    // An empty result counts as a failure; on success the subscriber receives an
                    // open cursor already moved to its first row and must close it.
                    if (cursor == null || !cursor.moveToFirst()) {
                        emitter.onError(NoSuchElementException())
                    } else {
                        emitter.onSuccess(cursor)
                    }
                }
            } else {
                emitter.onError(NoSuchElementException())
            }
        }
    }

    /**
     * Maps the feed's channel ids to cached channels; ids the channel cache cannot resolve are
     * skipped, so the selection can be shorter than the feed's list.
     */
    fun loadChannelsFromFeed(feed: Feed) {
        val channels = ArrayList<ContentChannel>()
        feed.contentChannelIds.forEach {
            val channel = channelManager.getChannel(it)
            channel?.let { it1 -> channels.add(it1) }
        }
        setSelectedChannels(channels)
    }

    /**
     * Used for the channel-selection result: filters every cached channel down to the ids in the
     * returned model, off the main thread, then applies the list on the main thread.
     */
    fun fetchChannelsForModel(model: SubmissionPublishChannelsModel?) {
        if (model != null) {
            disposables.add(
                    Observable.fromIterable(channelManager.getChannels())
                            .filter { it.id in (model.selectedChannels ?: mutableListOf()) }
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BiConsumer { contentChannels: List<ContentChannel>?, e: Throwable? ->
                                setSelectedChannels(contentChannels!!)
                                Timber.e(e)
                            })
            )
        }
    }

    /**
     * Converts HTML to plain text and removes every newline, so "<b>Hi</b>" gives "Hi"; if parsing
     * throws a RuntimeException the result is an empty string.
     */
    fun stripHtml(html: String): String {
        var returnStr = ""
        try {
            // FROM_HTML_MODE_COMPACT is only available from API 24; older versions use the
            // single-argument form.
            returnStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().replace("\n", "")
            } else {
                Html.fromHtml(html).toString().replace("\n", "")
            }
        } catch (ignore: RuntimeException) {
        }
        return returnStr
    }

    /**
     * Hook called whenever text, channels or the preview change; the base does nothing.
     */
    open fun updateUi() {
    }

    /**
     * Only a channel contributor submitting a LINK gets true; observeProfile uses this as the
     * sharable default when a feed has no share setting.
     */
    fun canShareLink(): Boolean {
        return (configurationReader.userRole == UserRoleConfigurationType.CHANNEL_CONTRIBUTOR
                && submitModel.contentType === SubmitContentType.LINK)
    }

    /**
     * Asks for write storage access 500 ms later through a Handler on the calling thread's looper,
     * with a titled explanation and the app name filled into the description.
     */
    fun scheduleStoragePermission(type: SubmitContentType) {
        val activity = activity
        val handler = Handler()
        handler.postDelayed({
            val permissions = HashMap<String, String>()
            permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] = activity.getString(R.string.write_to_external_storage)
            PermissionManager.requestPermissions(permissions,
                    activity.getString(R.string.file_access),
                    activity.getString(R.string.file_access_permission_description, activity.getString(R.string.app_name)),
                    R.drawable.permissions_file,
                    null,
                    0,
                    SubmissionStoragePermissionCallback(this, activity),
                    activity
            )
        }, 500L)
    }
    /**
     * Hook called by handleEditIntent with the cached feed before the model is filled from it.
     */
    open fun onFeedLoaded(feed: Feed?) {
    }
    open fun hideKeyboard() {
        UIUtil.hideKeyboard(activity)
    }

    /**
     * Detaches the text watcher from title and description, then sets both as multi-line text with
     * no IME action; the title is capped at 2 lines and 150 characters while the description has
     * no input filters.
     */
    fun configureEditTexts() {
        val mDescriptionText = binding?.submitPreview?.description
        val mPreviewCardTitle = binding?.submitPreview?.title
        mDescriptionText?.removeTextChangedListener(textWatcher)
        mPreviewCardTitle?.removeTextChangedListener(textWatcher)
        mDescriptionText?.filters = arrayOfNulls<InputFilter>(0)
        mDescriptionText?.imeOptions = EditorInfo.IME_NULL
        mDescriptionText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mPreviewCardTitle?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        mPreviewCardTitle?.maxLines = 2
        mPreviewCardTitle?.imeOptions = EditorInfo.IME_NULL
        mPreviewCardTitle?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
    }

    fun setPreviewEnabled(enabled: Boolean) {
        binding?.submitPreview?.onEditingChanged(enabled)
    }

    /**
     * Creates the picker manager lazily; initContentPicker must set contentPickerProcessor,
     * otherwise this returns null and the next call tries again.
     */
    fun getOrCreatePickerManager(): ContentPickerManager? {
        if (contentPickerManager == null) {
            initContentPicker()
            if (::contentPickerProcessor.isInitialized) {
                contentPickerManager = ContentPickerManager(activity, contentPickerProcessor)
            }
        }
        return contentPickerManager
    }

    open fun initContentPicker() {

    }

    /**
     * Request code 9764 is the identity screen started by promptIdentity and 3453 the channel
     * selection started by openChannelSelection; every other result goes to the picker manager.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9764
                && resultCode == Activity.RESULT_OK) {
            onPostRequested()
        } else if (requestCode == 3453
                && resultCode == Activity.RESULT_OK) {
            // The channel screen sends back its model under "args"; a missing extra gives null,
            // which fetchChannelsForModel ignores.
            val channelsModel = data?.getParcelableExtra<Parcelable>("args") as SubmissionPublishChannelsModel?
            fetchChannelsForModel(channelsModel)
        } else {
            val pickerManager = getOrCreatePickerManager()
            pickerManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Request code 0 is handled here; grant results all equal to 0 (PERMISSION_GRANTED) count as
     * granted, and an empty array counts as denied.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 0) {
            if (grantResults.isNotEmpty() && grantResults.all { it == 0 }) {
                val contentType = submitModel.mContentType
                // Only media-based types (multi-image, image, article, video) continue into the
                // subclass hook; other types just get the confirmation snackbar.
                if (contentType == SubmitContentType.MULTIIMAGE ||
                        contentType == SubmitContentType.IMAGE ||
                        contentType == SubmitContentType.ARTICLE ||
                        contentType == SubmitContentType.VIDEO) {
                    onPermissionGranted()
                }
                SnackBarUtils.showSnackbarResId(activity, R.string.permission_granted, true)
            } else {
                // On denial the snackbar action opens this app's system details screen, where the
                // permission can be granted by hand.
                binding?.run {
                    Snackbar.make(root,
                            R.string.permission_not_granted,
                            Snackbar.LENGTH_LONG).setAction(R.string.common_launch) {
                        val intent = Intent()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        val uri = Uri.fromParts("package", activity.packageName, null)
                        intent.data = uri
                        activity.startActivity(intent)
                    }.show()
                }
            }
        }
    }

    open fun onPermissionGranted() {}
    /**
     * If the user chose not to see the private-profile dialog again, a membership update marking
     * that warning is queued before posting.
     */
    fun onSubmitClicked() {
        trackSubmitClick()
        if (StateManager.isDontShowPrivateUserDialog(activity)) {
            val programMembership = ProgramMembership()
            programMembership.setPrivateProfileWarning(true)
            val response = ProgramMembershipRequestResponse()
            response.programMemberships.add(programMembership)
            mApiJobManagerHandler.jobManager
                    .addJobInBackground(UpdateProgramMemberShipJob(StateManager.getSessionId(activity), "",
                            "ignore", JsonUtil.toJson(response),
                            StateManager.getProgramMembershipId(activity)))
        }
        // Notes fall back to the color picked in the preview when none is stored yet.
        if (submitModel.contentType === SubmitContentType.NOTE) {
            if (submitModel.mSelectedColor == null) {
                submitModel.mSelectedColor = binding?.submitPreview?.selectedColor
            }
        }
        val profileData = cacheManager.getProfile()
        var firstName: String? = null
        if (profileData != null && profileData.profile != null) {
            firstName = profileData.profile?.name
        }
        // A profile with no name, or no cached profile at all, sends the user to confirm identity
        // instead of posting.
        if (firstName.isNullOrBlank()) {
            promptIdentity()
        } else {
            submitPost()
        }
    }

    /**
     * Resets any shared URI, switches the picker to the given type and, when a URI is present,
     * feeds it in as if the user had picked it.
     */
    fun handleContentPicked(type: SubmitContentType, uri: Uri?) {
        onSharedUriReceived(null)
        contentPickerManager?.initPicker(type)
        uri?.let { contentPickerManager?.contentPicker?.onUriSelected(it) }
    }

    /**
     * Central post entry used by the post button, dialogs, settings actions and the identity
     * result; debounced like other clicks.
     */
    fun onPostRequested() {
        if (!mEventQueue.shouldFire(EventQueue.CLICK)) {
            return
        }
        if (submitModel.isEditing) {
            saveEdits()
        } else {
            // A new post without its required media is not sent; an IMAGE_DELETED_ON_DEVICE event
            // is posted on EventBus instead.
            if (submitModel.hasRequiredMedia()) {
                onSubmitClicked()
            } else {
                EventBus.getDefault().post(SubmitContentEvent(null, SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE))
            }
        }
    }

    /* Permission code */
    fun hasStoragePermission(): Boolean {
        return PermissionManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)
    }

    /**
     * Create or share launch: a null intent only shows a failure toast; otherwise dialogs are
     * closed, the channel cache is refreshed and the MIME type picks the path.
     */
    open fun handleIntent(intent: Intent?) {
        if (intent == null) {
            showToast(R.string.share_fail)
        } else {
            val type = intent.type
            dismissDialogs()
            loadChannels(null)
            // No MIME type means an in-app launch that must carry a "submit_content_type" extra;
            // the cast fails if it is missing.
            if (type == null) {
                val type1 = intent.getSerializableExtra("submit_content_type") as SubmitContentType
                val manager = getOrCreatePickerManager()
                manager?.initPicker(type1)
                onSharedUriReceived(null)
                // Articles switch to single selection and keep the keyboard; every other type
                // hides it.
                if (type1 !== SubmitContentType.ARTICLE) {
                    hideKeyboard()
                } else {
                    selectionMode = ContentSelectionMode.SINGLE
                }
            } else if (type.startsWith("text/")) {
                val articleUrl = extractSharedText(intent)
                if (StringUtils.isNotEmpty(articleUrl)) {
                    onSharedUriReceived(Uri.parse(articleUrl))
                }
            } else if (type.startsWith("image/")) {
                val imageUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri?
                handleContentPicked(SubmitContentType.IMAGE, imageUri)
            } else if (type.startsWith("video/")) {
                val videoUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri?
                handleContentPicked(SubmitContentType.VIDEO, videoUri)
            } else {
                showToast(R.string.share_fail)
            }
            // With no feed, publish settings use the defaults for a new post, and restricted roles
            // cannot change channels.
            observeProfile(null)
            submitModel.isAllowedToEditChannels = !UserRoleConfigurationType.isRestricted(
                    configurationReader.userRole)
        }
    }

    /**
     * Wires listeners once from init; the post button checks pre-selected channels first, then the
     * profile, then the private-profile warning before posting.
     */
    fun setupViews() {
        val description = binding?.submitPreview?.description
        description?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                BehaviorAnalytics.builder()
                        .put("type", submitModel.contentType.value)
                        .send("ADV:Submit:Description:tap")
            }
        }
        binding?.submitPreview?.setClickHandler(this)
        binding?.contentPost?.setOnClickListener { v: View? ->
            if (submitModel.hasPreSelectedChannels()) {
                val profileData = cacheManager.getProfile()
                // Without a cached profile the private flag cannot be checked, so posting stops
                // with an error toast.
                if (profileData == null) {
                    ToastUtil.showShortToast(R.string.api_404_error)
                    return@setOnClickListener
                }
                val profile = profileData.profile
                // A private profile sees the warning dialog unless the user ticked "don't show
                // again", in which case posting goes ahead directly.
                if (profile?.privateProfile == true && !StateManager.isDontShowPrivateUserDialog(activity)) {
                    showPrivateProfileDialog()
                } else {
                    onPostRequested()
                }
            } else {
                openChannelSelection()
                BehaviorAnalytics.builder()
                        .put("type", submitModel.contentType.value)
                        .send("ADV:Submit:MissingChannels:load")
            }
        }
        // mutate() gives this view its own drawable state so the stroke change does not spread to
        // other views sharing the same background.
        val shapeDrawable = (binding?.publishSettings?.background as GradientDrawable?)?.mutate() as GradientDrawable

        val mStrokeWidth = 2
        val strokeColor = ContextCompat.getColor(activity, R.color.blue_solid)

        shapeDrawable.setStroke(mStrokeWidth, strokeColor)
        // Before the settings sheet opens, the publish/update toggles are recomputed from the
        // current content and channel state.
        binding?.publishSettings?.setOnClickListener { v ->
            updatePublishToggles()
            val bottomSheet: DialogFragment = SubmitPreferenceBottomSheet.newInstance(this,
                    publishSettingsModel, submitModel.contentType)
            bottomSheet.show(activity.supportFragmentManager, "SubmitPreferenceBottomSheet")
            BehaviorAnalytics.track("ADV:Submit:MoreMenu:Load")
        }

        binding?.contentChannels?.setOnClickListener { _ ->
            if (!EventQueue.getInstance().shouldFire(EventQueue.CLICK)) {
                return@setOnClickListener
            }
            BehaviorAnalytics.builder()
                    .put("type", submitModel.contentType.value)
                    .send("ADV:Submit:SelectChannels:tap")
            openChannelSelection()
        }

        getOrCreatePickerManager()
        updateUi()

    }

    /**
     * Edit launch: needs a bound view, a non-blank "feed_item_id" extra and that feed already in
     * the in-memory LRU cache; any missing piece throws IllegalArgumentException.
     */
    fun handleEditIntent(intent: Intent) {
        if (binding == null) {
            throw IllegalArgumentException("You must init view before to create UI".toString())
        }

        val feedItemId = intent.getStringExtra("feed_item_id")
        if (feedItemId.isNullOrBlank()) {
            throw IllegalArgumentException("You must provide feed item id in order to edit content".toString())
        }

        val feed = Cache.getInstance().lruCache.get(feedItemId) as Feed?
                ?: throw IllegalArgumentException("Feed item should be stored in cache")
        loadChannels(feed)
        onFeedLoaded(feed)
        submitModel.isEditing = true
        // Example: a scheduled item is always saved as "update" and its button reads save; a
        // published item with direct publishing allowed becomes "published" with a post button.
        submitModel.publicationState = if (configurationReader.canPublishDirectly() && !StringUtils.equals("scheduled", feed.attributes.publicationState)) "published" else "update"
        binding.contentPost.setText(if (StringUtils.equals("scheduled", feed.attributes.publicationState)) R.string.save else R.string.post)
        submitModel.mPreviewCardTitle = feed.title
        submitModel.mDescriptionText = feed.description
        submitModel.contentId = feed.id
        loadChannelsFromFeed(feed)
        binding.contentState.visibility = View.VISIBLE
        binding.contentState.text = feed.attributes.publicationStateString
        // Channels stay editable only for unrestricted roles and only while the item is not yet
        // published; otherwise the channel row stops reacting and its add icon is hidden.
        submitModel.isAllowedToEditChannels = !UserRoleConfigurationType.isRestricted(configurationReader.userRole) && !StringUtils.equals(feed.attributes.publicationState, "published")
        if (!submitModel.isAllowedToEditChannels) {
            binding.contentChannels.setOnClickListener(null)
            binding.contentChannels.isFocusable = false
            binding.addChannelsIcon.visibility = View.INVISIBLE
        } else {
            binding.contentChannels.setOnClickListener {
                BehaviorAnalytics.builder()
                        .put("type", submitModel.contentType.value)
                        .send("ADV:Submit:SelectChannels:tap")
                openChannelSelection()
            }
        }
        observeProfile(feed)
    }

    /**
     * Saving from the settings sheet stores the settings, copies them into submitModel, then posts
     * as an "update".
     */
    override fun onSave(model: SubmissionPublishSettingsModel) {
        publishSettingsModel = model
        onDismissed(model)
        submitModel.publicationState = "update"
        onPostRequested()
    }

    /**
     * Observes the cached profile with the activity as lifecycle owner, so the settings are
     * recomputed on every profile emission until the activity is destroyed.
     */
    fun observeProfile(feed: Feed?) {
        val activity = activity
        cacheManager.getProfileLiveData()?.observe(activity) { profileData: ProfileData? ->
            if (profileData == null || !canPublish(feed)) {
                binding?.publishSettings?.visibility = View.GONE

            } else {
                binding?.publishSettings?.visibility = View.VISIBLE
                publishSettingsModel.canComment = canComment(feed)
                publishSettingsModel.canShare = isShareAllowed(feed)
                // Draft is true only when editing an item whose current state is "draft".
                publishSettingsModel.draft = (submitModel.isEditing && StringUtils.equals(feed?.attributes?.publicationState, "draft"))
                publishSettingsModel.sharableAllowed = (configurationReader.isPublishOptionEnabled(PublishConfigurationType.SHARE))
                publishSettingsModel.commentableAllowed = (configurationReader.isPublishOptionEnabled(PublishConfigurationType.COMMENT))
                publishSettingsModel.translatableAllowed = (configurationReader.isPublishOptionEnabled(PublishConfigurationType.TRANSLATE))
                // A feed's own settings win; a new post takes the app-wide defaults for comments,
                // translation and, below, sharing.
                publishSettingsModel.allowComments = (feed?.publicationSettings?.commentable ?: StateManager.isCommentingOnDefault())
                publishSettingsModel.translatable = (feed?.publicationSettings?.translatable ?: StateManager.isTranslationEnabled())
                publishSettingsModel.contentType = submitModel.contentType
            }
            publishSettingsModel.sharable = (feed?.publicationSettings?.shareable ?: canShareLink())
            // Pushes the recomputed settings into submitModel so the job sees the same flags as
            // the sheet.
            onDismissed(publishSettingsModel)
        }
    }

    /**
     * Single place where sheet settings reach submitModel; onSave and observeProfile also route
     * through here.
     */
    override fun onDismissed(model: SubmissionPublishSettingsModel) {
        publishSettingsModel = model
        submitModel.isCommentsEnabled = model.allowComments
        submitModel.isSharingEnabled = model.sharable
        submitModel.isTranslationEnabled = model.translatable
    }

    /**
     * Opens channel selection with the current channels model and content type under request code
     * 3453; with no cached channels only a toast is shown.
     */
    fun openChannelSelection() {
        UIUtil.hideKeyboard(activity)
        if (!channelManager.getChannels().isEmpty()) {
            val intent = Intent(activity, ChannelsSelectionActivity::class.java)
            intent.putExtra("args", channelsModel)
            intent.putExtra("content_type", submitModel.contentType)
            activity.startActivityForResult(intent, 3453)
        } else {
            showToast(R.string.channel_not_found)
        }
    }

    /**
     * After confirmation the state becomes "draft" and the normal post path runs, so an edit is
     * saved and a new item is submitted.
     */
    override fun onDraft(model: SubmissionPublishSettingsModel) {
        publishSettingsModel = model
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.save_draft)
                .setMessage(R.string.draft_content_description)
                .setPositiveButton(R.string.yes) { _, _ ->
                    BehaviorAnalytics.builder()
                            .put("type", submitModel.contentType.value)
                            .send("ADV:Submit:SaveDraft:tap")
                    submitModel.publicationState = "draft"
                    onPostRequested()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> BehaviorAnalytics.track("ADV:Submit:DiscardPost:No:tap") }
                .show()
    }

    /**
     * Editing: sharing needs the item not to be a draft and edit sharing to be allowed; creating
     * only checks create sharing. A null feed is not treated as a draft.
     */
    fun isShareAllowed(feed: Feed?): Boolean {
        return if (submitModel.isEditing) !StringUtils.equals("draft", feed?.attributes?.publicationState) && configurationReader.canShareOnEdit() else configurationReader.canShareOnCreate()
    }

    /**
     * Example: editing a draft without direct publishing gives false; editing a published, update
     * or scheduled item defers to the edit-comment setting.
     */
    fun canComment(feed: Feed?): Boolean {
        return if (submitModel.isEditing) {
            if (configurationReader.canPublishDirectly()
                    || StringUtils.equals("published", feed?.attributes?.publicationState)
                    || StringUtils.equals("update", feed?.attributes?.publicationState)
                    || StringUtils.equals("scheduled", feed?.attributes?.publicationState)) configurationReader.canCommentOnEdit() else false
        } else {
            configurationReader.canCommentOnCreate()
        }
    }

    fun showToast(resId: Int) {
        ToastUtil.showToastResId(activity, resId, Toast.LENGTH_LONG)
    }

    /**
     * Ticking the checkbox stores the "don't show again" flag right away; cancel resets it to
     * false, and post continues through onPostRequested.
     */
    fun showPrivateProfileDialog() {
        val inflater = activity.layoutInflater
        val checkBoxView = inflater.inflate(R.layout.dialog_checkbox_view, null)
        val checkBox = checkBoxView.findViewById<AppCompatCheckBox>(R.id.checkBox)
        checkBox?.setOnCheckedChangeListener { _, isChecked -> StateManager.setDontShowPrivateUserDialog(activity, isChecked) }
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.submit_private_user_title)
                .setMessage(R.string.submit_private_user_message)
                .setView(checkBoxView)
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                    StateManager.setDontShowPrivateUserDialog(activity, false)
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.post) { dialog: DialogInterface, _: Int ->
                    onPostRequested()
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * Archiving is confirmed first, then sent through the normal post path with state "archived".
     */
    override fun onArchive(model: SubmissionPublishSettingsModel) {
        publishSettingsModel = model
        BehaviorAnalytics.builder()
                .put("type", submitModel.contentType.value)
                .send("ADV:Submit:Archive:tap")
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.common_archive)
                .setPositiveButton(R.string.yes) { _, _ ->
                    BehaviorAnalytics.builder()
                            .put("type", submitModel.contentType.value)
                            .send("ADV:Submit:Archive:Archive:tap")
                    submitModel.publicationState = "archived"
                    onPostRequested()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    BehaviorAnalytics.builder()
                            .put("type", submitModel.contentType.value)
                            .send("ADV:Submit:Archive:Cancel:tap")
                }
                .show()
    }

    /**
     * Queues the upload as a background job and closes the screen at once; the job owns the rest
     * of the upload.
     */
    open fun submitContent() {
        mApiJobManagerHandler.jobManager.addJobInBackground(SubmitContentJob(submitModel))
        activity.finish()
    }

    /**
     * Subclass hook between the identity check and submitContent.
     */
    open fun submitPost() {
        submitContent()
    }

    fun trackSubmitClick() {
        BehaviorAnalytics.builder()
                .put("type", submitModel.contentType.value)
                .send("ADV:Submit:Submit:tap")
    }

    /* Utils */
    fun loadChannels(feed: Feed?) {
        channelManager.fetchChannels({
            if (feed != null) loadChannelsFromFeed(feed)
        }) { SnackBarUtils.showRetrySnackbar(activity.findViewById<View>(android.R.id.content), R.string.common_error_bad_request) { loadChannels(feed) } }
    }

    /**
     * Closes every open dialog fragment; dismissAllowingStateLoss does not throw when the activity
     * has already saved its state.
     */
    fun dismissDialogs() {
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val fragments: List<Fragment?>? = fragmentManager.fragments ?: return

        for (fragment in fragments!!) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * True if any publish control has something to offer: comments enabled in config and on,
     * translation enabled and on, sharing enabled and on for non-note content, or the share or
     * comment rules for this feed.
     */
    fun canPublish(feed: Feed?): Boolean {
        return ((configurationReader.isPublishOptionEnabled(PublishConfigurationType.COMMENT) && StateManager.isCommentsEnabled())
                || (configurationReader.isPublishOptionEnabled(PublishConfigurationType.TRANSLATE) && StateManager.isTranslationEnabled())
                || submitModel.contentType !== SubmitContentType.NOTE
                && configurationReader.isPublishOptionEnabled(PublishConfigurationType.SHARE) && StateManager.isSharingEnabled()
                || isShareAllowed(feed) || canComment(feed))
    }

    /**
     * Updates the local cache first so feed screens reflect the edit, then queues the server
     * update and closes the screen.
     */
    fun saveEdits() {
        updateFeedCache(submitModel)
        mApiJobManagerHandler.jobManager.addJobInBackground(UpdateContentJob(submitModel))
        BehaviorAnalytics.builder()
                .put("type", submitModel.contentType.value)
                .put("content_id", submitModel.contentId)
                .send("ADV:Submit:save")
        activity.finish()
    }

    /* Handle Edit Content */
    fun updateFeedCache(model: SubmitContentViewModel) {
        val feed = Cache.getInstance().lruCache.get(model.contentId) as Feed?
        if (feed != null) {
            feed.title = model.mPreviewCardTitle
            feed.contentChannelIds = model.mSelectedChannelIds
            feed.description = stripHtml(model.mDescriptionText)
            // A blank color leaves the item's existing border color unchanged.
            if (StringUtils.isNotBlank(model.mSelectedColor)) {
                feed.attributes.borderColor = model.mSelectedColor
            }
            EventBus.getDefault().post(UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.EDIT, JsonUtil.toJson(feed), true))
            if (saveDisposable == null || !saveDisposable!!.isDisposed) {
                saveDisposable?.dispose()
            }
            saveDisposable = feedsActionRepository.editFeed(feed).subscribe({ }, { Timber.e(it) })
        }
    }

    /* Launch Actions*/
    fun handleLaunchIntent(intent: Intent?) {
        if (intent == null) {
            showToast(R.string.share_fail)
        } else {
            val actionType = intent.getStringExtra("submit_action_type")
            if (actionType == null) {
                handleIntent(intent)
            } else when (actionType) {
                "submit_action_type_create" -> handleIntent(intent)
                "submit_action_type_edit" -> handleEditIntent(intent)
                else -> throw IllegalArgumentException("Unknown action type - $actionType")
            }
        }
    }

    /**
     * Only one toggle is recomputed: publish when visible, otherwise update; both need ready
     * content and either editable or pre-selected channels.
     */
    fun updatePublishToggles() {
        if (publishSettingsModel.isPublishOptionVisible()) {
            publishSettingsModel.publishOptionEnabled = (submitModel.isContentReady()
                    && (submitModel.isAllowedToEditChannels || submitModel.hasPreSelectedChannels()))
        } else if (publishSettingsModel.isUpdateOptionVisible()) {
            publishSettingsModel.updateOptionEnabled = (submitModel.isContentReady()
                    && (submitModel.isAllowedToEditChannels || submitModel.hasPreSelectedChannels()))
        }
    }

    /**
     * The SRC color filter replaces the button background's color entirely with the active or
     * inactive shade.
     */
    fun setPostButtonEnabled(enabled: Boolean) {
        val resource = if (enabled) R.color.submit_post_active else R.color.submit_post_inactive
        val color = activity.resources?.getColor(resource)
        binding?.contentPost?.isEnabled = enabled
        color?.let {
            binding?.contentPost?.run {
                background?.setColorFilter(it, PorterDuff.Mode.SRC)
            }
        }
    }

    /**
     * Replaces the whole selection rather than merging, then syncs the channel screen model and
     * refreshes preview and channel text.
     */
    fun setSelectedChannels(channels: List<ContentChannel>) {
        submitModel.clearChannelSelections()
        submitModel.addChannels(channels)
        channelsModel.selectedChannels = submitModel.mSelectedChannelIds
        refreshPreview()
        updateUi()
    }

    /**
     * Example: with pre-selected channels "News" and "Sales" the row shows the send-to text, a
     * space, then "News, Sales" colored with the active color; with none it shows only the send-to
     * text (sent-to text when editing).
     */
    fun updateChannelsText(model: SubmitContentViewModel) {
        val defaultSendTo = if (model.isEditing) R.string.sent_to else R.string.send_to
        val channelNames = if (model.mPreSelectedChannels.isEmpty()) null else StringUtils.join(model.mPreSelectedChannels, ", ")
        if (channelNames == null) {
            binding?.contentChannelsText?.text = activity.getString(defaultSendTo)
        } else {
            var sendTo: CharSequence = SpannableStringBuilder(activity.getString(defaultSendTo))
            val formattedText = SpannableStringBuilder(channelNames)
            val resColor = activity.resources ?: null
            formattedText.setSpan(ForegroundColorSpan(resColor?.getColor(R.color.submit_post_active) ?:Color.BLACK), 0, formattedText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            sendTo = TextUtils.concat(sendTo, " ", formattedText)
            val spanned = sendTo as Spanned
            val builder = SpannableStringBuilder(spanned)
            binding?.contentChannelsText?.text = builder
        }
    }

    /**
     * Rebinds the preview to the current model and refreshes the channel text before the subclass
     * updates its UI.
     */
    fun refreshPreview() {
        binding?.submitPreview?.setModel(submitModel)
        updateChannelsText(submitModel)
        updateUi()
    }

    /**
     * Non-text intents give an empty string; text containing "http" is cut to start at its first
     * occurrence, so "Look at httpABC" gives "httpABC", while other text and a null extra are
     * returned unchanged.
     */
    fun extractSharedText(intent: Intent): String? {
        val type = intent.type
        return if (type != null && type.startsWith("text/")) {
            var sharedUrl = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (sharedUrl != null && sharedUrl.contains("http")) {
                sharedUrl = sharedUrl.substring(sharedUrl.indexOf("http"))
            }
            sharedUrl
        } else ""
    }
}
