/*
 * Base class of AuthorizationActivity that runs its Hilt field injection and reports start and
 * stop to the New Relic application state monitor. The constructor registers a context-available
 * listener, so inject() runs once a context exists, before the subclass's onCreate code, and the
 * injected flag limits it to one run. The activity component manager is created lazily under
 * double-checked locking. The default ViewModel factory is wrapped so that view models can be
 * supplied through Hilt.
 */
package com.weldatra.advodroid.login.authorization;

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
public abstract class Hilt_AuthorizationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,
        TraceFieldInterface {

    /**
     * volatile is needed for double-checked locking, so that other threads see a fully built
     * manager once the reference is non-null.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AuthorizationActivity() {
        registerInjectionListener();
    }

    public final void registerInjectionListener() {
        // ComponentActivity fires this listener when a context becomes available, ahead of the
        // subclass's own onCreate code, so injected fields are ready there.
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_AuthorizationActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // First check without the lock; the second check inside the lock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the standard factory, so view models requested from this activity go through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so repeated or nested calls do nothing.
            injected = true;
            ((AuthorizationActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<AuthorizationActivity>unsafeCast(this));
        }
    }

    // MARK: Instrumentation injection
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            // Stores the trace handed in by the New Relic agent for this activity.
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop are reported to the state monitor after the superclass callbacks
        // complete.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
