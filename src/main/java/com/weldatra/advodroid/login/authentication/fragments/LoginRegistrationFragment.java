package com.weldatra.advodroid.login.authentication.fragments;

import android.animation.ObjectAnimator;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginRegistrationBinding;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginRegistrationModelInitializer;
import com.weldatra.advodroid.login.authentication.datamodels.LoginRegistrationDataModel;
import com.weldatra.advodroid.login.authentication.datavalidators.EmailValidator;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.text.TextsUtilKt;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A input collection fragment for the Landing page, registration, and re login stages
 */
@AndroidEntryPoint
public class LoginRegistrationFragment extends Hilt_LoginRegistrationFragment implements LoginActivity.LoginActivityDataInterface {

    public AuthenticationFlowResponse.Flow flow;
    public LoginRegistrationBinding binding;
    public ProgressDialog progressDialog;
    public LoginRegistrationDataModel dataModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        // Back presses and outside touches cannot dismiss the dialog.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        binding = DataBindingUtil.inflate(inflater,R.layout.login_input_collector_fragment, container, false);

        if(getArguments() != null) {

            // Arguments must hold "flow_data". A missing stage is treated as "login".
            flow = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");

            if(flow.getStage() == null) {
                flow.setStage("login");
            }

            // Only "login" uses the plain model. Every other stage builds the model with
            // requirements.
            switch(flow.getStage()) {
                case "login":
                    dataModel = LoginRegistrationModelInitializer
                            .createRegistrationModel(
                                    flow,
                                    getArguments().getString("email_data"));
                    break;
                default:
                    dataModel = LoginRegistrationModelInitializer
                            .createRegistrationModelWithRequirements(
                                    flow,
                                    getArguments().getString("email_data"));
            }

            binding.setData(dataModel);

            binding.setLoginButtonHandler(this);

            // China builds replace the text blob with the privacy-policy agreement string.
            if(Util.isChinaVersion()) {
                dataModel.setTextBlob(getString(R.string.agree_privacy_policy_ch));
            }

        }

        // Runs even without arguments, but the listeners then read dataModel, which is null.
        setupListeners();
        setupErrorIcon();

        return binding.getRoot();
    }

    /**
     * Sets the event listeners for the email and password inputs
     */
    public final void setupListeners() {
        // Gaining focus fades the password rules in; losing focus fades them out.
        binding.password.setOnFocusChangeListener((v, focus) -> onPasswordFocusChanged(v, focus));

        // Keys on the password field go to onEmailKey, and keys on the email field go to
        // onPasswordKey.
        binding.password.setOnKeyListener((v, keyCode, event) -> onEmailKey(v, keyCode, event));

        binding.email.setOnKeyListener((v, keyCode, event) -> onPasswordKey(v, keyCode, event));

        binding.layoutContainer.setOnTouchListener((v, event) -> onLayoutTouch(v, event));
    }

    /**
     * Sets the color to the error icon
     */
    public final void setupErrorIcon() {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.alert_circle);
        UIUtil.tintDrawable(drawable, AssetManager.getPrimaryColor(getActivity()));
        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.password.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.email.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Handles button click events
     * @param lButtonModel the button model
     */
    public void handleButtonClick(ApiButtonModel lButtonModel) {

        // don't let this run if the object is null
        if(lButtonModel == null) {
            return;
        }

        // don't notify the user of these errors at this stage
        dataModel.setErrorText(null);

        // The button type must be non-null because equals is called on it.
        if(lButtonModel.getType()
                .equals("navigation")) {

            // The entered username travels with the navigation event.
            dismissKeyboard(false, true);

            // directly fast forward to the destination element without
            // requiring additional user interaction
            EventBus.getDefault()
                    .post(new FlowNavigationEvent(lButtonModel.getDestinationCode(), dataModel.getUserNameText()));
        }
        else if(lButtonModel.getType()
                .equals("submission")) {

            // Checks run in order, and only the first failing message is shown.
            dismissKeyboard(false, true);

            // send this event only if all checks pass
            if(StringUtils.isBlank(dataModel.getUserNameText())) {
                dataModel.setErrorText(getResources().getString(R.string.invalid_input));
            }
            else if(StringUtils.isBlank(dataModel.getPasswordText())) {
                dataModel.setErrorText(getResources().getString(R.string.invalid_password));
            }
            else if(!EmailValidator
                    .isValid(dataModel.getUserNameText())) {
                dataModel.setErrorText(getResources()
                        .getString(R.string.invalid_email_format));
            }
            else {
                // username and password verified. proceed with submission.
                EventBus.getDefault()
                        .post(new SubmissionEvent(dataModel.getUserNameText(), dataModel.getPasswordText(), flow.getStage(), lButtonModel.getEndpoint()));
            }
        }
        else if(lButtonModel.getType()
                .equals("external_navigation")) {
            // special functionality for external navigation
            // submits an external navigation event downstream
            EventBus.getDefault()
                    .post(new ExternalNavigationEvent(lButtonModel.getDestinationUrl()));
        }
    }

    /**
     * Submits the form with the first submission button once the 'done' key is pressed
     * @param view the view that was edited
     * @param actionId the action id
     * @param event the key event
     * @return always false, the action is not consumed
     */
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Submits only when both fields are non-blank, using the first of buttons 1 to 3 whose
        // type is "submission". If none matches, nothing is submitted.
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            dismissKeyboard(false, true);
            if(StringUtils.isNotBlank(binding.getData().getPasswordText()) && StringUtils.isNotBlank(binding.getData().getUserNameText())) {
                if(binding.getData().getButton1() != null && binding.getData().getButton1().getType().equals("submission")) {
                    handleButtonClick(binding.getData().getButton1());
                }
                else if(binding.getData().getButton2() != null && binding.getData().getButton2().getType().equals("submission")) {
                    handleButtonClick(binding.getData().getButton2());
                }
                else if(binding.getData().getButton3() != null && binding.getData().getButton3().getType().equals("submission")) {
                    handleButtonClick(binding.getData().getButton3());
                }
            }
        }
        return false;
    }

    /**
     * Animates the password rules message in and out
     * @param enabled whether the rules are shown
     */
    public void animatePasswordRules(boolean enabled) {
        if(enabled) {

            // on focus, move the cursor to the end of the password field
            TextsUtilKt.moveCursorToEnd(binding.password);
        }

        // With no rules text, focus only moves the cursor and no fade runs.
        if(StringUtils.isBlank(dataModel.getPasswordRulesText())) {
            return;
        }

        // For example, enabled fades alpha from 0 to 1 over 400 ms. Disabled fades from 1 to 0 and
        // leaves the view VISIBLE at alpha 0.
        float from = enabled ? 0f:1f, to = enabled ? 1f:0f;
        if(enabled) {
            // Setting VISIBLE at alpha 0 first makes the rules fade in instead of appearing at
            // once.
            binding.passwordRules.setVisibility(View.VISIBLE);
            binding.passwordRules.setAlpha(0);
        }
        ObjectAnimator rulesAnimator = ObjectAnimator.ofFloat(
                binding.passwordRules, "alpha", from, to);
        rulesAnimator.setDuration(400);
        rulesAnimator.start();
    }

    /**
     * Handles key events on the password field
     * @param v the view
     * @param keyCode the key code
     * @param event the key event
     * @return true if the event was used, false otherwise
     */
    private boolean onEmailKey(View v, int keyCode, KeyEvent event) {

        // the enter keyboard event here
        if(event.getAction() == KeyEvent.ACTION_UP
                && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
             // Enter or Tab on key-up clicks sign-in. Tab matches here first, so the branch below
             // is reached only by DPAD_UP.
             binding.emailSignInButton.callOnClick();
            return true;
        }
        else if(event.getAction() == KeyEvent.ACTION_UP
                && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
            // go back to the username field
            binding.email.requestFocus();
            return true;
        }
        // handle other keys
        return false;
    }

    /**
     * Handles key events on the email field
     * @param v the view
     * @param keyCode the key code
     * @param event the key event
     * @return true if the event was used, false otherwise
     */
    private boolean onPasswordKey(View v, int keyCode, KeyEvent event) {

        // DPAD_DOWN event
        if(event.getAction() == KeyEvent.ACTION_UP
                && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
            // Down or Tab on key-up moves focus to the password field. Returning true consumes the
            // key.
            binding.password.requestFocus();
            // Blank or whitespace-only text puts the cursor at 0. Otherwise it goes to length - 1,
            // so "abcd" puts it before "d".
            binding.password.setSelection(
                !StringUtils.isNotBlank(binding.password.getText())
                    ?
                    0:binding.password.getText().length() - 1);
            return true;
        }

        // handle other keys
        return false;
    }

    /**
     * Handles the email layout touch events
     * @param v the view
     * @param event the motion event
     * @return always false, the event is not consumed
     */
    private boolean onLayoutTouch(View v, MotionEvent event) {
        // dismiss the keyboard
        dismissKeyboard(false, true);
        // Returning false keeps normal touch handling.
        return false;
    }

    /**
     * Callback handler for the password focus changed event
     * @param v the view in context
     * @param hasFocus whether the view has focus
     */
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        // trigger the animation for password rules
        animatePasswordRules(hasFocus);
    }


    /**
     * Handles the action to dismiss keyboard events
     * @param state the state of the dismissal
     * @param clearFocus whether to hide the keyboard
     */
    public final void dismissKeyboard(boolean state, boolean clearFocus) {

        // clearFocus only decides whether the keyboard hides. state is passed on to
        // animatePasswordRules.
        if(clearFocus) {
            UIUtil.hideKeyboard(getActivity());
        }

        // hide the password rules if they're visible
        if(binding.password.hasFocus()
                && binding.passwordRules.getVisibility() == View.VISIBLE) {
            animatePasswordRules(state);
            binding.password.clearFocus();

            // back to the username field
            binding.email.requestFocus();
        }
    }

    public void clearEmail() {
        // Setting null empties the field.
        binding.email.setText(null);
    }

    @Override
    public boolean handleBackPressed() {
        // don't handle the back press
        return false;
    }

    @Override
    public AuthenticationFlowResponse.Flow getFlow() {
        return flow;
    }

    /**
     * Runs at default priority. Cancelling stops later subscribers, and EventBus allows it only on
     * the posting thread.
     */
    @Subscribe
    public void onEvent(SubmissionErrorEvent pEvent) {
        // display the response error
        dataModel.setErrorText(pEvent.getErrorString());

        // we don't want potential listeners here to receive this event
        EventBus.getDefault().cancelEventDelivery(pEvent);
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause means no event reaches this fragment while it pauses.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        // focus the username field when it is empty, else the password field
        if(binding != null) {
            if(StringUtils.isBlank(dataModel.getUserNameText())) {
                binding.password.clearFocus();
                binding.email.requestFocus();
            }
            else {
                binding.email.clearFocus();
                binding.password.requestFocus();
            }
        }

        // Tracked on every resume, not only on the first display.
        BehaviorAnalytics.trackWithMembership("ADV:landing_display");
    }

    @Subscribe
    public void onEvent(KeyboardVisibilityEvent visibilityEvent) {
        // The sign-in button shows only while the keyboard is visible.
        if(visibilityEvent.isVisible()) {
            // begin the editing phase
            LoginRegistrationDataModel lDataModel = (LoginRegistrationDataModel) dataModel;
            if(lDataModel != null) {
                lDataModel.setDisplaySigninButton(true);
            }
        }
        else {
            LoginRegistrationDataModel lDataModel = (LoginRegistrationDataModel) dataModel;
            if(lDataModel != null) {
                lDataModel.setDisplaySigninButton(false);
            }
        }
    }

    @Subscribe
    public void onEvent(SubmissionEvent event) {
        // Any submission outside the "login" stage clears the stored password. Events from any
        // poster count while this fragment is registered.
        if(!StringUtils.equals("login", event.getStage())) {
            // clear the password field
            LoginRegistrationDataModel lDataModel = dataModel;
            if(lDataModel != null) {
                lDataModel.setPasswordText("");
            }
        }
    }

    @Subscribe
    public void onEvent(CallChinaPolicyDialogEvent policyDialogEvent) {
        // The dialog opens with the current acceptance state and writes the choice back through
        // setPolicyAccepted.
        DialogFragment policyDialogFragment = PrivacyPolicyDialogFragment.newInstance((termsAndConditions) -> setPolicyAccepted(termsAndConditions), dataModel.isTermsAndConditionsAccepted());
        policyDialogFragment.show(getActivity().getSupportFragmentManager(), "privacyPolicyPicker");
        policyDialogFragment.setCancelable(true);
    }

    private void setPolicyAccepted(boolean isAccepted) {
        dataModel.setTermsAndConditionsAccepted(isAccepted);
    }
}
