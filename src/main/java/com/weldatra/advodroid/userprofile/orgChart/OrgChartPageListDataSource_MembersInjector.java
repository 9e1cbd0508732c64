package com.weldatra.advodroid.userprofile.orgChart;

import com.weldatra.advodroid.datarepository.profile.ProfileRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class OrgChartPageListDataSource_MembersInjector implements MembersInjector<OrgChartPageListDataSource  > {
  @InjectedFieldSignature("com.weldatra.advodroid.userprofile.orgChart.OrgChartPageListDataSource.mProfileRepository")
  public static void injectProfileRepository(OrgChartPageListDataSource   instance,
      ProfileRepository profileRepository) {
    instance.mProfileRepository = profileRepository;
  }
}
