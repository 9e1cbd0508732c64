/*
 * Fills the three injected fields of BottomSheetShareDialog from providers. injectMembers asks
 * each provider for a value and hands it to a static setter that assigns the field directly. Those
 * fields must therefore be reachable from this package.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomSheetShareDialog_MembersInjector implements MembersInjector<BottomSheetShareDialog> {
  // Providers are held rather than values, so each injectMembers call asks for a value again.
  // Whether that value is a new or a shared instance depends on how the binding is scoped.
  private final Provider<FeedsActionRepository> feedsActionRepositoryProvider;

  private final Provider<EventQueue> mEventQueueProvider;

  private final Provider<ApiJobManagerHandler> mJobManagerHandlerProvider;

  public BottomSheetShareDialog_MembersInjector(Provider<FeedsActionRepository> feedsActionRepositoryProvider,
      Provider<EventQueue> mEventQueueProvider, Provider<ApiJobManagerHandler> mJobManagerHandlerProvider) {
    this.feedsActionRepositoryProvider = feedsActionRepositoryProvider;
    this.mEventQueueProvider = mEventQueueProvider;
    this.mJobManagerHandlerProvider = mJobManagerHandlerProvider;
  }

  // Fields are set one after another: repository, then event queue, then job handler. Each
  // provider is called once per injection.
  @Override
  public void injectMembers(BottomSheetShareDialog instance) {
    injectFeedsActionRepository(instance, feedsActionRepositoryProvider.get());
    injectMEventQueue(instance, mEventQueueProvider.get());
    injectMJobManagerHandler(instance, mJobManagerHandlerProvider.get());
  }

  // Static, so the same assignment can be reused without going through a provider. The annotation
  // records which field this setter writes.
  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog.feedsActionRepository")
  public static void injectFeedsActionRepository(BottomSheetShareDialog instance,
      FeedsActionRepository feedsActionRepository) {
    instance.feedsActionRepository = feedsActionRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog.mEventQueue")
  public static void injectMEventQueue(BottomSheetShareDialog instance, EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog.mJobManagerHandler")
  public static void injectMJobManagerHandler(BottomSheetShareDialog instance,
      ApiJobManagerHandler mJobManagerHandler) {
    instance.mJobManagerHandler = mJobManagerHandler;
  }
}
