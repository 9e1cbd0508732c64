/*
 * Assigns the three injected fields of ExploreActivity: the job manager handler, the channel
 * repository and the error handler. Each field has its own provider, held from construction.
 * injectMembers asks every provider for a value and hands it to a static setter for that field.
 * The setters take the value directly, so code that already holds an instance and a value can skip
 * the providers.
 */
package com.weldatra.advodroid.explore;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreActivity_MembersInjector implements MembersInjector<ExploreActivity> {
  private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public ExploreActivity_MembersInjector(Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  // Same as calling the constructor; it lets callers obtain the injector through the
  // MembersInjector type.
  public static MembersInjector<ExploreActivity> create(
      Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new ExploreActivity_MembersInjector(mApiJobManagerHandlerProvider, mChannelRepositoryProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ExploreActivity instance) {
    // Providers are queried only here, so values are resolved at injection time. If one provider
    // throws, the fields after it stay unset.
    injectApiJobManagerHandler(instance, mApiJobManagerHandlerProvider.get());
    injectChannelRepository(instance, mChannelRepositoryProvider.get());
    injectErrorHandler(instance, mErrorHandlerProvider.get());
  }

  // The annotation records which field this setter fills, named by its full class path.
  @InjectedFieldSignature("com.weldatra.advodroid.explore.ExploreActivity.mApiJobManagerHandler")
  public static void injectApiJobManagerHandler(ExploreActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.explore.ExploreActivity.mChannelRepository")
  public static void injectChannelRepository(ExploreActivity instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.explore.ExploreActivity.mErrorHandler")
  public static void injectErrorHandler(ExploreActivity instance, ErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
