/*
 * Lets the stored user edit their profile. The view model supplies a data model that is bound to
 * the layout, and this fragment is the layout's action listener: its dialogs write edits back into
 * Field objects and call notifyChange. A ContentPickerManager, built in onViewCreated, picks a new
 * avatar image and keeps its Uri on the data model; onActivityResult forwards picker results to
 * it. Saving queues an image upload job and submits only the changed fields. The view model's
 * error stream then either finishes the activity with RESULT_OK or shows a snackbar.
 */
package com.weldatra.advodroid.userprofile.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.network.ErrorHandler
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.databinding.FragmentEditUserProfileBinding
import com.weldatra.advodroid.events.DatePickerEvent
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob
import com.weldatra.advodroid.submitcontent.SubmitContentType
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor
import com.weldatra.advodroid.ui.common.DatePickerFragment
import com.weldatra.advodroid.userprofile.data.Field
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel
import com.weldatra.advodroid.util.DateUtil
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.cjgc.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class NewEditUserProfileFragment : Hilt_NewEditUserProfileFragment(), EditProfileActionListener {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    @Inject
    lateinit var mCacheManager: CacheManager

    private lateinit var binding: FragmentEditUserProfileBinding
    private lateinit var viewModel: EditUserProfileViewModel
    private lateinit var contentPickerManager: ContentPickerManager
    /**
     * Latest value from the view model's profile LiveData. It is null until the first emission, so
     * the picker callbacks and saveProfile reach it only through safe calls.
     */
    private var dataModel: UserEditProfileDataModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): NewEditUserProfileFragment {
            return NewEditUserProfileFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditUserProfileBinding.inflate(inflater, container, false)
        // Handlers in the layout call back into this fragment through EditProfileActionListener.
        binding.setActionListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per view, so its callbacks capture the current binding. onActivityResult and
        // onSaveClicked use this lateinit field and rely on it being set here.
        contentPickerManager = ContentPickerManager(requireActivity(), object : ContentPickerProcessor {
            override fun onContentUriSelected(contentUri: Uri?) {
                dataModel?.photoUri = contentUri
                UserUtils.loadAvatar(binding.userAvatar, dataModel?.avatar, contentUri?.toString())
            }

            override fun onSelectionReset() {
                dataModel?.photoUri = null
                UserUtils.loadAvatar(binding.userAvatar, dataModel?.avatar, null)
            }

            override fun startActivityForIntent(intent: Intent, resultCode: Int) {
                // Starts the intent from the fragment, so the result comes back to this fragment's
                // onActivityResult and is handed on to the picker.
                startActivityForResult(intent, resultCode)
            }
        })
        contentPickerManager.initPicker(SubmitContentType.IMAGE)

        // Scoped to the fragment, so the view model and the profile it loaded survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(EditUserProfileViewModel::class.java)
        // Observed with the view lifecycle, so a recreated view binds the current data model as
        // soon as it subscribes.
        viewModel.getProfileDataModel().observe(viewLifecycleOwner) {
            dataModel = it
            binding.setData(it)
        }
        viewModel.getErrorResponses().observe(viewLifecycleOwner, ::onSaveResult)
        // Loads only while no profile data is held, so a rotation reuses the retained data and
        // does not request it again.
        if (viewModel.getProfileDataModel().value?.profileData == null) {
            viewModel.loadProfile(StateManager.getProfileId(requireContext()), null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        contentPickerManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Disposables are cleared only when the activity is finishing. On a configuration change
        // the view model keeps its work running.
        if (requireActivity().isFinishing) {
            viewModel.clearDisposables()
        }
        super.onDestroy()
    }

    /**
     * With no profile loaded there is nothing to save, and the screen just closes. Otherwise the
     * upload job is queued when hasProfileData holds. With an empty change map the activity
     * finishes without a request, so onSaveResult is not reached.
     */
    fun saveProfile() {
        val context = requireContext()
        if (dataModel?.profileData == null) {
            activity?.finish()
            return
        }
        if (viewModel.hasProfileData()) {
            // Queued on the job manager with the app state, session and profile ids read from
            // StateManager.
            mApiJobManagerHandler.jobManager.addJobInBackground(UploadProfileImageJob(dataModel?.photoUri.toString(),
                StateManager.getAppStateId(context), StateManager.getSessionId(context), StateManager.getProfileId(context)))
        }
        val changedMap = viewModel.getChangedMap()
        if (changedMap.isEmpty()) {
            activity?.finish()
        } else {
            // The outcome arrives later through getErrorResponses and onSaveResult.
            viewModel.submitProfile(StateManager.getSessionId(context), StateManager.getAppStateId(context), changedMap)
        }
    }

    private fun onSaveResult(errorResponse: ApiErrorResponse?) {
        // A null error means the submit succeeded: RESULT_OK is returned to the caller and the
        // screen closes.
        if (errorResponse == null) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            // The screen stays open and the data model keeps its edits, so saving can be tried
            // again.
            SnackBarUtils.showSnackbarResId(requireActivity(), R.string.profile_save_error, true)
        }
    }

    /**
     * Free-text edit of a field. The dialog starts from the decoded value, and only OK writes the
     * text back; Cancel leaves the field as it was. A null field does nothing.
     */
    override fun onFieldChanged(field: Field?) {
        field ?: return
        val input = EditText(requireContext())
        input.setText(field.getDecodedValue())
        AlertDialog.Builder(requireContext())
            .setTitle(field.label)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                field.value = input.text.toString()
                field.notifyChange()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onFieldToggled(v: View, checked: Boolean, field: Field?) {
        // Stores the checked state as the text "true" or "false". A null field is ignored.
        field?.value = checked.toString()
    }

    // Bound to the avatar: picks a new profile photo, uploaded on save
    override fun onSaveClicked() {
        // Tells the picker whether a photo Uri is already held, and asks for a square crop.
        contentPickerManager.showImageSourceDialog(dataModel?.photoUri != null, ApplicationConstants.CropType.CROP_SQUARE)
    }

    override fun showDatePicker(field: Field?, datePickerId: Int, eventListener: DatePickerFragment.DateEventListener?) {
        DatePickerFragment.newInstance(datePickerId, field?.value ?: "", eventListener).show(childFragmentManager, "datePicker")
    }

    override fun onDateSelected(datePickerEvent: DatePickerEvent, field: Field?) {
        field ?: return
        // Only year, month and day are replaced in the current calendar; the yyyy-MM-dd pattern
        // below drops the time of day.
        val calendar = Calendar.getInstance()
        calendar.set(datePickerEvent.getYear(), datePickerEvent.getMonth(), datePickerEvent.getDay())
        field.value = DateUtil.formatDate(calendar.time, "yyyy-MM-dd")
        // value keeps the yyyy-MM-dd form, while displayText gets its own formatting from
        // UserUtils.
        field.displayText = UserUtils.dateFormatter(field)
        field.notifyChange()
    }

    override fun onFieldClicked(listField: Field?) {
        // Only fields with an options list open the chooser. A null field or null options does
        // nothing.
        val options = listField?.options ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(listField.label)
            .setItems(options.map { it.displayText }.toTypedArray()) { _, which ->
                listField.value = options[which].value
                listField.displayText = options[which].displayText
                listField.notifyChange()
            }
            .show()
    }
}
