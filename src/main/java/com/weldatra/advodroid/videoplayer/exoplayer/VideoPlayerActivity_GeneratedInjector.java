/*
 * Entry point installed in the activity component. Its single method sets the injected fields of a
 * VideoPlayerActivity, and injectActivity casts the component to this type to call it.
 */
package com.weldatra.advodroid.videoplayer.exoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPlayerActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
