/*
 * Base class ChannelFeedActivity extends, placed between it and SuperActivity. Its constructor
 * registers a context-available listener, so the activity's fields are injected through
 * ChannelFeedActivity_GeneratedInjector when the context becomes available, before onCreate uses
 * them.
 */
package com.weldatra.advodroid.channeldetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldatra.advodroid.activity.SuperActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelFeedActivity extends SuperActivity {
  public boolean injected3 = false;

  public Hilt_ChannelFeedActivity() {
    super();
    registerContextListener3();
  }

  private void registerContextListener3() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public void inject() {
    // The injected3 flag makes repeated inject calls do nothing after the first one.
    if (!injected3) {
      injected3 = true;
      ChannelFeedActivity_GeneratedInjector injector = ((ChannelFeedActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent());
      injector.inject(UnsafeCasts.<ChannelFeedActivity>unsafeCast(this));
    }
  }
}
