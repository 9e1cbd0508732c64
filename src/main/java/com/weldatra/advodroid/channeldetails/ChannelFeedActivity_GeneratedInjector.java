/*
 * Hilt entry point in the activity component; Hilt_ChannelFeedActivity casts its generated
 * component to this type and calls inject to fill the activity's fields.
 */
package com.weldatra.advodroid.channeldetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelFeedActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ChannelFeedActivity_GeneratedInjector {
  void inject(ChannelFeedActivity channelFeedActivity);
}
