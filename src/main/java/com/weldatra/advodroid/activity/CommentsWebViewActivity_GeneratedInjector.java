/*
 * Hilt entry point installed in the activity component. Its one method fills the @Inject field
 * apiJobManagerHandler of a CommentsWebViewActivity.
 */
package com.weldatra.advodroid.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentsWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommentsWebViewActivity_GeneratedInjector {
  void injectCommentsWebViewActivity(CommentsWebViewActivity commentsWebViewActivity);
}
