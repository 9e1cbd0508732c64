package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Pages notifications for one list id. Loading the first page also refreshes the unread counter.
 */
public class AssistantPageListDataSource extends BaseAssistantPageKeyedDataSource {

    @Inject
    public AssistantRepository mAssistantRepository;
    @Inject
    public CacheManager mCacheManager;

    public final String listId;

    public AssistantPageListDataSource(String listId, CompositeDisposable disposable, AssistantDetailsFragment.DataFetchingCallback callback,
                                       Map<String, String> params) {
        super(disposable, callback, params);
        // Runs after super, so the disposable, callback and params are already set when the fields
        // are injected.
        WeldaTraApplication.getAppInjectionComponent().injectAssistantPageListDataSource(this);
        this.listId = listId;
    }

    @Override
    public void loadPage(int page, PlainConsumer<AssistantDataPagedResponse> onSuccess,
                            PlainConsumer<Throwable> onError, Map<String, String> params) {
        // Sends mParams from the constructor, not the params argument.
        mCompositeDisposable.add(
                mAssistantRepository.fetchPagedResponse(listId, page, mParams)
                        .subscribe(response -> onPageLoaded(onSuccess, response), throwable -> onPageError(onError, throwable))
        );

        // Only page 1 triggers the count, so a retry of the first page fetches it again but later
        // pages do not. The count request runs alongside the page request and may finish before or
        // after it.
        if (page == 1) {
            fetchUnreadCount();
        }
    }

    private void onPageLoaded(PlainConsumer<AssistantDataPagedResponse> onSuccess, AssistantDataPagedResponse response) throws Exception {
        onSuccess.accept(response);
        mCallback.setLoading(false);
    }

    private void onPageError(PlainConsumer<Throwable> onError, Throwable error) throws Exception {
        onError.accept(error);
        mCallback.setLoading(false);
    }

    public void fetchUnreadCount() {
        // The counter endpoint is looked up in the cache under "notifications_count" on every
        // call.
        String notificationsCount = mCacheManager.getAssistantDataCacheManager().getActionEndpoint("notifications_count");
        mCompositeDisposable.add(mAssistantRepository.fetchCounter(notificationsCount)
                .subscribe(this::onCountLoaded, Timber::e));
    }

    private void onCountLoaded(CounterResponse response) throws Exception {
        mCallback.onItemChanged(response.count);
    }
}
