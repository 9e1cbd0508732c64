/*
 * Base class for LoginRegistrationFragment that connects it to Hilt dependency injection through a
 * FragmentComponentManager. onAttach wraps the host context once, and the first wrap triggers a
 * single injection through the fragment component. The component manager is created lazily and
 * shared by generatedComponent, injection, the view model factory and the layout inflater.
 * Attaching again to a different activity fails the state check.
 */
package com.weldatra.advodroid.login.authentication.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.fragment.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class Hilt_LoginRegistrationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  // Volatile so the unlocked null check in componentManager() sees a fully published instance.
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Guards injectFragment so members are injected at most once, even across repeated attaches.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initContext() {
    // Wraps only on the first attach, so injection runs after a context exists and never twice.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      injectFragment();
    }
  }

  @Override
  public Context getContext() {
    // Returns null until onAttach has run initContext.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater context is wrapped too, so inflated views can resolve this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, /* fragment = */ this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists yet.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((LoginRegistrationFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<LoginRegistrationFragment>unsafeCast(this));
    }
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; otherwise the check
    // throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }
}
