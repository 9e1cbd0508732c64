/*
 * Hosts the assistant search screen: a message list driven by a view model, a search bar with
 * autocomplete command suggestions, and example command chips. onActivityCreated reads the
 * arguments packed by newInstance and initializes the view model once. It then runs setupViews and
 * setupRecyclerView, and only after those does it attach observers, because the observers use the
 * adapter and the binding. Button actions arrive from the event bus, from suggestions or from
 * examples, and all pass through performAction, which either sends a request through the view
 * model or navigates. The serviceCommand flag changes how view states are handled and makes the
 * first non-empty prefill load buttons once.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistant.AssistantExploreActivity;
import com.weldatra.advodroid.assistant.AssistantSearchView;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.databinding.AssistantSearchFragmentViewModel;
import com.weldatra.advodroid.databinding.CommandSearchExamplesBinding;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AssistantSearchFragment extends Hilt_AssistantSearchFragment
        implements OnFragmentInteractionInterface {
    /**
     * Replaced on every prefill that installs suggestions. It stays null until then, and
     * onSuggestionClicked reads its filtered list at the tapped position.
     */
    public AutoCompleteCommandsAdapter autoCompleteAdapter;

    public AssistantSearchViewModel viewModel;
    public AssistantSearchAdapter adapter;

    /**
     * Re-read from the arguments in each onActivityCreated. It is cleared after the first
     * non-empty prefill loads buttons, so that load happens only once.
     */
    public boolean serviceCommand = false;
    /**
     * Set once an empty prefill has requested all commands. After that, an empty or null list
     * installs the suggestion adapter instead of requesting again, which stops repeated loads.
     */
    public boolean noResultsShown = false;
    public boolean hideSearchBar = false;

    public AssistantSearchFragmentViewModel binding;

    /**
     * Upper bound on the number of example chips, shared by all instances. A shorter list gives
     * fewer chips: one button gives one chip plus the "and more" entry.
     */
    public static int exampleCount = 2;


    /**
     * The keys stored here must match the reads in onActivityCreated, onStateChanged and
     * onPrefillChanged. The query is stored with putSerializable, and getString returns it because
     * the value is a String.
     */
    public static AssistantSearchFragment newInstance(String query, String searchContext, String endPoint, String buttonText, String data, boolean serviceCommand, boolean hideSearchBar) {

        AssistantSearchFragment fragment = new AssistantSearchFragment();
        final Bundle args = new Bundle();

        args.putString("search_context", searchContext);
        args.putString("endpoint", endPoint);
        args.putSerializable("query_text", query);
        args.putString("api_verb", buttonText);
        args.putString("payload", data);
        args.putBoolean("service_command", serviceCommand);
        args.putBoolean("hide_search_bar", hideSearchBar);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Request actions go through the view model, with the button text as title. Every other action
     * goes to the navigator, and requireContext throws if the fragment is detached at that moment.
     */
    public final void performAction(ApiButtonModel button) {
        Action action = button.getAction();
        String title = button.getButtonText();
        if (action.isRequest()) {
            Request request = action.request;
            viewModel.sendRequest(title, request.endpoint, request.method, request.payload);
        } else {
            IActionNavigator.navigate(requireContext(), action, title);
        }
    }

    @Override
    public Toolbar getToolbar() {
        // Null before onCreateView has inflated the binding.
        return binding != null ? binding.toolbarSearch : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        // Only the first call on this fragment instance gets and initializes the view model. Later
        // calls reuse the field and skip initialize.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AssistantSearchViewModel.class);
            viewModel.initialize(
                    getArguments().getString("search_context"),
                    getArguments().getString("query_text"),
                    getArguments().getString("endpoint"),
                    getArguments().getString("api_verb"),
                    getArguments().getString("payload"),
                    getArguments().getBoolean("service_command", false)
            );
        }

        // Both flags must be set before setupViews, which uses them to decide on the send
        // listener, the state listener and the styling.
        serviceCommand = getArguments().getBoolean("service_command", false);
        hideSearchBar = getArguments().getBoolean("hide_search_bar", false);

        // Must run before the observers below, because onItemsChanged submits to the adapter and
        // onPrefillChanged writes to the binding.
        setupViews();
        setupRecyclerView();

        viewModel.itemsLiveData.observe(getViewLifecycleOwner(),
                this::onItemsChanged);
        // && binds tighter than ||, so prefill is observed in "assistant" mode or for any service
        // command. The isNotBlank check adds nothing beyond the equals test.
        if (StringUtils.isNotBlank(viewModel.getMode()) && StringUtils.equals(viewModel.getMode(), "assistant") || serviceCommand) {
            viewModel.searchPrefill.observe(getViewLifecycleOwner(),
                    this::onPrefillChanged);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_search_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        UIUtil.hideKeyboard(requireActivity());
        // Drops the example chips built by showExamples and resets noResultsShown, so the next
        // view can request all commands again.
        if (binding.assistantSearch != null) {
            binding.assistantSearch.setExampleView(null);
            noResultsShown = false;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<ButtonItemModel> event) {
        // Acts only on command events that carry a payload. Other event types on the same bus are
        // ignored.
        if (event.getType() == AssistantEvent.EventType.ASSISTANT_COMMAND
                && event.getPayload() != null) {
            performAction(event.getPayload().buttonModel);
        }
    }

    public final void setupViews() {

        binding.setCategories(viewModel.categories);
        binding.setSearchDelegate(viewModel);
        // When the bar is hidden, it is not made visible here and sends and cancels are not wired.
        if(!hideSearchBar){
            binding.assistantSearch.setVisibility(View.VISIBLE);
            binding.assistantSearch.setOnSendListener(new AssistantSearchView.OnSendListener() {
                @Override
                public void onSend(String text) {
                    // Hides the keyboard after starting the search so the results are not covered.
                    viewModel.runSearch(text);
                    UIUtil.hideKeyboard(requireActivity());
                }

                @Override
                public void onCancel() {
                    openExplore();
                }
            });
        }

        // Service commands get no state listener, so state changes neither raise the keyboard nor
        // relayout the content.
        if (!serviceCommand) {
            binding.multiState.setStateChangedListener(state -> {
                onStateChanged(state);
            });
        }

        // Only the exact mode "search" takes this branch. Any other mode, including null or
        // "assistant", gets no title and the elevated assistant styling.
        if (StringUtils.isNotBlank(viewModel.getMode()) && StringUtils.equals(viewModel.getMode(), "search")) {
            setAppbarTitle(getString(R.string.search));
            binding.assistantSearch.getExploreView().setVisibility(View.GONE);
        } else {
            setAppbarTitle(null);
            if(!hideSearchBar){
                // Styling is applied only when the bar is shown, since the hidden bar's views are
                // left alone.
                binding.assistantSearch.getSearchRootView().setElevation(getContext().getResources().getDimension(R.dimen.assistant_search_view_elevation));
                binding.assistantSearch.getSearchRootView().setCardBackgroundColor(getContext().getResources().getColor(R.color.default_bg_color));
                binding.assistantSearch.getSearchContextIcon().setVisibility(View.GONE);
                binding.assistantSearch.getQueryView().setHint(StateManager.getAssistantCommandPromptLabel());
            }
        }
    }

    private void onStateChanged(int viewState) {
        // Raises the keyboard only when the endpoint argument is blank or absent. Relayout happens
        // on every state change.
        if (StringUtils.isBlank(getArguments().getString("endpoint"))) {
            UIUtil.showKeyboard(getActivity(), binding.assistantSearch.getQueryView());
        }
        binding.multiState.relayoutContent();
    }

    private void onSuggestionClicked(AdapterView<?> parent, View view, int position, long id) {
        // Clears the typed query before running the action. The position indexes the adapter's
        // filteredButtonList, and the same entry is passed to analytics.
        binding.assistantSearch.getQueryView().setText(StringUtils.EMPTY);
        performAction(autoCompleteAdapter.filteredButtonList.get(position).buttonModel);
        AssistantAnalytics.trackButtonTap(autoCompleteAdapter.filteredButtonList.get(position).buttonModel, position,"ADV:AssistantSearch:Type:tap");
    }

    private void onItemsChanged(List<AssistantMessageModel> messageModels) {
        // For service commands, the view state is left to onPrefillChanged, which sets it once
        // buttons arrive.
        if (!serviceCommand) {
            // 0: content state
            binding.multiState.setViewState(0);
        }
        // The diff runs on the adapter's background thread. The insert observer set up in
        // setupRecyclerView then scrolls to the last item.
        adapter.submitList(messageModels);
    }

    private void onPrefillChanged(List<ButtonItemModel> buttons) {
        // Three cases. A non-empty list installs suggestions and examples. A null or empty list
        // before any fallback requests all commands and sets noResultsShown. After the fallback,
        // an empty or null list installs a suggestion adapter over that list and requests nothing.
        if ((buttons != null && !buttons.isEmpty()) || noResultsShown) {
            autoCompleteAdapter = new AutoCompleteCommandsAdapter(getActivity(), buttons);
            binding.assistantSearch.getQueryView().setAdapter(autoCompleteAdapter);
            binding.assistantSearch.getQueryView().setOnItemClickListener((parent, view, position, id) -> {
                onSuggestionClicked(parent, view, position, id);
            });

            if (buttons != null && !buttons.isEmpty()) {
                showExamples(buttons);
                binding.multiState.setViewState(0);
                // For a service command, the first non-empty prefill loads buttons for the
                // original query text (empty if absent). The flag is then cleared, so later
                // prefills do not load again.
                if (serviceCommand) {
                    String searchText = getArguments().getString("query_text", StringUtils.EMPTY);
                    viewModel.loadButtons(searchText,getActivity());
                    serviceCommand = false;
                }
            }
        } else {
            viewModel.loadAllCommands();
            noResultsShown = true;
        }
    }

    public final void setAppbarTitle(String title) {
        binding.appbarTitle.setText(title);
    }



    public final void showExamples(List<ButtonItemModel> buttons) {
        CommandSearchExamplesBinding examplesBinding = CommandSearchExamplesBinding.inflate(getLayoutInflater());
        // Stops at exampleCount or the list size, whichever is smaller. button and index are
        // captured per iteration for each chip's click handler.
        for (int i = 0; i < exampleCount && i < buttons.size(); ++i) {
            ApiButtonModel button = buttons.get(i).buttonModel;
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, examplesBinding.examples, false);
            view.setText(buttons.get(i).title);
            int index = i;
            view.setOnClickListener(v -> {
                onExampleClicked(button, index, v);
            });
            examplesBinding.examples.addView(view);
        }
        // The "and more" entry is always appended, even when there are no examples, and it opens
        // the explore screen.
        TextView viewMore = (TextView) getLayoutInflater().inflate(R.layout.command_examples_item_view, examplesBinding.examples, false);
        viewMore.setText(getString(R.string.and_more));
        viewMore.setOnClickListener(v -> {
            onAndMoreClicked(v);
        });
        examplesBinding.examples.addView(viewMore);
        // Hands the built chip row to the search view. onDestroyView clears it by passing null.
        binding.assistantSearch.setExampleView(examplesBinding.getRoot());
    }

    private void onExampleClicked(ApiButtonModel button, int i, View v) {
        UIUtil.hideKeyboard(requireActivity());
        performAction(button);
        AssistantAnalytics.trackButtonTap(button, i, "ADV:AssistantSearch:Example:tap");
    }

    private void onAndMoreClicked(View v) {
        openExplore();
    }

    /**
     * Opens the explore screen and records the tap. Cancelling a search and tapping "and more"
     * both lead here.
     */
    public final void openExplore() {
        startActivity(AssistantExploreActivity.createIntent(getActivity()));
        BehaviorAnalytics.track("ADV:AssistantSearch:AllCommands:tap");
    }

    public final void setupRecyclerView() {
        adapter = new AssistantSearchAdapter(viewModel);
        // Scrolls to the newest item after any insertion. The count check avoids scrolling to
        // position -1.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (adapter.getItemCount() > 0) {
                    binding.assistantList.smoothScrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
        getResources().getDimensionPixelSize(R.dimen.half_padding);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // When the search bar is shown, items are stacked from the end so the list stays anchored
        // at the bottom. When it is hidden, the list fills from the top.
        layoutManager.setStackFromEnd(!hideSearchBar);
        layoutManager.setReverseLayout(false);
        binding.assistantList.setLayoutManager(layoutManager);
        binding.assistantList.setAdapter(adapter);
        binding.assistantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the dragging state dismisses the keyboard. Flinging and settling do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    UIUtil.hideKeyboard(getActivity());
                }
            }
        });
    }
}
