/*
 * Base class that wires BottomSheetOverFlowMenu, a bottom-sheet dialog fragment, into Hilt. On
 * attach it wraps the host context with FragmentComponentManager, and that first wrap triggers a
 * single injection through the fragment component. After that, getContext and the layout inflater
 * hand out wrapped contexts. The component manager is created lazily under a lock and is shared by
 * generatedComponent and inject.
 */
package com.weldatra.advodroid.ui.common.overflowmenu.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BottomSheetOverFlowMenu extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is built, and the
    // inner check stops two threads that both saw null from creating two managers. Because the
    // field is volatile, the published manager is visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Only the first attach builds the wrapper and injects; later attaches keep the existing
   * wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  /**
   * We must be attached by now so we inject our dependencies
   */
  public void inject() {
    // The flag is set before injecting, so a repeat call, even a reentrant one, does nothing.
    if (!injected) {
      injected = true;
      ((BottomSheetOverFlowMenu_GeneratedInjector) generatedComponent()).inject((BottomSheetOverFlowMenu) UnsafeCasts.<BottomSheetOverFlowMenu>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null until onAttach has run, because the wrapper is only built there.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each inflater is built on a fresh wrapper around the superclass inflater's context, so
    // inflated views see the component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity that the existing wrapper was built for; a
    // different activity fails the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }
}
