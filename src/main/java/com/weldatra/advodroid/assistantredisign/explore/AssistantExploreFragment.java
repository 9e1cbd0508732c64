/*
 * Shows the explore tab of the assistant landing screen as a swipe-to-refresh list of cards.
 * newInstance stores two endpoints in the arguments. onCreate finds an optional parent that
 * listens for tab updates, and onCreateView inflates the binding. onActivityCreated then wires the
 * view model, adapter and listeners, and observes the view model's LiveData. Each LiveData update
 * sets the multi-state view and the adapter items, and state changes are forwarded to the parent.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredisign.explore.models.LiveDataModel;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingUpdate;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.adapter.AssistantLandingAdapter;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.databinding.AssistantExploreFragmentBinding;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AssistantExploreFragment extends Hilt_AssistantExploreFragment
          implements OnFragmentSelectionInterface {

    public AssistantExploreViewModel viewModel;
    public AssistantLandingAdapter<BaseAssistantCardModel> landingAdapter;
    public AssistantUserActionsHandler userActionsHandler;

    public AssistantExploreFragmentBinding binding;

    public boolean selected = false;

    public AssistantLandingUpdate landingUpdate;

    /**
     * Static accessor that the anonymous BindingInterceptor uses to reach the handler created in
     * onActivityCreated.
     */
    public static AssistantUserActionsHandler getUserActionsHandler(AssistantExploreFragment fragment) {
        return fragment.userActionsHandler;
    }

    /**
     * Called by the multi-state view's listener. Does nothing when the parent fragment does not
     * implement AssistantLandingUpdate.
     */
    private void notifyStateChanged(int state) {
        if (landingUpdate != null) {
            landingUpdate.onTabPageChanged(state, this);
        }
    }

    /**
     * Stops the refresh spinner on every update, including the first one posted while cards are
     * still loading. The adapter receives the view model's own item list each time.
     */
    private void updateContent(LiveDataModel contentModel) {
        binding.multiState.setViewState(contentModel.viewState);
        binding.swipeContainer.setRefreshing(false);
        landingAdapter.updateItems(contentModel.contentItems);
    }

    /**
     * The argument keys must match the ones read in onActivityCreated. Otherwise init receives
     * null endpoints and loadContent adds no cards.
     */
    public static AssistantExploreFragment newInstance(String endpoint, String quickActionsEndpoint) {
        AssistantExploreFragment fragment = new AssistantExploreFragment();
        Bundle args = new Bundle();
        args.putString("endpoint", endpoint);
        args.putString("endpoint_quick_actions", quickActionsEndpoint);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pull-to-refresh entry point. The spinner stays visible until the next LiveData value reaches
     * updateContent.
     */
    public void onRefresh() {
        viewModel.refresh();
        BehaviorAnalytics.track("ADV:AssistantExplore:refresh");
    }

    /**
     * Runs after onCreateView, so binding is already set. ViewModelProvider(this) keeps one view
     * model per fragment, but init is called again on each pass and reloads content each time.
     * getArguments is assumed non-null, which holds when the fragment was built through
     * newInstance.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userActionsHandler = new AssistantUserActionsHandler(requireActivity());

        viewModel = new ViewModelProvider(this).get(AssistantExploreViewModel.class);
        viewModel.init(getArguments().getString("endpoint"), getArguments().getString("endpoint_quick_actions"));

        landingAdapter = new AssistantLandingAdapter<>();
        // Every bound card receives the same handler, so click bindings in the card layouts route
        // through one object.
        landingAdapter.setBindingInterceptor(new BindingInterceptor() {
            @Override
            public void onBind(ViewDataBinding binding) {
                // binding variable id 1 receives the user actions handler
                binding.setVariable(BR.actionHandler, getUserActionsHandler(AssistantExploreFragment.this));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(landingAdapter);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the app's own drawable, resolved against the host
        // activity.
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.assistant_landing_list_divider));
        binding.recyclerView.addItemDecoration(itemDecorator);

        binding.swipeContainer.setOnRefreshListener(this::onRefresh);
        binding.multiState.setStateChangedListener(this::notifyStateChanged);

        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // avoids adding duplicate observers when the view is recreated.
        viewModel.contentLiveData.observe(getViewLifecycleOwner(), this::updateContent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is captured only if it implements the callback. If it does not, state changes
        // are never reported upward.
        if (getParentFragment() instanceof AssistantLandingUpdate) {
            landingUpdate = (AssistantLandingUpdate)getParentFragment();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_explore_fragment,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When the tab becomes selected, reports the current view state so the parent can react to the
     * tab now shown, then logs a tap event. Deselection only clears the flag.
     */
    @Override
    public void onSelectionChanged(boolean selected) {
        this.selected = selected;
        if (selected) {
            if (landingUpdate != null) {
                landingUpdate.onTabPageChanged(binding.multiState.getViewState() , this);
            }
            BehaviorAnalytics.track("ADV:AssistantExplore:tap");
        }
    }
}
