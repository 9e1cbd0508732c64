/*
 * Supplies the base for ExploreActivity that wires in Hilt dependency injection and lifecycle
 * reporting. The constructor registers a context listener whose callback calls inject. inject
 * pulls the activity's component from a lazily created ActivityComponentManager and injects the
 * subclass at most once. The default ViewModel factory is wrapped so ViewModels resolve through
 * Hilt. onStart and onStop report to the ApplicationStateMonitor singleton after the superclass
 * has run.
 */
package com.weldatra.advodroid.explore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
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
public abstract class Hilt_ExploreActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully published manager
   * when another thread created it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later inject call skips repeating the injection.
   */
  public boolean injected = false;

  public Hilt_ExploreActivity() {
    super();
    // Registered in the constructor so injection is triggered as soon as a context is attached
    // while the activity is being created.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because another thread may have created the manager between
        // the first check and taking the lock; without this second check two managers could be
        // built.
        if (componentManager == null) {
          componentManager = createComponentManager();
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
    // Passes the superclass factory as the fallback, so Hilt can supply the ViewModels it knows
    // and defer the rest to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ExploreActivity_GeneratedInjector) generatedComponent()).injectExploreActivity(UnsafeCasts.<ExploreActivity>unsafeCast(this));
    }
  }

  public Trace _nr_trace;
  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      this._nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
