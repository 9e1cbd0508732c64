/*
 * Base class for the share bottom sheet that connects the fragment to Hilt. On attach it wraps the
 * host context with the fragment component's context and injects the subclass's fields at most
 * once per instance. The component manager is built lazily under a lock, and generatedComponent()
 * reaches the component through it. inject() casts that component to
 * BottomSheetShareDialog_GeneratedInjector to fill the fields. getContext and the layout inflater
 * both hand out wrapped contexts, so lookups and inflated views see the fragment's component.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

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

public abstract class Hilt_BottomSheetShareDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set before the inject call, so a second onAttach or a repeated inject() call does not inject a
   * second time.
   */
  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  /**
   * volatile, so the unlocked first read in componentManager sees a fully built manager that
   * another thread published.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized(componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates a new component manager that can be overridden to return a custom
   * {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Creates the ContextWrapper and injects if it is not already injected.
   */
  public final void initContextAndInject() {
    // The wrapper is built only on the first attach. Later attaches reuse it, so injection is tied
    // to that first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetShareDialog_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BottomSheetShareDialog>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return the Context this Fragment is currently associated with.
   *
   * <p>May return null if this Fragment is not currently associated with a Context.
   */
  @Override
  public Context getContext() {
    // Returns the Hilt wrapper rather than the raw host context, so this is null until the first
    // onAttach.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is layered over the default factory, so view models obtained in this
    // fragment can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextAndInject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context means views inflated by this fragment get a context tied to
    // the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A re-attach is allowed only to the same activity the wrapper was built around. A different
    // activity fails this check with the message shown.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextAndInject();
  }
}
