/*
 * Links an AHBottomNavigation bar to a ViewPager of tab fragments. TabsAdapter keeps an ordered
 * map from tab key to FragmentHolder, and each holder creates its fragment once. setupTabs copies
 * that map into bar items and installs a selection listener. That listener blocks some tabs for
 * inactive sessions, moves the pager, sends analytics and tells tabs when they are activated,
 * re-tapped or left. While the activity is resumed the manager is registered with EventBus and a
 * preference listener; events then update badges, rebuild items or swap in a new adapter when the
 * submit tab's availability changes.
 */
package com.weldatra.advodroid.bottomnav

import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.weldatra.advodroid.AssetManager
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activityfeed.filters.FeedsFragment
import com.weldatra.advodroid.analytics.BehaviorAnalytics
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingFragment
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent
import com.weldatra.advodroid.events.ProgramMembershipDataChanged
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.events.UpdateFeedEvent
import com.weldatra.advodroid.preferences.MainMenuFragment
import com.weldatra.advodroid.submitcontent.SubmissionStatsFragment
import com.weldatra.advodroid.userprofile.SessionManager
import com.weldatra.advodroid.util.ui.ToastUtil
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.cjgc.android.googleplay.R
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BottomNavigationManager(
    private val activity: AppCompatActivity,
    fm: FragmentManager,
    private val viewPager: ViewPager,
    private val bottomNavigation: AHBottomNavigation
) : LifecycleObserver {

    /**
     * These keys index the tab map and also identify tabs in saved state, badge events and
     * selectTab.
     */
    companion object {
        private const val TAB_HOME = "feed"
        private const val TAB_ASSISTANT = "assistant"
        private const val TAB_SUBMIT = "create_article"
        private const val TAB_MENU = "menu"
    }

    inner class FragmentHolder(
        private val tabType: String,
        private val position: Int,
        private val iconRes: Int,
        private val titleRes: Int) {

        /**
         * The fragment is created once for each holder, so a holder reused by addTab keeps the
         * same fragment object. An unknown tab type gives null, and getItem then throws for that
         * position.
         */
        private val fragmentTab : BottomNavigationTab? = createTab()

        private fun createTab() : BottomNavigationTab? {
            return when (tabType) {
                TAB_HOME -> FeedsFragment()
                TAB_MENU -> MainMenuFragment.newInstance()
                TAB_SUBMIT -> SubmissionStatsFragment.newInstance()
                TAB_ASSISTANT -> AssistantLandingFragment.newInstance()
                else -> null
            }
        }

        fun getFragment() = fragmentTab?.getFragment()
        fun getPosition() = position
        fun getIconRes() = iconRes
        fun getTitleRes() = titleRes
        fun notifySelectionChanged(state: Int) {
            fragmentTab?.onSelectionChanged(state)
        }
    }

    inner class TabsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private var count = 0
        /**
         * Insertion order sets the order of the bar items; indexOfTab and entryAt both count
         * through it.
         */
        private var tabs: LinkedHashMap<String, FragmentHolder> = LinkedHashMap()

        init {
            loadTabs()
        }

        /**
         * The lookup uses each holder's stored position, not map order. A position with no holder
         * raises an exception whose message lists the map.
         */
        override fun getItem(position: Int): Fragment {
            return findEntryByPosition(position)?.value?.getFragment()
                ?: throw IllegalStateException("Wrong fragment position. Current fragments: $tabs")
        }

        fun loadTabs() {
            // The new map is built locally and only swapped in at the end, so addTab can still see
            // the previous map and reuse its holders. Positions are numbered in sequence: with
            // submitting disallowed, home is 0, assistant is 1 and menu is 2.
            val tabs = LinkedHashMap<String, FragmentHolder>()
            var counter = 0

            addTab(tabs, TAB_HOME, R.drawable.nav_tab_feed_indicator_selector, R.string.tab_home, counter++)
            addTab(tabs, TAB_ASSISTANT, R.drawable.nav_tab_assistant_indicator_selector, R.string.tab_assistant, counter++)
            if (StateManager.isAllowSubmitContent(activity)) {
                addTab(tabs, TAB_SUBMIT, R.drawable.nav_tab_post_indicator_selector, R.string.tab_submit, counter++)
            }
            addTab(tabs, TAB_MENU, R.drawable.nav_tab_menu_indicator_selector, R.string.tab_menu, counter++)

            this.tabs = tabs
            this.count = counter
        }

        /**
         * Returns the key's order in the map, which is its item index on the bar, or -1 when the
         * key is absent.
         */
        fun indexOfTab(tabType: String): Int {
            var index = 0
            tabs.forEach {
                if (StringUtils.equals(it.key, tabType)) {
                    return index
                }
                index++
            }
            return -1
        }

        fun findEntryByPosition(position: Int): Map.Entry<String, FragmentHolder>? {
            return tabs.entries.find {
                it.value?.getPosition() == position
            }
        }

        fun getTabs() = tabs
        /**
         * An index past the end returns null, and the selection listener then rejects the tap.
         */
        fun entryAt(index: Int): Map.Entry<String, FragmentHolder>? {
            var i = 0
            tabs.forEach {
                if (i == index) {
                    return it
                }
                i++
            }
            return null
        }


        fun addTab(tabs: LinkedHashMap<String, FragmentHolder>, tabType: String, iconRes: Int, titleRes: Int, counter: Int) {
            // An existing key keeps its old holder, including its old position, and the counter
            // passed in is ignored.
            if (this.tabs.containsKey(tabType)) {
                tabs[tabType] = this.tabs[tabType]!!
            } else {
                tabs[tabType] = FragmentHolder(tabType, counter, iconRes,titleRes)
            }
        }
        /**
         * Set by loadTabs to the number of tabs added, which is three or four.
         */
        override fun getCount(): Int {
            return count
        }
    }

    /**
     * This is a var because ProgramDataUpdatedEvent can replace the adapter with a new one.
     */
    private var tabsAdapter: TabsAdapter = TabsAdapter(fm)
    /**
     * Read once at construction so the bar's shadow can be restored after the assistant tab sets
     * it to zero.
     */
    private val elevation = bottomNavigation.elevation
    /**
     * The holder of the last accepted selection, kept so it can be told when a different tab takes
     * over.
     */
    private var currentHolder: FragmentHolder? = null
    private val fragmentManager = fm
    private var preferenceListener: OnSharedPreferenceChangeListener? = null

    init {
        activity.lifecycle.addObserver(this)

        // With at most four tabs, a limit of 4 keeps every page alive, so switching tabs does not
        // destroy any tab fragment.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = tabsAdapter

        setupTabs()
    }

    fun getAnalyticsScreenName(): String {
        // The bar's item index is matched against stored positions. The assistant tab, or an
        // unmatched index, gives an empty string.
        return when (tabsAdapter.findEntryByPosition(bottomNavigation.currentItem)?.key) {
            TAB_SUBMIT -> "SUBMIT"
            TAB_HOME -> "HOME"
            TAB_MENU -> "MENU"
            else -> ""
        }
    }

    /**
     * While the session is inactive, every tab except home, menu and assistant is blocked. Only
     * the submit tab shows a toast, with different wording for guests and for users still
     * registering.
     */
    private fun shouldBlockTab(tab: String): Boolean {
        if (!SessionManager.isActive(activity) &&
            !StringUtils.equals(tab, TAB_HOME) && !StringUtils.equals(tab, TAB_MENU) &&
            !StringUtils.equals(tab, TAB_ASSISTANT)) {
            var stringId = R.string.registering_mode_submit_tab
            if (SessionManager.isGuest(activity)) {
                stringId = R.string.guest_mode_submit_tab
            }

            if (StringUtils.equals(tab, TAB_SUBMIT)) {
                ToastUtil.showToastResId(activity, stringId, Toast.LENGTH_LONG)
            }

            return true
        }
        return false
    }

    private fun updateBehaviorTranslation(tab: String?) {
        // Hide-on-scroll animation is only enabled for the home feed tab
        bottomNavigation.setBehaviorTranslationEnabled(StringUtils.equals(tab, TAB_HOME))
    }

    private fun trackTabAnalytics(tab: String) {
        with (BehaviorAnalytics.builder()) {
            when (tab) {
                TAB_ASSISTANT -> this.send("ADV:AssistantTab:tap")
                TAB_SUBMIT -> {
                    this.send("ADV:Submit:tap")
                    this.send("ADV:SubmitTab:load")
                }
                TAB_HOME -> this.send("ADV:HomeTab:load")
                TAB_MENU -> this.send("ADV:MenuTab:load")
            }
        }
    }

    private fun registerPreferenceListener() {
        // Reapplies the bar colors only when the program secondary color key changes. The listener
        // is kept in the field so onActivityPause can unregister that same object.
        preferenceListener = OnSharedPreferenceChangeListener { preferences, key ->
            if (StringUtils.equals(key, "program_secondary_color")) {
                applyColors()
            }
        }.also {
            StateManager.registerPreferenceListener(activity, it)
        }
    }

    /**
     * Utility function to refresh the navigation widget.
     */
    fun refreshNavigation() {
        bottomNavigation.refresh()
    }

    /**
     * Saves the tab key rather than an index, and selectTab accepts that same key.
     */
    fun saveSelectedTab(outState: Bundle) {
        tabsAdapter.findEntryByPosition(viewPager.currentItem)?.let {
            outState.putString("selected_tab", it.key)
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        activity.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        // Registration follows pause and resume, so events and preference changes are handled only
        // while the activity is in the foreground.
        EventBus.getDefault().unregister(this)
        StateManager.unregisterPreferenceListener(activity, preferenceListener)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        EventBus.getDefault().register(this)
        registerPreferenceListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(counterUpdateEvent: BottomNavCounterUpdateEvent) {
        // When the counter is zero or negative, the builder gets no text and an empty notification
        // is set on the tab.
        val notificationBuilder = AHNotification.Builder()

        if (counterUpdateEvent.counter > 0) {
            // Counts above 99 use a fixed string resource. For example, 150 shows that resource,
            // while 42 shows "42".
            val text =
                if (counterUpdateEvent.counter > 99)
                    activity.getString(R.string.bottombar_count_99)
                else
                    counterUpdateEvent.counter.toString()

            notificationBuilder
                .setText(text)
                .setBackgroundColor(AssetManager.getPrimaryColor(activity))
                .setTextColor(ContextCompat.getColor(activity, R.color.white))
                .build()
        }

        // The tab is found by its map order. An unknown tab key passes -1.
        bottomNavigation.setNotification(
            notificationBuilder.build(),
            tabsAdapter.indexOfTab(counterUpdateEvent.selectedTab)
        )
    }

    fun selectTab(selectedTab: String) {
        // Blank keys are ignored. The bar moves only when the tab exists and the pager is not
        // already on that tab's page.
        if (StringUtils.isBlank(selectedTab)) {
            return
        }

        val position = tabsAdapter.getTabs()[selectedTab]?.getPosition() ?: -1
        val tabIndex = tabsAdapter.indexOfTab(selectedTab)

        if (tabIndex >= 0 && viewPager.currentItem != position) {
            bottomNavigation.currentItem = tabIndex
        }
    }

    fun setupTabs() {
        // setupTabs can run again after program changes, so existing items are cleared first to
        // avoid duplicates.
        bottomNavigation.removeAllItems()
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE)

        val tabItems = ArrayList<AHBottomNavigationItem>()

        tabsAdapter.getTabs().forEach {
            it.value?.let { tabHolder ->
                tabItems.add(AHBottomNavigationItem(tabHolder.getTitleRes(), tabHolder.getIconRes(), 0))
            }
        }

        bottomNavigation.addItems(tabItems)
        // Item views exist only after layout, so the accessibility labels are set in a layout
        // listener that removes itself the first time it runs.
        bottomNavigation.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bottomNavigation.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    for (i in tabItems.indices) {
                        val view = bottomNavigation.getViewAtPosition(i)
                        view?.let {
                            it.isFocusable = true
                            it.contentDescription = tabItems[i].getTitle(activity)
                            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        }
                    }
                }
            }
        )

        // Returning false rejects the tap: either the index has no map entry or the tab is
        // blocked.
        bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            val entry = tabsAdapter.entryAt(position) ?: return@setOnTabSelectedListener false
            val tab = entry.key

            if (shouldBlockTab(tab)) {
                return@setOnTabSelectedListener false
            }
            // The hide-on-scroll setting changes only when switching tabs, not when the current
            // tab is tapped again.
            if (!wasSelected) {
                updateBehaviorTranslation(tab)
            }

            if (StringUtils.equals(tab, TAB_ASSISTANT)) {
                ViewCompat.setElevation(bottomNavigation, 0.0f)
            } else {
                ViewCompat.setElevation(bottomNavigation, elevation)
            }

            entry.value?.let {
                // The page change is animated only for active sessions.
                viewPager.setCurrentItem(it.getPosition(), SessionManager.isActive(activity))
            }

            trackTabAnalytics(tab)

            // Tapping the current tab again reports STATE_INACTIVE. Switching to a tab reports
            // STATE_ACTIVATED and hides the keyboard.
            if (wasSelected) {
                entry.value?.notifySelectionChanged(BottomNavigationTab.STATE_INACTIVE)
            } else {
                entry.value?.notifySelectionChanged(BottomNavigationTab.STATE_ACTIVATED)
                UIUtil.hideKeyboard(activity)
            }

            // This is an identity check: the previous holder is told it was left only when a
            // different holder was chosen.
            if (currentHolder != null && currentHolder !== entry.value) {
                currentHolder!!.notifySelectionChanged(BottomNavigationTab.STATE_DEACTIVATED)
            }

            currentHolder = entry.value

            true
        }

        applyColors()
    }

    fun setTabsEnabled(enabled: Boolean) {
        if (enabled) {
            bottomNavigation.restoreBottomNavigation(true)
        } else {
            bottomNavigation.hideBottomNavigation(true)
        }
    }

    fun applyColors() {
        bottomNavigation.accentColor = AssetManager.getPrimaryColor(activity)
        bottomNavigation.setInactiveColor(ContextCompat.getColor(activity, R.color.bottom_nav_inactive_color))
        bottomNavigation.setDefaultBackgroundResource(R.color.default_bg_color)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchProgramUpdateUIEvent?) {
        setupTabs()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramDataUpdatedEvent) {
        // Rebuilds only if the data changed and the submit tab's presence no longer matches the
        // permission. For example, submitting has become allowed but the map still has no submit
        // key.
        if (event.isUpdated &&
            StateManager.isAllowSubmitContent(activity) != tabsAdapter.getTabs().containsKey(TAB_SUBMIT)
        ) {
            // A new adapter starts with an empty map, so every holder and fragment is created
            // again and positions are renumbered from 0.
            val tabsAdapter = TabsAdapter(fragmentManager)
            this.tabsAdapter = tabsAdapter
            viewPager.adapter = tabsAdapter

            // Posts the membership change with false before the bar items are rebuilt for the new
            // tab set.
            EventBus.getDefault().post(ProgramMembershipDataChanged(false))
            setupTabs()
        }
    }

    /**
     * With no thread mode given, EventBus runs this on whichever thread posted the event.
     */
    @Subscribe
    fun onEvent(event: UpdateFeedEvent?) {
        refreshNavigation()
    }
}
