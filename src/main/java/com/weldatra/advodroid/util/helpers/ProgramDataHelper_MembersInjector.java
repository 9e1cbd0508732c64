/*
 * Dagger members injector for ProgramDataHelper. injectMembers delegates to the application's
 * injection component. Each of the six static setters assigns one supplied dependency straight to
 * the matching public field named in its @InjectedFieldSignature. The setters do no other checks,
 * so the value passed in, null included, replaces whatever the field held.
 */
package com.weldatra.advodroid.util.helpers;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ProgramDataHelper_MembersInjector implements MembersInjector<ProgramDataHelper> {
  @Override
  public void injectMembers(ProgramDataHelper instance) {
    // The constructor of ProgramDataHelper makes this same component call, so running it on a
    // constructed helper injects its fields a second time.
    WeldaTraApplication.getAppInjectionComponent().injectProgramDataHelper(instance);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.util.helpers.ProgramDataHelper.mProfileRepository")
  public static void injectMProfileRepository(ProgramDataHelper instance,
      ProfileRepository mProfileRepository) {
    // A direct assignment into the public field; the other setters below follow the same pattern
    // for their own fields.
    instance.mProfileRepository = mProfileRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.util.helpers.ProgramDataHelper.mProgramsRepository")
  public static void injectMProgramsRepository(ProgramDataHelper instance,
      ProgramsRepository mProgramsRepository) {
    instance.mProgramsRepository = mProgramsRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.util.helpers.ProgramDataHelper.mCacheManager")
  public static void injectMCacheManager(ProgramDataHelper instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.util.helpers.ProgramDataHelper.mAdminService")
  public static void injectMAdminService(ProgramDataHelper instance, AdminService mAdminService) {
    instance.mAdminService = mAdminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.util.helpers.ProgramDataHelper.mServiceInfoManager")
  public static void injectMServiceInfoManager(ProgramDataHelper instance,
      ServiceInfoManager mServiceInfoManager) {
    instance.mServiceInfoManager = mServiceInfoManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.util.helpers.ProgramDataHelper.mAssistantRepository")
  public static void injectMAssistantRepository(ProgramDataHelper instance,
      AssistantRepository mAssistantRepository) {
    instance.mAssistantRepository = mAssistantRepository;
  }
}
