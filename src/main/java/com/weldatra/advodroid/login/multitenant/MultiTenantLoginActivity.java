/*
 * Starts by loading the discovery flow, then shows one fragment per lookup code, chosen through
 * LoginViewController and LoginFragmentManager. Later codes arrive as FlowNavigationEvent and
 * replace the shown fragment, building a back stack. Fragments report themselves through
 * onFragmentBack so back presses reach them first. The event bus subscription is active only
 * between onResume and onPause, so navigation and submission events are handled only while this
 * screen is in front.
 */
package com.weldatra.advodroid.login.multitenant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModel;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.viewcontroller.FlowManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginFragmentManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Organization lookup of a multi-tenant app (by e-mail or organization), driven by the discovery
 * flow; a submitted lookup opens the list of the programs found.
 */
@AndroidEntryPoint
public class MultiTenantLoginActivity extends Hilt_MultiTenantLoginActivity implements BaseFragment.FragmentBackHandlerInterface {

    @Inject
    public AuthenticationService authenticationService;
    @Inject
    public AdminService adminService;

    public LoginMultitenantViewModel binding;
    public LoginViewController viewController;
    public BaseFragment currentFragment;

    /**
     * The two extra keys are read back in loadFlows and showFlow; either value may be null.
     */
    public static Intent createIntent(Context context, String code, String email) {
        Intent intent = new Intent(context, MultiTenantLoginActivity.class);
        intent.putExtra("code_default", code);
        intent.putExtra("email_data", email);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_multitenant_view);
        loadFlows();
    }

    public final void loadFlows() {
        // State 3 shows until the flow loads; the error paths below switch to state 1.
        binding.multiState.setViewState(3);
        authenticationService.getDiscoveryFlow(this, response -> {
            // The controller is rebuilt from each successful response, so a retry replaces the
            // earlier one.
            viewController = new LoginViewController(new FlowManager(response.getFlow(), response.getCanvas()));
            // The first screen uses the code from the intent; the view type the controller returns
            // for it decides the fragment, and a missing extra passes null.
            showFlow(getIntent().getStringExtra("code_default"));
        }, new ApiErrorListener() {
            @Override
            public void onNoConnectionError(ApiErrorResponse errorResponse) {
                // A lost connection only shows the no-network message, with no retry action,
                // unlike the general error path below.
                binding.multiState.setViewState(1);
                SnackBarUtils.showNoNetwork(MultiTenantLoginActivity.this, true);
            }

            @Override
            public void handleApiError(ApiErrorResponse errorResponse) {
                super.handleApiError(errorResponse);
                binding.multiState.setViewState(1);
                // The snackbar's action calls loadFlows again, which resets the loading state and
                // repeats the request.
                SnackBarUtils.showTimeoutSnackbarFor(MultiTenantLoginActivity.this, () -> loadFlows());
            }
        });
    }

    public final void showFlow(String code) {
        // A view type without a fragment gives null; the error state is shown and the current
        // screen stays.
        Fragment fragment = new LoginFragmentManager().createFragment(viewController.getViewType(code));
        if (fragment == null) {
            binding.multiState.setViewState(1);
            return;
        }
        Bundle args = new Bundle();
        // The fragment receives the flow for this code and the e-mail from the intent; the e-mail
        // is null when the intent had none.
        args.putSerializable("flow_data", viewController.getFlow(code));
        args.putString("email_data", getIntent().getStringExtra("email_data"));
        fragment.setArguments(args);
        binding.multiState.setViewState(0);
        // Each screen is added to the back stack with the code as its tag; the four animations
        // cover entering and leaving in both directions.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                .replace(R.id.root_container, fragment, code)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onFragmentBack(BaseFragment fragment) {
        // Called from BaseFragment.onResume, so this tracks the fragment most recently resumed.
        currentFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the press first. If it does not consume it, one back-stack entry or
        // fewer finishes the activity instead of popping the first screen, which would leave an
        // empty container; two or more entries pop back to the previous code.
        if (currentFragment == null || !currentFragment.handleBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Subscribe
    public void onEvent(FlowNavigationEvent event) {
        // Shows the screen for the code carried by the event, adding it to the back stack.
        showFlow(event.mLookupCode);
    }

    @Subscribe
    public void onEvent(SubmissionEvent event) {
        // This screen stays beneath the program list, so back returns to it.
        startActivity(MultitenantProgamListActivity.createIntent(this, false));
    }

    @Override
    public void onPause() {
        // Unregistering on pause means events posted while this screen is not in front are not
        // delivered here.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration follows super.onResume and pairs with the unregister in onPause, so the
        // subscriber is never registered twice.
        EventBus.getDefault().register(this);
    }
}
