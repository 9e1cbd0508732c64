/*
 * Shows one stage of a multitenant login flow, an email entry or an organisation lookup, and turns
 * the user's submit into EventBus events. onCreateView reads the Flow from the "flow_data"
 * argument, builds the data model from it and binds it with this fragment as click handler. Button
 * clicks and the IME Done action both go through handleButtonClick, which validates the user name
 * by stage and posts a FlowNavigationEvent or a SubmissionEvent; failures return as
 * SubmissionErrorEvent and appear as error text. onResume registers for events, shows the keyboard
 * and attaches a keyboard-tracking layout listener; onPause unregisters, hides the keyboard and
 * removes the listener.
 */
package com.weldatra.advodroid.login.multitenant.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBinding;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginRegistrationModelInitializer;
import com.weldatra.advodroid.login.authentication.datavalidators.EmailValidator;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class MultitenantLoginRegistrationFragment extends Hilt_MultitenantLoginRegistrationFragment implements LoginActivity.LoginActivityDataInterface {
    public MultitenantRegistrationBinding binding;
    public MultitenantLoginRegistrationDataModel dataModel;
    public AuthenticationFlowResponse.Flow flow;
    /**
     * Last known keyboard state, so the listener acts only on a change and not on every layout
     * pass.
     */
    public boolean keyboardVisible;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    @Inject
    public EventQueue mEventQueue;

    /**
     * Infers the soft keyboard from how much shorter the fragment root is than the window root:
     * when it opens, the sign-in button is shown and both top spacers collapse to make room; when
     * it closes, the reverse.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener createGlobalLayoutListener(){
        return new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
            public void onGlobalLayout() {
                // For example, a 2000 px window root over a 1300 px fragment root gives 700 px,
                // which counts as keyboard open if 100 dp converts to 300 px.
                int heightDiff = binding.getRoot().getRootView()
                        .getHeight() - binding.getRoot().getHeight();
                if (heightDiff > UIUtil.dpToPx(100.0F, getActivity())) { // a difference of more than 100dp is probably the keyboard
                    if (keyboardVisible) {
                        return; // do nothing..
                    }
                    keyboardVisible = true;
                    if (dataModel !=null) {
                        dataModel.setDisplaySigninButton(true);
                        binding.topspace.setVisibility(View.GONE);
                        binding.orgTopspace.setVisibility(View.GONE);
                    }

                } else {
                    if (!keyboardVisible) {
                        return; // do nothing..
                    }
                    keyboardVisible = false;
                    if (dataModel !=null) {
                        dataModel.setDisplaySigninButton(false);
                        binding.topspace.setVisibility(View.VISIBLE);
                        binding.orgTopspace.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

    }

    /**
     * Puts a black alert icon before the error text and makes the email field's IME action Next.
     */
    public final void setUpErrorView() {
        Drawable d = ContextCompat.getDrawable(getActivity(),
                R.drawable.alert_circle);
        UIUtil.tintDrawable(d, ContextCompat.getColor(getActivity(),
                R.color.black));
        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(
                d,
                null, null, null);
        binding.email.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    public void handleButtonClick(ApiButtonModel apiButtonModel) {
        // Cleared before the throttle check, so a stale message disappears even when the click
        // itself is dropped.
        dataModel.setErrorText(null);
        // EventQueue.shouldFire throttles repeated clicks; a refused click does nothing further.
        if (!mEventQueue.shouldFire(EventQueue.CLICK)) {
            return;
        }
        // Button types other than "navigation" and "submission" are ignored.
        if (apiButtonModel.getType().equals("navigation")) {
            EventBus.getDefault().post(new FlowNavigationEvent(apiButtonModel.getDestinationCode(),
                    dataModel.getUserNameText()));
        } else if (apiButtonModel.getType().equals("submission")) {

            // validate data
            if (!Util.isNetworkAvailable(getActivity(), false, false)) {
                // Without a network only the snackbar is shown; no validation or submission
                // happens.
                SnackBarUtils.showNoNetworkForContext(getActivity(), false, true);
            } else {
                // A blank name gets a stage-specific error; on any other stage it gets no error
                // and nothing is submitted.
                if (StringUtils.isBlank(dataModel.getUserNameText())) {
                    if (StringUtils.equals(dataModel.getStage(), "multitenant_landing")) {
                        dataModel.setErrorText(getResources().getString(R.string.invalid_email));
                    } else if (StringUtils.equals(dataModel.getStage(), "org_lookup")) {
                        dataModel.setErrorText(getResources().getString(R.string.invalid_org_look_up));
                    }
                } else if (!EmailValidator.isValid(dataModel.getUserNameText())
                        && (StringUtils.equals(dataModel.getStage(), "multitenant_landing"))) {
                    // Reached only on the landing stage with a non-blank name that EmailValidator
                    // rejects; org-lookup values skip the format check.
                    dataModel.setErrorText(getResources().getString(R.string.invalid_email_format));
                } else {
                    String uniqueText = flow.getStage() + "," + apiButtonModel.getEndpoint() + "," + dataModel.getUserNameText();
                    if (StringUtils.equals(dataModel.getStage(), "multitenant_landing")) {
                        AppStateManger.setLoginEmail(dataModel.getUserNameText());
                    } else {
                        // Any earlier login email is replaced with an empty one outside the
                        // landing stage.
                        AppStateManger.setLoginEmail("");
                    }
                    AppStateManger.setSubmissionKey(uniqueText);

                    EventBus.getDefault().post(new SubmissionEvent(dataModel.getUserNameText(), "",
                            flow.getStage(), apiButtonModel.getEndpoint()));
                    UIUtil.hideKeyboardFromView(binding.email);
                }
            }
        }
    }

    /**
     * Done submits only when button 1 exists and is a submission button; returning false leaves
     * the action unconsumed, so the editor still runs its default handling.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean variable = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE: {
                if (binding.getData().getButton1() != null && binding.getData().getButton1().getType().equals("submission")) {
                    handleButtonClick(binding.getData().getButton1());
                }
            }
        }
        return variable;
    }

    @Override
    public boolean handleBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public AuthenticationFlowResponse.Flow getFlow() {
        return flow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_multitenant_input_collector_view, container, false);
        // Without arguments, flow and dataModel stay null and nothing is bound.
        if (getArguments() != null) {
            flow = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            // A missing stage defaults to "login" before the model is built, so submission keys
            // and events carry that value.
            if (flow.getStage() == null) {
                flow.setStage("login");
            }
            dataModel = LoginRegistrationModelInitializer.createMultitenantRegistrationModel(flow);
            binding.setData(dataModel);
            binding.setLoginButtonHandler(this);
        }

        setUpErrorView();
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(SubmissionErrorEvent submissionErrorEvent) {
        dataModel.setErrorText(submissionErrorEvent.getErrorString());
        // Cancelling stops subscribers with lower priority from also getting this error; EventBus
        // allows it here because a plain @Subscribe runs on the posting thread.
        EventBus.getDefault().cancelEventDelivery(submissionErrorEvent);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        // The listener is removed and nulled only when both it and the binding exist.
        if (globalLayoutListener !=null) {
            if (binding != null) {
                UIUtil.hideKeyboardFromView(binding.email);
                binding.getRoot().getViewTreeObserver().
                        removeOnGlobalLayoutListener(globalLayoutListener);
                globalLayoutListener = null;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus rejects a second registration, so this relies on onPause having unregistered.
        EventBus.getDefault().register(this);
        if (binding != null) {
            UIUtil.showKeyboard(getActivity(), binding.email);
            // A listener kept from before is reused instead of adding a second one.
            if (globalLayoutListener == null)
                globalLayoutListener = createGlobalLayoutListener();
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }
}
