/*
 * Builds the list of cards for the explore tab. init creates a quick actions card and a services
 * card, then calls loadContent. loadContent includes each card only when its endpoint qualifies,
 * shows a loading layout for it, and fetches its items from the repository. Success and error
 * callbacks mutate a single shared LiveDataModel and post it again to contentLiveData, so every
 * observer always receives the same object. CacheManager is field-injected after construction; the
 * repository comes through the constructor.
 */
package com.weldatra.advodroid.assistantredisign.explore;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.assistantredisign.explore.models.LiveDataModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.AssistantModelType;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.QuickActionsItemModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@HiltViewModel
public class AssistantExploreViewModel extends ViewModel {
    /**
     * postValue is used throughout because repository callbacks may arrive off the main thread;
     * LiveData delivers the value on the main thread.
     */
    public final MutableLiveData<LiveDataModel> contentLiveData = new MutableLiveData<>();
    public LiveDataModel contentModel = new LiveDataModel();

    public String endpoint;
    public String quickActionsEndpoint;
    public BaseAssistantCardModel servicesCard;
    public BaseAssistantCardModel quickActionsCard;

    @Inject
    public CacheManager cacheManager;


    public final AssistantRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AssistantExploreViewModel(AssistantRepository repository) {
        this.repository = repository;
    }

    /**
     * A failed fetch removes only its own card. The other card stays, and the empty-list state is
     * posted only when nothing remains.
     */
    private void onQuickActionsError(Throwable throwable) throws Exception {
        contentModel.contentItems.remove(quickActionsCard);
        notifyIfEmpty();
    }

    private void onServicesError(Throwable throwable) throws Exception {
        contentModel.contentItems.remove(servicesCard);
        notifyIfEmpty();
    }

    /**
     * Sets viewState to 1 and posts only when the list has become empty. Otherwise it leaves the
     * posted model unchanged.
     */
    public final void notifyIfEmpty() {
        if (contentModel.contentItems.size() == 0) {
            contentModel.viewState = 1;
            contentLiveData.postValue(contentModel);
        }
    }

    /**
     * Must run before loadContent or refresh, because both use the cards created here.
     */
    public void init(String endpoint, String quickActionsEndpoint) {
        this.endpoint = endpoint;
        this.quickActionsEndpoint = quickActionsEndpoint;
        servicesCard = new BaseAssistantCardModel();
        quickActionsCard = new BaseAssistantCardModel();
        quickActionsCard.type = AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS;
        servicesCard.type = AssistantTypesRedux.AssistantModelType.SERVICES;

        loadContent();
    }

    /**
     * Uses the string resource title by default, then replaces it with the cached bootstrap title
     * for SERVICES when that title is non-empty. The items are replaced rather than appended, so a
     * refresh does not duplicate entries.
     */
    public final void onServicesLoaded(List<BaseAssistantLandingCardItemModel> items) {
        servicesCard.title.set(WeldaTraApplication.getInstance().getString(R.string.apps));
        servicesCard.layoutResId = R.layout.assistant_landing_card_apps;
        servicesCard.itemLayoutResId = R.layout.assistant_landing_item_apps;
        servicesCard.items.clear();
        servicesCard.items.addAll(items);
        servicesCard.type = AssistantTypesRedux.AssistantModelType.SERVICES;
        String cardTitle = cacheManager.getAssistantDataCacheManager().getBootstrapTitle(AssistantTypesRedux.AssistantModelType.SERVICES.getValue());
        if (!cardTitle.isEmpty()) {
            servicesCard.title.set(cardTitle);
        }

        if (contentModel.viewState != 0) {
            contentModel.viewState = 0;
        }
        contentLiveData.postValue(contentModel);
    }

    /**
     * Reads only the first item, cast to QuickActionsItemModel. The card is filled when buttons is
     * non-null and either holds at least one entry or the services endpoint is non-blank. For
     * example, an empty button list with services endpoint "x" still fills the card, with no
     * items. The same empty list with a blank services endpoint clears every card and sets
     * viewState to 2.
     */
    public final void onQuickActionsLoaded(List<BaseAssistantLandingCardItemModel> items) {
        QuickActionsItemModel quickActionsItem = (QuickActionsItemModel)items.get(0);
        if (quickActionsItem.buttons != null && (quickActionsItem.buttons.size() != 0|| !StringUtils.isBlank(endpoint))) {
            quickActionsCard.layoutResId = R.layout.assistant_landing_card_quick_actions;
            quickActionsCard.items.clear();
            quickActionsCard.items.addAll(quickActionsItem.buttons);
            quickActionsCard.type = AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS;
            if (contentModel.viewState != 0) {
                contentModel.viewState = 0;
            }
            contentLiveData.postValue(contentModel);
        } else {
            contentModel.contentItems.clear();
            contentModel.viewState = 2;
            contentLiveData.postValue(contentModel);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing here stops pending fetch callbacks from touching the model after the view
        // model is gone.
        disposables.dispose();
    }

    /**
     * Each card is added only when its endpoint is non-blank and contains the current app state
     * ID. Quick actions are added first, so they appear above services. The initial post shows
     * both cards with their loading layouts before any data arrives. If neither endpoint
     * qualifies, an empty list is posted with viewState left as it was.
     */
    @SuppressLint("CheckResult")
    public final void loadContent() {
        contentModel.contentItems.clear();
        quickActionsCard.layoutResId = R.layout.assistant_landing_loading;
        servicesCard.layoutResId = R.layout.assistant_landing_inbox_loading_state;


        if ((StringUtils.isNotBlank(quickActionsEndpoint)) && StringUtils.contains(quickActionsEndpoint, StateManager.getAppStateId())) {
            contentModel.contentItems.add(quickActionsCard);
            disposables.add(repository.fetchLandingCards(AssistantTypesRedux.AssistantModelType.QUICK_ACTIONS,
                                    quickActionsEndpoint, new HashMap<>()).
                    subscribe((items) -> onQuickActionsLoaded(items), (t) -> onQuickActionsError(t)));
        }
        if (StringUtils.isNotBlank(endpoint) && StringUtils.contains(endpoint, StateManager.getAppStateId())) {
            contentModel.contentItems.add(servicesCard);
            disposables.add(repository.fetchLandingCards(AssistantTypesRedux.AssistantModelType.SERVICES,
                    endpoint, new HashMap<>()).subscribe((items) -> onServicesLoaded(items),
                    (t) -> onServicesError(t)));
        }

        contentLiveData.postValue(contentModel);
    }

    public void refresh() {
        loadContent();
    }
}
