/*
 * Hilt entry point in ActivityComponent. Hilt_ChannelsSelectionActivity casts its activity
 * component to this type and calls inject to fill the activity's injected fields.
 */
package com.weldatra.advodroid.submitcontent.channelselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelsSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChannelsSelectionActivity_GeneratedInjector {
  void inject(ChannelsSelectionActivity channelsSelectionActivity);
}
