/*
 * Sets up dependency injection for the login screen. The constructor registers a context-available
 * listener, and when that fires, injectOnce asks the lazily built ActivityComponentManager for its
 * component. It casts that component to LoginActivity_GeneratedInjector and fills LoginActivity's
 * injected fields. The same component backs the default ViewModel factory, and onStart and onStop
 * report each visibility change to ApplicationStateMonitor.
 */
package com.weldatra.advodroid.login.authentication;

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

/** Hilt implementation for {@link LoginActivity}. */
@Instrumented
public abstract class Hilt_LoginActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder, TraceFieldInterface {

   public Trace _nr_trace;
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected boolean injected = false;

  /**
   * Registering here, before onCreate runs, means injection completes during super.onCreate, so
   * subclass code after that call can already use the injected fields.
   */
  Hilt_LoginActivity() {
    registerContextListener();
  }

  // Injection happens once the context becomes available.
  protected final void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectOnce();
          }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the {@link ActivityComponentManager} for this activity. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Delegates the default view model providers to {@link DefaultViewModelFactories}.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory so ViewModels can receive dependencies from this activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback does nothing more.
      injected = true;
      ((LoginActivity_GeneratedInjector) generatedComponent()).injectMembers(UnsafeCasts.<LoginActivity>unsafeCast(this));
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

	@Override
	public void _nr_setTrace(Trace trace) {
		try {
			this._nr_trace = trace;
		} catch (Exception e) {

		}
	}
}
