/*
 * Holds the state of a profile edit screen. loadProfile fetches the profile from the repository,
 * keeps that loaded version as a baseline and publishes a deep-copied, editable model through
 * LiveData; a model holding only the cached avatar may be published first. getChangedMap and
 * isProfileUpdated compare the baseline with the edited copy using UserUtils helpers.
 * submitProfile sends changes through the user action service, posts failures to the error
 * LiveData and sets it to null after a successful save. A non-null profile must have loaded before
 * hasProfileData, getChangedMap or a save callback run, because they read lateinit fields that
 * only onProfileLoaded sets.
 */
package com.weldatra.advodroid.userprofile.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.model.ProfileDataResponse
import com.weldatra.advodroid.api.services.UserActionService
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.datarepository.profile.ProfileRepository
import com.weldatra.advodroid.userprofile.data.Profile
import com.weldatra.advodroid.userprofile.data.ProfileData
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.network.JsonUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class EditUserProfileViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val userActionService: UserActionService,
    private val profileRepository: ProfileRepository
) : ViewModel() {
    /**
     * Set at the start of loadProfile; submitProfile and the save tracking event read it.
     */
    private lateinit var profileId : String
    private val editProfileLiveData : MutableLiveData<UserEditProfileDataModel> = MutableLiveData()
    /**
     * The model whose copy the screen edits; assigned only when the repository returns a non-null
     * profile.
     */
    private lateinit var userEditProfileDataModel : UserEditProfileDataModel
    private val errorLiveData : MutableLiveData<ApiErrorResponse> = MutableLiveData()
    private val disposables = CompositeDisposable()
    /**
     * Unmodified loaded profile, used only as the baseline for change detection.
     */
    private lateinit var profileData: ProfileData

    /**
     * A null value posted here means the last save succeeded.
     */
    fun getErrorResponses() : MutableLiveData<ApiErrorResponse> {
        return errorLiveData
    }

    fun getProfileDataModel() : LiveData<UserEditProfileDataModel> {
        return editProfileLiveData
    }
    /**
     * Throws if no non-null profile has loaded yet, because the lateinit model is read.
     */
    fun hasProfileData(): Boolean {
        return userEditProfileDataModel.photoUri != null
    }

    fun loadProfile(profileId: String, editedFields: Set<String>?) {
        this.profileId = profileId
        // Added to disposables so clearDisposables can cancel the pending load.
        disposables.add(
            profileRepository.getProfile(profileId)
                .subscribe({ onProfileLoaded(editedFields, it) },
                    { logError(it) })
        )

        // The avatar-only model is never stored in userEditProfileDataModel, so hasProfileData and
        // the comparisons still depend on the repository result.
        val avatar = cacheManager.getProfile()?.profile?.avatar
        avatar?.let {
            val profileDataModel = UserEditProfileDataModel()
            profileDataModel.avatar = it
            editProfileLiveData.value = profileDataModel
        }

    }
    private fun onProfileLoaded(editedFields: Set<String>?, profileData: ProfileData?) {
        // A null result is ignored, which leaves profileData and userEditProfileDataModel
        // uninitialized.
        profileData?.let {
            this.profileData = it
            // Work on a deep copy so edits don't touch the loaded profile
            val profileDataCopy =
                JsonUtil.fromJson(JsonUtil.toJson(profileData), ProfileData::class.java)
            val userProfileDataModel = UserEditProfileDataModel()
            userProfileDataModel.bindProfileData(profileDataCopy)
            // Passed through unchanged and may be null.
            userProfileDataModel.changedFieldNames = editedFields
            userEditProfileDataModel = userProfileDataModel
            editProfileLiveData.value = userProfileDataModel
        }
    }

    private fun logError(throwable: Throwable?) = Timber.e(throwable)

    /**
     * Groups are paired by position with zip, so only the shorter list's length is compared. For
     * example, with 3 loaded and 2 edited groups, only the first 2 pairs contribute changed
     * fields.
     */
    fun getChangedMap(): Map<String, String> {
        val changedMap = mutableMapOf<String, String>()
        profileData.groups?.let { list ->
            userEditProfileDataModel.profileData?.groups?.let { editedList ->
                list.zip(editedList).forEach { groups ->
                    changedMap.putAll(UserUtils.getChangedFieldsMap(groups.first.fields?.toList(), groups.second.fields?.toList()) { t, q -> UserUtils.equalsOrBothBlank(t.value, q.value) })
                }
            }
        }
        val avatarUrl = profileData.profile?.avatar?.url
        val editProfilePhotoUrl = userEditProfileDataModel.profileData?.profile?.avatar?.url
        // If the avatar URL changed, it is stored under "avatar_url". An edited copy with no URL
        // is written as an empty string.
        if (!UserUtils.equalsOrBothBlank(avatarUrl, editProfilePhotoUrl)) {
            changedMap["avatar_url"] = userEditProfileDataModel.profileData?.profile?.avatar?.url ?: ""
        }
        return changedMap
    }

    /**
     * The action comes from whatever model LiveData currently holds. If that model has no
     * profileData or action, such as the avatar-only model, nothing is sent and no error is
     * posted.
     */
    fun submitProfile(sessionId: String, programId: String, changedMap: Map<String, String>) {
        editProfileLiveData.value?.profileData?.action?.let {action ->
            userActionService.updateProfileData(sessionId, action, profileId, programId, changedMap, {
                    onProfileSaved(it)
                },
                object : ApiErrorListener() {
                    // Each error override calls super first, then posts the response for the
                    // screen to observe.
                    override fun onNoConnectionError(errorResponse: ApiErrorResponse) {
                        super.onNoConnectionError(errorResponse)
                        errorLiveData.value = errorResponse
                    }

                    override fun handleApiError(errorResponse: ApiErrorResponse) {
                        super.handleApiError(errorResponse)
                        errorLiveData.value = errorResponse
                    }

                    override fun onTimeoutError(errorResponse: ApiErrorResponse) {
                        super.onTimeoutError(errorResponse)
                        errorLiveData.value = errorResponse
                    }
                })
        }
    }
    private fun onProfileSaved(response: ProfileDataResponse) {
        cacheManager.saveProfile(response.data)
        CommonTrackingUtil.trackFeedEvent(
            FeedTrackEvent(
                "personal_profile",
                "ADV:Profile:Edit:save",
                profileId
            )
        )
        // Uses the edited copy's flag: true tracks opt-in, while false or null tracks opt-out.
        if (userEditProfileDataModel.profileData?.profile?.privateProfile == true) {
            CommonTrackingUtil.trackPrivacyOptInSuccess()
        } else {
            CommonTrackingUtil.trackPrivacyOptOutSuccess()
        }
        errorLiveData.value = null
    }

    /**
     * Profiles count as equal only if the privacy flag, pronouns, status message, avatar URL and
     * profile field values all match.
     */
    fun isProfilesEqual(profile: Profile?, profile2: Profile?): Boolean {
        return profile?.privateProfile == profile2?.privateProfile &&
            UserUtils.equalsOrBothBlank(profile?.pronouns, profile2?.pronouns) &&
            UserUtils.equalsOrBothBlank(profile?.statusMessage, profile2?.statusMessage) &&
            UserUtils.equalsOrBothBlank(profile?.avatar?.url, profile2?.avatar?.url) &&
            UserUtils.areListsEqual(
                profile?.profileFields,
                profile2?.profileFields
            ) { t, q -> UserUtils.equalsOrBothBlank(t.value, q.value) }
    }

    /**
     * Whether the edited copy differs from the loaded profile;
     * false while no profile has been loaded yet
     */
    fun isProfileUpdated(): Boolean {
        if (!::profileData.isInitialized) {
            return false
        }
        // Counts as updated if either the profile section differs or any group's field values
        // differ, with groups and fields compared in list order.
        return !isProfilesEqual(profileData.profile, userEditProfileDataModel.profileData?.profile) ||
            !UserUtils.areListsEqual(profileData.groups, userEditProfileDataModel.profileData?.groups) { t, q ->
                UserUtils.areListsEqual(
                    t.fields?.toList(),
                    q.fields?.toList()
                ) { field, e -> UserUtils.equalsOrBothBlank(field.value, e.value) }
            }
    }

    /**
     * Once disposed, the container disposes anything added later, so a later loadProfile on this
     * instance would be cancelled immediately.
     */
    fun clearDisposables() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
