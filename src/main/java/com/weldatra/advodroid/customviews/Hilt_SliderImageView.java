/*
 * Base activity for SliderImageView that builds its dependency-injection component on first demand
 * and injects the activity's fields once a Context is available. The constructor registers a
 * context listener, so injection runs before the subclass body uses its injected fields.
 * componentManager is created lazily and shared by generatedComponent, injection and the view
 * model factory lookup. The injected flag limits injection to one pass even if the listener fires
 * again.
 */
package com.weldatra.advodroid.customviews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.SwipeDismissActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SliderImageView extends SwipeDismissActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager only sees a fully published
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectMembers() {
    // Set before injecting, so a second context callback does nothing.
    if (!injected) {
      injected = true;
      ((SliderImageView_GeneratedInjector) generatedComponent())
        .injectSliderImageView((SliderImageView) UnsafeCasts.unsafeCast(this));
    }
  }

  public Hilt_SliderImageView() {
    super();
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  public boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built from this activity's injection
    // component.
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory()
    );
  }
}
