/*
 * Base activity that adds Hilt field injection and New Relic tracing to LoginBootStrapActivity.
 * The constructor registers a context-available listener. When that listener fires, injectOnce
 * gets the component from a lazily built ActivityComponentManager and injects the subclass's
 * fields. The manager is built at most once under a lock, and onStart and onStop report activity
 * visibility to the application state monitor.
 */
package com.weldatra.advodroid.login;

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
public abstract class Hilt_LoginBootStrapActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {

  /**
   * Volatile so the double-checked lock in componentManager sees a fully built manager without
   * taking the lock on every read.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second context-available callback from injecting the fields again.
   */
  public boolean injected = false;

  public Trace _nr_trace;

  public Hilt_LoginBootStrapActivity() {
    super();
    initInjection();
  }

  public final void initInjection() {
    // ComponentActivity dispatches this callback during its own onCreate, so mAdminService is
    // already set when the subclass's onCreate continues after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((LoginBootStrapActivity_GeneratedInjector) this.generatedComponent()).inject((LoginBootStrapActivity) UnsafeCasts.<LoginBootStrapActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock because another thread may have created the manager while
        // this one waited.
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void _nr_setTrace(Trace trace) {
    try {
      _nr_trace = trace;
    } catch (Exception e) {
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models that Hilt provides can be created for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
