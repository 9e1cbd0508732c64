/*
 * Shows an SSO registration form bound to a data model built from the flow in the fragment
 * arguments, and turns button taps into EventBus events. onCreateView reads the "flow_data"
 * argument, builds the model through the initializer, and binds both the model and this fragment
 * as button handler; on China builds it replaces the model's text blob with a privacy-policy
 * agreement string. While resumed the fragment is registered on the default EventBus, so a
 * CallChinaPolicyDialogEvent opens a privacy policy dialog whose result is written back into the
 * model's terms-accepted flag.
 */
package com.weldatra.advodroid.login.authentication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.baidu.PrivacyPolicyDialogFragment;
import com.weldatra.advodroid.databinding.LoginSSOBinding;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.login.authentication.datamodelInitializers.LoginRegistrationModelInitializer;
import com.weldatra.advodroid.login.authentication.datamodels.SSORegistrationDataModel;
import com.weldatra.advodroid.util.Util;
import com.weldatra.cjgc.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment for SSO registration form
 */

public class SSORegistrationFragment extends BaseFragment implements LoginActivity.LoginActivityDataInterface {

    public AuthenticationFlowResponse.Flow flow;
    public SSORegistrationDataModel dataModel;

    public LoginSSOBinding binding;

    /**
     * Callback target of the privacy dialog; it relies on dataModel having been created in
     * onCreateView from the arguments.
     */
    private void applyPolicyChoice(boolean accept)
    {
        dataModel.setTermsAndConditionsAccepted(accept);
    }

    /**
     * Reached through the binding's button handler and dispatches on the button's type string; any
     * type other than the three below posts nothing.
     */
    public void handleButtonClick(ApiButtonModel button)
    {
        //Handle login next step

        if(button.getType().equals("navigation"))
        {
            EventBus.getDefault().post(new FlowNavigationEvent(button.getDestinationCode()));

        }
        else if (button.getType().equals("submission"))
        {
            // The first two event arguments are empty strings; only the stage and endpoint come
            // from the current flow.
            EventBus.getDefault().post(new SubmissionEvent("", "", flow.getStage(), flow.getEndpoint()));
        } else if (button.getType().equals("external_navigation"))
        {
            EventBus.getDefault().post(new ExternalNavigationEvent(button.getDestinationUrl()));
        }
    }


    /**
     * The framework recreates fragments through this no-argument constructor, so all state must
     * come from the arguments bundle.
     */
    public SSORegistrationFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.login_sso_fragment, container, false);
        // Without arguments, flow and dataModel stay null and the layout is returned with no data
        // bound.
        if (getArguments() != null) {
            flow = (AuthenticationFlowResponse.Flow) getArguments().get("flow_data");
            dataModel = LoginRegistrationModelInitializer.createSsoRegistrationModel(flow);
            binding.setData(dataModel);
            binding.setLoginButtonHandler(this);
            // Runs after the initializer, so on China builds this text always overrides whatever
            // text blob the model was created with.
            if (Util.isChinaVersion()) {
                dataModel.setTextBlob(getString(R.string.agree_privacy_policy_ch));
            }
        }
        return binding.getRoot();
    }

    /**
     * Delivered only between onResume and onPause; the dialog starts from the current acceptance
     * state and reports the user's choice through applyPolicyChoice.
     */
    @Subscribe
    public void onEvent(CallChinaPolicyDialogEvent event) {
        DialogFragment picker = PrivacyPolicyDialogFragment.newInstance((flag)->applyPolicyChoice(flag)
                , dataModel.isTermsAndConditionsAccepted());
        picker.show(getActivity().getSupportFragmentManager(), "privacyPolicyPicker");
        picker.setCancelable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume so each resume registers once; events posted
        // while paused are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Returns false, so this fragment never consumes a back press itself.
     */
    @Override
    public boolean handleBackPressed(){
        return false;
    }

    /**
     * The flow read from the arguments, or null before onCreateView or when no arguments were
     * given.
     */
    @Override
    public AuthenticationFlowResponse.Flow getFlow() {
        return flow;
    }
}
