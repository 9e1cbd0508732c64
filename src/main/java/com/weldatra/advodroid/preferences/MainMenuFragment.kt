/*
 * Serves as a bottom-navigation tab whose body is the settings menu. Once the activity is created,
 * it removes the toolbar's elevation, subscribes to the default EventBus and places a new
 * PrimarySettingsFragment into the container through the child fragment manager. The toolbar and
 * container getters read the view binding held by the base class, so both give null until that
 * binding exists. A program-switch event refreshes the toolbar on the main thread, and the
 * subscription ends in onDestroy.
 */
package com.weldatra.advodroid.preferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.weldatra.advodroid.activityfeed.fragments.BaseToolbarFragment
import com.weldatra.advodroid.bottomnav.BottomNavigationTab
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding
import com.weldatra.advodroid.databinding.MainMenuFragmentBinding
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.cjgc.android.googleplay.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainMenuFragment : BaseToolbarFragment<MainMenuFragmentBinding>(), BottomNavigationTab {

    companion object {

        fun newInstance(): MainMenuFragment {
            return MainMenuFragment()
        }
    }

    override fun onSelectionChanged(index: Int) {

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_menu
    }

    override fun getFragment(): Fragment = this

    override fun getToolbarBinding(): BaseFragmentToolbarBinding? = mViewBinder?.toolbarMenu

    override fun getContainerView(): View? = mViewBinder?.container

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getToolbarBinding()?.toolbarBase?.elevation = 0f
        EventBus.getDefault().register(this)
        // Using replace instead of add means a repeated onActivityCreated puts a fresh menu into
        // the container rather than stacking a second one on top.
        childFragmentManager.beginTransaction()
                .replace(R.id.container, PrimarySettingsFragment.newInstance())
                .commit()
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchProgramUpdateUIEvent?) {
        refreshToolbar()
    }
}
