package com.weldatra.advodroid.assistantredisign.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.assistant.AssistantPagedListAddapter;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingUpdate;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.ImpressionTracker;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory;
import com.weldatra.advodroid.assistantredux.data.BoundaryCallbackFactory;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.AssistantNotificationsFragmentBinding;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.NotificationCounterUpdateEvent;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Displays list of assistant message that are notifications
 */
@AndroidEntryPoint
public class AssistantNotificationsFragment extends Hilt_AssistantNotificationsFragment implements AssistantUserActionsHandler.ContentAction, OnFragmentSelectionInterface {
    public ApplicationConstants.AssistantListType listType;
    public String endpoint;

    public AssistantNotificationsFragmentBinding binding;
    public AssistantPagedListAddapter adapter = new AssistantPagedListAddapter();
    public LiveData<PagedList<BaseAssistantCardModel>> pagedList;
    public AssistantDataSourceFactory dataSourceFactory;
    public CompositeDisposable disposables = new CompositeDisposable();
    public BoundaryCallbackFactory boundaryCallbackFactory;
    public AssistantUserActionsHandler actionsHandler;
    public AssistantLandingUpdate landingUpdate;
    public ImpressionTracker impressionTracker;

    public ObservableBoolean refreshing = new ObservableBoolean();
    public int unreadCount = 0;

    @Inject
    public CacheManager mCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof AssistantLandingUpdate) {
            landingUpdate = (AssistantLandingUpdate) getParentFragment();
        }
        actionsHandler = new AssistantUserActionsHandler(getActivity(), this);
        if (getArguments() != null && getArguments().containsKey("endpoint")) {
            endpoint = getArguments().getString("endpoint");
        }
        listType = ApplicationConstants.AssistantListType.NOTIFICATIONS;
    }

    public static AssistantNotificationsFragment newInstance(String endpoint) {
        AssistantNotificationsFragment fragment = new AssistantNotificationsFragment();
        Bundle args = new Bundle();
        args.putString("endpoint", endpoint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onContentAction(String cardId) {
        dataSourceFactory.removeItem(cardId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.assistant_notifications_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        initPagedList();
        impressionTracker = new ImpressionTracker(getActivity(), "assistant");
        observeList();
        EventBus.getDefault().register(this);
    }

    public final void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.contentList.setLayoutManager(manager);
        binding.contentList.setAdapter(adapter);
        adapter.setBindingInterceptor(new BindingInterceptor<BaseAssistantCardModel>() {
            @Override
            public void bindItem(ViewDataBinding viewDataBinding, int position, BaseAssistantCardModel assistantItem) {
                viewDataBinding.setVariable(BR.actionHandler, actionsHandler);
                AssistantAnalytics.trackImpression(assistantItem, viewDataBinding.getRoot(), "assistant", position, impressionTracker);
            }
        });

        binding.swipeContainer.setOnRefreshListener(this::refreshContent);
        binding.setVariable(BR.loadingNewData, refreshing);
        binding.contentListMultistate.setStateChangedListener(state -> {
            notifyLanding(state);
        });
    }

    private void notifyLanding(int state) {
        if (landingUpdate != null) {
            landingUpdate.onTabPageChanged(state, AssistantNotificationsFragment.this);
        }
    }

    public final void initPagedList() {

        int PAGE_SIZE = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true).setInitialLoadSizeHint(PAGE_SIZE).setPageSize(PAGE_SIZE).setPrefetchDistance(PAGE_SIZE / 2)
                .build();

        AssistantDetailsFragment.DataFetchingCallback fetchingCallback = new AssistantDetailsFragment.DataFetchingCallback() {
            @Override
            public void showRetryError(Action action) {
                if (!adapter.hasItems()) {
                    showContent();
                }
                SnackBarUtils.showRetrySnackbar(getActivity().findViewById(R.id.body), R.string.assistant_paging_error, action);
            }

            @Override
            public void setLoading(boolean isLoading) {
                refreshing.set(isLoading);
            }

            @Override
            public void updateHeader(BaseAssistantCardModel<?> item) {
                //do nothing
            }

            @Override
            public void showEmptyOrContent(boolean hasContent) {
                if (hasContent) {
                    binding.contentListMultistate.setViewState(0);
                    binding.contentList.scrollToPosition(0);
                } else {
                    binding.contentListMultistate.setViewState(2);
                }
            }

            @Override
            public void onBack() {
                //do nothing
            }

            @Override
            public void onItemChanged(int size) {
                if (landingUpdate != null) {
                    unreadCount = size;
                    landingUpdate.onTabBadgeChanged(unreadCount, AssistantNotificationsFragment.this);
                }
            }


        };

        dataSourceFactory = new AssistantDataSourceFactory(listType, disposables, endpoint, fetchingCallback, new HashMap<>());
        boundaryCallbackFactory = new BoundaryCallbackFactory(disposables, endpoint, fetchingCallback);

        pagedList = new LivePagedListBuilder<>(dataSourceFactory, config)
                .setBoundaryCallback(boundaryCallbackFactory.createBoundaryCallback(listType))
                .build();
    }

    public final void observeList() {
        pagedList.removeObservers(this);
        pagedList.observe(getViewLifecycleOwner(), this::submitList);
    }

    public final void refreshContent() {
        binding.contentListMultistate.setViewState(3);
        if (dataSourceFactory.invalidateCurrent()) {
            boundaryCallbackFactory.notifyChanged();
        } else {
            initPagedList();
            observeList();
        }
        BehaviorAnalytics.track("ADV:NotificationsHistory:refresh");
    }

    private void submitList(PagedList<BaseAssistantCardModel> assistants) {
        adapter.submitList(assistants);
        binding.swipeContainer.setRefreshing(false);
    }

    public final void showContent() {
        binding.swipeContainer.setRefreshing(false);
        binding.contentListMultistate.setViewState(1);
    }

    @Override
    public void onDestroyView() {
        if (this.dataSourceFactory != null) {
            this.dataSourceFactory.invalidate();
        }
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.clear();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public boolean selected = false;

    public void clearAllNotifications() {
        actionsHandler.onNotificationDismiss(mCacheManager.getAssistantDataCacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.ACK_ALL_NOTIFICATION.getValue()), "ADV:NotificationCard:clearall");
        unreadCount = 0;
    }


    @Override
    public void onSelectionChanged(boolean selected) {
        this.selected = selected;
        if (selected && isResumed()) {
            refreshContent();
            if (unreadCount > 0) {
                clearAllNotifications();
            }
        }
    }

    /**
     * Event bus listener. Updates the unread count and the landing badge when the notification count changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationCounterUpdateEvent event) {
        unreadCount = event.getCount();
        landingUpdate.onTabBadgeChanged(unreadCount, AssistantNotificationsFragment.this);
    }


    /**
     * Event bus listener. Update Assistant Landing to remove badge when user clears all notifications
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<Boolean> event) {
        if (event.getType() == AssistantEvent.EventType.NOTIFICATION_DISMISS) {
            if (event.getPayload()) {
                unreadCount = 0;
                landingUpdate.onTabBadgeChanged(0, AssistantNotificationsFragment.this);
            }
        }
    }
}
