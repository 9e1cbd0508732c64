/*
 * Gives PrimarySettingsFragment its dependency injection when it attaches. Either onAttach
 * overload wraps the host context once in a Hilt context wrapper, then injectMembers fills the
 * fragment's fields through the fragment component, which is created lazily. getContext and the
 * layout inflater both hand out wrapped contexts, so callers and views see the component-backed
 * context, and ViewModels use Hilt's fragment factory.
 */
package com.weldatra.advodroid.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrimarySettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; getContext returns this field, so it yields null before then.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: at most one manager is created, even when
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Wraps the attached context once and injects the members.
   */
  public final void initializeComponentContext() {
    // Only the first attach wraps the context and injects; later attaches reuse the existing
    // wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectMembers();
    }
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((PrimarySettingsFragment_GeneratedInjector) generatedComponent())
        .injectPrimarySettingsFragment((PrimarySettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A second attach is allowed only when the wrapper's activity is the same one; attaching to a
    // different activity fails this check with the given message.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context lets inflated views reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }
}
