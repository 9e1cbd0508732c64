/*
 * Entry screen that loads the bootstrap configuration and then lets the user continue. onResume
 * registers for connectivity events. If bootstrap JSON is already stored it shows the
 * tap-to-continue state; otherwise it fetches the bootstrap through the injected AdminService, and
 * a reconnect or the timeout snackbar retries that same path. A fetched response whose non-empty
 * validation token fails logs the user out. Any other response is either stored and, when a
 * session id exists, forwarded to MainActivity, or held until the user accepts the privacy policy
 * and the permission request returns. onDestroy opens the session guard screen for logged-in users
 * when guarding applies.
 */
package com.weldatra.advodroid.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginBootStrapViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.login.authentication.datamodels.LoginBootstrapDataModel;
import com.weldatra.advodroid.restrictions.RestrictionHandler;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class LoginBootStrapActivity extends Hilt_LoginBootStrapActivity implements
        PrivacyPolicyDialogFragment.PolicySelectionEventListener {

    /**
     * The same key is used for the incoming intent extra and for the saved-state bundle, so
     * linkData survives recreation.
     */
    private static final String EXTRA_LINK_DATA = "extra_link_data";

    public LoginBootStrapViewModel viewModel;
    public LoginBootstrapDataModel dataModel;
    public String linkData;


    public BootStrapResponse bootStrapResponse;

    @Override
    public void onCreate( final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent() ;
        // On first creation the link comes from the intent. After recreation the value written by
        // onSaveInstanceState is used, even when that value is null.
        linkData = savedInstanceState == null ? intent.getStringExtra( EXTRA_LINK_DATA ) : savedInstanceState.getString( EXTRA_LINK_DATA ) ;

        viewModel = DataBindingUtil.setContentView(this, R.layout.login_bootstrap);

        // The screen starts on the awaiting text. The button, its label and the progress bar are
        // changed later by loadBootstrapIfSignedIn and the response handlers.
        dataModel = new LoginBootstrapDataModel(R.string.awaiting_awesomeness);
        viewModel.setMData(dataModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppStateManger.isLoggedIn()) {
            // The guard screen opens only for a logged-in user when guarding is required and
            // enabled. CLEAR_TOP finishes any activities above an existing instance of the guard
            // screen.
            if (DeviceSessionGuardManager.shouldGuardSession() && StateManager.isSessionGuardEnabled(this)) {
                Intent intent = new Intent(this, DeviceSessionGuardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * CLEAR_TOP: if this activity is already in the task, the activities above it are finished and
     * that instance is reused.
     */
    public static Intent createIntent( Context context){
        Intent intent = new Intent( context, LoginBootStrapActivity.class ) ;
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) ;
        return intent ;
    }

    public static Intent createIntentWithLink( Context context , String linkData ){
        Intent intent = new Intent( context  , LoginBootStrapActivity.class ) ;
        intent.putExtra( EXTRA_LINK_DATA , linkData ) ;
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP ) ;
        return intent ;
    }


    /**
     * Events arrive only between onResume and onPause, because those are the only times this
     * activity is registered with the default EventBus.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(ConnectivityChangeEvent event) {
        if (event.isReconnected()) {
            loadBootstrapIfSignedIn();
        }
    }

    @Override
    public void onPause() {
        // Pairs with the register call in onResume, so the activity is never registered twice.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stores the response held while the policy dialog was shown and enables continuing,
        // whatever the grant results were.
        AppStateManger.setBootstrapJson(JsonUtil.toJson(bootStrapResponse));
        dataModel.setEnableTapToContinue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        loadBootstrapIfSignedIn();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString( EXTRA_LINK_DATA , linkData ) ;
        super.onSaveInstanceState(outState);
    }

    public final void loadBootstrapIfSignedIn() {
        // A blank or missing stored bootstrap JSON triggers a network fetch. Otherwise the screen
        // goes straight to the tap-to-continue state without calling the server.
        if (StringUtils.isBlank(AppStateManger.getBootstrapJson())) {
            fetchBootstrap();
        } else {
            dataModel.setButtonText(R.string.tap_to_continue);
            dataModel.setEnableTapToContinue(true);
            dataModel.setHideProgressBar(true);
        }
    }

    @Inject
    public AdminService mAdminService;

    public final void fetchBootstrap() {
        // The package name and platform string are sent with the request. Success goes to
        // handleBootStrapResponse and errors go to the listener below.
        mAdminService.getBootStrap(getPackageName(), getString(R.string.platform), this, response -> handleBootStrapResponse(response),
                new ApiErrorListener() {
            @Override
            public void onNoConnectionError(ApiErrorResponse nrResponse) {
                // Shows only the no-network snackbar. A later reconnection event reaches onEvent,
                // which calls loadBootstrapIfSignedIn again.
                SnackBarUtils.showNoNetworkForContext(LoginBootStrapActivity.this, false, true);
            }

            @Override
            public void handleApiError(ApiErrorResponse nrResponse) {
                super.handleApiError(nrResponse);
                dataModel.setHideProgressBar(true);
                // The snackbar action reruns loadBootstrapIfSignedIn, which fetches again as long
                // as no bootstrap JSON is stored.
                SnackBarUtils.showTimeoutSnackbarFor(LoginBootStrapActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        loadBootstrapIfSignedIn();
                    }
                });
            }
        });
    }

    private void handleBootStrapResponse(BootStrapResponse response) {
        if (response != null) {
            if (response.mobileApp != null) {
                BootStrapResponse.MobileApp mobileApp = response.mobileApp;
                // The token is checked only when the response carries a non-empty one. A failed
                // check shows a toast, logs the user out, finishes every activity in this task's
                // affinity and skips the rest of the handling.
                if (StringUtils.isNotEmpty(mobileApp.validationToken)) {
                    if (!RestrictionHandler.validateToken(this, response.mobileApp.validationToken)){
                        ToastUtil.showLongToast(R.string.authentication_fail);
                        AccountUtils.logoutToNextProgram(this);
                        finishAffinity();
                        return;
                    }
                }
            }
        }
            // When the policy must be shown, the response is kept in bootStrapResponse and
            // persisted only after opt-in and the permission step. Tap-to-continue stays disabled
            // until then.
            if (Util.shouldShowPrivacyPolicy()) {
                bootStrapResponse = response;
                showPrivacyPolicyDialog();
            } else{
                AppStateManger.setBootstrapJson(JsonUtil.toJson(response));
                // A user with a stored session id skips this screen, and the pending deep link is
                // cleared to an empty string before returning.
                if (redirectToMainIfLoggedIn()) {
                    AppStateManger.setPendingDeepLink("");
                    return;
                }
                dataModel.setEnableTapToContinue(true);
            }
            // Runs in both branches unless the user was redirected, so the label, progress bar and
            // link data are set even while the policy dialog is open.
            dataModel.setButtonText(R.string.tap_to_continue);
            dataModel.setHideProgressBar(true);
            dataModel.setLinkData(linkData);
    }

    @Override
    public void onPolicySelected(boolean isOptIn) {
        // Opting in leads to the permission request. Opting out clears the session id and closes
        // the screen.
        if (isOptIn) {
            requestPermissions();
        } else {
            StateManager.setSessionId(this, null);
            finish();
        }
    }

    public final boolean redirectToMainIfLoggedIn() {
        // Only a non-blank session id counts as logged in. Calling finish removes this screen from
        // the back stack.
        if (StringUtils.isNotBlank(StateManager.getSessionId(this))) {
            startActivity(MainActivity.createIntent(this));
            LoginBootStrapActivity.this.finish();
            return true;
        }
        return false;
    }

    public final void requestPermissions() {
        HashMap<String, String> errorsMapForPermissions = new HashMap<>();
        // Each requested permission is paired with an explanatory string. The map, request code 0
        // and the callback all go to PermissionManager.
        errorsMapForPermissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.write_to_external_storage));
        errorsMapForPermissions.put(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.permission_for_gps_access));
        PermissionManager.PermissionGrantedCallback permissionGrantedCallback = new PermissionManager.PermissionGrantedCallback() {
            @Override
            public void onPermissionGranted(int permissionRequestCode) {
                // On a grant this does the same as onRequestPermissionsResult: it persists the
                // held response and enables continuing. The denial callback does nothing.
                AppStateManger.setBootstrapJson(JsonUtil.toJson(bootStrapResponse));
                dataModel.setEnableTapToContinue(true);
            }

            @Override
            public void onPermissionDenied(int permissionRequestCode) {
            }
        };
        PermissionManager.requestPermissions(errorsMapForPermissions, null, 0, permissionGrantedCallback, this, false);
    }

    public final void showPrivacyPolicyDialog() {
        DialogFragment fragment = PrivacyPolicyDialogFragment.newInstance(this, false);
        fragment.show(getSupportFragmentManager(), "privacyPolicyPicker");
        // Not cancelable, so back presses and outside taps do not dismiss the policy dialog.
        fragment.setCancelable(false);
    }
}
