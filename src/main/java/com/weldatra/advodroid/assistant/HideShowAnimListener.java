/*
 * Sets a view's final visibility when an animation ends, GONE when hide is true and VISIBLE
 * otherwise, so a hidden view no longer takes up layout space.
 */
package com.weldatra.advodroid.assistant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/*
Hides the animated view once a hiding animation ends
*/
public class HideShowAnimListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean hide;

    public HideShowAnimListener(View view, boolean hide) {
        this.view = view;
        this.hide = hide;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
