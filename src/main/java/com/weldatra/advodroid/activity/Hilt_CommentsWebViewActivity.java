/*
 * Hilt base for CommentsWebViewActivity that injects the activity through its generated injector
 * when the context becomes available; the injected flag makes later calls to inject do nothing.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentsWebViewActivity extends WebViewActivity {
    public boolean injected = false;

    public Hilt_CommentsWebViewActivity() {
        registerContextListener2();
    }

    private void registerContextListener2() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The cast assumes this object also implements GeneratedComponentManagerHolder, from which
        // its component is fetched.
        if (!injected) {
            injected = true;
            ((CommentsWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectCommentsWebViewActivity(UnsafeCasts.<CommentsWebViewActivity>unsafeCast(this));
        }
    }

}
