/*
 * Hilt base for SuperActivity on top of SwipeDismissActivity. It creates the activity component
 * lazily, injects the activity once when its context becomes available, and wraps the default
 * ViewModel factory with Hilt's. inject reaches the component through generatedComponent, so the
 * first injection is what builds the shared manager.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuperActivity extends SwipeDismissActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile plus componentLock give double-checked creation: once built, later calls skip the
     * lock, and two threads cannot both build a manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SuperActivity() {
        // The listener is registered while constructing, before any context exists, so injection
        // happens as part of creation.
        registerContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable factory that componentManager calls only once, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Once set, the flag makes later calls do nothing.
        if (!injected) {
            injected = true;
            ((SuperActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<SuperActivity>unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
