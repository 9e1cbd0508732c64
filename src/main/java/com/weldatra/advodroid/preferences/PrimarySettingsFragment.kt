/*
 * Shows the main menu as a preference screen inflated from main_preferences and turns its entries
 * into navigation to other screens. onActivityCreated looks up each entry by key into the nullable
 * fields, and then updatePreferences sets their visibility and click listeners. The same method
 * runs again on every ProgramDataUpdatedEvent or SwitchProgramUpdateUIEvent, so visibility follows
 * the current account and program. Each listener notifies the EventQueue, calls one open or action
 * method, and returns true to mark the click handled. Sign-out passes through a confirmation
 * dialog before signOut queues the logout work and finishes the host activity.
 */
package com.weldatra.advodroid.preferences

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.birbit.android.jobqueue.TagConstraint
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.contentlists.ContentListActivity
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.deeplinking.router.Route
import com.weldatra.advodroid.deeplinking.router.RouteHelper
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.explore.ExploreActivity
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.adminactions.LogoutJob
import com.weldatra.advodroid.login.ProgramsCacheUtil
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity
import com.weldatra.advodroid.userprofile.UserProfileActivity
import com.weldatra.advodroid.util.AccountUtils
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.IntentUtils
import com.weldatra.advodroid.util.Util
import com.weldatra.cjgc.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PrimarySettingsFragment : Hilt_PrimarySettingsFragment() {

    /**
     * Hilt fills this in when the fragment is attached. signOut is its only user, and because it
     * is lateinit, reading it before injection throws.
     */
    @Inject
    @Transient
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    /**
     * Each of these fields is null until onActivityCreated looks it up. A field stays null if the
     * XML has no entry with that key, and updatePreferences then skips it through the safe calls.
     */
    var searchPreference: Preference? = null
    var explorePreference: Preference? = null
    var resourcesPreference: Preference? = null
    var bookmarksPreference: Preference? = null
    var profilePreference: Preference? = null
    var settingsPreference: Preference? = null
    var invitePreference: Preference? = null
    var signOutPreference: Preference? = null
    var switchCommunityPreference: Preference? = null
    var sendFeedbackPreference: Preference? = null


    /**
     * Redirect to the bookmarks screen.
     */
    fun openBookmarks() {
        // Bookmarks are listed for the profile id that StateManager stores for this context.
        startActivity(ContentListActivity.createIntent(context, ApplicationConstants.ContentListType.BOOKMARK, StateManager.getProfileId(context)))
    }

    /**
     * Redirect to the explore screen.
     */
    fun openExplore() {
        startActivity(Intent(activity, ExploreActivity::class.java))
    }

    /**
     * Redirect to the invite screen.
     */
    fun inviteFriends() {
        startActivity(ShareIntentBlankActivity.createDialogIntent(activity, ApplicationConstants.BottomSheetDialogType.INVITE_FRIENDS))
    }

    /**
     * Redirect to the user profile.
     */
    fun openProfile() {
        // The assignment to flags overwrites any flags that createIntent set, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        startActivity(UserProfileActivity.createIntent(context, StateManager.getProfileId(context)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Redirect to the resources screen.
     */
    fun openResources() {
        CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Resources:tap")
        startActivity(DeeplinkHandler.createIntent(activity).apply {
            // The resources link is built with no query map, and DeeplinkHandler resolves the
            // screen from this URI.
            data = Uri.parse(RouteHelper.buildLinkForType(Route.RouteType.RESOURCES, null))
        })
    }

    /**
     * Redirect to the search screen.
     */
    fun openSearch() {
        startActivity(DeeplinkHandler.createIntent(context).apply {
            // The search route gets a single query parameter, category=search. The tap is tracked
            // only after the activity has been started.
            val query = HashMap<String, String>()
            query["category"] = "search"
            data = Uri.parse(RouteHelper.buildLinkForType(Route.RouteType.SEARCH, query))
        })

        //Track tapping on the Search menu button
        AssistantAnalytics.trackLocation("menu", "ADV:Search:tap")
    }

    /**
     * Redirect to the settings screen.
     */
    fun openSettings() {
        CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Settings:tap")
        startActivity(Intent(activity, SCPreferencesFragmentActivity::class.java))
    }

    fun openSwitchCommunity() {
        // Without a network connection by this check, the tap does nothing.
        if(Util.isNetworkAvailable(context, true, false)){
            // The program-list branch is taken when a session is active, or when the saved array
            // has exactly three entries. With no session, a null array or an array of any other
            // length leads to the login screen instead.
            val ssid: Array<String>? = AppStateManger.getSavedEmails()
            val hasActiveSession = AppStateManger.isLoggedIn()
            // With a session, pick another program directly; otherwise log in first
            if (hasActiveSession || (ssid != null && ssid.size == 3)) {
                startActivity(MultitenantProgamListActivity.createIntent(context, true))
            } else {
                startActivity(MultiTenantLoginActivity.createIntent(context, LoginViewController.CODE_DEFAULT , ""))
            }
        }
    }

    fun sendFeedback() {
        IntentUtils.sendFeedback(activity)
    }

    fun showSignOutDialog() {
        CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Settings:SignOut:tap")
        // The positive button passes the dialog to signOut, so it is dismissed there only after
        // the logout is queued. Cancel is tracked and then dismisses the dialog itself.
        val builder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(null)
                .setMessage(R.string.signout_confirm)
                .setPositiveButton(R.string.signout) { di: DialogInterface, i: Int -> signOut(di) }
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                    CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Settings:SignOut:cancel")
                    dialog.dismiss()
                }
                .create()
        builder.show()
    }


    fun signOut(di: DialogInterface) {
        try {
            // A missing network is only recorded as an error; sign-out still continues, and the
            // logout job is queued regardless.
            if (!Util.isNetworkAvailable(WeldaTraApplication.getInstance())) {
                CommonTrackingUtil.trackErrorEvent("ADV:Settings:SignOut:error", "organization_menu", "-1", "No Network Error")
            }
            // Both ids are read before switchAccount runs, so LogoutJob gets the values from the
            // account being left.
            val sessionId = StateManager.getSessionId(activity)
            val appStateId = StateManager.getAppStateId(activity)

            // Every pending job is cancelled, whatever its tags, and only after that is the logout
            // job added, so earlier queued requests are not left beside it.
            mApiJobManagerHandler.jobManager.cancelJobsInBackground(null, TagConstraint.ALL)
            mApiJobManagerHandler.jobManager.addJobInBackground(LogoutJob(sessionId, appStateId))
            AccountUtils.switchAccount(activity, appStateId)
            di.dismiss()
            activity?.finish()
        } catch (e: Exception) {
            // An exception skips every remaining step, so the dialog can stay open and the
            // activity stays alive; only the message is sent to tracking.
            CommonTrackingUtil.trackErrorEvent("ADV:Settings:SignOut:error", "organization_menu", "-1", e.message)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The preference objects exist only after this inflation, which is why the lookups in
        // onActivityCreated come later.
        setPreferencesFromResource(R.xml.main_preferences, rootKey)
    }

    fun updatePreferences() {

        // Search is shown and wired only while the account is active; otherwise it is hidden, and
        // any listener set earlier stays attached to the hidden entry.
        if (AccountUtils.isAccountActive()) {
            searchPreference?.isVisible = true
            searchPreference?.setOnPreferenceClickListener {
                EventQueue.getInstance().shouldFire(EventQueue.CLICK)
                openSearch()
                true
            }
        } else {
            searchPreference?.isVisible = false
        }

        // Settings, explore, bookmarks, profile, invite and sign-out always get listeners, and
        // their visibility is never changed here.
        settingsPreference?.setOnPreferenceClickListener {
            EventQueue.getInstance().shouldFire(EventQueue.CLICK)
            openSettings()
            true
        }

        explorePreference?.setOnPreferenceClickListener {
            EventQueue.getInstance().shouldFire(EventQueue.CLICK)
            openExplore()
            true
        }

        // Resources visibility follows the StateManager flag checked on each refresh.
        if (StateManager.isResourcesEnabled(context)) {
            resourcesPreference?.isVisible = true
            resourcesPreference?.setOnPreferenceClickListener {
                EventQueue.getInstance().shouldFire(EventQueue.CLICK)
                openResources()
                true
            }
        } else {
            resourcesPreference?.isVisible = false
        }


        bookmarksPreference?.setOnPreferenceClickListener {
            EventQueue.getInstance().shouldFire(EventQueue.CLICK)
            openBookmarks()
            true
        }

        profilePreference?.setOnPreferenceClickListener {
            EventQueue.getInstance().shouldFire(EventQueue.CLICK)
            openProfile()
            true
        }

        invitePreference?.setOnPreferenceClickListener {
            EventQueue.getInstance().shouldFire(EventQueue.CLICK)
            inviteFriends()
            true
        }

        // Switching community is offered only in multi-tenant mode.
        if (AppStateManger.isMultiTenant()) {
            switchCommunityPreference?.isVisible = true
            switchCommunityPreference?.setOnPreferenceClickListener {
                EventQueue.getInstance().shouldFire(EventQueue.CLICK)
                openSwitchCommunity()
                true
            }
        } else {
            switchCommunityPreference?.isVisible = false
        }


        signOutPreference?.setOnPreferenceClickListener {
            EventQueue.getInstance().shouldFire(EventQueue.CLICK)
            showSignOutDialog()
            true
        }


        // The program is looked up by the current app state id. An id with no cached program hides
        // feedback in the same way as a program with enableWeldatraSupport false.
        val program = ProgramsCacheUtil.findProgramById(StateManager.getAppStateId())
        if (program != null && program.enableWeldatraSupport) {
            sendFeedbackPreference?.isVisible = true
            sendFeedbackPreference?.setOnPreferenceClickListener {
                EventQueue.getInstance().shouldFire(EventQueue.CLICK)
                sendFeedback()
                true
            }
        } else {
            sendFeedbackPreference?.isVisible = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.setBackgroundColor(resources.getColor(R.color.default_bg_color));
        // findPreference returns null for any key missing from the inflated screen, so every key
        // here must match an entry in main_preferences.
        searchPreference = findPreference("serch_view")
        explorePreference = findPreference("explore")
        resourcesPreference = findPreference("resources")
        bookmarksPreference =  findPreference("bookmarks")
        profilePreference =  findPreference("profile")
        settingsPreference =  findPreference("settings")
        invitePreference =  findPreference("invite")
        signOutPreference =  findPreference("signout")
        switchCommunityPreference = findPreference("switch_community")
        sendFeedbackPreference = findPreference("send_feedback")
        // The first update runs before the EventBus registration, so later events always find the
        // fields already filled in.
        updatePreferences()
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        // This unregister pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramDataUpdatedEvent?) {
        updatePreferences()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent divider with a height of zero removes the visible lines between entries.
        // Both are set before the super call.
        setDivider(ColorDrawable(Color.TRANSPARENT))
        setDividerHeight(0)
        super.onViewCreated(view, savedInstanceState)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchProgramUpdateUIEvent?) {
        updatePreferences()
    }

    companion object {

        /**
         * The fragment takes no arguments; everything it shows is read from shared state each time
         * updatePreferences runs.
         */
        fun newInstance(): PrimarySettingsFragment {
            return PrimarySettingsFragment()
        }
    }
}
