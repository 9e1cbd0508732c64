/*
 * Dagger-generated member injector that sets the user action service and channel repository fields
 * of a FollowChannelJob from two providers. injectMembers assigns the service first and then the
 * repository.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowChannelJob_MembersInjector implements MembersInjector<FollowChannelJob> {
  private final Provider<UserActionService> mUserActionServiceProvider;

  private final Provider<ChannelRepository> mChannelRepositoryProvider;

  public FollowChannelJob_MembersInjector(Provider<UserActionService> mUserActionServiceProvider,
      Provider<ChannelRepository> mChannelRepositoryProvider) {
    this.mUserActionServiceProvider = mUserActionServiceProvider;
    this.mChannelRepositoryProvider = mChannelRepositoryProvider;
  }

  @Override
  public void injectMembers(FollowChannelJob instance) {
    // Each provider is queried only when injectMembers runs, and its result is assigned through
    // the static setters below.
    injectMUserActionService(instance, mUserActionServiceProvider.get());
    injectMChannelRepository(instance, mChannelRepositoryProvider.get());
  }

  /**
   * The static setters assign one field each with no checks, so they can be used separately and
   * depend on the fields being public.
   */
  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.FollowChannelJob.mUserActionService")
  public static void injectMUserActionService(FollowChannelJob instance,
      UserActionService mUserActionService) {
    instance.mUserActionService = mUserActionService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.job.useractions.FollowChannelJob.mChannelRepository")
  public static void injectMChannelRepository(FollowChannelJob instance,
      ChannelRepository mChannelRepository) {
    instance.mChannelRepository = mChannelRepository;
  }
}
