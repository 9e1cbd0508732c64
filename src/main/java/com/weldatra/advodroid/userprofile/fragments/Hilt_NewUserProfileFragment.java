/*
 * Base class that wires Hilt injection into the user-profile fragment and carries a New Relic
 * trace field. On attach it builds one Hilt context wrapper around the host context, then injects
 * the fragment's members through a fragment component manager. The manager is created lazily under
 * a lock and cached. getContext and the layout inflater return Hilt-wrapped contexts, and the
 * view-model factory is swapped so Hilt can supply view models. _nr_setTrace stores whatever trace
 * it receives in _nr_trace.
 */
package com.weldatra.advodroid.userprofile.fragments;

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
public abstract class Hilt_NewUserProfileFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public ContextWrapper contextWrapper;

  public boolean injected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_NewUserProfileFragment() {
    this.injected = false;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists; the recheck under the lock keeps
    // creation to a single instance when threads race.
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Hands out the Hilt wrapper rather than the host context, and this is null before the first
    // attach.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models declared for Hilt are built from the component,
    // with the superclass factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Guarded by null so repeated attach calls neither rebuild the wrapper nor inject a second
    // time.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is this same activity; any other
    // activity throws with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  /**
   * Injects this {@code Fragment}'s members, at most once.
   */
  public void injectFragment() {
    if (!injected) {
      // Marking injected first means a call that re-enters during inject sees true and skips.
      injected = true;
      ((NewUserProfileFragment_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<NewUserProfileFragment>unsafeCast(this));
    }
  }

  /**
   * Set only through _nr_setTrace; nothing else in this class reads or writes it.
   */
  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
