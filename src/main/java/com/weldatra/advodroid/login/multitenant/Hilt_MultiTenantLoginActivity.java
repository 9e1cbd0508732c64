/*
 * Performs field injection for MultiTenantLoginActivity. A component manager is created lazily on
 * first use and then reused. Once a context is available, the activity casts the component to its
 * entry point and injects itself, and the injected flag limits that to one time per instance. View
 * models from the default factory are also created through the Hilt factory.
 */
package com.weldatra.advodroid.login.multitenant;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiTenantLoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MultiTenantLoginActivity() {
    // Runs inject() when the activity's context becomes available, which ComponentActivity signals
    // during onCreate, so subclass code after super.onCreate sees the injected fields.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((MultiTenantLoginActivity_GeneratedInjector) generatedComponent()).injectMultiTenantLoginActivity(UnsafeCasts.<MultiTenantLoginActivity>unsafeCast(this));
    }
  }
}
