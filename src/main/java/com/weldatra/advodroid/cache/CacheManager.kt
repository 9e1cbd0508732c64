/*
 * Singleton facade over the app's cache managers. It registers the profile, channel and assistant
 * managers as CacheListeners, owns its own user data and visibility managers, and forwards reads
 * and updates to them, with defaults when a nullable manager is absent. refreshAll clears every
 * listener first and then fetches the profile and channels again. The constructor stores itself in
 * the companion, so the static helpers work only after injection has created it.
 */
package com.weldatra.advodroid.cache

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.userprofile.data.ProfileData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheManager @Inject constructor(
        private val profileDataCacheManager: ProfileDataCacheManager?,
        private val channelCacheManager: ChannelCacheManager?,
        private val jobCacheManager: JobCacheManager,
        private val eventCache: EventCache,
        private val assistantDataCacheManager: AssistantDataCacheManager): LifecycleObserver {

    /**
     * Null managers are kept in the list and skipped by notifyListeners. They are cleared in the
     * order they were added.
     */
    private val cacheListeners = ArrayList<CacheListener?>()
    val userDataCacheManager: UserDataCacheManager = UserDataCacheManager()
    val visibleCacheManager: VisibleCacheManager = VisibleCacheManager()

    /**
     * True once updateUserFlag has set the user data manager's dismissed flag.
     */
    val isUserReady: Boolean
        get() = userDataCacheManager.dismissed
    /**
     * Falls back to UNKNOWN's value when the profile manager is missing or returns null.
     */
    val userRole: String
        get() = profileDataCacheManager?.getProfileId() ?: UserRoleConfigurationType.UNKNOWN.value

    init {
        cacheListeners.add(profileDataCacheManager)
        cacheListeners.add(channelCacheManager)
        cacheListeners.add(assistantDataCacheManager)
        // Makes the injected instance reachable through notifyAllListeners and refreshAllCaches.
        instance = this
    }

    /**
     * Clearing comes first so the fetches below fill emptied caches. Channels are fetched again
     * only when the user is logged in.
     */
    fun refreshAll() {
        notifyListeners()
        refreshProfile()
        refreshChannels()
    }

    /**
     * Returns false when there is no channel manager or the id is unknown, which includes null ids
     * and the ids ChannelCacheManager leaves out.
     */
    fun isFollowingChannel(channelId: String?): Boolean {
        if (channelCacheManager == null) {
            return false
        }
        return if (channelCacheManager.getChannel(channelId) != null) {
            channelCacheManager.getChannel(channelId)!!.isFollowingChannel
        } else {
            false
        }
    }

    fun refreshProfile() {
        profileDataCacheManager?.fetchProfile()
    }

    fun updateUserData(contentId: String?) {
        userDataCacheManager.contentId = contentId
    }

    /**
     * Writes the profile's id, or "" when the profile is null, into notice on the object passed in
     * before handing it on.
     */
    fun updateProfile(profileData: ProfileData?) {
        if (profileData != null) {
            val id = profileData.profile?.id ?: ""
            profileData.notice = id
        }
        profileDataCacheManager?.updateProfile(profileData)
    }

    fun updateUserToken(token: String?) {
        userDataCacheManager.actionType = token
    }

    fun updateUserBundle(bundle: Bundle?, action: String?) {
        userDataCacheManager.setExtrasAndType(bundle, action)
    }

    fun updateUserFlag(flag: Boolean) {
        userDataCacheManager.dismissed = flag
    }

    fun refreshChannels() {
        channelCacheManager?.refreshIfLoggedIn()
    }

    /**
     * Unlike updateProfile, this passes the data on without setting notice.
     */
    fun saveProfile(profileData: ProfileData?) {
        profileDataCacheManager?.updateProfile(profileData)
    }

    fun notifyListeners() {
        for (manager in cacheListeners) {
            manager?.clear()
        }
    }

    fun resetUserData() {
        userDataCacheManager.clearExtras()
    }

    fun getEventCache() = eventCache

    val channels: Collection<ContentChannel>
        get() = channelCacheManager?.getChannels() ?: emptyList()

    val loadedLiveData: LiveData<Boolean>?
        get() = assistantDataCacheManager.getLoadedLiveData()

   fun getAssistantDataCacheManager() = assistantDataCacheManager


    fun getChannel(id: String?): ContentChannel? {
        return channelCacheManager?.getChannel(id)
    }

    /**
     * Returns "" when there is no channel manager or no channel with that id.
     */
    fun getChannelName(channelId: String?): String {
        if (channelCacheManager == null) {
            return ""
        }
        return if (channelCacheManager.getChannel(channelId) != null) {
            channelCacheManager.getChannel(channelId)!!.name
        } else ""
    }

    /**
     * Each of these list getters returns a new empty list when the manager or its value is absent.
     */
    val profileIdList: List<String>
        get() = profileDataCacheManager?.getCreateContentConfig() ?: ArrayList()

    val profileTagList: List<String>
        get() = profileDataCacheManager?.getEditContentConfig() ?: ArrayList()

    val profileRoleList: List<String>
        get() = profileDataCacheManager?.getContentSettings() ?: ArrayList()

    val profileGroupList: List<String>
        get() = profileDataCacheManager?.getContributorChannels() ?: ArrayList()

    fun getUserId(): String? {
        return userDataCacheManager.contentId
    }

    fun getJobCacheManager(): JobCacheManager {
        return jobCacheManager
    }

    fun getProfile(): ProfileData? {
        return profileDataCacheManager?.getProfileDataCopy()
    }

    /**
     * Without a profile manager, this returns a new MutableLiveData that holds no value and never
     * emits.
     */
    fun getProfileLiveData(): LiveData<ProfileData>? {
        return profileDataCacheManager?.profileLiveData ?: MutableLiveData<ProfileData>()
    }

    val userBundle: Bundle?
        get() = userDataCacheManager.extras

    companion object {
        /**
         * Set in init. Reading it before the singleton exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CacheManager

        @JvmStatic
        fun notifyAllListeners() {
            instance.notifyListeners()
        }

        @JvmStatic
        fun refreshAllCaches() {
            instance.refreshAll()
        }
    }
}
