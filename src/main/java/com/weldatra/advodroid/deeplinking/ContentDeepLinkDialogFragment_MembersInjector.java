/*
 * Fills the two injected fields of ContentDeepLinkDialogFragment from Providers. injectMembers
 * asks each provider for a value at injection time and assigns it through a static setter for each
 * field. The same setters can also be called on their own to set a single field.
 */
package com.weldatra.advodroid.deeplinking;

import com.weldatra.advodroid.api.services.FeedActivityService;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentDeepLinkDialogFragment_MembersInjector implements MembersInjector<ContentDeepLinkDialogFragment> {
  /**
   * get() is called on every injectMembers call, so whether fragments share one instance depends
   * on how each provider is scoped.
   */
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<FeedActivityService> mFeedActivityServiceProvider;

  public ContentDeepLinkDialogFragment_MembersInjector(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<FeedActivityService> mFeedActivityServiceProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mFeedActivityServiceProvider = mFeedActivityServiceProvider;
  }

  /**
   * Sets the job manager handler first and then the feed service; both must be set before onCreate
   * starts a fetch that uses them.
   */
  @Override
  public void injectMembers(ContentDeepLinkDialogFragment instance) {
    injectMApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectMFeedActivityService(instance, mFeedActivityServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(ContentDeepLinkDialogFragment instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.deeplinking.ContentDeepLinkDialogFragment.mFeedActivityService")
  public static void injectMFeedActivityService(ContentDeepLinkDialogFragment instance,
      FeedActivityService mFeedActivityService) {
    instance.mFeedActivityService = mFeedActivityService;
  }
}
