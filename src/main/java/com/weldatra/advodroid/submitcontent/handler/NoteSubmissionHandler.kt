/*
 * Sets up the submit screen for a plain-text note, where no file or link is attached. Opening the
 * screen or loading an existing feed both reset the shared submit model to the note type and set
 * up the title and description boxes. The title box is single-line, moves focus to the next box
 * and takes at most 40 characters. The description box is multi-line, finishes input and takes at
 * most 500 characters. The post button is enabled only while the description has non-blank text
 * and at least one channel is selected.
 */
package com.weldatra.advodroid.submitcontent.handler

import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.cjgc.android.googleplay.R

import org.apache.commons.lang3.StringUtils

/**
 * Submission handler for simple notes
 */
class NoteSubmissionHandler(activity: SubmitContentActivity, model: SubmitContentNewViewModel?)
    : BaseSubmissionHandler(activity, model) {
    private val activity: SubmitContentActivity = activity
    private val model: SubmitContentNewViewModel? = model

    /**
     * The uri is ignored, since a note carries no attachment. updateUi runs before the text
     * watcher is attached, so the post button state is set once here and then again as the
     * description changes.
     */
    override fun onSharedUriReceived(uri: Uri?) {
        configureEditTexts()
        submitModel.mTitleHint = activity.getString(R.string.edittext_title_hint)
        submitModel.clearSelectedContent()
        submitModel.mDescriptionHint = activity.getString(R.string.note_description)
        submitModel.setContentType(SubmitContentType.NOTE)
        refreshPreview()
        updateUi()
        val submitPreview = model?.submitPreview
        val titleBox = submitPreview?.title
        val descriptionBox = submitPreview?.description

        titleBox?.imeOptions = EditorInfo.IME_ACTION_NEXT
        titleBox?.inputType = InputType.TYPE_CLASS_TEXT
        titleBox?.maxLines = 1
        descriptionBox?.addTextChangedListener(textWatcher)
        descriptionBox?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        descriptionBox?.imeOptions = EditorInfo.IME_ACTION_DONE
        titleBox?.filters = arrayOf(InputFilter.LengthFilter(40))
        descriptionBox?.filters = arrayOf(InputFilter.LengthFilter(500))
    }

    /**
     * The model is reset first and the border colour is applied after, so the reset cannot clear
     * it. A null feed or null attributes leave the colour null.
     */
    override fun onFeedLoaded(feed: Feed?) {
        onSharedUriReceived(null)

        submitModel.mSelectedColor = feed?.attributes?.borderColor

    }

    /**
     * StringUtils.isNotBlank treats null and whitespace-only text as blank, so a missing preview
     * or a description of only spaces keeps the button disabled.
     */
    public override fun updateUi() {
        val validForm = StringUtils.isNotBlank(model?.submitPreview?.description?.text)
                && submitModel.mContentChannels.isNotEmpty()
        setPostButtonEnabled(validForm)
    }
}
