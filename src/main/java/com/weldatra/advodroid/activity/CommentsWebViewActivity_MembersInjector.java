/*
 * Sets the single @Inject field of CommentsWebViewActivity. injectMembers takes the provider's
 * current value at injection time and passes it to the static setter.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentsWebViewActivity_MembersInjector implements MembersInjector<CommentsWebViewActivity> {
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  public CommentsWebViewActivity_MembersInjector(Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(CommentsWebViewActivity instance) {
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
  }

  /**
   * Writes the field named in the annotation directly, so apiJobManagerHandler must stay visible
   * to this package and non-final.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.activity.CommentsWebViewActivity.apiJobManagerHandler")
  public static void injectApiJobManagerHandler(CommentsWebViewActivity instance,
      ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
