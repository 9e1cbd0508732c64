/*
 * Uploads a local image as a user's avatar and keeps the cached profile in step with the result.
 * onRun checks that the file still exists, then injects services and calls
 * UserActionService.uploadAvatar. The success callback deletes the local file and writes the
 * returned avatar_url into the profile held by CacheManager, while the error callbacks post an
 * UploadAvatarEvent with FAILURE. A missing file posts IMAGE_DELETED_ONDEVICE instead and makes no
 * request.
 */
package com.weldatra.advodroid.job.useractions;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.birbit.android.jobqueue.Params;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.UploadAvatarEvent;
import com.weldatra.advodroid.job.BaseJob;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.FileUtil;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class UploadProfileImageJob extends BaseJob {

    public String imageUri;
    public String imageId;
    public String contentId;
    public String userId;

    @Inject
    public transient UserActionService mUserActionService;
    @Inject
    public transient CacheManager mCacheManager;

    public UploadProfileImageJob(String imageUri, String contentId, String userId, String imageId) {
        // The job is persisted and needs network. It shares the submit_content_action group, so it
        // runs one at a time with the other jobs in that group.
        super(new Params(Priority.HIGH).requireNetwork().persist().groupBy("submit_content_action"));

        this.imageUri = imageUri;
        this.contentId = contentId;
        this.userId = userId;
        this.imageId = imageId;
    }

    @Override
    public void onRun() {
        //validate presence of image
        Uri imageLocalUri = Uri.parse(imageUri);
        // A URI with no path counts as missing, just like a path whose file is gone.
        boolean uriExists = (imageLocalUri.getPath() != null) &&  new File(imageLocalUri.getPath()).exists();

        if(uriExists) {
            // Injection happens only on the upload branch, since the missing-file branch uses no
            // injected field.
            WeldaTraApplication.getAppInjectionComponent().injectUploadProfileImageJob(this);
            mUserActionService.uploadAvatar(userId,
                    imageId,
                    contentId,
                    imageLocalUri,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The local file is deleted as soon as any response arrives, before
                            // the body is checked, so an empty body still removes it.
                            deleteLocalImage();
                            if (response.data == null || response.data.length <= 0) {
                                return;
                            }
                            try {
                                JSONObject responseObject = new JSONObject(new String(response.data));
                                // Without avatar_url, or with no cached profile, the cache is left
                                // unchanged.
                                if (responseObject.has("avatar_url")) {
                                    String remoteUrl = responseObject.getString("avatar_url");
                                    ProfileData profileData = mCacheManager.getProfile();
                                    if (profileData!=null && profileData.getProfile()!=null) {
                                        // The existing avatar is updated in place, or a new one is
                                        // created that holds just the URL.
                                        if (profileData.getProfile().getAvatar() != null) {
                                            profileData.getProfile().getAvatar().setUrl(remoteUrl);
                                        }else{
                                            profileData.getProfile().setAvatar(new AvatarInfo(remoteUrl));
                                        }

                                        mCacheManager.saveProfile(profileData);
                                    }
                                }
                            } catch (JSONException e) {
                                // An unparsable body falls back to reloading the profile instead
                                // of patching it.
                                Timber.e(e);
                                mCacheManager.refreshProfile();
                            }
                        }
                    },
                    new ApiErrorListener() {
                        @Override
                        public void handleApiError(ApiErrorResponse errorResponse) {
                            // The shared error handling runs before listeners are told the upload
                            // failed; the no-connection path posts the same event without that
                            // shared handling.
                            super.handleApiError(errorResponse);
                            EventBus.getDefault().post(new UploadAvatarEvent(imageUri, UploadAvatarEvent.Status.FAILURE, imageId));
                        }

                        @Override
                        public void onNoConnectionError(ApiErrorResponse errorResponse) {
                            EventBus.getDefault().post(new UploadAvatarEvent(imageUri, UploadAvatarEvent.Status.FAILURE, imageId));
                        }
                    }
            );
        }else{
            EventBus.getDefault().post(new UploadAvatarEvent(this.imageUri
                    , UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE,
                    imageId));
        }

    }

    /**
     * In this file it is called only from the success callback, so a failed upload leaves the file
     * in place.
     */
    public final void deleteLocalImage() {
        Uri uri = Uri.parse(imageUri);
        FileUtil.deleteFile(uri);
    }
}
