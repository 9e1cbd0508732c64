/*
 * Holds the state for a user profile screen: the profile, a carousel of promoted channel cards and
 * a short list of recent activity, each fetched through ProfileRepository and exposed as LiveData.
 * initialize must run first. It sets the profile id that every load reads, and it decides whether
 * the profile comes from the cache manager's LiveData (offline) or from a network fetch. Both
 * paths feed profileMediator through a filter on that id. A failed load publishes empty data, logs
 * the error and hands it to ErrorHandler with a callback that, for certain codes, queues the
 * failed load in retryActions for runRetryActions to replay. refreshSource disposes pending
 * subscriptions and detaches the current profile source.
 */
package com.weldatra.advodroid.userprofile.fragments

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.network.ErrorHandler
import com.weldatra.advodroid.api.services.ContentService
import com.weldatra.advodroid.api.services.UserActionService
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard
import com.weldatra.advodroid.datarepository.profile.ProfileRepository
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel
import com.weldatra.advodroid.userprofile.data.ProfileData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val contentService: ContentService,
    private val userActionService: UserActionService,
    private val profileRepository: ProfileRepository,
    private val errorHandler: ErrorHandler
) : ViewModel(), LifecycleObserver {

    /**
     * Set by initialize; reloadProfile and refreshSource read it to choose between the cache and
     * the network as the profile source.
     */
    private var offlineMode: Boolean = false

    /**
     * Set by initialize, and every load reads it, so calling a load before initialize throws
     * because the lateinit property is not yet assigned.
     */
    lateinit var mUserProfileId: String
    private val disposables = CompositeDisposable()
    /**
     * Receives network profile results. In online mode initialize replaces it with a fresh
     * instance, and that same instance is the one refreshSource removes from the mediator.
     */
    private var profileLiveData = MutableLiveData<ProfileData?>()
    private val _profileMediator = MediatorLiveData<ProfileData?>()
    val profileMediator: LiveData<ProfileData?> = _profileMediator
    private val isLoading = MutableLiveData<Boolean>()
    private val _errorResponse = MutableLiveData<ApiErrorResponse>()
    val errorResponse: LiveData<ApiErrorResponse> = _errorResponse
    private val _shortListCards = MutableLiveData<List<ShortListCardDataModel>>()
    val shortListCards: LiveData<List<ShortListCardDataModel>> = _shortListCards
    /**
     * Loads queued by the error callbacks; runRetryActions replays them in the order they were
     * added.
     */
    private val retryActions = mutableListOf<Action>()
    private val _carouselCards = MutableLiveData<List<CarouselPromotedChannelCard>>()
    val carouselCards: LiveData<List<CarouselPromotedChannelCard>> = _carouselCards

    fun loadCarouselCards() {
        disposables.add(
            profileRepository.getCarouselCards(mUserProfileId)
                .subscribe(
                    { handleCarouselCards(it) },
                    { handleCarouselError(it) }
                )
        )
    }

    /**
     * Null and empty results both become an empty list, so observers of carousel cards never
     * receive null.
     */
    private fun handleCarouselCards(shortListItems: List<CarouselPromotedChannelCard>?) {
        if (!shortListItems.isNullOrEmpty()) {
            _carouselCards.value = shortListItems
        } else {
            // Handle empty list
            _carouselCards.value = emptyList()
        }
    }

    /**
     * Clears the carousel before reporting, so the UI keeps no stale cards; ErrorHandler gets
     * handleCarouselApiError as its callback.
     */
    private fun handleCarouselError(error: Throwable) {
        isLoading.value = false
        _carouselCards.value = emptyList()
        Timber.e(error)
        errorHandler.handleError(error, ::handleCarouselApiError)
    }

    private fun handleCarouselApiError(apiErrorResponse: ApiErrorResponse) {
        //Handle error code
        when (apiErrorResponse.errorCode) {

            //User will be unauthorised, while fetching data, add the function to retry list
            403, 1000, 1001 -> {
                // Only these three codes queue a rerun of the carousel load and publish the error;
                // any other code is ignored here.
                retryActions.add(Action { retryLoadCarousel() })
                _errorResponse.value = apiErrorResponse
            }

        }
    }

    /*
  Retry logic
   */
    private fun retryLoadCarousel() {
        loadCarouselCards()
    }

    fun loadShortListCards() {
        disposables.add(
            profileRepository.getRecentActivity(mUserProfileId)
                .subscribe(
                    { handleShortListCards(it) },
                    { handleShortListError(it) }
                )
        )
    }

    /**
     * As with the carousel, a null or empty result is published as an empty list.
     */
    private fun handleShortListCards(shortListItems: List<ShortListCardDataModel>?) {
        if (!shortListItems.isNullOrEmpty()) {
            _shortListCards.value = shortListItems
        } else {
            // Handle empty list
            _shortListCards.value = emptyList()
        }
    }

    private fun handleShortListError(error: Throwable) {
        isLoading.value = false
        _shortListCards.value = emptyList()
        Timber.e(error)
        errorHandler.handleError(error, ::handleShortListApiError)
    }

    private fun handleShortListApiError(apiErrorResponse: ApiErrorResponse) {
        //Handle error code
        when (apiErrorResponse.errorCode) {

            //User will be unauthorised, while fetching data, add the function to retry list
            403, 1000, 1001 -> {
                // Only these three codes queue a rerun of the short-list load and publish the
                // error.
                retryActions.add(Action { retryLoadShortList() })
                _errorResponse.value = apiErrorResponse
            }

        }
    }

    /*
    Retry logic
     */
    private fun retryLoadShortList() {
        loadShortListCards()
    }

    fun loadProfile() {
        disposables.add(
            profileRepository.fetchProfile(mUserProfileId)
                .subscribe(
                    { handleProfileLoaded(it) },
                    { handleProfileError(it) }
                )
        )
    }

    private fun handleProfileLoaded(profile: ProfileData?) {
        profileLiveData.value = profile
    }

    /**
     * The null pushed into profileLiveData reaches the mediator observer, which drops it because a
     * null profile never matches the requested id.
     */
    private fun handleProfileError(error: Throwable) {
        isLoading.value = false
        profileLiveData.value = null
        Timber.e(error)
        errorHandler.handleError(error, ::handleProfileApiError)
    }

    /**
     * Unlike the carousel and short-list handlers, this one publishes the error for every code;
     * only the three listed codes also queue a retry.
     */
    private fun handleProfileApiError(apiErrorResponse: ApiErrorResponse) {
        //Handle error code
        when (apiErrorResponse.errorCode) {

            //User will be unauthorised, while fetching data, add the function to retry list
            403, 1000, 1001 -> {
                retryActions.add(Action { retryLoadProfile() })
            }

        }

        _errorResponse.value = apiErrorResponse
    }

    /*
    Retry logic
     */
    private fun retryLoadProfile() {
        loadProfile()
    }

    /**
     * Offline, the mediator follows the cache manager's profile LiveData; online, it follows a
     * fresh profileLiveData. Either way, reloadProfile then starts the first fetch.
     */
    fun initialize(userProfileId: String, offlineMode: Boolean) {
        mUserProfileId = userProfileId
        this.offlineMode = offlineMode
        if (offlineMode) {
            // The !! throws a NullPointerException if the cache manager returns no profile
            // LiveData.
            _profileMediator.addSource(cacheManager.getProfileLiveData()!!) { profileData ->
                handleCachedProfile(userProfileId, profileData)
            }
        } else {
            profileLiveData = MutableLiveData()
            _profileMediator.addSource(profileLiveData, profileObserver(userProfileId))
        }
        reloadProfile()
    }

    private fun handleCachedProfile(userProfileId: String, profileData: ProfileData?) {
        // Only a profile whose notice equals the requested id is forwarded; for example, id "a"
        // with a cached profile for "b" leaves the mediator unchanged.
        if (userProfileId == profileData?.notice) {
            _profileMediator.setValue(profileData)
        }
    }

    /**
     * Captures the id so that handleLiveProfile can be passed to addSource as the mediator
     * observer.
     */
    private fun profileObserver(userProfileId: String): (ProfileData?) -> Unit = {
        handleLiveProfile(userProfileId, it)
    }

    private fun handleLiveProfile(userProfileId: String, profileData: ProfileData?) {
        if (userProfileId == profileData?.notice) {
            _profileMediator.setValue(profileData)
        }
    }

    /**
     * Run retry actions
     */
    fun runRetryActions() {
        // Each action reruns its load, which adds a new subscription to disposables.
        retryActions.forEach {
            it.run()
        }
    }

    /**
     * Offline, this asks the cache manager to refresh and lets its LiveData deliver the result
     * through the mediator; online, it fetches from the repository.
     */
    fun reloadProfile() {
        if (offlineMode) {
            cacheManager.refreshProfile()
        } else {
            loadProfile()
        }
    }

    /**
     * Disposes every pending load subscription, then detaches whichever profile source initialize
     * attached, chosen by the same offlineMode flag.
     */
    fun refreshSource() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        if (offlineMode) {
            _profileMediator.removeSource(cacheManager.getProfileLiveData()!!)
        } else {
            _profileMediator.removeSource(profileLiveData)
        }
    }
}
