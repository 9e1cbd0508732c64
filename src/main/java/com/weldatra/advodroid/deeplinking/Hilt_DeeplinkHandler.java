/*
 * Base for DeeplinkHandler that connects a plain ComponentActivity to Hilt injection and to a
 * tracing agent's app-state tracking. A listener registered in the constructor injects the
 * activity once its context becomes available. Injection goes through an activity component
 * manager that is created lazily and then reused. onStart and onStop tell ApplicationStateMonitor
 * that an activity started or stopped, each after the superclass work.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_DeeplinkHandler extends ComponentActivity implements GeneratedComponentManagerHolder,TraceFieldInterface {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Adding the listener here, before any lifecycle call, means DeeplinkHandler's fields are set by
   * the time its own onCreate code runs after super.onCreate.
   */
  public Hilt_DeeplinkHandler() {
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
    // Double-checked locking on componentLock. The volatile field makes the published manager
    // visible to threads that skip the lock.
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
    // The flag is set before the injector runs, so repeated or reentrant calls never inject twice.
    if (!injected) {
      injected = true;
      ((DeeplinkHandler_GeneratedInjector) generatedComponent()).injectDeeplinkHandler((DeeplinkHandler) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public Trace _nr_trace;
  @Override
  public void _nr_setTrace(Trace nr_trace){
        // Only stores the trace reference handed in by the agent.
        try {
            _nr_trace = nr_trace;
        } catch (Exception e) {
            //Empty catch block
        }
    }

@Override
public void onStart() {
    super.onStart();
    // Runs after super.onStart, so the monitor hears of the activity only once the framework has
    // started it. onStop mirrors this with activityStopped, which keeps the two calls paired.
    ApplicationStateMonitor.getInstance().activityStarted();
}


@Override
public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
}

}
