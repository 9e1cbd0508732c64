/*
 * Lets a signed-in user confirm a display name and optionally choose an avatar, then closes with
 * RESULT_OK. onCreate binds the layout, wires listeners and the content picker, and copies the
 * cached profile into a data model shared with the binding. Next sends the name to the profile
 * endpoint, and a new avatar is queued as a background upload job. The server response is written
 * to the cache, whose LiveData observer ends the screen once the cached profile has a non-blank
 * name. Picking an avatar first asks for storage permission, then opens the picker, which writes
 * the chosen URI back to the data model.
 */
package com.weldatra.advodroid.userprofile;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModel;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel;
import com.weldatra.advodroid.userprofile.viewFactory.ProfileFields;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.text.TextWatcherAdapter;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint

public class ConfirmIdentityActivity extends Hilt_ConfirmIdentityActivity {

    @Inject
    public UserActionService mUserActionService;
    @Inject
    public ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    public ServiceInfoManager mServiceInfoManager;
    @Inject
    public CacheManager mCacheManager;

    /**
     * Holds the dialog currently shown, or null when none is showing, so dismissal can be repeated
     * safely.
     */
    public ProgressDialog progressDialog;
    public ConfirmIdentityViewModel viewModel;
    /**
     * Built in initDataModel and read by the watcher, the button refresh and the picker callbacks,
     * so it must exist before refreshNextButton runs.
     */
    public ConfirmIdentityDataModel dataModel;
    /**
     * Created in setupListeners, which onCreate calls before any activity result can arrive.
     */
    public ContentPickerManager contentPickerManager;

    /**
     * Ignores profiles without a non-blank name, so the screen stays open until a named profile
     * reaches the cache. LiveData also passes its current value to a new observer, so a cached
     * profile that already has a name ends the screen as well. Observers are removed before
     * finishing so a later cache update cannot finish or track twice.
     */
    private void onProfileLoaded(ProfileData profileData) {
        if (profileData != null && profileData.getProfile() != null && StringUtils.isNotBlank(profileData.getProfile().getName())) {
            mCacheManager.getProfileLiveData().removeObservers(this);
            BehaviorAnalytics.track("ADV:Submit:Profile:success");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request codes handled by the content picker
        if (requestCode == 8761
                || requestCode == 8762
                || requestCode == 8763)
        {
            // Only these request codes are forwarded, so results of other launches never reach the
            // picker.
            contentPickerManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = DataBindingUtil.setContentView(this, R.layout.activity_confirm_identity);
        setupListeners();
        initDataModel();
        setupToolbar();
        refreshNextButton();
        observeProfile();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Hides the keyboard before leaving so it does not stay open over the previous
                // screen.
                UIUtil.hideKeyboard(this);
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // The dialog is tied to this window; dismissing here also closes one left open after a
        // successful save when the observer finishes the activity.
        dismissProgressDialog();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Matches the request code 0 passed to PermissionManager.requestPermissions in
            // requestStoragePermission.
            case 0:
                // Only one permission is requested, so exactly one granted result counts as
                // success; an empty result array, as on an interrupted request, goes to the denied
                // branch.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The first argument tells the picker whether an avatar is already set, so it
                    // can offer removal as well as a new choice.
                    contentPickerManager.showImageSourceDialog(
                            dataModel.getUserAvatarUri() != null,
                            ApplicationConstants.CropType.CROP_SQUARE);
                    Snackbar.make(viewModel.getRoot(), R.string.permission_granted,
                            Snackbar.LENGTH_SHORT)
                            .show();
                } else {
                    Snackbar snackbar = Snackbar.make(viewModel.getRoot(),
                            R.string.permission_not_granted,
                            Snackbar.LENGTH_LONG);
                    snackbar.setAction("Launch", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Opens the system settings page for this app's own package, where the
                            // user can grant the permission by hand.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    snackbar.show();
                }
                break;
            default:break;
        }
    }

    /**
     * The name update and the avatar upload run independently; the upload is queued even when
     * sendProfileUpdate returns early because nothing is cached.
     */
    public final void saveProfile() {
        UIUtil.hideKeyboard(this);
        sendProfileUpdate();

        ProfileData profileData = mCacheManager.getProfile();
        // the cached profile may have no avatar yet
        String currentAvatarUrl = profileData != null && profileData.getProfile() != null
                && profileData.getProfile().getAvatar() != null
                ? profileData.getProfile().getAvatar().getUrl() : null;
        // The avatar URI built in initDataModel is parsed from the cached URL, so an untouched
        // avatar gives the same string and no upload is queued. For example, cached URL "a/1.png"
        // and data model URI "a/1.png" skip the job, while a newly picked local URI starts one.
        if (dataModel.getUserAvatarUri() != null
                && !StringUtils.equals(currentAvatarUrl, dataModel.getUserAvatarUri().toString())) {
            UploadProfileImageJob uploadImageJob = new UploadProfileImageJob(dataModel.getUserAvatarUri().toString(),
                    StateManager.getAppStateId(ConfirmIdentityActivity.this),
                    StateManager.getSessionId(ConfirmIdentityActivity.this),
                    StateManager.getProfileId(ConfirmIdentityActivity.this));
            mApiJobManagerHandler.getJobManager().addJobInBackground(uploadImageJob);
        }
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second call a no-op.
            progressDialog = null;
        }
    }

    public final void observeProfile() {
        mCacheManager.getProfileLiveData().observe(this, this::onProfileLoaded);
    }

    /**
     * The name watcher only refreshes the button; the typed text reaches the data model through
     * the binding, which refreshNextButton reads.
     */
    public final void setupListeners() {
        viewModel.firstName.addTextChangedListener(nameWatcher);

        viewModel.userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
            }
        });

        viewModel.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
            }
        });

        contentPickerManager = new ContentPickerManager(this, new ContentPickerProcessor() {
            @Override
            public void onContentUriSelected(Uri uri) {
                // A null URI leaves the previous avatar in place and only shows an error toast.
                if (uri != null) {
                    dataModel.setUserAvatarUri(uri);
                } else {
                    Toast.makeText(ConfirmIdentityActivity.this, R.string.error_loading_image, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSelectionReset() {
                dataModel.setUserAvatarUri(null);
            }

            @Override
            public void startActivityForIntent(Intent intent, int requestCode) {
                // Called before every external launch the picker requests, so the picker's
                // activity result comes back through onActivityResult.
                Util.prepareExternalActivityLaunch();
                ConfirmIdentityActivity.this.startActivityForResult(intent, requestCode);
            }
        });
        contentPickerManager.initPicker(SubmitContentType.IMAGE);

    }

    public final void requestStoragePermission() {
        Map<String, String> permissionHashMap = new HashMap<>();
        // Maps each permission to the rationale text PermissionManager can show for it.
        permissionHashMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.write_to_external_storage));

        PermissionManager.PermissionGrantedCallback permissionHandler = new PermissionManager.PermissionGrantedCallback() {
            @Override
            public void onPermissionGranted(int requestCode) {
                // Same picker call as the grant branch of onRequestPermissionsResult, used when
                // the permission is granted through PermissionManager's callback.
                contentPickerManager.showImageSourceDialog(dataModel.getUserAvatarUri() != null,
                        ApplicationConstants.CropType.CROP_SQUARE);
            }

            @Override
            public void onPermissionDenied(int requestCode) {
                SnackBarUtils.showSnackbarResId(ConfirmIdentityActivity.this,
                        R.string.write_to_external_storage_denied,
                        true);
            }
        };

        // Request code 0 here is what onRequestPermissionsResult switches on.
        PermissionManager.requestPermissions(permissionHashMap,
                null,
                0,
                permissionHandler,
                this,
                false);
    }

    /**
     * A field initializer, so it is already set when setupListeners attaches it in onCreate.
     */
    public TextWatcher nameWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            refreshNextButton();
        }
    };

    public final void initDataModel() {
        // Defaults keep the model valid when there is no cached profile: empty name, which
        // disables Next, and no avatar.
        String displayName = "";
        Uri avatarUri = null;
        ProfileData profileData = mCacheManager.getProfile();
        AvatarInfo avatarInfo = null;

        if (profileData != null && profileData.getProfile() != null) {
            displayName = profileData.getProfile().getName();
            // An avatar is used only when its URL is non-null, so Uri.parse never gets null.
            if (profileData.getProfile().getAvatar() != null && profileData.getProfile().getAvatar().getUrl() != null) {
                avatarUri = Uri.parse(profileData.getProfile().getAvatar().getUrl());
                avatarInfo = profileData.getProfile().getAvatar();
            }
        }
        dataModel = new ConfirmIdentityDataModel(displayName, avatarInfo, avatarUri);
        // dataModel is assigned before setData, so any text change the binding causes can already
        // be read by refreshNextButton.
        viewModel.setData(dataModel);
    }

    public final void setupToolbar() {
        setSupportActionBar(viewModel.toolbarConfirmIdentity);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    public final void showProgressDialog() {
        // Dismisses any earlier dialog first so repeated saves or timeout retries never stack
        // dialogs.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(ConfirmIdentityActivity.this);
        // Not cancelable, so the user cannot dismiss it while the request is in flight; the error
        // handlers and onPause close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.awaiting_awesomeness));
        progressDialog.show();
    }

    public final void sendProfileUpdate() {
        ProfileData profileData = mCacheManager.getProfile();
        // Without a cached profile nothing is sent and no dialog is shown.
        if (profileData == null) {
            return;
        }
        showProgressDialog();

        Map<String, String> updateValues = new HashMap<String, String>();
        updateValues.put(ProfileFields.DISPLAY_NAME.getKey(), dataModel.getName());
        String sessionId = StateManager.getSessionId(this);
        String programId = StateManager.getAppStateId(this);
        String profileId = StateManager.getProfileId(this);
        // The base URL is joined with no separator, so it must end with a slash. For example, base
        // "S/", program "p1" and profile "u9" give "S/programs/p1/profiles/u9".
        String url  = String.format("%sprograms/%s/profiles/%s",
                mServiceInfoManager.getVersionedServerUrl("v3", programId),
                programId, profileId);
        mUserActionService.updateProfileData(sessionId, new Request(url, null, null), profileId, programId, updateValues, new Response.Listener<ProfileDataResponse>() {
            @Override
            public void onResponse(ProfileDataResponse response) {
                // Success leaves the dialog open; saving to the cache fires the profile observer,
                // which finishes the activity if the returned name is non-blank.
                mCacheManager.saveProfile(response.getData());
                CommonTrackingUtil.trackFeedEvent(new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:save", profileId));
            }
        }, new ApiErrorListener() {
            @Override
            public void onNoConnectionError(ApiErrorResponse response) {
                dismissProgressDialog();
                SnackBarUtils.showNoNetworkForContext(ConfirmIdentityActivity.this, false, false);
            }

            @Override
            public void handleApiError(ApiErrorResponse response) {
                dismissProgressDialog();

                SnackBarUtils.showSnackbarResId(ConfirmIdentityActivity.this, R.string.api_404_error, false);
                FeedTrackEvent event = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", profileId);
                CommonTrackingUtil.trackFeedEvent(event);
                CommonTrackingUtil.applyApiError(event, response);
                // Runs the listener's default handling after this screen's own snackbar and
                // tracking.
                super.handleApiError(response);
            }

            @Override
            public void onTimeoutError(ApiErrorResponse response) {

                dismissProgressDialog();

                SnackBarUtils.showTimeoutSnackbarFor(ConfirmIdentityActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        // The retry rebuilds the request from the current data model and shows a
                        // fresh dialog; it does not repeat the avatar upload.
                        sendProfileUpdate();
                    }
                });
            }
        });
    }

    public final void refreshNextButton() {
        // Blank means null, empty or only whitespace, so a name like "  " keeps Next disabled.
        boolean isEnabled = StringUtils.isNotBlank(dataModel.getName());
        @ColorRes int colorResId = (isEnabled) ? R.color.submit_post_active : R.color.submit_post_inactive;
        int color = getResources().getColor(colorResId);

        viewModel.next.setEnabled(isEnabled);
        // SRC mode replaces the background's pixels with the solid color, so the button shows only
        // the active or inactive tint.
        viewModel.next.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
    }
}
