/*
 * Re-checks the current session with a password typed into a data-bound form. onCreateView
 * inflates the layout and creates the PasswordIdentityModel that the binding shows; attemptLogin
 * sends the session id, app-state id and password to AuthenticationService behind a non-cancelable
 * progress dialog. On success it posts LoginSuccessfulEvent on the EventBus. On failure it shows
 * an inline error, a toast followed by logout, a no-network snackbar, or a timeout snackbar that
 * retries. Between onResume and onPause, KeyboardVisibilityEvent toggles the model's button flag.
 */
package com.weldatra.advodroid.devicesessionguardmanager.fragments;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.PasswordLoginViewModel;
import com.weldatra.advodroid.devicesessionguardmanager.datamodel.PasswordIdentityModel;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class PasswordLoginIdentityFragment extends Hilt_PasswordLoginIdentityFragment {
    /**
     * Binding for the layout; getData() returns the identityModel passed to setData, which is what
     * handleEditorAction reads the password from.
     */
    public PasswordLoginViewModel viewModel;
    /**
     * State the layout shows (help text, error text, button flag, password); it is null until
     * onCreateView runs, hence the null checks in onEvent.
     */
    public PasswordIdentityModel identityModel;
    /**
     * Shown once per login attempt; the success, no-connection, API-error and timeout callbacks
     * each dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Filled by Hilt through PasswordLoginIdentityFragment_MembersInjector; transient keeps it out
     * of Java serialization.
     */
    @Inject
    public transient AuthenticationService mAuthenticationService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        viewModel = DataBindingUtil.inflate(inflater, R.layout.session_guard_password_fragment, container, false);

        identityModel = new PasswordIdentityModel();
        identityModel.setHelpText(getString(R.string.continue_with_password));
        // The button starts hidden and only appears once a keyboard-visible event arrives.
        identityModel.setDisplayButton(false);

        progressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so only the request callbacks can close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));

        viewModel.setData(identityModel);
        // The binding gets this fragment as its login-button handler.
        viewModel.setLoginButtonHandler(this);
        setupBodyTouchListener();
        return viewModel.getRoot();
    }

    @Override
    public boolean shouldAdjustForKeyboard() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with the unregister in onPause; EventBus throws if the same
        // subscriber registers twice, so the two must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Visible keyboard shows the button and a hidden one hides it; this does nothing while the
     * model is null.
     */
    @Subscribe
    public void onEvent(final KeyboardVisibilityEvent event) {
        if (event.isVisible()) {
            if (identityModel != null) identityModel.setDisplayButton(true);
        } else {
            if (identityModel != null) identityModel.setDisplayButton(false);
        }
    }

    /**
     * Any touch on the body hides the keyboard; returning false leaves the touch unconsumed, so
     * normal touch handling still runs.
     */
    public final void setupBodyTouchListener() {
        viewModel.body.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UIUtil.hideKeyboard(getActivity());
                return false;
            }
        });
    }

    /**
     * Acts only on IME_ACTION_DONE, which hides the keyboard and tries a login if the password is
     * not blank; returning false leaves the editor's default handling in place.
     */
    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            UIUtil.hideKeyboard(getActivity());
            if (StringUtils.isNotBlank(viewModel.getData().getPasswordText()))
                attemptLogin(viewModel.getData());
        }
        return false;
    }

    /**
     * A null, empty or whitespace-only password (for example "  ") makes no request and shows no
     * dialog, because isNotBlank is false for it.
     */
    public void attemptLogin(PasswordIdentityModel model) {
        if (StringUtils.isNotBlank(model.getPasswordText())) {
            progressDialog.show();
            // Clears any earlier error before the new request, so a stale message does not stay on
            // screen.
            identityModel.setErrorText("");
            mAuthenticationService
                    .validateSession(StateManager.getSessionId(getActivity()), StateManager.getAppStateId(getActivity()),
                            model.getPasswordText(), new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    progressDialog.dismiss();
                                    EventBus.getDefault().post(new LoginSuccessfulEvent());
                                }
                            }, new ApiErrorListener() {
                                @Override
                                public void onNoConnectionError(ApiErrorResponse errorResponse) {
                                    super.onNoConnectionError(errorResponse);
                                    progressDialog.dismiss();
                                    SnackBarUtils.showNoNetworkForContext(getActivity(), false, true);
                                }

                                @Override
                                public void handleApiError(ApiErrorResponse errorResponse) {
                                    // Looks only at codes 401, 403 and 404 that carry at least one
                                    // error, and only at the first error's code. Example: 403 with
                                    // first code "1" gives inline text plus a tinted alert icon;
                                    // code "5" gives a long toast and then a logout. Anything else
                                    // only closes the dialog.
                                    progressDialog.dismiss();
                                    int code = errorResponse.errorCode;
                                    if (code == 401 || code == 403 || code == 404) {
                                        if (errorResponse.hasErrors()) {
                                            ApiErrorResponse.Error error = errorResponse.getErrors().get(0);
                                            String errCode = error.getCode();
                                            if (StringUtils.equals(errCode, "1")) {
                                                identityModel.setErrorText(error.getFormattedTitle());
                                                // The error text is already set; the return skips
                                                // only the icon work when the fragment has no
                                                // activity.
                                                if (getActivity() == null) return;
                                                Drawable alertIcon = ContextCompat.getDrawable(getActivity(),
                                                        R.drawable.alert_circle);
                                                UIUtil.tintDrawable(
                                                        alertIcon, AssetManager.getTintColor(getActivity()));
                                                // Puts the icon in the left slot at its own
                                                // intrinsic size.
                                                viewModel.errorText.setCompoundDrawablesWithIntrinsicBounds(alertIcon, null, null, null);
                                            } else if (StringUtils.equals(errCode, "5"))
                                            {
                                                ToastUtil.showToastText(getActivity(), error.getFormattedTitle(),
                                                        Toast.LENGTH_LONG);
                                                AccountUtils.logoutToNextProgram(getActivity());
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onTimeoutError(ApiErrorResponse errorResponse) {
                                    super.onTimeoutError(errorResponse);
                                    progressDialog.dismiss();
                                    SnackBarUtils.showTimeoutSnackbarFor(getActivity(), new Runnable() {
                                        @Override
                                        public void run() {
                                            attemptLogin(identityModel);
                                        }
                                    });
                                }
                            });
        }
    }
}
