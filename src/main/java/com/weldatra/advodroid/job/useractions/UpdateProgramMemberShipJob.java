/*
 * Sends a program membership update for a user to AdminService and applies the result. The
 * returned status is stored through StateManager, a "dismiss" action also deletes the feed entry
 * from FeedRepository, and an UpdateFeedEvent is posted every time the callback runs. The job is
 * persisted and needs network, and onRun injects the transient services before making the request.
 */
package com.weldatra.advodroid.job.useractions;

import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class UpdateProgramMemberShipJob extends BaseJob {
    public String programId;
    public String feedId;

    //auto inject
    @Inject
    public transient AdminService mAdminService;

    @Inject
    public transient FeedRepository mFeedRepository;

    public String userId;
    public String action;
    public String sourceId;

    public UpdateProgramMemberShipJob(String programId, String feedId, String action, String userId, String sourceId) {
        // Jobs in the update_program_membership_action group run one at a time.
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("update_program_membership_action"));

        this.programId = programId;
        this.feedId = feedId;

        this.userId = userId;
        this.sourceId = sourceId;
        this.action = action;
    }

    /**
     * The service fields are transient, so they are injected on each run, including after the job
     * is restored from persistence.
     */
    @Override
    public void onRun() {


        WeldaTraApplication.getAppInjectionComponent().injectUpdateProgramMemberShipJob(this);
        mAdminService.updateProgramMembership(programId, sourceId, userId, this::handleMembershipResponse, new ApiErrorListener());

    }

    private void handleMembershipResponse(ProgramMembershipRequestResponse response) {
        // A null response skips the status update but still reaches the feed refresh and the event
        // post.
        if (response != null) {
            StateManager.setProgramMembershipStatus(WeldaTraApplication.getInstance(), response.getProgramMembershipStatus());

        }

        //refresh feed only for dismiss action
        if (StringUtils.equals(action, "dismiss")) {
            // StringUtils.equals is null safe, so a null action never deletes the feed.
            refreshFeed();
        }

        EventBus.getDefault().post(new UpdateFeedEvent(false));

    }

    public final void refreshFeed() {
        mFeedRepository.deleteFeed(feedId);
    }
}
