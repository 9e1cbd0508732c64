/*
 * Entry point for the activity component. Hilt_SliderImageView casts its component to this
 * interface and calls injectSliderImageView once to fill the activity's fields.
 */
package com.weldatra.advodroid.customviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SliderImageView.class
)
public interface SliderImageView_GeneratedInjector {
  void injectSliderImageView(SliderImageView sliderImageView);
}
