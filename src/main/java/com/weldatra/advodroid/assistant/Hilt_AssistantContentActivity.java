/*
 * Base activity that wires AssistantContentActivity into Hilt. The constructor registers a
 * listener so that inject() runs once the activity's context is available, and the component
 * manager behind generatedComponent() is created lazily and then shared. It also supplies Hilt's
 * default ViewModel factory.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.BaseFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AssistantContentActivity extends BaseFragmentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AssistantContentActivity() {
    // Registered in the constructor so it is in place before the activity's context becomes
    // available.
    registerInjectionListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field creates a single ActivityComponentManager even
    // if several threads ask for it first.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The injected flag makes any later context-available callback skip field injection.
    if (!injected) {
      injected = true;
      ((AssistantContentActivity_GeneratedInjector) generatedComponent()).injectAssistantContentActivity(UnsafeCasts.<AssistantContentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories wraps the superclass factory with Hilt's activity factory for view
    // models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
