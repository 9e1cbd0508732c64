/*
 * Sets the feedDataRepository field of a SliderImageView from a provider. injectMembers calls get
 * on the provider each time and passes the result to the static setter, which can also be called
 * on its own.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderImageView_MembersInjector implements MembersInjector<SliderImageView> {
  private final Provider<FeedDataRepository> feedDataRepositoryProvider;

  public SliderImageView_MembersInjector(Provider<FeedDataRepository> feedDataRepositoryProvider) {
    this.feedDataRepositoryProvider = feedDataRepositoryProvider;
  }

  @Override
  public void injectMembers(SliderImageView instance) {
    injectFeedDataRepository(instance, feedDataRepositoryProvider.get());
  }

  // The annotation names the field written. The value is assigned without checks, so a null is
  // stored as given.
  @InjectedFieldSignature("com.weldatra.advodroid.customviews.SliderImageView.feedDataRepository")
  public static void injectFeedDataRepository(SliderImageView instance,
      FeedDataRepository feedDataRepository) {
    instance.feedDataRepository = feedDataRepository;
  }
}
