/*
 * Holds the data for an onboarding video feed card and drives two actions on it: drawing the
 * card's background image and dismissing the onboarding. The feed item, title, description and
 * button fields are filled from outside and read back through the overridden getters. The text
 * setters push changes to data-binding observers. bindVideoCard checks the feed item's background
 * image URL to decide whether an image load runs before the play icon appears. dismissOnboarding
 * queues a job that reports the welcome video as watched, using the job manager handler injected
 * in the constructor.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class OnboardingVideoCardDataModel extends ArticleCardModel {

    public ApiButtonModel mButton1;
    public Feed mFeedItem;
    public String mTitle;
    public String mDescription;

    public String getButtonText() {
        return mButton1Text;
    }

    public String mButton1Text;

    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;

    /**
     * Injection happens in the constructor, so every instance has mApiJobManagerHandler set before
     * dismissOnboarding reads it.
     */
    public OnboardingVideoCardDataModel() {
        WeldaTraApplication.getAppInjectionComponent().injectOnboardingVideoCardDataModel(this);
    }

    @Override
    public String getFeedId() {
        // Needs mFeedItem to be set first; with no feed item this throws a NullPointerException.
        return mFeedItem.getId();
    }

    @Override
    public Feed getFeedItem() {
        return mFeedItem;
    }

    @Override
    public String getDescription() {
        // The description is stored in mTitle, while getTitleText and setTitleText use
        // mDescription instead.
        return mTitle;
    }

    @Override
    public void setDescription(String description) {
        this.mTitle = description;
        notifyPropertyChanged(BR.description);
    }

    @Override
    public void setFeedItem(Feed feeditem) {
        this.mFeedItem = feeditem;
    }

    @Override
    public String getTitleText() {
        return mDescription;
    }

    @Override
    public void setTitleText(String titleText) {
        this.mDescription = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    public static void bindVideoCard(ImageView cardImage, ImageView videoCardOverlay, ProgressBar progressBar, OnboardingVideoCardDataModel dataModel, ImageView videoCardPlay) {
        final Context context = cardImage.getContext();
        // Clearing any earlier Glide request first keeps a reused ImageView from showing, or later
        // receiving, a previous card's image while the new one loads.
        Glide.with(cardImage).clear(cardImage);
        progressBar.setVisibility(View.VISIBLE);
        cardImage.setVisibility(View.VISIBLE);
        videoCardOverlay.setVisibility(View.VISIBLE);
        // The load only runs for a URL that is both non-blank and passes Util.isValidUrl; a null,
        // empty or whitespace URL takes the else branch. dataModel.mFeedItem must not be null
        // here.
        if (StringUtils.isNotBlank(dataModel.mFeedItem.getBackgroundImageUrl()) && Util.isValidUrl(dataModel.mFeedItem.getBackgroundImageUrl())) {
            // onComplete hides the spinner once the load ends either way, while only onSuccess
            // reveals the play icon.
            GlideLoader.loadWithListenerTarget(context, dataModel.mFeedItem.getBackgroundImageUrl(), cardImage, new BaseRequestListener<Drawable>() {
                @Override
                public void onComplete() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess() {
                    videoCardPlay.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no usable image the spinner is hidden at once and the play icon shown, so the
            // card stays playable without a background.
            progressBar.setVisibility(View.GONE);
            videoCardPlay.setVisibility(View.VISIBLE);
        }
    }

    public void dismissOnboarding(View source) {
        // Without a network nothing is queued; only a NoNetworkEvent is posted to the default
        // EventBus for whatever listens.
        if (Util.isNetworkAvailable(source.getContext())) {
            ProgramMembership programMembership = new ProgramMembership();
            programMembership.setWelcomeVideoWatched(true);
            // The request body wraps a single membership with only welcome-video-watched set. It
            // is sent as JSON with the session id, this card's feed id, the action "dismiss" and
            // the stored program membership id.
            ProgramMembershipRequestResponse programMembershipRequestResponse = new ProgramMembershipRequestResponse();
            programMembershipRequestResponse.getProgramMemberships().add(programMembership);
            UpdateProgramMemberShipJob job = new UpdateProgramMemberShipJob(StateManager.getSessionId(WeldaTraApplication.getInstance()), getFeedId(), "dismiss", JsonUtil.toJson(programMembershipRequestResponse), StateManager.getProgramMembershipId(WeldaTraApplication.getInstance()));
            // addJobInBackground hands the job to the job manager, so this method returns before
            // the update is sent.
            mApiJobManagerHandler.getJobManager().addJobInBackground(job);
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }
}
