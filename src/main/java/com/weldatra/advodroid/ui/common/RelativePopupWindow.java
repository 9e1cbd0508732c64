/*
 * Measures the content, then turns the anchor's window location plus the caller's x and y offsets
 * into absolute coordinates. It shifts those by the chosen vertical and horizontal positions and
 * shows the popup with no gravity at the result.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window placed relative to an anchor view.
 * Vertical position: 0 centre, 1 above, 2 below, 3 top aligned, 4 bottom aligned;
 * horizontal position: 0 centre, 1 left of, 2 right of, 3 left aligned, 4 right aligned.
 */
public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        // The positions need the content's size before it is shown, so the content is measured
        // here with the popup's width and height.
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        x += location[0];
        y += location[1];
        // Example: anchor top 100, anchor height 40 and content height 60 give 90 for centre, 40
        // for above, 140 for below and 80 for bottom aligned; code 3 or any unknown code leaves
        // 100.
        switch (vertPos) {
            case 0: y += (anchor.getHeight() - height) / 2; break;
            case 1: y -= height; break;
            case 2: y += anchor.getHeight(); break;
            case 4: y += anchor.getHeight() - height; break;
        }
        switch (horizPos) {
            case 0: x += (anchor.getWidth() - width) / 2; break;
            case 1: x -= width; break;
            case 2: x += anchor.getWidth(); break;
            case 4: x += anchor.getWidth() - width; break;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    private static int measureSpec(int size) {
        // Sizes of zero or below, such as the negative layout-parameter constants, measure the
        // content unconstrained.
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
