/*
 * Loads the contents of assistant landing cards and pushes them into card models, with the
 * lifecycle it observes bounding the requests. loadCard builds a query for the card type, cancels
 * any pending request for that type and stores the new subscription in disposableMap, so each type
 * has at most one live request. A success is diffed against what the card shows and then replaces
 * its items; viewState becomes 0 for items, 2 for an empty result and 1 for an error. Each success
 * also starts an inbox counter fetch held in the shared composite. landingCardListener must be set
 * before any result arrives.
 */
package com.weldatra.advodroid.assistantredux;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.assistantredux.adapter.AssistantLandingCardsContentDiffCallback;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class AssistantDataFetcherHelper implements LifecycleObserver {

    @Inject
    public ErrorHandler mErrorHandler;
    @Inject
    public AssistantRepository mAssistantRepository;
    @Inject
    public AdminService mAdminService;
    @Inject
    public CacheManager mCacheManager;

    /**
     * One subscription per card type. loadCard disposes the old entry before replacing it, so a
     * late response from an older request for that type never reaches the card.
     */
    public Map<AssistantTypesRedux.AssistantModelType, Disposable> disposableMap = new HashMap<>();
    /**
     * Holds inbox counter fetches. They have no key and build up until onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public LandingCardInitListener landingCardListener;


    /**
     * Disposing here stops pending callbacks, so no listener call or toast follows destruction.
     * The map is then cleared so it keeps no disposed handles.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.dispose();
        for (Disposable disposable : disposableMap.values()) {
            disposable.dispose();
        }
        disposableMap.clear();
        EventBus.getDefault().unregister(this);
    }

    private void onInboxCountLoaded(CounterResponse counterResponse) throws Exception {
        landingCardListener.onCardLoadFailed(counterResponse.count);
    }

    /**
     * Only the first itemsCount entries of the old and new lists are compared, but the full new
     * list is stored. For example, with itemsCount 3, 5 old items and 4 new ones, old[0..3) is
     * diffed against new[0..3). Without an updateCallback no diff is computed and the items are
     * simply replaced.
     */
    public final void applyItemsWithDiff(BaseAssistantLandingCardModel baseAssistantLandingCardModel, List<BaseAssistantLandingCardItemModel> itemsList) {
        DiffUtil.DiffResult result = null;
        if (null != baseAssistantLandingCardModel.updateCallback) {
            ArrayList<BaseAssistantLandingCardItemModel> itemsToBeDisplayed = new ArrayList<>();
            if (itemsList.size() > baseAssistantLandingCardModel.itemsCount.get()) {
                itemsToBeDisplayed.addAll(itemsList.subList(0, baseAssistantLandingCardModel.itemsCount.get()));
            } else {
                itemsToBeDisplayed.addAll(itemsList);
            }
            ArrayList<BaseAssistantLandingCardItemModel> currentItems = new ArrayList<>();
            if (baseAssistantLandingCardModel.items.size() > baseAssistantLandingCardModel.itemsCount.get()) {
                currentItems.addAll(baseAssistantLandingCardModel.items.subList(0, baseAssistantLandingCardModel.itemsCount.get()));
            } else {
                currentItems.addAll(baseAssistantLandingCardModel.items);
            }
            AssistantLandingCardsContentDiffCallback diffCallback = new AssistantLandingCardsContentDiffCallback<>(currentItems, itemsToBeDisplayed);
            result = DiffUtil.calculateDiff(diffCallback);
        }
        // The items are swapped before the updates are dispatched, so the callback already sees
        // the new list when it is notified.
        baseAssistantLandingCardModel.items.clear();
        baseAssistantLandingCardModel.items.addAll(itemsList);
        if (null != result) {
            result.dispatchUpdatesTo(baseAssistantLandingCardModel.updateCallback);
        }
    }

    /**
     * An empty result leaves the card's old items untouched and only sets viewState to 2.
     */
    private void onItemsLoaded(BaseAssistantLandingCardModel baseAssistantLandingCardModel, List<BaseAssistantLandingCardItemModel> itemsList) throws Exception {
        if (!itemsList.isEmpty()) {
            applyItemsWithDiff(baseAssistantLandingCardModel, itemsList);
            baseAssistantLandingCardModel.viewState.set(0);
        } else {
            baseAssistantLandingCardModel.viewState.set(2);
        }
        // The counter refresh and the listener call run for empty and non-empty results alike.
        fetchInboxCount();
        landingCardListener.onCardLoaded(baseAssistantLandingCardModel);
    }

    private void onLoadError(BaseAssistantLandingCardModel baseAssistantLandingCardModel, Throwable throwable) throws Exception {
        // The card is marked failed only when mErrorHandler invokes this callback with its
        // ApiErrorResponse.
        mErrorHandler.handleError(throwable, apiErrorResponse -> showCardError(baseAssistantLandingCardModel, throwable, apiErrorResponse));
    }

    private void showCardError(BaseAssistantLandingCardModel baseAssistantLandingCardModel, Throwable throwable, ApiErrorResponse errorResponse) {
        // A viewState of 1 marks the error state. The listener is told through onCardRefreshed,
        // not onCardLoaded.
        baseAssistantLandingCardModel.viewState.set(1);
        landingCardListener.onCardRefreshed(baseAssistantLandingCardModel);
        ToastUtil.showLongToast(R.string.assistant_error_card_load);
        Timber.d(throwable);
    }


    /**
     * Does nothing when no request is stored for the type. An entry that is already disposed is
     * just removed.
     */
    public final void cancelRequest(AssistantTypesRedux.AssistantModelType assistantModelType) {
        if (disposableMap.containsKey(assistantModelType)) {
            Disposable disposable = disposableMap.get(assistantModelType);
            if ((null != disposable) && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposableMap.remove(assistantModelType);
        }
    }

    public void loadCard(BaseAssistantLandingCardModel baseAssistantLandingCardModel) {
        // The query stays null for types other than NOTIFICATION and SERVICES. NOTIFICATION sends
        // unacknowledged=true and SERVICES sends button_limit=3.
        Map<String,String> query = null;
        if (baseAssistantLandingCardModel.type == AssistantTypesRedux.AssistantModelType.NOTIFICATION) {
            query = new HashMap<>();
            query.put("unacknowledged", String.valueOf(true));
        } else if (baseAssistantLandingCardModel.type == AssistantTypesRedux.AssistantModelType.SERVICES) {
            query = new HashMap<>();
            query.put("button_limit", "3");
        }
        // Cancelling before the put disposes the older subscription instead of only overwriting
        // its map entry.
        cancelRequest(baseAssistantLandingCardModel.type);
        disposableMap.put(baseAssistantLandingCardModel.type, mAssistantRepository.fetchLandingCardItems(baseAssistantLandingCardModel, query)
                .subscribe(
                        itemsList -> onItemsLoaded(baseAssistantLandingCardModel, itemsList),
                        throwable -> onLoadError(baseAssistantLandingCardModel, throwable)
                )
        );
    }

    public final void fetchInboxCount() {
        // The endpoint is read from the cache under "inbox_count" on every call. Errors from this
        // fetch are only logged.
        String workspaceId = mCacheManager.getAssistantDataCacheManager().getActionEndpoint("inbox_count");
        disposables.add(mAssistantRepository.fetchCounter(workspaceId)
                .subscribe(
                        counterResponse -> onInboxCountLoaded(counterResponse),
                        Timber::d
                )
        );
    }

    /**
     * Because the subscription is sticky, the latest matching event posted before registration is
     * also delivered. It runs on the main thread because it shows a toast, and only a
     * NOTIFICATION_DISMISS event with a false payload does so.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<Boolean> event) {
        if (event.getType() == AssistantEvent.EventType.NOTIFICATION_DISMISS
                && !event.getPayload()) {
            ToastUtil.showShortToast(R.string.api_404_error);
        }
    }
}
