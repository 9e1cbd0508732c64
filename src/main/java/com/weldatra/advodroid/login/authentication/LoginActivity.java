/*
 * Runs the login screen as a server-driven flow. onCreate binds the multi-state layout and reads
 * the program, deep-link flag and start code. loadFlows then fetches the flow definitions, builds
 * the view controller and fragment manager, and shows the first fragment. Fragments reply through
 * EventBus events, received only while resumed, which drive stage navigation, pill page changes,
 * sign-in and external navigation. A sign-in reply either names the next stage or carries session
 * data, in which case the session is stored and AuthorizationActivity replaces this screen.
 */
package com.weldatra.advodroid.login.authentication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.LoginViewModel;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.PillNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.login.authentication.viewcontroller.FlowManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginFragmentManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity
		implements BaseFragment.FragmentBackHandlerInterface {

	/**
	 * readArguments and onSaveInstanceState must use these same keys for state to survive
	 * recreation.
	 */
	private static final String EMAIL_DATA 			= "email_data";
	private static final String FLOW_DATA 			= "flow_data";
	private static final String CODE_DEFAULT 		= "code_default";
	private static final String PROGRAM_PAYLOAD 	= "program_payload";
	private static final String IS_DEEP_LINK_FLAG 	= "is_deep_link_flag";

	/**
	 * Both are rebuilt on each successful flow load; while they are null, every navigation method
	 * falls back to the error state.
	 */
	private LoginViewController viewController;
	private LoginFragmentManager fragmentManager;
	private LoginViewModel viewModel;

	private Program program;
	private String email;
	private String submissionKey;
	private ProgressDialog progressDialog;
	/**
	 * Gets the first chance at back presses; it is set by the back stack listener and
	 * onFragmentBack, and it is null until a fragment is found.
	 */
	private BaseFragment currentFragment;
	private String defaultCode;
	private KeyboardObserver keyboardObserver;
	private Snackbar snackbar;

	@Inject
	AuthenticationService mAuthenticationService;

	@Inject
	CacheManager mCacheManager;

	/**
	 * Starting at -1 makes the first page, say position 0, count as a forward move in
	 * applyTransitionAnimation (0 - -1 = 1 > 0).
	 */
	private int currentPosition = -1;
	private boolean isDeepLink;

	public static Intent createIntent(Context context) {
		return new Intent(context, LoginActivity.class);
	}

	public static Intent createIntentWithProgram(Context context, Program program, boolean isDeepLink) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra(PROGRAM_PAYLOAD, JsonUtil.toJson(program));
		intent.putExtra(IS_DEEP_LINK_FLAG, isDeepLink);
		return intent;
	}

	/**
	 * read input params
	 */
	private void readArguments(Bundle savedInstanceState, Intent intent) {
		// Must run after viewModel is bound, because a program that does not hide its name makes
		// the title visible. A saved state wins over the intent for each value, while the email
		// always comes from AppStateManger.
		email = AppStateManger.getEmail();
		defaultCode = savedInstanceState == null
				? intent.getStringExtra(CODE_DEFAULT)
				: savedInstanceState.getString(CODE_DEFAULT);

		isDeepLink = savedInstanceState == null
				? intent.getBooleanExtra(IS_DEEP_LINK_FLAG, false)
				: savedInstanceState.getBoolean(IS_DEEP_LINK_FLAG);

		//override app program if it exist
		String program = savedInstanceState == null
				? intent.getStringExtra(PROGRAM_PAYLOAD)
				: savedInstanceState.getString(PROGRAM_PAYLOAD);
		if (StringUtils.isNotBlank(program)) {
			this.program = JsonUtil.fromJson(program, Program.class);
		}

		if (this.program != null && !this.program.getHideProgramNameOnLogin()) {
			viewModel.title.setVisibility(View.VISIBLE);
		}
	}

	private void setupBackStackListener() {
		setupKeyboardObserver();

		getSupportFragmentManager()
				.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
					@Override
					public void onBackStackChanged() {
						// findFragmentById can return null once the stack is empty, and the cast
						// requires every fragment placed in the root container to be a
						// BaseFragment.
						currentFragment = (BaseFragment) getSupportFragmentManager()
								.findFragmentById(R.id.root_container);
						if (currentFragment instanceof LoginActivityDataInterface) {
							AuthenticationFlowResponse.Flow flow =
									((LoginActivityDataInterface)currentFragment).getFlow();
							// Rebinds the title and pills to the flow of the fragment now on top,
							// so popping back restores the matching header.
							bindFlow(flow);
						}
					}
				});
	}

	/**
	 * show default view
	 */
	private void showDefaultLogin() {
		if (fragmentManager != null && viewController != null) {
			viewModel.multiState.setViewState(0);

			// A start code from the intent or saved state skips the default screen and opens that
			// stage directly.
			if (StringUtils.isBlank(defaultCode)) {
				//display default view
				Fragment fragment =
						fragmentManager.createFragment(viewController.getDefaultViewType());

				if (fragment != null) {
					AuthenticationFlowResponse.Flow flow =
							viewController.getFlow(LoginViewController.CODE_DEFAULT);

					LoginViewDataModel loginViewDataModel = new LoginViewDataModel();
					loginViewDataModel.mProgramId = getProgramId();
					viewModel.setData(viewController.populateModel(loginViewDataModel, flow, currentPosition));
					Bundle bundle = new Bundle();
					bundle.putSerializable(FLOW_DATA, flow);
					bundle.putString(EMAIL_DATA, email);
					fragment.setArguments(bundle);
					FragmentTransaction fragmentTransaction =
							getSupportFragmentManager().beginTransaction();

					fragmentTransaction.setCustomAnimations(
							R.anim.slide_in_from_right,
							R.anim.slide_out_to_left,
							R.anim.slide_in_from_left,
							R.anim.slide_out_to_right);

					// The fragment is tagged with the default code and put on the back stack, so
					// popping this entry empties the stack and lets onBackPressed finish the
					// activity.
					fragmentTransaction.add(R.id.root_container, fragment, LoginViewController.CODE_DEFAULT);
					fragmentTransaction.addToBackStack(null);
					fragmentTransaction.commit();
				} else {
					showErrorState();
				}
			} else {
				//display view by code
				navigateToFlow(defaultCode, false);
			}
		} else {
			showErrorState();
		}
	}

	private void navigateToFlow(final String stage, boolean isDeepLink) {
		//display view by code
		if (fragmentManager != null && viewController != null) {
			// The guest-login notification is updated from the stage before the null check, so it
			// changes even when no fragment can be built.
			Fragment fragment =
					fragmentManager.createFragment(viewController.getViewType(stage));

			//update notification
			viewModel.guestLogin.setVisibility(viewController.getNotificationState(stage));
			if (fragment == null) {
				showErrorState();
				return;
			}
			UIUtil.hideKeyboard(this);

			AuthenticationFlowResponse.Flow flow = viewController.getFlow(stage);
			Bundle args = new Bundle();
			args.putSerializable(FLOW_DATA, flow);
			args.putString(EMAIL_DATA, email);
			fragment.setArguments(args);

			FragmentTransaction fragmentTransaction =
					getSupportFragmentManager().beginTransaction();

			// Notification fragments fade, while other stages slide in from the right and reverse
			// on pop. Both branches replace the container content, tagged with the stage code.
			if (fragment instanceof LoginNotificationFragment) {
				fragmentTransaction.setCustomAnimations(
						R.anim.fade_in,
						R.anim.fade_out,
						R.anim.fade_in,
						R.anim.fade_out);

				fragmentTransaction.replace(R.id.root_container, fragment, stage);
			} else {
				fragmentTransaction.setCustomAnimations(
						R.anim.slide_in_from_right,
						R.anim.slide_out_to_left,
						R.anim.slide_in_from_left,
						R.anim.slide_out_to_right);

				fragmentTransaction.replace(R.id.root_container, fragment, stage);
			}

			// Each stage goes on the back stack, so back steps through stages one at a time and
			// the back stack listener rebinds their flows.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();

		} else {
			showErrorState();
		}
	}

	/**
	 * Switches pill pages without touching the back stack, so back does not step through pages and
	 * the back stack listener never fires; that is why bindFlow is called here directly.
	 */
	private void navigateToPage(final String stage, final int position) {
		//display view by code
		if (fragmentManager != null && viewController != null) {
			Fragment fragment =
					fragmentManager.createFragment(viewController.getViewType(stage));

			if (fragment == null) {
				showErrorState();
				return;
			}

			AuthenticationFlowResponse.Flow flow = viewController.getFlow(stage);

			Bundle bundle = new Bundle();
			bundle.putSerializable(FLOW_DATA, flow);
			bundle.putString(EMAIL_DATA, email);
			fragment.setArguments(bundle);

			FragmentTransaction fragmentTransaction =
					getSupportFragmentManager().beginTransaction();

			// Must run before bindFlow, because it updates currentPosition, which populateModel
			// reads.
			applyTransitionAnimation(fragmentTransaction, position);
			bindFlow(flow);

			fragmentTransaction.replace(R.id.root_container, fragment, stage);
			fragmentTransaction.commit();

		} else {
			showErrorState();
		}
	}

	private void setupKeyboardObserver(){
		keyboardObserver = new KeyboardObserver(
				viewModel.getRoot(),
				viewModel.getRoot()
						.getViewTreeObserver(),
				this);
		keyboardObserver.startListening();
	}

	// slide forward when moving to a later page, backward otherwise
	private void applyTransitionAnimation(FragmentTransaction fragmentTransaction, int position){

		// Example: moving from page 2 to page 1 gives -1, so the page slides in from the left; an
		// equal position also takes the backward branch.
		if ((position - currentPosition) > 0){
			fragmentTransaction.setCustomAnimations(
					R.anim.slide_in_from_right,
					R.anim.slide_out_to_left,
					R.anim.slide_in_from_left,
					R.anim.slide_out_to_right);
		}else {
			fragmentTransaction.setCustomAnimations(
					R.anim.slide_in_from_left,
					R.anim.slide_out_to_right,
					R.anim.slide_in_from_right,
					R.anim.slide_out_to_left);
		}
		currentPosition = position;
	}

	private void bindFlow(AuthenticationFlowResponse.Flow flow){
		// Only flows with canvas elements change the header. The pills are cleared first, so
		// populateModel starts without the previous flow's pills.
		if (flow != null
				&& flow.getCanvasElements() != null) {
			viewModel.getData().setPills(null);
			viewModel.setData(viewController.populateModel(viewModel.getData(),
					flow,
					currentPosition));
		}
	}

	private void showErrorState() {
		// Pops every back stack entry so no stale stage stays behind the error view.
		viewModel.multiState.setViewState(1);
		//remove all child views on exception
		clearBackStack();
	}

	private void submitAuthentication(SubmissionEvent submissionEvent) {

		// Each callback dismisses this blocking dialog, so every path out of the request must call
		// dismiss.
		progressDialog.show();
		mAuthenticationService.signIn(
				getProgramId(),
				submissionEvent.getEmail(),
				submissionEvent.getPassword(),
                true,
				submissionEvent.getEndPoint(),
				new Response.Listener<AuthenticationResponse>() {
					@Override
					public void onResponse(AuthenticationResponse response) {
						// Skips all UI work if the activity is already finishing when the response
						// arrives.
						if (!LoginActivity.this.isFinishing()) {
							progressDialog.dismiss();
							// A response code is the next stage to display, and only data without
							// a code completes sign-in. A response with neither just dismisses the
							// dialog.
							if(response.getCode() != null) {
								String stage = response.getCode().toString();
								navigateToFlow(stage, true);
							} else if(response.getData() != null){
								// save user
								// check if current flag is deep link
								// check if user feature flag is enabled
								if (isDeepLink && AppStateManger.isUserFlagEnabled()){
									mCacheManager.updateUserFlag(true);
								}
								// The program and session are stored before AuthorizationActivity
								// starts, and finish removes this screen from the task.
								AccountUtils.applyProgram(getApplication(), program);
								StateManager.setSessionId(getApplication(), response.getData().getSessionId());
								StateManager.setSessionType(getApplication(), "email");

								startActivity(AuthorizationActivity.newIntent(LoginActivity.this));
								finish();
							}
						}
					}
				},
				new ApiErrorListener() {
					@Override
					public void onNoConnectionError(ApiErrorResponse error) {
						super.onNoConnectionError(error);
						progressDialog.dismiss();
						snackbar = SnackBarUtils.showNoNetwork(LoginActivity.this, false);
					}

					@Override
					public void handleApiError(ApiErrorResponse errorResponse) {
						if (!LoginActivity.this.isFinishing()) {
							progressDialog.dismiss();
							// Only 400, 401, 403 and 404 are handled; other statuses just dismiss
							// the dialog. The first error with code "1" becomes an inline message,
							// and any other error code is treated as a stage to open. A body with
							// no errors posts an empty message.
							switch (errorResponse.errorCode) {
								case HttpURLConnection.HTTP_FORBIDDEN:
								case HttpURLConnection.HTTP_BAD_REQUEST:
								case HttpURLConnection.HTTP_UNAUTHORIZED:
								case HttpURLConnection.HTTP_NOT_FOUND:
									if(errorResponse.hasErrors()) {
										ApiErrorResponse.Error error = errorResponse.getErrors().get(0);
										String errorCode = error.getCode();
										if (StringUtils.equals(errorCode,"1")) {
											EventBus.getDefault().post(new SubmissionErrorEvent(error.getFormattedTitle()));
										} else {
											navigateToFlow(errorCode, false);
										}
									}else{
										EventBus.getDefault().post(new SubmissionErrorEvent(""));
									}
									break;
							}
						}
					}
				});
	}

	@Override
	public void onFragmentBack(BaseFragment fragment) {
		currentFragment = fragment;
	}

	@Override
	public void onBackPressed() {
		// Only if the fragment declines does the activity pop the back stack. Once the stack is
		// empty, the cached user data is cleared and the activity finishes.
		if (currentFragment == null
				|| !currentFragment.handleBackPressed()) {
			super.onBackPressed();
			//reset tenant configs
			if(getSupportFragmentManager().getBackStackEntryCount() == 0){
				mCacheManager.updateUserData(null);
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created first because the flow and sign-in callbacks dismiss it; making it
		// non-cancellable keeps the user waiting for the request.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));

		// Pops any entries restored from a previous instance, so the flows loaded below start from
		// an empty back stack.
		clearBackStack();

		viewModel = DataBindingUtil.setContentView(this,R.layout.login_multi_state_view);
		//display loading screen
		viewModel.multiState.setViewState(3);
		//initialize params
		readArguments(savedInstanceState, getIntent());
		//setup fragments
		setupBackStackListener();
		//load flows
		loadFlows();
	}

	@Subscribe
	public void onEvent(ConnectivityChangeEvent connectivityChangeEvent) {
		// On reconnect, the no-network snackbar is dismissed, and flows reload only when no
		// fragment is current.
		if (connectivityChangeEvent.isReconnected()) {
			if (snackbar != null) {
				snackbar.dismiss();
			}
			if (currentFragment == null) {
				loadFlows();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// Arguments are re-read only when a program payload arrives, with null making the
			// intent the source for every value. Otherwise the existing program and flags are
			// kept, but the stack is always cleared and the flows reloaded.
			if (intent.hasExtra(PROGRAM_PAYLOAD)) {
				readArguments(null, intent);
			}

			//clear any fragment from fragment manager
			clearBackStack();
			//load flows
			loadFlows();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Events posted while paused are not delivered to this activity.
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves exactly what readArguments reads from a saved state; a null program is omitted,
		// which readArguments treats as no override.
		outState.putString(CODE_DEFAULT, defaultCode);
		if (program != null) {
			outState.putString(PROGRAM_PAYLOAD, JsonUtil.toJson(program));

		}
		outState.putBoolean(IS_DEEP_LINK_FLAG, isDeepLink);

		super.onSaveInstanceState(outState);
	}

	private void clearBackStack() {
		// The count is read once, and each popBackStackImmediate removes one entry synchronously,
		// so the loop empties the stack; a count of zero does nothing.
		int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
		//remove all child views on exception
		for (int i = 0; i < backStackCount; i++) {
			getSupportFragmentManager().popBackStackImmediate();
		}

	}
	//method to retrieve flows
	private void loadFlows() {
		mAuthenticationService.getAuthenticationFlow(
				this,
				getProgramId(),
				new Response.Listener<AuthenticationFlowResponse>() {
					@Override
					public void onResponse(AuthenticationFlowResponse response) {
						if (!LoginActivity.this.isFinishing()) {
							progressDialog.dismiss();
							// A fresh FlowManager, controller and fragment manager are built from
							// each response before the default or start-code screen is shown.
							FlowManager flowManager =
									new FlowManager(response.getFlow(), response.getCanvas());
							viewController = new LoginViewController(flowManager);
							fragmentManager = new LoginFragmentManager();

							//display default view
							showDefaultLogin();
						}
					}
				},
				new ApiErrorListener() {
					@Override
					public void onNoConnectionError(ApiErrorResponse errorResponse) {
						super.onNoConnectionError(errorResponse);
						progressDialog.dismiss();
						// No connection shows only a snackbar and leaves the view as it is.
						// Reconnecting reloads through the connectivity handler when no fragment
						// is current.
						snackbar = SnackBarUtils.showNoNetwork(LoginActivity.this, true);
					}

					@Override
					public void handleApiError(ApiErrorResponse errorResponse) {
						super.handleApiError(errorResponse);
						progressDialog.dismiss();
						// Other errors show the error state plus a snackbar whose retry action
						// shows the loading view and calls loadFlows again.
						showErrorState();
						snackbar = SnackBarUtils.showTimeoutSnackbarFor(LoginActivity.this, new Runnable() {
							@Override
							public void run() {
								viewModel.multiState.setViewState(3);
								loadFlows();
							}
						});
					}

				});
	}

	private String getProgramId(){
		// A program from the intent or saved state takes precedence over the stored app state id.
		return program != null ? program.getId() : StateManager.getAppStateId(this);
	}

	@Subscribe
	public void onEvent(FlowNavigationEvent navigationEvent){
		// A blank email keeps the previous one, so later fragments still receive it in their
		// arguments.
		if (StringUtils.isNotBlank(navigationEvent.mEmail)){
			email = navigationEvent.mEmail;
		}
		navigateToFlow(navigationEvent.mLookupCode, false);
	}

	@Subscribe
	public void onEvent(SubmissionEvent submissionEvent){
		if (StringUtils.isNotBlank(submissionEvent.getEmail())){
			email = submissionEvent.getEmail();
		}
		submissionKey = submissionEvent.getStage();
		submitAuthentication(submissionEvent);
	}

	@Subscribe
	public void onEvent(ExternalNavigationEvent externalNavigationEvent){
		startActivity(WelcomeActivity.createIntent(this,
                externalNavigationEvent.endPoint, program));
	}

	@Subscribe
	public void onEvent(PillNavigationEvent pillNavigationEvent){
		// Only non-animated pill selections of type "navigation" switch pages, using the pill's
		// destination code and the event's position.
		if (!pillNavigationEvent.isAnimated()
				&& pillNavigationEvent.getSelectedPill().getType().equals("navigation")){
			navigateToPage(pillNavigationEvent.getSelectedPill().getDestinationCode(), pillNavigationEvent.getPosition());
		}
	}


	@Subscribe
	public void onEvent(KeyboardVisibilityEvent keyboardVisibilityEvent){
		// A visible keyboard hides the guest login, title and pills and shows the image, and
		// hiding the keyboard reverses this. The title returns only when
		// StateManager.isDisplayProgramTitleLogin returns false.
		if (keyboardVisibilityEvent.isVisible()) {
			viewModel.image.setVisibility(View.VISIBLE);
			viewModel.guestLogin.setVisibility(View.GONE);
			viewModel.title.setVisibility(View.GONE);
			viewModel.pillcontainer.setVisibility(View.GONE);
		} else {
			viewModel.image.setVisibility(View.GONE);
			viewModel.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			viewModel.guestLogin.setVisibility(View.VISIBLE);
			if (!StateManager.isDisplayProgramTitleLogin()) {
				viewModel.title.setVisibility(View.VISIBLE);
			}
			viewModel.pillcontainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Lets the back stack listener read a fragment's flow and rebind the header when that fragment
	 * comes to the top.
	 */
	public interface LoginActivityDataInterface {
		AuthenticationFlowResponse.Flow getFlow();
	}
}
