/*
 * ViewPager subclass that changes only canScroll, so drags that start on swipe-enabled SwipeLayout
 * rows stay with those rows.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.customviews.SwipeLayout;

/*
A ViewPager that leaves horizontal swipes on swipe-to-dismiss rows to the rows
*/
public class SwipeLayoutViewPager extends ViewPager {

    public SwipeLayoutViewPager(Context context) {
        super(context);
    }

    public SwipeLayoutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // ViewPager does not intercept a drag when canScroll reports true; a SwipeLayout with
        // swipeEnabled always reports true, and every other view gets the base check.
        return (v instanceof SwipeLayout && ((SwipeLayout) v).swipeEnabled) || super.canScroll(v, checkV, dx, x, y);
    }
}
