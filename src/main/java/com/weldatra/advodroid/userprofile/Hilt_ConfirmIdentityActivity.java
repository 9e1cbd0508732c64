/*
 * Base class for ConfirmIdentityActivity that wires in dependency injection and reports activity
 * starts and stops. The constructor registers a context-available listener, so inject runs inside
 * super.onCreate, before ConfirmIdentityActivity's onCreate body reads its injected fields. inject
 * asks the lazily built ActivityComponentManager for the component, casts it to
 * ConfirmIdentityActivity_GeneratedInjector and lets it fill this activity. The injected flag and
 * the locked, volatile componentManager make each of those happen once.
 */
package com.weldatra.advodroid.userprofile;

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
public abstract class Hilt_ConfirmIdentityActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ConfirmIdentityActivity() {
    init();
  }

  public final void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager is built, and the
    // second test under componentLock stops two threads from both creating one.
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

  public void inject() {
    // The flag is set before injecting, so a repeat call returns without injecting again.
    if (!injected) {
      injected = true;
      ConfirmIdentityActivity_GeneratedInjector injector = ((ConfirmIdentityActivity_GeneratedInjector) generatedComponent());
      ConfirmIdentityActivity activity = UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  public Trace _nr_trace;

  /**
   * Stores the trace handed in by the instrumentation; any exception raised here is swallowed.
   */
  @Override
  public void _nr_setTrace(Trace nr_trace) {
    try {
      this._nr_trace = nr_trace;
    } catch (Exception e) {
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested from this activity can also be built by
    // its injection factories.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start and stop is reported to ApplicationStateMonitor after the framework's own
    // handling.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
