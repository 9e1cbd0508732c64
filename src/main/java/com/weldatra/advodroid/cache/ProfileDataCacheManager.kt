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

    init {
        if (!WeldaTraApplication.mUniqueId.isNullOrBlank()) {
            fetchProfile()
        }
    }

    override fun clear() {
        disposables.e()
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

    fun getProfileDataCopy(): ProfileData? {
        return try {
            profileMutableLiveData.f()?.clone() as ProfileData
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
            ?: UserRoleConfigurationType.UNKNOWN.b()
    }

    private fun loadProfile(profileId: String?) {
        // Remove previous live data binding if already exists
        mDBLiveData?.o(ProcessLifecycleOwner.get())

        mDBLiveData = mProfileRepository.getProfileLive(StateManager.getProfileId())
        mDBLiveData?.i(ProcessLifecycleOwner.get(), Observer { profileData ->
            profileMutableLiveData.m(profileData)
        })
    }

    private fun fetchProfile() {
        val profileId = StateManager.getProfileId()
        if (StringUtils.isBlank(profileId)) return;

        val disposable = mProfileRepository.refreshProfile(profileId)
            .q(
                { profileId?.let { loadProfile(it) } },
                { })
        disposables.b(disposable)
    }

    @SuppressLint("CheckResult")
    fun updateProfile(data: ProfileData?) {
        if (data == profileMutableLiveData.f()) {
            return
        }

        val disposable = mProfileRepository.saveProfile(data)
            .p { data?.let { loadProfile(it.notice) } }
        disposables.b(disposable)
    }
}
