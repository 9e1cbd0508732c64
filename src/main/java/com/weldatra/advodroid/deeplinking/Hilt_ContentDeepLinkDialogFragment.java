/*
 * Base for ContentDeepLinkDialogFragment that connects the dialog to Hilt injection and to a
 * tracing agent. On the first attach it wraps the host context, and creating that wrapper triggers
 * one injection through the fragment's component. That component is built lazily and reused by
 * every later lookup. getContext and the layout inflater both hand out the wrapped context, so
 * code running in the fragment resolves dependencies from this component. The ViewModel factory is
 * also routed through Hilt's fragment factory.
 */
package com.weldatra.advodroid.deeplinking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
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
public abstract class Hilt_ContentDeepLinkDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder,TraceFieldInterface {
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper contextWrapper;

  /**
   * Returns null until attachContextWrapper has run, and never the raw host context.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // When the host is an activity, Fragment.onAttach(Context) also calls the Activity overload,
    // so the wrapper may already exist here and the next call then does nothing.
    super.onAttach(context);
    attachContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper around the old one,
    // so this check fails with the message instead of reusing it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextWrapper();
  }

  public final void attachContextWrapper() {
    // The null check makes this run once per fragment object, whichever onAttach overload arrives
    // first, so fields are injected during attach, before onCreate.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  public void injectFragment() {
    // The flag is set before the injector is called, so a reentrant call during injection does not
    // inject a second time.
    if (!injected) {
      injected = true;
      ((ContentDeepLinkDialogFragment_GeneratedInjector) generatedComponent())
          .injectFragment((ContentDeepLinkDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public Trace _nr_trace;
  @Override
  public void _nr_setTrace(Trace nr_trace){
        try {
            _nr_trace = nr_trace;
        } catch (Exception e) {
            //Empty catch block
        }
    }

/**
 * Only forwards to the superclass. Unlike Hilt_DeeplinkHandler, it reports nothing to the
 * app-state monitor.
 */
@Override
public void onStart() {
    super.onStart();
}


@Override
public void onStop() {
    super.onStop();
}

}
