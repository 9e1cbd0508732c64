/*
 * Queues a persisted, network-bound logout request for a program and reports the outcome to
 * analytics. The constructors fix the user id and program id and, in the bulk case, the remaining
 * program ids. onRun injects the AdminService, sends the logout call and tracks success,
 * no-connection and API errors under sign-out event names. All logout jobs share the
 * admin_logout_action group.
 */
package com.weldatra.advodroid.job.adminactions;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class LogoutJob extends BaseJob {

    @Inject
    public transient AdminService mAdminService;

    public String userId;
    public String programId;
    public String organizationIds;

    public LogoutJob(String userId, String programId) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("admin_logout_action"));
        this.userId = userId;
        this.programId = programId;
    }

    /**
     * When third is true, first and second are ignored and the ids come from stored state. The
     * logged-program list needs at least one entry or get(0) throws. For a list a, b, c the job
     * logs out of a after storing it as the current program, and organizationIds becomes "b,c";
     * with one entry it becomes an empty string.
     */
    public LogoutJob(String first, String second, boolean third) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("admin_logout_action"));
        if (third) {
            // Log out of the first stored entry and pass the remaining ones along, comma-separated
            List<String> ids = AppStateManger.getLoggedPrograms();
            AppStateManger.setProgramId(ids.get(0));
            this.userId = StateManager.getSessionId(getApplicationContext());
            this.programId = AppStateManger.getProgramId();
            ids.remove(0);
            organizationIds = StringUtils.join(ids, ",");
        } else {
            this.userId = first;
            this.programId = second;
        }
    }

    @Override
    public void onRun() {
        // Injection must come before the call below because mAdminService is not set by either
        // constructor.
        WeldaTraApplication.getAppInjectionComponent().injectLogoutJob(this);
        Timber.e("Performing logout from program %s", programId);
        // organizationIds stays null unless the bulk constructor ran.
        mAdminService.logout(
                getApplicationContext().getPackageName(),
                programId,
                userId,
                organizationIds,
                response -> {
                    CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Settings:SignOut:success");
                    CommonTrackingUtil.trackOrganizationMenuEvent("ADV:Menu:SignOut:success");
                }, new ApiErrorListener() {
                    @Override
                    public void onNoConnectionError(ApiErrorResponse apiErrorResponse) {
                        CommonTrackingUtil.trackErrorEvent("ADV:Settings:SignOut:error", "organization_menu", String.valueOf(apiErrorResponse.errorCode), "No Network Error");
                    }

                    @Override
                    public void handleApiError(ApiErrorResponse apiErrorResponse) {
                        // The base handling runs first, then the error is tracked with the full
                        // response.
                        super.handleApiError(apiErrorResponse);
                        CommonTrackingUtil.trackApiError("ADV:Settings:SignOut:error", "organization_menu", apiErrorResponse);
                    }
                }
        );
    }
}
