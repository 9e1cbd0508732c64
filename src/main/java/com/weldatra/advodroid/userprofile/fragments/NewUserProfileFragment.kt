/*
 * Shows a user's profile as a RecyclerView of cards. A header card model is bound to the layout,
 * each profile group except the main-info group gets a short-list card, and recent and following
 * cards are filled from the view model. The view model's LiveData drive every update: each profile
 * emission rebuilds the group cards and then asks for the short-list and carousel cards, which
 * arrive through their own observers. Pull-to-refresh and the error snackbar's retry both call
 * reloadProfile. The arguments carry the user id and a one-shot flag that opens the edit screen on
 * resume when the profile belongs to the stored user.
 */
package com.weldatra.advodroid.userprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.databinding.FragmentUserProfileBinding
import com.weldatra.advodroid.ui.ManageToolbarInterface
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.userprofile.SessionManager
import com.weldatra.advodroid.userprofile.UserProfileAdapter
import com.weldatra.advodroid.userprofile.UserProfileClickHandler
import com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel
import com.weldatra.advodroid.userprofile.data.ProfileData
import com.weldatra.advodroid.userprofile.viewFactory.ViewsContainerType
import com.weldatra.advodroid.util.BindingAdapters
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.cjgc.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import javax.inject.Inject

@AndroidEntryPoint
class NewUserProfileFragment : Hilt_NewUserProfileFragment() {

    @Inject
    lateinit var mCacheManager: CacheManager

    @Inject
    lateinit var mEventQueue: EventQueue

    private lateinit var binding: FragmentUserProfileBinding
    private lateinit var viewModel: UserProfileViewModel
    private lateinit var adapter: UserProfileAdapter
    private lateinit var clickHandler: UserProfileClickHandler
    private val cardModel = UserProfileCardModel()
    /**
     * Group cards currently in the adapter. They are kept so the next profile emission can remove
     * exactly these before inserting new ones.
     */
    private val groupCards = mutableListOf<ProfileGroupInfoShortListCardModel>()
    /**
     * Shared with the card click handler and disposed in onDestroy, so its subscriptions end with
     * this fragment instance.
     */
    private val disposables = CompositeDisposable()
    private var userId = ""

    companion object {
        @JvmStatic
        fun newInstance(userId: String?, openEditScreenOnResume: Boolean): NewUserProfileFragment {
            val fragment = NewUserProfileFragment()
            val args = Bundle()
            args.putString("user_id", userId)
            // onResume reads this flag and clears it in the same Bundle. Arguments are restored
            // with the fragment, so the flag stays cleared after recreation.
            args.putBoolean("is_deep_link_flag", openEditScreenOnResume)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        userId = arguments?.getString("user_id") ?: ""
        // The result decides the header mode, whether the edit button shows, and whether the deep
        // link may open editing.
        val isCurrentUser = UserUtils.isSameAsStoredValue(userId, activity)

        clickHandler = UserProfileClickHandler(activity, mCacheManager, mEventQueue, userId)
        adapter = UserProfileAdapter(userId, BaseArticleCardClickHandler(activity, null, "personal_profile", userId, disposables), activity, clickHandler)
        binding.userdata.layoutManager = LinearLayoutManager(activity)
        binding.userdata.adapter = adapter
        cardModel.setIsCurrentUser(isCurrentUser)
        binding.setData(cardModel)
        binding.setProfileClickHandler(clickHandler)
        BindingAdapters.setViewVisible(binding.editprofile, isCurrentUser)
        BindingAdapters.setViewVisible(binding.registerButton, SessionManager.isGuest(activity) || SessionManager.isRegistering(activity))
        (activity as? ManageToolbarInterface)?.configureToolbar(binding.toolbarProfile, "", false)
        // viewModel is assigned further down. This listener runs only on a user swipe, which comes
        // after onViewCreated has finished.
        binding.swipeContainer.setOnRefreshListener { viewModel.reloadProfile() }

        viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        viewModel.profileMediator.observe(viewLifecycleOwner, ::onProfileLoaded)
        viewModel.shortListCards.observe(viewLifecycleOwner) { adapter.setRecentCards(it) }
        viewModel.carouselCards.observe(viewLifecycleOwner) { adapter.setFollowingCards(it, userId) }
        viewModel.errorResponse.observe(viewLifecycleOwner, ::onError)
        // a retained view model keeps its sources across configuration changes
        if (savedInstanceState == null || viewModel.profileMediator.value == null) {
            // Starts loading for this user; the result comes back through profileMediator to
            // onProfileLoaded.
            viewModel.initialize(userId, isCurrentUser)
        }
    }

    override fun onResume() {
        super.onResume()
        if (arguments?.getBoolean("is_deep_link_flag") == true) {
            // The flag is cleared before acting, so a later resume, such as returning from the
            // edit screen, does not open editing again.
            arguments?.putBoolean("is_deep_link_flag", false)
            if (UserUtils.isSameAsStoredValue(userId, requireActivity())) clickHandler.openEditProfile()
        }
    }

    override fun onDestroy() {
        if (requireActivity().isFinishing) {
            viewModel.refreshSource()
        }
        // Disposed on every destroy, because these disposables belong to the fragment and not to
        // the view model.
        disposables.dispose()
        super.onDestroy()
    }

    private fun onProfileLoaded(profileData: ProfileData?) {
        // Every emission stops the refresh spinner, including a null one, which otherwise leaves
        // the screen unchanged.
        binding.swipeContainer.isRefreshing = false
        if (profileData == null) {
            return
        }
        cardModel.setProfileData(profileData)
        // The old group cards go first, so repeated emissions from refresh or reload don't
        // duplicate them.
        groupCards.forEach { adapter.removeObject(it) }
        groupCards.clear()
        if (!cardModel.isProfileVisible) {
            // A profile that is not visible gets no group cards, and its recent and following
            // cards are not loaded.
            adapter.resetCards()
            return
        }
        // Indexes count only the kept groups. With groups MAIN_INFO, A and B, the cards for A and
        // B go in at adapter positions 0 and 1. A null groups list adds no cards.
        profileData.groups?.filter { it.name != ViewsContainerType.MAIN_INFO.value }?.forEachIndexed { index, group ->
            val card = ProfileGroupInfoShortListCardModel(group)
            groupCards.add(card)
            adapter.insertItem(index, card)
        }
        // Makes sure both cards exist, then starts the loads whose results the shortListCards and
        // carouselCards observers pass to the adapter.
        adapter.ensureRecentCard()
        adapter.ensureFollowingCard()
        viewModel.loadShortListCards()
        viewModel.loadCarouselCards()
    }

    private fun onError(errorResponse: ApiErrorResponse?) {
        // The error is not inspected: every error gets the same snackbar, whose retry action
        // reloads the profile.
        binding.swipeContainer.isRefreshing = false
        SnackBarUtils.showRetrySnackbar(binding.root, R.string.profile_load_error, Action { viewModel.reloadProfile() })
    }
}
