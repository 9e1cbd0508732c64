/*
 * Shows a confirmation or feedback step of the login flow, built from the Flow stored under
 * "flow_data" in the arguments and the optional "email_data" string. The data binding gets the
 * data model and this fragment as its button handler, so clicks arrive in onButtonClicked.
 * Depending on the button type and the flow stage, that method pops the back stack, posts reset
 * password or submission events, or posts external and flow navigation events on the default
 * EventBus. Subscriptions live only between onResume and onPause, and a submission error shows its
 * text and re-enables the button that a reset request disabled.
 */
package com.weldatra.advodroid.login.authentication.fragments;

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
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginNotificationBinding;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.ResetPasswordEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginNotificationModelInitializer;
import com.weldatra.advodroid.login.authentication.datamodels.LoginNotificationDataModel;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A confirmation/feedback screen for the login space.
 */
public class LoginNotificationFragment extends BaseFragment implements LoginActivity.LoginActivityDataInterface {

    /**
     * Stays null when the fragment has no arguments; its stage drives both button handling and
     * back presses.
     */
    public AuthenticationFlowResponse.Flow flow;
    public LoginNotificationBinding binding;
    /**
     * Holds the input texts, error and help text, the buttons and the terms acceptance flag; built
     * only from arguments.
     */
    public LoginNotificationDataModel dataModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Drawable drawable = getResources().getDrawable(R.drawable.alert_circle);
        UIUtil.tintDrawable(drawable, getResources().getColor(R.color.black));

        Drawable pwSetBtnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.login_password_editor);
        UIUtil.tintDrawable(pwSetBtnDrawable, ContextCompat.getColor(getActivity(), R.color.black));

        Drawable transparentBtn = ContextCompat.getDrawable(getActivity(), R.drawable.transparent_login_button);
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same resource.
        UIUtil.tintDrawable(transparentBtn.mutate(), AssetManager.getPrimaryColor(getActivity()));
        binding = DataBindingUtil.inflate(inflater,R.layout.login_notification_fragment, container, false);
        binding.notificationButton2.setBackground(transparentBtn);

        if(getArguments() != null) {
            flow = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            // A missing stage defaults to "landing", so the later switches on the stage never see
            // null.
            if (flow.getStage() == null) {
                flow.setStage("landing");
            }

            dataModel = LoginNotificationModelInitializer
                    .createNotificationModel(
                            flow,
                            getArguments().getString("email_data")
                    );

            //building the password rules message if needed
            String passwordRulesMessage = "";

            // Password rules come from the second input's requirements, so at least two inputs are
            // needed; for example, with inputs [email, password] index 1 is the password entry.
            if(flow.getInputs() != null && flow.getInputs().size() > 1) {
                passwordRulesMessage = UserUtils.buildPasswordRulesMessage(flow.getInputs().get(1).getRequirements());
            }

            // Help text is replaced only when rules produced a non-blank message; otherwise the
            // initializer's text stays.
            if(!StringUtils.isBlank(passwordRulesMessage)) {
                dataModel.setHelpText(passwordRulesMessage);
            }

            binding.setMData(dataModel);
            binding.setButtonHandler(this);
            if(Util.isChinaVersion()) {
                // China builds replace the text blob with the privacy policy agreement string.
                dataModel.setTextBlob(getString(R.string.agree_privacy_policy_ch));
            }
        }
        // setupEmailEditor reads dataModel.mInput, so it must run after the model is built above.
        setupEmailEditor();
        setupTouchDismiss();
        return binding.getRoot();
    }

    /**
     * Sets up a on touch listener on the framework content pane
     */
    public final void setupTouchDismiss() {
        // dismiss keyboard when touched anywhere on the fragment.
        binding.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UIUtil.hideKeyboard(getActivity());
                // Returns false so the touch still reaches the content view after the keyboard is
                // hidden.
                return false;
            }
        });
    }

    /**
     * Sets up a drawable for the email edit text
     */
    public final void setupEmailEditor() {
        if(dataModel.mInput != null) {
            Drawable emailBtnDrawable = ContextCompat.getDrawable(getContext(),
                    StringUtils.compare("email", dataModel.mInput.getFieldName()) == 0 ? R.drawable.login_email_editor : R.drawable.login_user_editor);
            UIUtil.tintDrawable(emailBtnDrawable.mutate(), ContextCompat.getColor(getActivity(), R.color.black));
            binding.emailEditor.setCompoundDrawablesWithIntrinsicBounds(emailBtnDrawable, null, null, null);

        }
        // The Done action is what onEditorAction checks for to hide the keyboard.
        binding.emailEditor.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Handles button clicks from the button views via the adapters in the login model
     * @param lButtonModel the button that was clicked
     */
    public void onButtonClicked(ApiButtonModel lButtonModel) {

        // hide the keyboard
        UIUtil.hideKeyboard(requireActivity());

        // don't notify the user about any submission errors at this stage
        dataModel.setErrorText(null);

        if(lButtonModel.getType()
                .equals("navigation")) {
            // pop the back stack
            getActivity().getSupportFragmentManager().popBackStack();

            // On a confirmation stage two entries are popped in total, then FlowNavigationEvent
            // carries the button's destination and the typed input onward.
            if(StringUtils.equals(flow.getStage(), "confirmation")) {
                // another pop to automatically fast forward the user
                // to the appropriate screen
                getActivity().getSupportFragmentManager().popBackStack();
                EventBus.getDefault()
                        .post(new FlowNavigationEvent(lButtonModel.getDestinationCode(),
                                dataModel.mInputText));
            }
            else if(StringUtils.equals(flow.getStage(), "reset_password_sent")) {
                // Reset password sent also pops twice, but posts no navigation event.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
        else if(lButtonModel.getType()
                .equals("submission")) {

            // A blank first input stops every submission kind before the stage switch.
            if(StringUtils.isBlank(dataModel.getInputText())) {
                dataModel.setErrorText(getResources().getString(R.string.invalid_input));

                return;
            }

            // Stage is non-null here because onCreateView defaulted it.
            switch(flow.getStage()) {

                case "update_password":
                    // Update password needs the second field as well; the first was already
                    // checked above.
                    if(StringUtils.isBlank(dataModel.getInputText())
                            || StringUtils.isBlank(dataModel.getInput2Text())) {
                        dataModel.setErrorText(getResources()
                                .getString(R.string.invalid_input));

                        return;
                    }

                    // The button stays disabled until a SubmissionErrorEvent re-enables it.
                    dataModel.setButtonEnable(false);
                    // Sends the first flow input's value, both typed passwords and the button's
                    // endpoint.
                    EventBus.getDefault()
                            .post(new ResetPasswordEvent(
                                    flow
                                    .getInputs().get(0)
                                    .getValue(),
                                    dataModel.getInputText(),
                                    dataModel.getInput2Text(),
                                    lButtonModel.getEndpoint()));
                    break;

                // Set new password sends only one typed password, with no second field.
                case "set_new_password":
                    dataModel.setButtonEnable(false);
                    EventBus.getDefault()
                            .post(new ResetPasswordEvent(
                                    flow
                                            .getInputs().get(0)
                                            .getValue(),
                                    dataModel.getInputText(),
                                    lButtonModel.getEndpoint()));
                    break;

                default:
                    // Other stages submit the single input text as both the first and second
                    // values of the event.
                    EventBus.getDefault()
                            .post(new SubmissionEvent(dataModel.getInputText(), dataModel.getInputText(), flow.getStage(), lButtonModel.getEndpoint()));
            }
        }
        else if(lButtonModel.getType()
                .equals("external_navigation")) {
            // special functionality for external navigation
            // submits an external navigation event downstream
            EventBus.getDefault()
                    .post(new ExternalNavigationEvent(lButtonModel.getDestinationUrl(),
                            flow.getStage()));
        }
    }

    /**
     * Dismisses the keyboard once the 'done' key is pressed in the keyboard ime
     * @param pTextView the view that was edited
     * @param i the action id
     * @param pKeyEvent the key event
     * @return always false, the action is not consumed
     */
    public boolean onEditorAction(TextView pTextView, int i, KeyEvent pKeyEvent) {
        // Only the Done action hides the keyboard; returning false leaves default handling in
        // place.
        if(i == EditorInfo.IME_ACTION_DONE) {
            UIUtil.hideKeyboard(getActivity());
        }

        return false;
    }

    @Override
    public AuthenticationFlowResponse.Flow getFlow() {
        return flow;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UIUtil.hideKeyboard(requireActivity());
    }

    @Override
    public boolean handleBackPressed() {
        // Reset password sent pops once only when either button is a navigation button, and still
        // reports the back press as not handled.
        switch (flow.getStage()) {
            case "reset_password_sent":
                // if a navigation button exists, pop the back stack

                if ((dataModel.getButton1() != null && StringUtils.equals(dataModel.getButton1().getType(), "navigation"))
                        || (dataModel.getButton2() != null && StringUtils.equals(dataModel.getButton2().getType(), "navigation"))) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case "confirmation":
                requireActivity().getSupportFragmentManager().popBackStack();
                // Confirmation pops twice, like the navigation button, and fast forwards using
                // button 1's destination.
                requireActivity().getSupportFragmentManager().popBackStack();

                // fast forward the user in the flow
                EventBus.getDefault()
                        .post(new FlowNavigationEvent(
                                dataModel.mButton1.getDestinationCode(),
                                dataModel.mInputText));
                // True marks the back press as fully handled here.
                return true;
        }
        // we're not done with navigation back, so return false
        return false;
    }

    /**
     * Priority 1 makes this run before default-priority subscribers; cancelling then stops those
     * subscribers from receiving the error.
     */
    @Subscribe(priority = 1)
    public void onEvent(SubmissionErrorEvent pEvent) {
        // display the response error
        dataModel.setErrorText(pEvent.getErrorString());
        // Re-enables the button disabled when a reset password event was posted.
        dataModel.setButtonEnable(true);
        EventBus.getDefault().cancelEventDelivery(pEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause pairs with registering on resume, so events arrive only while the
        // fragment is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(KeyboardVisibilityEvent visibilityEvent) {
        // The overlay image hides while the keyboard shows, and the scroll view jumps to the
        // bottom so the lower content stays reachable.
        binding.imageOverlay.setVisibility(visibilityEvent.isVisible() ? View.INVISIBLE : View.VISIBLE);
        if (visibilityEvent.isVisible())
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Subscribe
    public void onEvent(CallChinaPolicyDialogEvent policyDialogEvent) {
        // The dialog gets the current acceptance state and a callback that writes the user's
        // choice back into the data model.
        DialogFragment policyDialogFragment = PrivacyPolicyDialogFragment.newInstance((termsAndConditions) -> setLoading(termsAndConditions), dataModel.isTermsAndConditionsAccepted());
        policyDialogFragment.show(getActivity().getSupportFragmentManager(), "privacyPolicyPicker");
        policyDialogFragment.setCancelable(true);
    }

    private void setLoading(boolean isAccepted) {
        // Only records acceptance; nothing else changes.
        dataModel.setTermsAndConditionsAccepted(isAccepted);
    }
}
