/*
 * Fills LikesListFragment's injected field. On each call, injectMembers takes a ContentService
 * from the provider given at construction and assigns it through the static injectMContentService.
 * That static method can also be called directly when an instance and a service are already at
 * hand.
 */
package com.weldatra.advodroid.contentlists.fragment;

import com.weldatra.advodroid.api.services.ContentService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  private final Provider<ContentService> mContentServiceProvider;

  public LikesListFragment_MembersInjector(Provider<ContentService> mContentServiceProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
  }

  @Override
  public void injectMembers(LikesListFragment instance) {
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is bound.
    injectMContentService(instance, mContentServiceProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.contentlists.fragment.LikesListFragment.mContentService")
  public static void injectMContentService(LikesListFragment instance, ContentService mContentService) {
    instance.mContentService = mContentService;
  }
}
