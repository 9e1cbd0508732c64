/*
 * Loads pages of assistant service items for one list id from the assistant repository and feeds
 * them into the base class's page-keyed Paging flow. Unlike the resources source, it passes each
 * response on unchanged. Whether another page is requested therefore depends only on the page
 * total the server puts in the response meta. Both success and failure end by turning the UI
 * loading indicator off.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class AssistantServicesPageKeyedDataSource extends BaseAssistantPageKeyedDataSource {

    @Inject
    public AssistantRepository mAssistantRepository;

    public final String listId;

    public AssistantServicesPageKeyedDataSource(String listId, CompositeDisposable compositeDisposable,
                                                AssistantDetailsFragment.DataFetchingCallback callback, Map<String, String> params) {
        super(compositeDisposable, callback, params);
        WeldaTraApplication.getAppInjectionComponent().injectAssistantServicesPageKeyedDataSource(this);
        this.listId = listId;
    }

    @Override
    public void loadPage(int page, PlainConsumer<AssistantDataPagedResponse> onSuccess, PlainConsumer<Throwable> onError,
                            Map<String, String> params) {
        // Only the list id and page number go to the repository. The subscription is held in the
        // shared container, so disposing that container cancels the request.
        mCompositeDisposable.add(
                mAssistantRepository.fetchServices(listId, page)
                        .subscribe(response -> onPageLoaded(onSuccess, response), throwable -> onPageError(onError, throwable)));
    }

    private void onPageLoaded(PlainConsumer<AssistantDataPagedResponse> onSuccess, AssistantDataPagedResponse response) throws Exception {
        // Results reach the base class first and the loading flag is cleared afterwards; errors
        // follow the same order.
        onSuccess.accept(response);
        mCallback.setLoading(false);
    }

    private void onPageError(PlainConsumer<Throwable> onError, Throwable error) throws Exception {
        onError.accept(error);
        mCallback.setLoading(false);
    }
}
