/*
 * Sets up dependency injection for ContentListActivity. The constructor registers a listener, and
 * once the activity's context becomes available, injectActivity gets the component from a lazily
 * created ActivityComponentManager and injects the activity. The manager is shared state built
 * under double-checked locking. The injected flag limits injection to once per instance. The
 * default ViewModel factory is also wrapped so view models are created through the activity's
 * component.
 */
package com.weldatra.advodroid.contentlists;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.FeedSuperActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContentListActivity extends FeedSuperActivity implements
        GeneratedComponentManagerHolder {
    /**
     * volatile is required for the double-checked locking below, so that a thread reading a
     * non-null value sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Register the context listener.
    public Hilt_ContentListActivity() {
        // Registering here, in the constructor, puts the listener in place before the activity
        // dispatches context availability during onCreate.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {//androidx包下的监听器
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override //dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads that both saw null from creating two managers.
        if (componentManager == null) {//volatile:惰性初始化单例
            synchronized (componentManagerLock) {//双重检查锁机制
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override //dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();//ActivityComponentManager中
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that the wrapped factory builds on.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns an instance of {@link ActivityComponentManager}, used to hold the Activity's
     * {@link dagger.hilt.internal.GeneratedComponent}. Override this, instead of {@link
     * #componentManager()}, if you want custom behavior.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback returns at once
            // instead of injecting twice.
            injected = true;
            // The component returned by the manager must implement this injector interface,
            // otherwise the cast throws ClassCastException.
            ContentListActivity_GeneratedInjector injector = ((ContentListActivity_GeneratedInjector) generatedComponent());
            ContentListActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectContentListActivity(activity);
        }
    }

}
