/*
 * Shows a bottom sheet of publish settings for a submission by copying flags from a
 * SubmissionPublishSettingsModel into a fragment-scoped view model that is bound to the layout.
 * Only the comments, translation and sharing toggles are written back to the model. The updated
 * model goes to the callback when the user taps save, draft or archive, and again when the sheet
 * is dismissed. Each toggle change is also reported to BehaviorAnalytics. A sheet that the system
 * recreates gets the no-op Restored callback and closes itself at once.
 */
package com.weldatra.advodroid.submitcontent.submitprefrences

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.databinding.SubmitPreferencesBottomSheetBinding
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel
import com.weldatra.cjgc.android.googleplay.R

/**
 * Every parameter has a default, which gives the fragment the no-argument constructor the system
 * uses when recreating it. Callers pass real values through newInstance.
 */
class SubmitPreferenceBottomSheet(val callbackInterface: SubmitPreferenceBottomSheetInterface = Restored,
                                  val contentViewModel: SubmissionPublishSettingsModel = SubmissionPublishSettingsModel(),
                                  private val contentType : SubmitContentType = SubmitContentType.UNKNOWN
) : BottomSheetDialogFragment() {

    lateinit var binding: SubmitPreferencesBottomSheetBinding
    private lateinit var viewModel: SubmissionPublishSettingsViewModel

    /**
     * The clicked LiveData values are acted on only when true. Because dismiss() leads to
     * onDismiss, one tap reports the model twice: first to onArchive, then to onDismissed. Draft
     * and save behave the same way.
     */
    private fun onArchiveClicked(isClicked: Boolean) {
        if (isClicked) {
            applyViewModelToModel()
            callbackInterface.onArchive(contentViewModel)
            dismiss()
        }
    }

    private fun onDraftClicked(isClicked: Boolean) {
        if (isClicked) {
            applyViewModelToModel()
            callbackInterface.onDraft(contentViewModel)
            dismiss()
        }
    }

    private fun onSaveClicked(isClicked: Boolean) {
        if (isClicked) {
            applyViewModelToModel()
            callbackInterface.onSave(contentViewModel)
            dismiss()
        }
    }

    private fun applyModelToViewModel() {
        viewModel.pinned = contentViewModel.pinned
        viewModel.locked = contentViewModel.locked
        viewModel.hidden = contentViewModel.hidden
        viewModel.featuredOnly = contentViewModel.featuredOnly
        // Each allowed flag needs both the item's own permission and the matching global switch
        // from StateManager. For example, translatableAllowed true with translation disabled gives
        // false.
        viewModel.translatableAllowed = contentViewModel.translatableAllowed && StateManager.isTranslationEnabled()
        viewModel.sharableAllowed = contentViewModel.sharableAllowed && StateManager.isSharingEnabled()
        viewModel.commentableAllowed = contentViewModel.commentableAllowed && StateManager.isCommentsEnabled()
        viewModel.shareOnProfile = contentViewModel.shareOnProfile
        viewModel.allowComments.set(contentViewModel.allowComments)
        viewModel.translatable.set(contentViewModel.translatable)
        viewModel.sharable.set(contentViewModel.sharable)
        // Sharing is further blocked for notes and when canShare is false. The note check reads
        // the model's contentType, not the contentType passed to this sheet.
        viewModel.sharableAllowed = viewModel.sharableAllowed && (contentViewModel.contentType != SubmitContentType.NOTE)
        viewModel.sharableAllowed = viewModel.sharableAllowed && contentViewModel.canShare
        viewModel.commentsAllowed = viewModel.commentableAllowed && contentViewModel.canComment
        viewModel.saveVisible = contentViewModel.isPublishOptionVisible() || contentViewModel.isUpdateOptionVisible()
        viewModel.saveEnabled = contentViewModel.publishOptionEnabled || contentViewModel.updateOptionEnabled
        viewModel.draftVisible = true
        // Draft is always shown but is enabled only when publishing or updating is enabled.
        // Archive shows only for content that is already a draft.
        viewModel.draftEnabled = viewModel.saveEnabled
        viewModel.archiveVisible = contentViewModel.draft
    }

    /**
     * Only the three toggles are copied back; the visibility and enabled flags stay in the view
     * model.
     */
    private fun applyViewModelToModel() {
        contentViewModel.allowComments = viewModel.allowComments.get()
        contentViewModel.translatable = viewModel.translatable.get()
        contentViewModel.sharable = viewModel.sharable.get()
    }

    /**
     * This runs after applyModelToViewModel has set the initial toggle values, so loading them
     * sends no analytics events and only later changes do.
     */
    private fun observeToggles(){
        val observer = object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // One callback serves all three fields, so the sender picks which event name is
                // sent. Each event is tagged with this sheet's content type.
                val property = when(sender){
                    viewModel.allowComments -> {
                        "ADV:Submit:AllowComments:tap"
                    }
                    viewModel.translatable -> {
                        "ADV:Submit:Translatable:tap"
                    }
                    viewModel.sharable -> {
                        "ADV:Submit:Sharable:tap"
                    }
                    else -> {
                        ""
                    }
                }
                BehaviorAnalytics.builder()
                        .put("type", contentType.value)
                        .send(property)
            }
        }

        viewModel.allowComments.addOnPropertyChangedCallback(observer)
        viewModel.translatable.addOnPropertyChangedCallback(observer)
        viewModel.sharable.addOnPropertyChangedCallback(observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callbackInterface === Restored) {
            dismiss() // restored by the system without the screen's settings
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, and every new view overwrites its values from
        // the model, so edits not yet copied back are replaced.
        viewModel = ViewModelProviders.of(this).get(SubmissionPublishSettingsViewModel::class.java)
        applyModelToViewModel()

        binding = DataBindingUtil.inflate(
                inflater, R.layout.submit_preferences_bottom_sheet, container, false
        )

        binding.setSubmissionViewModel(viewModel)
        // Setting the lifecycle owner lets the layout react to LiveData changes in the view model.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.archiveClicked.observe(viewLifecycleOwner, { isClicked -> onArchiveClicked(isClicked) })
        viewModel.draftClicked.observe(viewLifecycleOwner , { isClicked -> onDraftClicked(isClicked)})
        viewModel.saveClicked.observe(viewLifecycleOwner, { isClicked -> onSaveClicked(isClicked)})

        observeToggles()

        return binding.root
    }

    /**
     * The toggles are copied again so that a sheet closed by swipe or back still reports the
     * user's latest choices.
     */
    override fun onDismiss(dialog: DialogInterface) {
        applyViewModelToModel()
        callbackInterface.onDismissed(contentViewModel)
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    interface SubmitPreferenceBottomSheetInterface {
        fun onSave(data: SubmissionPublishSettingsModel)
        fun onDismissed(data: SubmissionPublishSettingsModel)
        fun onDraft(data: SubmissionPublishSettingsModel)
        fun onArchive(data: SubmissionPublishSettingsModel)
    }

    companion object {
        /** The callback of a sheet that the system restores after its screen was recreated. */
        private object Restored : SubmitPreferenceBottomSheetInterface {
            override fun onSave(data: SubmissionPublishSettingsModel) {}
            override fun onDismissed(data: SubmissionPublishSettingsModel) {}
            override fun onDraft(data: SubmissionPublishSettingsModel) {}
            override fun onArchive(data: SubmissionPublishSettingsModel) {}
        }

        @JvmStatic
        fun newInstance(callback: SubmitPreferenceBottomSheetInterface,
                        viewData: SubmissionPublishSettingsModel,
                        contentType : SubmitContentType) = SubmitPreferenceBottomSheet(callback, viewData, contentType)
    }
}
