/*
 * Runs the sign-in authorization screen. On creation it shows a waiting state. It then either
 * turns a deep link into one of four authorization managers (email confirmation, password reset,
 * password update or invite) or starts a plain program-membership fetch. The chosen manager
 * reports back through onAuthenticationFlow, which shows the first flow fragment, and onMessage,
 * which swaps in later steps; onApiError leaves for another entry screen. After sign-in, EventBus
 * events and the device-credential result drive optional screen-lock or fingerprint setup, and
 * those paths end in goToMainActivity. EventBus registration lasts only from onResume to onPause,
 * so non-sticky events posted while paused are not delivered here.
 */
package com.weldatra.advodroid.login.authorization;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.analytics.tracking.BiometricAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.databinding.LoginViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.DeviceSessionGuardEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FingerprintVerificationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.viewcontroller.FlowManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginFragmentManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.authorizationManager.EmailAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.InivtesAuthenticationManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.ResetPasswordManager;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.login.deeplink.LoginDeepLinkHelper;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.weldatra.advodroid.login.deeplink.LoginDeepLinkHelper.DeepLinkTarget.EMAIL_CONFIRMATION;
import static com.weldatra.advodroid.login.deeplink.LoginDeepLinkHelper.DeepLinkTarget.INVITES;
import static com.weldatra.advodroid.login.deeplink.LoginDeepLinkHelper.DeepLinkTarget.PASSWORD_RESET;
import static com.weldatra.advodroid.login.deeplink.LoginDeepLinkHelper.DeepLinkTarget.PASSWORD_UPDATE;

/**
 * Base entry activity to authentication flow
 */
@DeepLink("sc://update_password?program={program_id}")
@AndroidEntryPoint
public class AuthorizationActivity extends Hilt_AuthorizationActivity
        implements BaseFragment.FragmentBackHandlerInterface, BaseAuthorizationManager.AuthorizationNotificationUIInterface {


    /**
     * Carries no extras, so handleIntent keeps isDeepLink at its current value (false on a fresh
     * instance) and fetches program memberships.
     */
    public static Intent newIntent(Activity currentActivity) {
        return new Intent(currentActivity, AuthorizationActivity.class);
    }

    /**
     * Both values travel in one Bundle merged into the intent extras, and handleIntent reads them
     * back under the same two keys.
     */
    public static Intent newDeepLinkIntent(Activity currentActivity, boolean isDeepLink, String deepLinkUri) {
        Intent intent = new Intent(currentActivity, AuthorizationActivity.class);
        // add Bundle as an argument to the intent
        Bundle bundle = new Bundle();
        // These keys must match the ones read in handleIntent; if either side changes alone, deep
        // links fall through to the membership fetch.
        bundle.putBoolean("is_deep_link_flag", isDeepLink);
        bundle.putString("deep_link_uri", deepLinkUri);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * Replaced on every handled intent; its concrete type depends on the deep link target, and
     * onBackPressed casts it to ResetPasswordManager when the target is PASSWORD_UPDATE.
     */
    public BaseAuthorizationManager mAuthorizationManager;
    public LoginViewModel loginViewModel;

    /**
     * Overwritten only when the incoming intent has extras; a missing URI extra is stored as ""
     * rather than null.
     */
    public boolean isDeepLink = false;
    public String deepLinkUri;
    /**
     * Built once in onCreate before handleIntent, because every manager created there receives it.
     */
    public DeviceSessionGuardManager mDeviceSessionGuardManager;

    /**
     * Together with loginFragmentManager, it stays null until onAuthenticationFlow runs, and
     * onMessage treats a null value as an expired session.
     */
    public LoginViewController loginViewController;

    public LoginFragmentManager loginFragmentManager;

    @Override
    public void onApiError(ApiErrorResponse apiErrorResponse) {
        // Only the first error's formatted title is shown. A null response, or one without errors,
        // skips the toast but still navigates away.
        if (apiErrorResponse != null && apiErrorResponse.hasErrors()) {
            ToastUtil.showToastText(this, ((ApiErrorResponse.Error) apiErrorResponse.getErrors().get(0)).getFormattedTitle(), Toast.LENGTH_LONG);
        }
        // A session with a user id, a guest session or a registering session restarts through the
        // launcher. Otherwise multi-tenant builds open the multi-tenant login with the default
        // code and an empty string, and other builds open the program list; this screen then
        // finishes in every case.
        if (SessionManager.isGuest(this) || SessionManager.isRegistering(this) || SessionManager.hasUserId(this)) {
            startActivity(LauncherActivity.createIntent(this));
        } else if(AppStateManger.isMultiTenant()) {
            startActivity(MultiTenantLoginActivity.createIntent(this, LoginViewController.CODE_DEFAULT, ""));
        } else {
            startActivity(new Intent(this, ProgramListActivity.class));
        }
        finish();
    }

    public final void clearBackStack() {
        // The count is read once, so the loop queues exactly that many pops, e.g. 3 entries give 3
        // pops. popBackStack is asynchronous, so the entries go after this method returns.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < backStackCount; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public final void handleDeepLink() {
        // The target is resolved again for each branch. An unrecognised target creates no manager,
        // so mAuthorizationManager keeps its previous value and the waiting state stays on screen.
        if (LoginDeepLinkHelper.resolveDeepLinkTarget(deepLinkUri) == EMAIL_CONFIRMATION) {
            // Each manager gets the parsed deep-link URI and the shared guard manager; the code
            // taken from the link is passed to its first request.
            mAuthorizationManager = new EmailAuthenticationManager(this, Uri.parse(deepLinkUri), mDeviceSessionGuardManager);
            String emailConfirmationCode = LoginDeepLinkHelper.extractEmailConfirmationCode(deepLinkUri);
            ((EmailAuthenticationManager) mAuthorizationManager).authenticate(emailConfirmationCode);
        } else if (LoginDeepLinkHelper.resolveDeepLinkTarget(deepLinkUri) == PASSWORD_RESET) {
            mAuthorizationManager = new ResetPasswordManager(this, this, Uri.parse(deepLinkUri), mDeviceSessionGuardManager);
            String resetPasswordCode = LoginDeepLinkHelper.extractPasswordResetCode(deepLinkUri);
            ((ResetPasswordManager) mAuthorizationManager).requestAuthenticationFlow(resetPasswordCode);
        } else if (LoginDeepLinkHelper.resolveDeepLinkTarget(deepLinkUri) == PASSWORD_UPDATE) {
            // Password update uses the same manager type as reset, but it sends a reset link
            // instead of reading a code from the URI.
            mAuthorizationManager = new ResetPasswordManager(this, this, Uri.parse(deepLinkUri), mDeviceSessionGuardManager);
            ((ResetPasswordManager) mAuthorizationManager).sendResetLink();
        } else if (LoginDeepLinkHelper.resolveDeepLinkTarget(deepLinkUri) == INVITES) {
            mAuthorizationManager = new InivtesAuthenticationManager(this, Uri.parse(deepLinkUri), mDeviceSessionGuardManager);
            String inviteCode = LoginDeepLinkHelper.extractInviteCode(deepLinkUri);
            ((InivtesAuthenticationManager) mAuthorizationManager).validateInvite(inviteCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set Up View
        loginViewModel = DataBindingUtil.setContentView(this, R.layout.login_multi_state_view);
        // This view state stays until onAuthenticationFlow switches to state 0 to show the flow
        // fragments.
        loginViewModel.multiState.setViewState(3);
        // Created before handleIntent so that the manager built there can be given it.
        mDeviceSessionGuardManager = new DeviceSessionGuardManager(this);

        handleIntent(getIntent());
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            ToastUtil.showLongToast(R.string.login_error_screen);
        }

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Taken only when extras exist; without extras, the values from an earlier intent stay
            // in the fields.
            isDeepLink = extras.getBoolean("is_deep_link_flag", false);
            deepLinkUri = extras.getString("deep_link_uri", "");
        }

        // Deep links pick a manager for their target; otherwise a base manager with no URI fetches
        // the program memberships.
        if (isDeepLink) {
            handleDeepLink();
        } else {
            mAuthorizationManager = new BaseAuthorizationManager(this, null, mDeviceSessionGuardManager);
            mAuthorizationManager.fetchProgramMembership();
        }
    }

    public final void goToMainActivity() {
        // NEW_TASK together with CLEAR_TASK empties the whole task, so Back from MainActivity
        // cannot return to any login screen; finish() also ends this instance.
        Intent intent = MainActivity.createIntentWithFlags(this, Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // This instance is reused for the new intent: fragments from the previous flow are popped
        // before the new intent picks a manager.
        super.onNewIntent(intent);
        if (intent != null) {
            clearBackStack(); // clear the previous fragments
            handleIntent(intent);
        }
    }

    @Override
    public void onPause() {
        // Unregistering before super and registering after super ties the subscription to the
        // resumed period; events are handled only while this screen is in front.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Opens the device-credential screen with request code 1101, whose result onActivityResult
     * handles; nothing happens if the guard manager or the returned intent is null.
     */
    public final void startDeviceSessionSetup() {
        if (mDeviceSessionGuardManager != null) {
            Intent intent = mDeviceSessionGuardManager.createDeviceCredentialIntent(null);
            if (intent != null) {
                // Sets the skipKeyguardLogin flag on the application instance just before the
                // credential screen opens.
                WeldaTraApplication.getInstance().skipKeyguardLogin = true;
                startActivityForResult(intent, 1101);
                // The display event is logged only after the credential screen has actually been
                // started.
                BiometricAnalytics.trackEvent("ADV:BiometricEnable:display", "sign_in");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceSessionGuardEvent event) {
        // Screen-lock setup opens the credential prompt; "no thanks" and "remind later" go
        // straight to MainActivity; fingerprint setup only logs a display event here. Every stage,
        // including any others, is also logged through trackSessionGuardEvent.
        if (event.getCurrentStage().equals(ApplicationConstants.DeviceSessionManagerStage.KEYGUARD_LOGIN_SETUP))
            startDeviceSessionSetup();
        else if (event.getCurrentStage().equals(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_NO_THANKS)
                || event.getCurrentStage().equals(ApplicationConstants.DeviceSessionManagerStage.SESSION_GUARD_REMIND_LATER)) {
            goToMainActivity();
        } else if (event.getCurrentStage().equals(ApplicationConstants.DeviceSessionManagerStage.FINGERPRINT_LOGIN_SETUP)) {
            BiometricAnalytics.trackEvent("ADV:BiometricEnable:display", "sign_in");
        }
        BiometricAnalytics.trackSessionGuardEvent(event, "sign_in");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FingerprintVerificationEvent event) {
        // Success completes the guard handshake, and cancel shows a failure toast and goes to
        // MainActivity. Any other stage is only logged.
        switch (event.getCurrentStage()) {
            case FINGERPRINT_SUCCESS:
                mDeviceSessionGuardManager.completeHandshake(true);
                break;
            case FINGERPRINT_CANCEL:
                ToastUtil.showShortToast(R.string.authentication_fail);
                goToMainActivity();
                break;
        }
        BiometricAnalytics.trackFingerprintEvent(event, "sign_in");
    }

    /**
     * Sticky: an event posted while this screen was paused is delivered on the next register in
     * onResume.
     */
    @Subscribe(sticky = true)
    public void onEvent(FlowNavigationEvent flowNavigationEvent) {
        // The event is removed first so that it is not replayed to this or any other subscriber on
        // a later registration.
        EventBus.getDefault().removeStickyEvent(flowNavigationEvent);
        // Handshake success turns the session guard on and continues to MainActivity. Cancel and
        // error log a status and still go to MainActivity: cancel with -1, error with the event's
        // own code. "flow_device_settings" only closes this screen, and other codes are ignored.
        if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_handshake_success")) {
            StateManager.setSessionGuardEnabled(getApplication(), true);
            ToastUtil.showShortToast(R.string.device_auth_success);
            BiometricAnalytics.trackEvent("ADV:BiometricEnable:success", "sign_in");
            goToMainActivity();
        } else if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_handshake_cancel")) {
            BiometricAnalytics.trackEventWithStatus("ADV:BiometricEnable:error", "sign_in", "handshake_cancel", -1);
            goToMainActivity();
        } else if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_handshake_error")) {
            BiometricAnalytics.trackEventWithStatus("ADV:BiometricEnable:error", "sign_in", "handshake_error", flowNavigationEvent.mErrorCode);
            goToMainActivity();
        } else if (StringUtils.equals(flowNavigationEvent.mLookupCode, "flow_device_settings")) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(ExternalNavigationEvent externalNavigationEvent) {
        // Looks up the cached program for the current app state id and passes it with the event's
        // endpoint to the welcome screen.
        Program program = ProgramsCacheUtil.findProgramById(StateManager.getAppStateId(this));
        startActivity(WelcomeActivity.createIntent(this, externalNavigationEvent.endPoint, program));
        // This screen stays under the welcome screen unless the stage is exactly "locked".
        if (StringUtils.isNotBlank(externalNavigationEvent.stage) && StringUtils.equals(externalNavigationEvent.stage, "locked")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and then the finish() at the end closes this activity
        // whichever branch runs.
        super.onBackPressed();
        // A locked-out user in a password-update flow has the session ended. The cast relies on
        // handleDeepLink having created a ResetPasswordManager for PASSWORD_UPDATE.
        if (LoginDeepLinkHelper.resolveDeepLinkTarget(deepLinkUri) == PASSWORD_UPDATE
                && ((ResetPasswordManager) mAuthorizationManager).mIsUserLockedOut) {
            AccountUtils.handleSessionExpired(this);

        } else if (SessionManager.hasUserId(this) || SessionManager.isGuest(this) ||
                SessionManager.isRegistering(this)) {
            // At a stack depth below 2, a fresh MainActivity task is started; deeper, only the
            // pending "program_memberships" requests are cancelled.
            if (Util.getStackDepth() < 2) {
                startActivity(MainActivity.createIntentWithFlags(this, Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                RequestQueueManager.getInstance(this).cancelAll("program_memberships");
            }
        } else {
            // Signed-out users at a depth below 2 go to the multi-tenant login or the program
            // list; at greater depth nothing new is started.
            if (Util.getStackDepth() < 2) {
                if (AppStateManger.isMultiTenant()) {
                    startActivity(MultiTenantLoginActivity.createIntent(this, LoginViewController.CODE_DEFAULT, ""));
                } else {
                    startActivity(new Intent(this, ProgramListActivity.class));
                }
            }
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1101 matches the request code in startDeviceSessionSetup. RESULT_OK completes the
        // handshake, and any other result goes to MainActivity; only RESULT_CANCELED also shows a
        // toast and logs the cancel event.
        if (requestCode == 1101) {
            if (resultCode == RESULT_OK) {
                mDeviceSessionGuardManager.completeHandshake(true);
            } else {
                if (resultCode == RESULT_CANCELED) {
                    ToastUtil.showShortToast(R.string.authentication_fail);
                    BiometricAnalytics.trackEvent("ADV:BiometricEnable:cancel", "sign_in");
                }
                goToMainActivity();
            }
        }
    }

    @Override
    public void onAuthenticationFlow(AuthenticationFlowResponse responseFlow) {
        // A new controller and fragment manager are built for each flow response, replacing those
        // of any earlier flow; view state 0 then reveals the fragment container.
        FlowManager flowManager = new FlowManager(responseFlow.getFlow(), responseFlow.getCanvas());
        loginViewController = new LoginViewController(flowManager);
        loginFragmentManager = new LoginFragmentManager();
        loginViewModel.multiState.setViewState(0);
        // If the default view type gives no fragment, the screen closes.
        Fragment fragment = loginFragmentManager.createFragment(loginViewController.getDefaultViewType());
        if (fragment != null) {
            // The fragment gets the default flow under "flow_data". It is added with the default
            // code as its tag and put on the back stack, which clearBackStack later empties.
            AuthenticationFlowResponse.Flow flow = loginViewController.getFlow(LoginViewController.CODE_DEFAULT);
            Bundle bundle = new Bundle();
            bundle.putSerializable("flow_data", flow);
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
            fragmentTransaction.add(R.id.root_container, fragment, LoginViewController.CODE_DEFAULT);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            finish();
        }
    }

    /**
     * Left empty: a fragment's back report gets no extra handling here.
     */
    @Override
    public void onFragmentBack(BaseFragment fragment) {
    }

    @Override
    public void onMessage(String message) {
        // The message acts as a lookup code that selects the view type, the flow data and the
        // fragment tag. Before any flow exists, or when the code gives no fragment, the session is
        // handled as expired.
        if (loginFragmentManager != null && loginViewController != null) {
            Fragment fragment = loginFragmentManager.createFragment(loginViewController.getViewType(message));
            if (fragment == null) {
                AccountUtils.handleSessionExpired(this);
            } else {
                UIUtil.hideKeyboard(this);
                AuthenticationFlowResponse.Flow flow = loginViewController.getFlow(message);
                Bundle bundle = new Bundle();
                bundle.putSerializable("flow_data", flow);
                fragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
                // Not added to the back stack, so each later step replaces the previous one in
                // place.
                fragmentTransaction.replace(R.id.root_container, fragment, message);
                fragmentTransaction.commit();
            }
        } else {
            AccountUtils.handleSessionExpired(this);
        }
    }

}
