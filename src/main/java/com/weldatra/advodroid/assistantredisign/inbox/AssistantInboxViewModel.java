/*
 * View model behind the inbox tab. loadInbox fetches the assistant list on the io scheduler. Back
 * on the main thread, it either builds a card into inboxLiveData or puts the throwable into
 * errorLiveData. Subscriptions collect in one CompositeDisposable that onCleared disposes, so
 * results still pending at that point never arrive.
 */
package com.weldatra.advodroid.assistantredisign.inbox;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@HiltViewModel
public class AssistantInboxViewModel extends ViewModel {
    public final MutableLiveData<BaseAssistantCardModel<AssistantInboxItem>> inboxLiveData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    @Inject
    public CacheManager cacheManager;

    public final AssistantRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AssistantInboxViewModel(AssistantRepository repository) {
        this.repository = repository;
    }

    public void loadInbox() {
        // Earlier requests are not cancelled, so overlapping loads each publish, in the order they
        // finish.
        disposables.add(repository.fetchListResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInboxLoaded, errorLiveData::setValue));
    }

    // The inbox is the first message of the list; its subject holds the greeting and the items.
    private void onInboxLoaded(AssistantListResponse response) {
        // A fresh card is built for each load, so a response without data or subject gives a card
        // with no id, an unset title and no items.
        BaseAssistantCardModel<AssistantInboxItem> inboxCard = new BaseAssistantCardModel<>();
        if (response.data != null && !response.data.isEmpty() && response.data.get(0).subject != null) {
            AssistantMessageApiModel inbox = response.data.get(0);
            inboxCard.id = inbox.id;
            inboxCard.title.set(inbox.subject.title);
            if (inbox.subject.inboxItems != null) {
                inboxCard.items.addAll(inbox.subject.inboxItems);
            }
        }
        inboxLiveData.setValue(inboxCard);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops any request still in flight from calling back into the cleared view
        // model.
        disposables.dispose();
    }
}
