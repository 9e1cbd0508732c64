/*
 * Base class for UserProfileActivity, built on BaseFragmentActivity, that injects its fields when
 * a context becomes available. registerInjectionListener, called from the constructor, hooks
 * inject to that event. inject casts the component from the lazily created
 * ActivityComponentManager to UserProfileActivity_GeneratedInjector and calls injectMembers on
 * this activity. The injected flag limits that to once, and default ViewModel creation is routed
 * through the activity's injection factories.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.BaseFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserProfileActivity extends BaseFragmentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_UserProfileActivity() {
    registerInjectionListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Uses double-checked locking on componentLock, so concurrent first calls create only one
    // manager.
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
   * Creates the component manager. This method can be overridden to change the
   * behavior of the component manager that is returned by
   * {@link componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * injected is set before the injector runs, so a repeat call, even one reached during injection,
   * returns at once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      UserProfileActivity_GeneratedInjector injector = ((UserProfileActivity_GeneratedInjector) generatedComponent());
      UserProfileActivity activity = UnsafeCasts.unsafeCast(this);
      injector.injectMembers(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  public final void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
