/*
 * Handles link submissions: a URL comes from a share, the entry dialog or an existing feed item,
 * is stored on the submit model, and is sent to the link-preview service, whose response fills the
 * preview card. onSharedUriReceived is the common entry point: it resets the model to LINK,
 * attaches the text watcher to the title, and calls fetchLinkPreview when a URL is set.
 * applyLinkPreview copies the response onto the model and refreshes the view, and each service
 * callback does nothing once the activity is finishing. The post button needs a URL, a non-blank
 * title and a channel.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.model.LinkPreviewResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.model.UrlLinkModel
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.ui.common.UrlEntryDialogFragment
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.Util
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R
import java.net.HttpURLConnection
import org.apache.commons.lang3.StringUtils

/**
 * Also listens to the URL entry dialog for entered or cancelled links.
 */
class LinkSubmissionHandler(val activity: SubmitContentActivity, val viewModel: SubmitContentNewViewModel?) : BaseSubmissionHandler(activity, viewModel), UrlEntryDialogFragment.OnLinkEnteredListener {

    /**
     * Cancelling closes the screen only when no link is set yet; with a link the current
     * submission stays open.
     */
    override fun onLinkEntryCancelled() {
        if (submitModel.mAddLinkUrl == null) {
            activity.finish()
        }
    }

    /**
     * Shows the loading state, then posts the current URL with the session and app-state ids. Each
     * callback here clears the loading state unless the activity is finishing.
     */
    fun fetchLinkPreview() {
        viewModel?.submitPreview?.setLoadingState(true)
        submitContentService.postLinkPreview(
                StateManager.getSessionId(activity),
                StateManager.getAppStateId(activity),
                submitModel.mAddLinkUrl.toString(), { response ->
                    if (!activity.isFinishing) {
                        BehaviorAnalytics.track(EVENT_LOAD_LINK_SUCCESS)
                        viewModel?.submitPreview?.setLoadingState(false)
                        applyLinkPreview(response)
                    }
                }, object : ApiErrorListener() {
            override fun onTimeoutError(error: ApiErrorResponse) {
                if (!activity.isFinishing) {
                    viewModel?.submitPreview?.setLoadingState(false)
                    showToast(R.string.error_loading_link)
                }
            }

            override fun onNoConnectionError(error: ApiErrorResponse) {
                if (!activity.isFinishing) {
                    viewModel?.submitPreview?.setLoadingState(false)
                    UIUtil.showNetworkOfflineDialog(activity, false)
                    BehaviorAnalytics.track(EVENT_LOAD_LINK_FAILED)
                }
            }

            override fun handleApiError(error: ApiErrorResponse) {
                if (!activity.isFinishing) {
                    super.handleApiError(error)
                    BehaviorAnalytics.track(EVENT_LOAD_LINK_ERROR)
                    viewModel?.submitPreview?.setLoadingState(false)
                    // A 401 only shows a toast and keeps the entered link. Any other API error
                    // resets the model to an empty LINK submission and shows a centred
                    // invalid-link snackbar in the failure colour.
                    if (error.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        showToast(R.string.error_loading_link)
                    } else {
                        submitModel.clearSelectedContent()
                        submitModel.contentType = SubmitContentType.LINK
                        refreshPreview()
                        updateUi()
                        viewModel?.let {
                            val snackbar = Snackbar.make(it.root, R.string.invalid_link, Snackbar.LENGTH_SHORT)
                            val view = snackbar.view
                            view.setBackgroundColor(activity.resources.getColor(R.color.post_submission_failure))
                            val tv = view.findViewById<TextView>(com.weldatra.cjgc.android.googleplay.R.id.snackbar_text)
                            tv?.gravity = Gravity.CENTER_HORIZONTAL
                            snackbar.show()
                        }
                    }
                }
            }
        }
        )
    }

    /**
     * A non-null response replaces URL, thumbnail, title and description with the service's
     * values, with the URL re-parsed through Util.toUri; null only shows a toast.
     */
    fun applyLinkPreview(response: LinkPreviewResponse?) {
        if (null != response) {
            submitModel.mAddLinkUrl = Util.toUri(response.url)
            submitModel.mLinkPreviewThumbNail = response.imageUrl
            submitModel.mPreviewCardTitle = response.title
            submitModel.mDescriptionText = response.description
            refreshPreview()
            updateUi()

        } else showToast(R.string.error_loading_link)
    }

    /**
     * The dialog is pre-filled with the current link string.
     */
    fun showLinkEntryDialog() {
        UrlEntryDialogFragment.newInstanceForUrl(submitModel.linkUrlString)
                .setListener(this)
                .show(activity.supportFragmentManager, UrlEntryDialogFragment.TAG)
    }

    /**
     * The model is cleared and typed LINK before the new URL is stored, so clearing cannot drop
     * it. A preview is fetched only if mAddLinkUrl is non-null at the end.
     */
    override fun onSharedUriReceived(fileUri: Uri?) {
        configureEditTexts()
        submitModel.mDescriptionHint = activity.getString(R.string.edittext_description_hint)
        submitModel.clearSelectedContent()
        submitModel.contentType = SubmitContentType.LINK
        if (null != fileUri) {
            submitModel.mAddLinkUrl = Util.toUri(fileUri.toString())
        }
        submitModel.mTitleHint = activity.getString(R.string.edittext_title_hint_required)
        viewModel?.submitPreview?.title?.addTextChangedListener(textWatcher)
        refreshPreview()
        if (submitModel.mAddLinkUrl != null) {
            fetchLinkPreview()
        }
    }

    /**
     * Hiding the keyboard opens the link dialog; the change event is tracked only when a link
     * string is already present.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        showLinkEntryDialog()
        if (StringUtils.isNotBlank(submitModel.linkUrlString)) {
            BehaviorAnalytics.track(EVENT_ADD_LINK_CHANGE)
        }
    }

    /**
     * Edit flow: resets with no URI, then sets URL, thumbnail and a content-info line dated like
     * "5 Mar" from the feed. The URL is set after onSharedUriReceived has run, so this call does
     * not start a preview fetch for it.
     */
    override fun onFeedLoaded(feed: Feed?) {
        onSharedUriReceived(null)
        viewModel?.submitPreview?.hideChangeButton()
        if (feed != null) {
            submitModel.mAddLinkUrl = Util.toUri(feed.sourceUrl)
            submitModel.mLinkPreviewThumbNail = feed.backgroundImageUrl
            val date = DateUtil.formatDateString(feed.updatedAt, "d MMM")
            submitModel.mContentInfo = activity.getString(R.string.submission_link_from, date)
        }
    }

    /**
     * The entered URL string is parsed and handled like a shared link.
     */
    override fun onLinkEntered(model: UrlLinkModel) {
        onSharedUriReceived(Uri.parse(model.url))
    }

    /**
     * A missing view model or title view gives a null title, which isNotBlank treats as blank, so
     * the button stays disabled.
     */
    override fun updateUi() {
        val title = viewModel?.submitPreview?.title?.text
        val isContentViewValid = submitModel.mAddLinkUrl != null && StringUtils.isNotBlank(title)
        val isContentChannelSelected = !submitModel.mContentChannels.isNullOrEmpty()
        setPostButtonEnabled(isContentViewValid && isContentChannelSelected)
    }

    companion object {
        const val EVENT_LOAD_LINK_SUCCESS = "ADV:Submit:LoadLinkPreview:success"
        const val EVENT_LOAD_LINK_FAILED = "ADV:Submit:LoadLinkPreview:failure"
        const val EVENT_LOAD_LINK_ERROR = "ADV:Submit:LoadLinkPreview:error"
        const val EVENT_ADD_LINK_CHANGE = "ADV:Submit:AddLink:Change:tap"
    }
}
