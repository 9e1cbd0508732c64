/*
 * Dagger member injector for ActivityEditArticle. It keeps a provider of ApiJobManagerHandler, and
 * injectMembers takes one instance from that provider and assigns it to the public
 * apiJobManagerHandler field through injectApiJobManagerHandler.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityEditArticle_MembersInjector implements MembersInjector<ActivityEditArticle> {
  private final Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider;

  public ActivityEditArticle_MembersInjector(Provider<ApiJobManagerHandler> apiJobManagerHandlerProvider) {
    this.apiJobManagerHandlerProvider = apiJobManagerHandlerProvider;
  }

  @Override
  public void injectMembers(ActivityEditArticle instance) {
    injectApiJobManagerHandler(instance, apiJobManagerHandlerProvider.get());
  }

  /**
   * This static entry needs no injector instance; it overwrites whatever the field held with the
   * handler given.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.submitcontent.ActivityEditArticle.apiJobManagerHandler")
  public static void injectApiJobManagerHandler(ActivityEditArticle instance, ApiJobManagerHandler apiJobManagerHandler) {
    instance.apiJobManagerHandler = apiJobManagerHandler;
  }
}
