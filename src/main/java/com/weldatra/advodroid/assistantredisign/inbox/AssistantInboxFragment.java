/*
 * Inbox tab that reports to its parent through AssistantLandingUpdate. onActivityCreated wires the
 * refresh and state listeners and an AssistantInboxViewModel, then shows view state 3 and starts
 * the first load. Pull-to-refresh and INBOX_NOTIFICATION events on EventBus load again. Each
 * result sets the binding's data and the multi state view. When the parent implements
 * AssistantLandingUpdate, it also receives the title, the item count as a badge and every view
 * state change.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingUpdate;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.databinding.AssistantInboxFragmentLayoutBinding;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Assistant inbox tab: the items waiting for the user, each one opened or swiped away.
 */
@AndroidEntryPoint
public class AssistantInboxFragment extends Hilt_AssistantInboxFragment implements OnFragmentSelectionInterface {
    public AssistantInboxViewModel viewModel;
    public AssistantInboxFragmentLayoutBinding binding;
    public AssistantLandingUpdate landingUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked once; with any other parent, landingUpdate stays null and every landing callback
        // below is skipped.
        if (getParentFragment() instanceof AssistantLandingUpdate) {
            landingUpdate = (AssistantLandingUpdate) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_inbox_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setActionHandler(new AssistantUserActionsHandler(requireActivity()));
        binding.swipeContainer.setOnRefreshListener(this::onRefresh);
        binding.multiState.setStateChangedListener(this::notifyStateChanged);

        // Scoped to this fragment, so the view model outlives view recreation; the observers use
        // the view lifecycle and are dropped with each view, which keeps them from piling up.
        viewModel = new ViewModelProvider(this).get(AssistantInboxViewModel.class);
        viewModel.inboxLiveData.observe(getViewLifecycleOwner(), this::onInboxLoaded);
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), this::onError);
        binding.multiState.setViewState(3);
        viewModel.loadInbox();
        // Registered last, after viewModel exists, because onEvent calls it; the matching
        // unregister is in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void onInboxLoaded(BaseAssistantCardModel<AssistantInboxItem> inboxCard) {
        binding.swipeContainer.setRefreshing(false);
        binding.setData(inboxCard);
        // An empty list selects state 2 and anything else selects 0; for example, three items give
        // state 0 and a badge of 3.
        binding.multiState.setViewState(inboxCard.items.isEmpty() ? 2 : 0);
        if (landingUpdate != null) {
            // A blank title is not forwarded, so the parent keeps whatever title it showed before.
            if (StringUtils.isNotBlank(inboxCard.title.get())) {
                landingUpdate.onTitleChanged(inboxCard.title.get());
            }
            landingUpdate.onTabBadgeChanged(inboxCard.items.size(), this);
        }
    }

    private void onError(Throwable throwable) {
        binding.swipeContainer.setRefreshing(false);
        binding.multiState.setViewState(1);
    }

    private void notifyStateChanged(int state) {
        if (landingUpdate != null) {
            landingUpdate.onTabPageChanged(state, this);
        }
    }

    public void onRefresh() {
        viewModel.loadInbox();
        BehaviorAnalytics.track("ADV:AssistantInbox:refresh");
    }

    @Override
    public void onSelectionChanged(boolean selected) {
        // binding is null before onCreateView; on reselection the current state is sent again so
        // the parent reflects this tab.
        if (selected && binding != null) {
            notifyStateChanged(binding.multiState.getViewState());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<Boolean> event) {
        // Generic arguments are erased, so every AssistantEvent reaches this method and the type
        // check keeps only the inbox ones; ThreadMode.MAIN keeps loadInbox on the main thread.
        if (event.getType() == AssistantEvent.EventType.INBOX_NOTIFICATION) {
            viewModel.loadInbox();
        }
    }
}
