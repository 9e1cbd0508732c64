/*
 * Shows the full command list. When the view is created, it inflates a data-bound layout and gives
 * it three things: the button items from the injected repository, an action handler built on the
 * host activity, and this fragment as lifecycle owner. The repository field must be set by
 * injection before onCreateView runs, because it is read there without a null check.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.databinding.AllCommandsFragmentLayoutBinding;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AllCommandsFragment extends Hilt_AllCommandsFragment {

    /**
     * Set by field injection through the fragment's members injector, and null before that.
     */
    @Inject
    public AssistantRepository mAssistantRepository;

    public AllCommandsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root view and the fragment
        // manager adds it to the container.
        AllCommandsFragmentLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.all_commands_fragment_layout,container, false);
        // With a lifecycle owner set, observable values bound in the layout update the views only
        // while this fragment's lifecycle is active.
        binding.setLifecycleOwner(this);
        binding.setData(mAssistantRepository.getButtonItems());
        binding.setActionHandler(new AssistantUserActionsHandler( getActivity() ));
        return binding.getRoot();
    }

}
