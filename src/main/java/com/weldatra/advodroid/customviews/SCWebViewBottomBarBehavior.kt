/*
 * Moves a bottom LinearLayout down by as much as a sibling AppBarLayout has moved up since it was
 * first seen, so both slide away together.
 */
package com.weldatra.advodroid.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class SCWebViewBottomBarBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<LinearLayout>(context, attrs) {
    // Top of the app bar when it was first seen; -1 until then
    @JvmField
    var baseTop = -1

    override fun layoutDependsOn(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        // Only an AppBarLayout sibling counts as a dependency, so onDependentViewChanged runs only
        // for it.
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        if (baseTop == -1) {
            baseTop = dependency.top
        }
        // With baseTop 0 and the app bar scrolled to top -120, translationY becomes 120, pushing
        // the child down 120 pixels.
        child.translationY = -dependency.top.toFloat() + baseTop
        return true
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: LinearLayout,
        directTargetChild: View,
        target: View,
        axes: Int
    ): Boolean {
        // Accepts nested scrolling on every axis.
        return true
    }
}
