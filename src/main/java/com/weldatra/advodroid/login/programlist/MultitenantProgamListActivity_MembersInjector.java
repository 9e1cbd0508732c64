/*
 * Static setters that each assign one injected dependency directly to a public field of
 * MultitenantProgamListActivity. Each setter is tagged with that field's full signature. The
 * instance injectMembers method only throws UnsupportedOperationException, so field assignment
 * goes through these setters and not through a MembersInjector instance.
 */
package com.weldatra.advodroid.login.programlist;

import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.util.EventQueue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MultitenantProgamListActivity_MembersInjector implements MembersInjector<MultitenantProgamListActivity> {
  @Override
  public void injectMembers(MultitenantProgamListActivity instance) {
    // Members are injected through the generated component.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity.errorHandler")
  public static void injectErrorHandler(MultitenantProgamListActivity instance, ErrorHandler errorHandler) {
    // A direct field write, so the target field must stay non-private for this class to reach it.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity.mAdminService")
  public static void injectMAdminService(MultitenantProgamListActivity instance,
      AdminService mAdminService) {
    // Overwrites the field each time it is called; there is no null check on the argument.
    instance.mAdminService = mAdminService;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity.mProgramsDataRepository")
  public static void injectMProgramsDataRepository(MultitenantProgamListActivity instance,
      ProgramsDataRepository mProgramsDataRepository) {
    instance.mProgramsDataRepository = mProgramsDataRepository;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity.mApiJobManagerHandler")
  public static void injectMApiJobManagerHandler(MultitenantProgamListActivity instance,
      ApiJobManagerHandler mApiJobManagerHandler) {
    instance.mApiJobManagerHandler = mApiJobManagerHandler;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity.mEventQueue")
  public static void injectMEventQueue(MultitenantProgamListActivity instance,
      EventQueue mEventQueue) {
    instance.mEventQueue = mEventQueue;
  }
}
