/*
 * Base class of VideoPlayerActivity that wires it to Dagger Hilt. The constructor registers a
 * listener so that, once the activity's context becomes available, the activity component is
 * fetched and the subclass's injected fields are set. The component manager is created lazily and
 * at most once, and the default ViewModel factory is wrapped with Hilt's.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoPlayerActivity extends AppCompatActivity implements
        GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked locking in componentManager() hand the fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectActivity so the fields are injected at most once per instance.
     */
    public boolean injected = false;

    public Hilt_VideoPlayerActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity signals context availability inside onCreate, before
                // super.onCreate returns, so mFeedsCacheManager is already set when the subclass's
                // onCreate body runs.
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Lets Hilt supply the activity's view models and falls back to the activity's own
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            // The activity component is installed with VideoPlayerActivity_GeneratedInjector, and
            // this cast relies on that.
            VideoPlayerActivity_GeneratedInjector injector = ((VideoPlayerActivity_GeneratedInjector) generatedComponent());
            VideoPlayerActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectVideoPlayerActivity(activity);
        }
    }

}
