/*
 * Performs Hilt injection for SubmissionStatsFragment and gives it a Hilt context. On attach,
 * initContext wraps the host context with FragmentComponentManager and runs inject once, and
 * getContext returns that wrapper afterwards. Layout inflaters are wrapped the same way, so views
 * the fragment inflates also see a Hilt context. The component manager is built lazily under
 * componentLock.
 */
package com.weldatra.advodroid.submitcontent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_SubmissionStatsFragment extends Fragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
    /**
     * Null until the first onAttach, and getContext returns it, so getContext gives null before
     * the fragment is attached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set before the injector runs, so inject injects at most once per fragment instance.
     */
    public boolean injected;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public Hilt_SubmissionStatsFragment() {
    }

    /**
     * Returns the <code>FragmentComponentManager</code> for this fragment, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: at most one manager is created even with
        // concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the <code>FragmentComponentManager</code>.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        // Both onAttach overloads call this, and the null check turns the second call into a
        // no-op, so wrapping and injection happen once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            SubmissionStatsFragment_GeneratedInjector injector = ((SubmissionStatsFragment_GeneratedInjector) generatedComponent());
            injector.injectFragment(UnsafeCasts.<SubmissionStatsFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default factory wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, the activity found behind it must be this activity; a
        // different one makes the check fail with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call builds a new wrapper around the inflater from super instead of reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void _nr_setTrace(Trace nr) {
        try {
            this._nr_trace = nr;
        } catch (Exception e) {
        
        } 
    }
    
    public Trace _nr_trace;
    
    
    @Override
    public void onStart() {
        super.onStart();
        
    }
    
    @Override
    public void onStop() {
        super.onStop();
        
    }
}
