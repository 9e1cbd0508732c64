/*
 * Base for tab fragments that inflate a data-bound layout and style a toolbar from program
 * settings. onCreateView inflates the subclass layout into mViewBinder. onActivityCreated,
 * refreshUi and each ToolbarUpdateEvent delivery all lead to refreshToolbar, which reads colors,
 * name and header image from AssetManager and StateManager. Subclasses supply the layout id and
 * the toolbar binding, and refreshToolbar does nothing while that binding is null or the fragment
 * has no context.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding;
import com.weldatra.advodroid.events.ToolbarUpdateEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab fragment with the program toolbar (logo or program name) above its content
 */
public abstract class BaseToolbarFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    public B mViewBinder;

    public abstract int getLayoutResId();

    public abstract BaseFragmentToolbarBinding getToolbarBinding();

    public abstract View getContainerView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        mViewBinder = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        return mViewBinder.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so a toolbar binding taken from the inflated layout is already
        // available.
        refreshToolbar();
    }

    // delivered while a subclass is registered on the event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarUpdateEvent event) {
        refreshToolbar();
    }

    public void refreshUi() {
        refreshToolbar();
    }

    public void refreshToolbar() {
        BaseFragmentToolbarBinding toolbar = getToolbarBinding();
        // Covers calls made before the view exists, or after detach when getContext returns null,
        // such as an event that arrives late.
        if (toolbar == null || getContext() == null) {
            return;
        }
        // All colors and the name are applied again on each call, so an update event picks up
        // changed program settings.
        toolbar.toolbarBase.setBackgroundColor(AssetManager.getPrimaryColor(getContext()));
        toolbar.toolbarTitle.setTextColor(StateManager.getProgramToolbarTitleColor(getContext()));
        toolbar.toolbarTitle.setText(StateManager.getProgramName(getContext()));
        String logoUrl = StateManager.getProgramHeaderImageUrl(getContext());
        // A non-blank image url shows the logo and hides the title. A null, empty or
        // whitespace-only url hides the logo and shows the program name instead.
        if (StringUtils.isNotBlank(logoUrl)) {
            GlideLoader.loadUrl(this, logoUrl, toolbar.programLogo);
            toolbar.programLogo.setVisibility(View.VISIBLE);
            toolbar.toolbarTitle.setVisibility(View.GONE);
        } else {
            toolbar.programLogo.setVisibility(View.GONE);
            toolbar.toolbarTitle.setVisibility(View.VISIBLE);
        }
    }
}
