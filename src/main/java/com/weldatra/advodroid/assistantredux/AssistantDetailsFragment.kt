package com.weldatra.advodroid.assistantredux

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldatra.advodroid.ApplicationConstants.AssistantListType
import com.weldatra.advodroid.ApplicationConstants.LocationCode
import com.weldatra.advodroid.BR
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.assistant.AssistantPagedListAddapter
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.databinding.AssistantDetailsFragmentViewModel
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface
import com.weldatra.advodroid.userprofile.SessionManager
import com.weldatra.advodroid.util.AccountUtils
import com.weldatra.advodroid.util.UserUtils
import com.weldatra.advodroid.util.ui.SnackBarUtils
import com.weldatra.cjgc.android.googleplay.R

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.functions.Action

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects cacheManager; the view model and actions handler are created later, on each
 * account-state emission rather than at creation.
 */
@AndroidEntryPoint
class AssistantDetailsFragment : Hilt_AssistantDetailsFragment(), AssistantUserActionsHandler.ContentAction, OnFragmentInteractionInterface {

    /**
     * Nullable: if no manager is present, nothing observes the loaded state and the list is never
     * loaded.
     */
    @JvmField
    @Inject
    var cacheManager: CacheManager? = null

    lateinit var viewModel: AssistantDetailsViewModel
    lateinit var viewBinder: AssistantDetailsFragmentViewModel
    private var actionsHandler: AssistantUserActionsHandler? = null
    private var mFetchingCallback: DataFetchingCallback? = null
    var cardActionTaken = false
    private var impressionTracker: ImpressionTracker<*>? = null
    /**
     * One adapter instance is kept for the fragment's life, so reloads only submit new lists to
     * it.
     */
    private val pagedAdapter = AssistantPagedListAddapter()
    /**
     * Bound to the layout as loadingNewData and toggled by the view model through setLoading.
     */
    private val loadingState = ObservableBoolean()

    /**
     * Channel through which the view model drives UI state; the fragment's implementation is built
     * in createFetchingCallback, and onItemChanged defaults to doing nothing.
     */
    interface DataFetchingCallback {
        fun showRetryError(retryAction: Action?)
        fun setLoading(loading: Boolean)
        fun onItemChanged(position: Int) {}
        fun showEmptyOrContent(hasContent: Boolean)
        fun onBack()
        fun updateHeader(baseAssistantCardModel: BaseAssistantCardModel<*>?)
    }

    companion object {
        /**
         * Stores the three values under "type", "title" and "ids", the same keys
         * onAccountStateChanged reads back.
         */
        @JvmStatic
        fun newInstance(
            type: AssistantListType?,
            title: String?,
            ids: String?
        ): AssistantDetailsFragment {
            val details = AssistantDetailsFragment()
            val args = Bundle()
            args.putSerializable("type", type)
            args.putString("title", title)
            args.putString("ids", ids)

            details.arguments = args

            return details
        }
    }
    /**
     * Drops the card from the current data source and records that an action happened, for
     * onDestroyView.
     */
    override fun onContentAction(cardId: String) {
        viewModel.mSourceFactory.removeItem(cardId)
        cardActionTaken = true
    }

    private fun setupContentList() {
        viewBinder.contentList.layoutManager = LinearLayoutManager(requireContext())

        viewBinder.contentList.adapter = pagedAdapter

        // Sets the current actionsHandler on every bind, because the handler is replaced on each
        // account-state change; impressions are tracked only for non-null items.
        pagedAdapter.setBindingInterceptor(object : BindingInterceptor<BaseAssistantCardModel<*>> {
            override fun bindItem(binding: ViewDataBinding, position: Int, item: BaseAssistantCardModel<*>?) {
                // binding variable for the actions handler
                binding.setVariable(BR.actionHandler, actionsHandler)
                item?.let {
                    AssistantAnalytics.trackImpression(
                        it,
                        binding.root,
                        "assistant",
                        position,
                        impressionTracker
                    )
                }
            }
        })

        // Pull-to-refresh goes through reloadData; the spinner is cleared in onPagedListChanged or
        // showContentState.
        viewBinder.swipeContainer.setOnRefreshListener { reloadData() }
        // binding variable for the loading flag
        viewBinder.setVariable(BR.loadingNewData, loadingState)
    }

    private fun createFetchingCallback() {
        mFetchingCallback = object : DataFetchingCallback {

            override fun showRetryError(retryAction: Action?) {
                // With no items loaded, the list switches to state 1 and stops refreshing before
                // the snackbar appears; existing content is left in place.
                if (pagedAdapter.hasItems().not()) {
                    showContentState()
                }

                // The snackbar is shown only while the activity is attached, not finishing, and
                // has a body view to anchor it.
                activity?.let { activity ->
                    if (activity.isFinishing.not()) {
                        activity.findViewById<View>(R.id.body)?.let {
                            SnackBarUtils.showRetrySnackbar(activity.findViewById(R.id.body),
                                R.string.assistant_paging_error,
                                retryAction
                            )
                        }
                    }
                }
            }

            override fun setLoading(loading: Boolean) {
                loadingState.set(loading)
            }

            // View state 2 is used for an empty list, and state 0 for content, which is scrolled
            // back to the top.
            override fun showEmptyOrContent(hasContent: Boolean) {
                if (hasContent.not()) {
                    viewBinder.contentListMultistate.setViewState(2)
                } else {
                    viewBinder.contentListMultistate.setViewState(0)
                    viewBinder.contentList.scrollToPosition(0)
                }
            }

            override fun onBack() {
                activity?.onBackPressed()
            }

            override fun updateHeader(baseAssistantCardModel: BaseAssistantCardModel<*>?) {
                // A null model clears the header; any non-null model must be a HeaderCardModel, or
                // the cast throws ClassCastException.
                val headerCardModel = baseAssistantCardModel as HeaderCardModel?
                viewBinder.setHeaderData(headerCardModel)
            }
        }
    }

    private fun observePagedList() {
        viewModel.apply {
            mPagedListLiveData?.removeObservers(this@AssistantDetailsFragment)
            // Observing on viewLifecycleOwner stops delivery once the view is destroyed, which
            // matters because this runs again on every account change and reload.
            mPagedListLiveData?.observe(viewLifecycleOwner, ::onPagedListChanged)
        }
    }

    /**
     * Hands the page list to the adapter to diff, then ends any pull-to-refresh spinner.
     */
    fun onPagedListChanged(pagedList: PagedList<BaseAssistantCardModel<*>>) {
        pagedAdapter.submitList(pagedList)
        viewBinder.swipeContainer.isRefreshing = false
    }

    /**
     * ViewModelProvider returns the same view model on repeated calls, but loadList runs again on
     * every emission; if there are no arguments, loading is skipped and null title or ids become
     * empty strings.
     */
    fun onAccountStateChanged(loaded: Boolean?) {
        actionsHandler = AssistantUserActionsHandler(activity, this)
        viewModel = ViewModelProvider(this).get(
            AssistantDetailsViewModel::class.java)
        arguments?.let { args ->
            viewModel.loadList(
                args.getSerializable("type") as AssistantListType,
                args.getString("title") ?: "",
                args.getString("ids") ?: "",
                mFetchingCallback)
        }

        val accountActive = AccountUtils.isAccountActive()
        updateToolbarState(accountActive)
        if (accountActive) {
            setupContentList()
            observePagedList()
        }
    }

    /**
     * View state 3 is shown first. If the current source can be invalidated, the boundary callback
     * is told to refetch; otherwise a new callback is built and the pages are observed again.
     */
    private fun reloadData() {
        viewBinder.contentListMultistate.setViewState(3)
        if (viewModel.mSourceFactory.invalidateCurrent()) {
            viewModel.mBoundaryCallbackFactory.notifyChanged()
        } else {
            createFetchingCallback()
            observePagedList()
        }
    }

    private fun showContentState() {
        viewBinder.swipeContainer.isRefreshing = false
        viewBinder.contentListMultistate.setViewState(1)
    }

    /**
     * RESOURCES gets its own strings and image, and every other type uses the landing set. A
     * guest, for example, sees join_now and is sent to LOGIN, while a signed-in user sees
     * complete_registration and is sent to MY_FEED.
     */
    private fun showGuestState(type: AssistantListType?) {
        val isGuest = SessionManager.isGuest(requireContext())
        var title: Int
        var description: Int
        var imageId: Int
        if (type == AssistantListType.RESOURCES) {
            title = R.string.assistant_guest_resources
            description =
                R.string.assistant_guest_resources_secondary
            imageId = R.drawable.assistant_resources_guest_mode
        } else {
            title = R.string.assistant_guest_langing
            description =
                R.string.assistant_guest_langing_secondary
            imageId = R.drawable.assistant_landing_guestmode
        }
        // Layout animation is turned off before the guest view is swapped in.
        viewBinder.contentListMultistate.setLayoutTransition(null)
        UserUtils.showEmptyGuestView(
            viewBinder.contentListMultistate,
            title,
            description,
            imageId,
            if (isGuest) requireContext().getString(R.string.join_now) else requireContext().getString(
                R.string.complete_registration
            ),
            if (isGuest) LocationCode.LOGIN else LocationCode.MY_FEED
        )
    }

    /**
     * Header-style list types get a HeaderCardModel from the list title, and a transition whose
     * start and end are the same state, so the layout settles there. SERVICE and RESOURCES animate
     * from expanded to collapsed, and other types are left unchanged. Inactive accounts reset to
     * the start state and show the guest view.
     */
    private fun updateToolbarState(accountActive: Boolean) {
        if (accountActive) {

            viewBinder.toolbarDetails.title = ""
            when (viewModel.mListType) {
                AssistantListType.NOTIFICATIONS,
                AssistantListType.TODO,
                AssistantListType.ANSWERED_POLLS,
                AssistantListType.POLL -> {
                    val headerCardModel = HeaderCardModel(viewModel.mListTitle)
                    viewBinder.setHeaderData(headerCardModel)

                    viewBinder.container.apply {
                        setTransition(
                            R.id.toolbar_and_text_state,
                            R.id.toolbar_and_text_state)
                        transitionToEnd()
                    }
                }
                AssistantListType.SERVICE, AssistantListType.RESOURCES -> {
                    viewBinder.container.apply {
                        setTransition(
                            R.id.resources_expanded, R.id.resources_collapsed)
                        transitionToEnd()
                    }
                }
                else -> {
                }
            }
        } else {
            viewBinder.container.apply {
                setTransition(
                    R.id.toolbar_and_text_state,
                    R.id.toolbar_and_text_state)
                transitionToStart()
            }
            showGuestState(viewModel.mListType)
        }
    }

    override fun getToolbar(): Toolbar? {
        // Returns null until onCreateView has created the binding.
        return if (::viewBinder.isInitialized) viewBinder.toolbarDetails else null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is built before observing, so the first loadList call receives a non-null
        // callback.
        createFetchingCallback()
        impressionTracker = ImpressionTracker<BaseAssistantCardModel<*>>(activity, "assistant")

        cacheManager?.loadedLiveData?.observe(viewLifecycleOwner) { loaded -> onAccountStateChanged(loaded) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinder = DataBindingUtil.inflate(inflater, R.layout.assistant_details_fragment, container, false)
        return viewBinder.root
    }

    override fun onDestroyView() {
        // The view model exists only after the first loaded-state emission, hence the
        // initialization check before cleanup.
        if (::viewModel.isInitialized) {
            viewModel.sourceCacheCleanup()
        }
        if (cardActionTaken) {
            if (viewModel.mListType == AssistantListType.TODO) {
                EventBus.getDefault().post(AssistantEvent(AssistantEvent.EventType.TODO, true))
            }
        }
        super.onDestroyView()
    }
}
