/*
 * Keeps the user's profile in app-wide LiveData that mirrors a live database query from the
 * repository. Writes go through the repository: updateProfile saves, and fetchProfile runs
 * deleteProfile. When either call completes, loadProfile rebinds an observer that copies each
 * database emission into profileMutableLiveData. Readers get clones through getProfileDataCopy,
 * and the publishing-config getters return an empty list when the profile or list is missing. All
 * subscriptions are held in one CompositeDisposable, which clear() empties.
 */
package com.weldatra.advodroid.cache

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType
import com.weldatra.advodroid.datarepository.profile.ProfileRepository
import com.weldatra.advodroid.userprofile.data.ProfileData
import io.reactivex.disposables.CompositeDisposable
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileDataCacheManager @Inject constructor(
    private val mProfileRepository: ProfileRepository
) : CacheListener {

    private val profileMutableLiveData = MutableLiveData<ProfileData>()
    val profileLiveData: LiveData<ProfileData>
        get() = profileMutableLiveData
    private var mDBLiveData: LiveData<ProfileData>? = null
    private val disposables = CompositeDisposable()

    /**
     * Fetches at construction only when the application already has a non-blank unique id.
     */
    init {
        if (!WeldaTraApplication.mUniqueId.isNullOrBlank()) {
            fetchProfile()
        }
    }

    override fun clear() {
        disposables.clear()
    }

    fun getContentSettings(): List<String> {
        return getProfileDataCopy()?.profile?.publishingConfig?.contentSettings ?: ArrayList()
    }

    fun getCreateContentConfig(): List<String> {
        return getProfileDataCopy()?.profile?.publishingConfig?.createContentConfig
            ?: ArrayList()
    }

    fun getContributorChannels(): List<String> {
        return getProfileDataCopy()?.profile?.publishingConfig?.contributorChannels
            ?: ArrayList()
    }

    fun getEditContentConfig(): List<String> {
        return getProfileDataCopy()?.profile?.publishingConfig?.editContentConfig ?: ArrayList()
    }

    /**
     * Returns a clone so callers cannot alter the cached instance; a failed clone or a
     * NullPointerException, logged as an uninitialized profile, yields null.
     */
    fun getProfileDataCopy(): ProfileData? {
        return try {
            profileMutableLiveData.getValue()?.clone() as ProfileData
        } catch (e: CloneNotSupportedException) {
            Timber.e("Clone Profile Exception")
            null
        } catch (e: NullPointerException) {
            Timber.e("Profile not initialized yet")
            null
        }
    }

    fun getProfileId(): String? {
        return getProfileDataCopy()?.profile?.role
            ?: UserRoleConfigurationType.UNKNOWN.value
    }

    /**
     * Detaches the previous database LiveData first, so only one source ever feeds
     * profileMutableLiveData; the query uses the id from StateManager. Observing on
     * ProcessLifecycleOwner keeps updates flowing while the app process is started.
     */
    private fun loadProfile(profileId: String?) {
        // Remove previous live data binding if already exists
        mDBLiveData?.removeObservers(ProcessLifecycleOwner.get())

        mDBLiveData = mProfileRepository.getProfileLive(StateManager.getProfileId())
        mDBLiveData?.observe(ProcessLifecycleOwner.get(), Observer { profileData ->
            profileMutableLiveData.setValue(profileData)
        })
    }

    /**
     * Does nothing for a blank StateManager profile id; errors from the repository call go to the
     * empty handler, so loadProfile runs only on success.
     */
    fun fetchProfile() {
        val profileId = StateManager.getProfileId()
        if (StringUtils.isBlank(profileId)) return;

        val disposable = mProfileRepository.deleteProfile(profileId)
            .subscribe(
                { profileId?.let { loadProfile(it) } },
                { })
        disposables.add(disposable)
    }

    @SuppressLint("CheckResult")
    fun updateProfile(data: ProfileData?) {
        // Skips the save when the new data equals the current value, which also covers two nulls.
        if (data == profileMutableLiveData.getValue()) {
            return
        }

        val disposable = mProfileRepository.saveProfile(data)
            .subscribe { data?.let { loadProfile(it.notice) } }
        disposables.add(disposable)
    }
}
