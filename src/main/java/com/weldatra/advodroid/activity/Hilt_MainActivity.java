/*
 * Hilt base for MainActivity that injects it through MainActivity_GeneratedInjector when its
 * context becomes available, guarded by its own flag injected2 so repeated calls are ignored.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends SuperActivity {
    public boolean injected2 = false;

    public Hilt_MainActivity() {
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
        // The component comes from casting this to GeneratedComponentManagerHolder, so an ancestor
        // has to implement that interface.
        if (!injected2) {
            injected2 = true;
            ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }

}
