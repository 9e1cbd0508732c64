/*
 * Frame layout that keeps one view per state number in stateViews and shows only the view of the
 * current state. After inflation the first child from XML becomes state 0. Error, empty and
 * loading views come from attribute layouts and are inflated only when first needed; when no
 * loading layout is set, a plain progress bar is used. setViewState hides every other stored view
 * and tells the listener.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.weldatra.cjgc.android.googleplay.R;

/**
 * Shows one of its state views: 0 content (its child), 1 error, 2 empty, 3 loading.
 */
public class SCMultiStateView extends FrameLayout {

    public interface StateChangedListener {
        void onStateChanged(int viewState);
    }

    public final SparseArray<View> stateViews = new SparseArray<>();
    /**
     * Layout ids indexed by state. Index 0 stays unused because the content comes from the child,
     * and 0 means no layout.
     */
    public final int[] stateLayouts = new int[4];
    private int viewState = 0;
    public StateChangedListener stateChangedListener;

    public SCMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SCMultiStateView);
        stateLayouts[1] = a.getResourceId(R.styleable.SCMultiStateView_msv_errorView, R.layout.common_multi_state_error_view);
        stateLayouts[2] = a.getResourceId(R.styleable.SCMultiStateView_msv_emptyView, R.layout.common_multi_state_empty_view);
        // The loading layout defaults to 0, so getViewForState falls back to a ProgressBar.
        stateLayouts[3] = a.getResourceId(R.styleable.SCMultiStateView_msv_loadingView, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child counts as content. A layout with no children has no state 0 view.
        if (getChildCount() > 0) {
            stateViews.put(0, getChildAt(0));
        }
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        // Setting the current state again does nothing, and the listener is not called.
        if (state == viewState) {
            return;
        }
        viewState = state;
        // May inflate and add the view first, so it is already in stateViews when the loop runs.
        // For a state outside 0 to 3 with no stored view this returns null, and the loop then
        // hides every view.
        View shown = getViewForState(state);
        for (int i = 0; i < stateViews.size(); i++) {
            View view = stateViews.valueAt(i);
            view.setVisibility(view == shown ? VISIBLE : GONE);
        }
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(state);
        }
    }

    public View getViewForState(int state) {
        View view = stateViews.get(state);
        // Only states 1 to 3 are built on demand. State 0 must come from the child or from
        // setViewForState.
        if (view == null && state > 0 && state < 4) {
            if (stateLayouts[state] != 0) {
                // attachToRoot is false because setViewForState adds the view itself.
                view = LayoutInflater.from(getContext()).inflate(stateLayouts[state], this, false);
            } else {
                view = new ProgressBar(getContext());
                view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            setViewForState(view, state);
        }
        return view;
    }

    public void setViewForState(View view, int state) {
        setViewForState(view, state, false);
    }

    public void setViewForState(View view, int state, boolean switchToState) {
        View old = stateViews.get(state);
        // Passing the view already stored keeps it attached. A different view first removes the
        // old one.
        if (old != view) {
            if (old != null) {
                removeView(old);
            }
            stateViews.put(state, view);
            addView(view);
        }
        // A new view is visible only when its state is the current one.
        view.setVisibility(state == viewState ? VISIBLE : GONE);
        if (switchToState) {
            setViewState(state);
        }
    }

    public void setStateChangedListener(StateChangedListener listener) {
        stateChangedListener = listener;
    }

    /** Lays the content out again once it is shown. */
    public void relayoutContent() {
        View content = stateViews.get(0);
        if (content != null) {
            content.requestLayout();
        }
    }
}
