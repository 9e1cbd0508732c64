/*
 * Sets the mProfileRepository field of an OrgChartPageListDataSource from a provider of
 * ProfileRepository.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrgChartPageListDataSource_MembersInjector implements MembersInjector<OrgChartPageListDataSource  > {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public OrgChartPageListDataSource_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public void injectMembers(OrgChartPageListDataSource instance) {
    // Asks the provider on every call, so each injected instance gets whatever the provider
    // returns at that moment.
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource.mProfileRepository")
  public static void injectProfileRepository(OrgChartPageListDataSource   instance,
      ProfileRepository profileRepository) {
    // Assigns the field directly, so the field must not be private; the method is static so it can
    // be called without an injector instance.
    instance.mProfileRepository = profileRepository;
  }
}
