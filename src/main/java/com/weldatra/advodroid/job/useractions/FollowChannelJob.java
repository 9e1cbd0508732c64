/*
 * Sends a follow or unfollow of a content channel to the server as a persisted job that needs the
 * network. onRun injects its dependencies, wraps the following flag in a channel membership
 * request and posts it for the user and location. Success posts an UpdateFeedEvent and, when a
 * tracking event was supplied, records analytics. Failure writes the opposite follow state into
 * the channel repository.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.Response;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ContentChannelMembership;
import com.weldatra.advodroid.api.model.ContentChannelProgramMembership;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.datarepository.channels.ChannelRepository;
import com.weldatra.advodroid.events.UpdateFeedEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FollowChannelJob extends BaseJob {
    /**
     * Transient and only set by injection inside onRun.
     */
    @Inject
    public transient UserActionService mUserActionService;
    @Inject
    public transient ChannelRepository mChannelRepository;

    public String channelId;
    public boolean following;
    public String userId;
    public String location;
    /**
     * Optional analytics payload; null skips tracking after success.
     */
    public FeedTrackEvent trackEvent;
    /**
     * Passed as the second UpdateFeedEvent argument after a successful request.
     */
    public boolean notifyFeed;

    public FollowChannelJob(String channelId, String userId, String location, boolean following, boolean notifyFeed, FeedTrackEvent trackEvent) {
        // Follow changes share the follow_channel_action group, so they run one at a time in queue
        // order.
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy("follow_channel_action"));
        this.channelId = channelId;
        this.following = following;
        this.userId = userId;
        this.location = location;
        this.trackEvent = trackEvent;
        this.notifyFeed  = notifyFeed;
    }

    @Override
    public void onRun()  {
        WeldaTraApplication.getAppInjectionComponent().injectFollowChannelJob(this);

        ContentChannelMembership contentChannelMembership = new ContentChannelMembership();
        ContentChannelProgramMembership contentChannelProgramMembership = new ContentChannelProgramMembership();
        contentChannelProgramMembership.setFollowing(following);
        // The request carries exactly one program membership holding the following flag; the new
        // membership object must already expose a list to add to.
        contentChannelMembership.getContent_channels_program_memberships().add(contentChannelProgramMembership);
        mUserActionService.requestProgramMembership(userId, location, channelId, contentChannelMembership, new Response.Listener<ProgramMembershipRequestResponse>() {
            @Override
            public void onResponse(ProgramMembershipRequestResponse programMembershipRequestResponse) {
                EventBus.getDefault().post(new UpdateFeedEvent(false, notifyFeed));
                if(trackEvent != null) {
                    // A location containing channel in any case, for example Channel_Page, goes to
                    // trackChannelFollow with the requested follow state; any other location sends
                    // the whole event to trackFeedEvent.
                    if (StringUtils.containsIgnoreCase(trackEvent.getLocation(), "channel")) {
                        CommonTrackingUtil.trackChannelFollow(trackEvent.getChannelId(), trackEvent.getChannelName(), following, trackEvent.getLocation(), trackEvent.getPosition(), trackEvent.getProfileId());
                    } else {
                        CommonTrackingUtil.trackFeedEvent(trackEvent);
                    }
                }
            }
        }, new ApiErrorListener() {
            // A failed follow (following true) stores unfollowed for channelId, and a failed
            // unfollow stores followed.
            @Override
            public void handleApiError(ApiErrorResponse errorResponse) {
                super.handleApiError(errorResponse);
                // revert to opposite state
                updateChannelFollow(!following);
            }
        });
    }

    public final void updateChannelFollow(boolean isFollowing) {
        // Completion is ignored; repository errors are only logged.
        mChannelRepository.followChannel(channelId, isFollowing).subscribe(()-> {}, Timber::e);
    }

}
