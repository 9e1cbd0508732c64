/*
 * Uploads a new post described by a SubmitContentModel and reports the result on EventBus as a
 * SubmitContentEvent. Both constructors build the same network-required, persisted job in group
 * "submit_content_action"; the view-model one copies the needed fields into a SubmitContentModel
 * so the stored job holds only that model. onRun injects the services and hands the model and
 * configuration reader to the submit service. Success deletes the temp file if it lies in the
 * cache directory, tracks "ADV:Submit:success" and posts SUCCESS with a message; an error tracks
 * "ADV:Submit:error" and posts FAILURE.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.submitcontent.model.SubmitContentModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.util.CacheUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SubmitContentJob extends BaseJob {

    /**
     * Transient, so after a restore from storage it is null and deleteTempFile deletes nothing.
     */
    public transient File tempFile;
    public SubmitContentModel model;

    /**
     * Transient services are not stored with the job and are injected at the start of onRun.
     */
    @Inject
    public transient CacheManager mCacheManager;
    @Inject
    public transient ConfigurationReader mConfigurationReader;
    @Inject
    public transient SubmitContentService mSubmitContentService;

    public SubmitContentJob(SubmitContentModel model) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("submit_content_action"));
        this.model = model;
    }

    public SubmitContentJob(SubmitContentViewModel model) {
        super(new Params(Priority.HIGH)
                .requireNetwork()
                .persist()
                .groupBy("submit_content_action"));

        // Only the first selected path is carried into the model, along with the link URL and
        // thumbnail.
        this.model = new SubmitContentModel(model.mSelectedChannelIds,
                model.mContentType,
                model.mPreviewCardTitle,
                model.mDescriptionText,
                model.getLinkUrlString(),
                model.mLinkPreviewThumbNail,
                model.getFirstSelectedPath(),
                model.mSelectedColor,
                model.isCommentsEnabled,
                model.isTranslationEnabled,
                model.isSharingEnabled,
                model.publicationState);
    }

    private void handleSuccess(NetworkResponse response) {
        // The temp file is removed before tracking and before the SUCCESS event is posted.
        deleteTempFile();
        trackEvent("ADV:Submit:success");
        SubmitContentEvent submitEvent = new SubmitContentEvent(model, SubmitContentEvent.Status.SUCCESS,
                buildSuccessMessage(model.publicationState));
        EventBus.getDefault().post(submitEvent);
    }

    public final void onFailure() {
        trackEvent("ADV:Submit:error");
        SubmitContentEvent submitEvent = new SubmitContentEvent(model, SubmitContentEvent.Status.FAILURE);
        EventBus.getDefault().post(submitEvent);
    }

    public final void trackEvent(String eventName) {
        BehaviorAnalytics.track(eventName);
    }

    @Override
    public void onRun() {
        // Get compile time injected dependencies
        WeldaTraApplication.getAppInjectionComponent().injectSubmitContentJob(this);

        // onRun does not wait on the listeners; the job body ends once the request is handed to
        // the service.
        mSubmitContentService.submitContent(mConfigurationReader, model, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                handleSuccess(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The base listener handling runs before tracking and the FAILURE event.
                super.onErrorResponse(volleyError);
                onFailure();
            }
        });
    }

    public final String buildSuccessMessage(String status) {
        // Branches on model.publicationState, not on the argument: "draft" returns the drafts
        // string, and any other state lists the channel names.
        if (StringUtils.equals(model.publicationState, "draft")) {
            return getApplicationContext().getString(R.string.drafts);
        } else {
            // Each channel id is turned into a name through the cache manager, then the names are
            // joined with a comma and newline. Example: names "News" and "Sports" give
            // "News,\nSports" in the completion message; an empty channel list gives an empty
            // string.
            List<String> selectedChannelNames = new ArrayList<>();
            for (int index = 0; index < model.channelIds.size(); index++) {
                selectedChannelNames.add(mCacheManager.getChannelName(model.channelIds.get(index)));
            }
            return String.format(getApplicationContext().getString(R.string.uploading_completed_message),
                    StringUtils.join(selectedChannelNames, ",\n"));
        }
    }

    public final void deleteTempFile() {
        // Only an existing file whose path contains the cache directory path is deleted, so a file
        // outside the app cache is never removed; the result of delete() is not checked.
        if (tempFile != null && tempFile.exists()) {
            String cacheFilePath = CacheUtil.getCacheDirPath(getApplicationContext());
            if (StringUtils.contains(tempFile.getPath(), cacheFilePath)) {
                tempFile.delete();
            }
        }
    }
}
