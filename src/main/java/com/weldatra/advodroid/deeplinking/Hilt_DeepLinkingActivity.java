/*
 * Base for DeepLinkingActivity that hooks it into Hilt injection while it extends
 * FeedSuperActivity. The constructor registers a context-available listener, and that listener
 * injects the activity once through a lazily built activity component. The same component also
 * backs generatedComponent and the Hilt ViewModel factory.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.FeedSuperActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkingActivity extends FeedSuperActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate dispatches context
   * availability, so injection can't be missed.
   */
  public Hilt_DeepLinkingActivity() {
    super();
    registerContextListener();
  }

  // Injects the activity once a context is available.
  public final void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the locked second check mean only one component manager is created,
    // even when two threads make their first call at the same time.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectActivity() {
    // The flag makes injection one-shot, so a second context-available event leaves the injected
    // fields unchanged.
    if (!injected) {
      injected = true;
      ((DeepLinkingActivity_GeneratedInjector) generatedComponent())
          .injectDeepLinkingActivity((DeepLinkingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
