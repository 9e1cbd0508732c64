/*
 * Responds when the Paging library reaches the edges of a repository-backed assistant list by
 * fetching more pages through the repository. It keeps the meta of the last response to decide
 * what to fetch next. Fetches start on a zero-item load with no known meta, when the end item is
 * shown and more pages remain, and on onDataChanged, which restarts at page 1. Responses are not
 * returned to the list here: only the meta is stored, and the UI callback is told whether content
 * exists. Failures show a retry that repeats the same page. A list id containing the single-item
 * marker turns every fetch into a one-item request.
 */
package com.weldatra.advodroid.assistantredux.data;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.cjgc.android.googleplay.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class TodoBoundaryCallback extends PagedList.BoundaryCallback<BaseAssistantCardModel> implements BoundaryCallbackFactory.DatasourceChangedCallback {
    @Inject
    public AssistantRepository mAssistantRepository;

    public final CompositeDisposable disposable;
    public final String listId;
    /**
     * Fixed at construction. When it is true, fetchPage ignores the page number for the request
     * itself.
     */
    public boolean isSingleItemRequest;
    public final AssistantDetailsFragment.DataFetchingCallback callback;
    /**
     * Null until a fetch succeeds, and null again after onDataInvalidated; null means no server
     * state is known yet.
     */
    public Meta lastMeta;

    public TodoBoundaryCallback(CompositeDisposable disposable, String listId, AssistantDetailsFragment.DataFetchingCallback callback) {
        this.disposable = disposable;
        this.listId = listId;
        this.isSingleItemRequest = listId.contains("single_item_request");
        this.callback = callback;
        WeldaTraApplication.getAppInjectionComponent().injectTodoBoundaryCallback(this);
    }


    @Override
    public void onDataChanged() {
        fetchPage(1);
    }

    @Override
    public void onDataInvalidated() {
        lastMeta = null;
    }

    @Override
    public void onZeroItemsLoaded() {
        super.onZeroItemsLoaded();
        // With no known meta, the first page is fetched. Once a fetch has succeeded, an empty list
        // makes the UI go back instead.
        if (lastMeta == null) {
            onDataChanged();
        } else {
            callback.onBack();
        }
    }

    @Override
    public void onItemAtEndLoaded(@NonNull BaseAssistantCardModel itemAtEnd) {
        super.onItemAtEndLoaded(itemAtEnd);

        // Stops when meta or page info is missing or when the last page number has reached the
        // total. Example: number 2 of totalpages 3 fetches page 3, while number 3 of 3 fetches
        // nothing.
        if (lastMeta == null || lastMeta.getPage() == null || lastMeta.getPage().getTotalpages() <= lastMeta.getPage().getNumber()) return;

        int nextPage = lastMeta.getPage().getNumber() + 1;
        fetchPage(nextPage);
    }

    public final void fetchPage(int page) {
        if (isSingleItemRequest) {
            disposable.add(
                    mAssistantRepository.fetchTypedResponse(listId, AssistantItemResponse.class, null, 1)
                            .subscribe(response -> onSingleItemLoaded(response), throwable -> onSingleItemError(page, throwable))
            );
        } else {
            // The page size comes from an integer resource and is sent as a string alongside the
            // page number.
            int defaultPageSize = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
            Map<String, String> params = new HashMap<>();

            params.put("page", String.valueOf(page));
            params.put("page_size", String.valueOf(defaultPageSize));

            disposable.add(
                    mAssistantRepository.fetchTypedResponse(listId, AssistantListResponse.class, params, page)
                            .subscribe(response -> onListLoaded(page, response), throwable -> onListError(page, throwable))
            );
        }
    }

    private void onSingleItemLoaded(AssistantItemResponse response) throws Exception {
        lastMeta = response.meta;
        // Content is shown only when the response carries data.
        callback.showEmptyOrContent(response.data != null);
    }

    private void onSingleItemError(int page, Throwable throwable) throws Exception {
        Timber.e(throwable);
        callback.showRetryError(() -> retrySingleItem(page));
    }

    private void onListLoaded(int page, AssistantListResponse response) throws Exception {
        lastMeta = response.meta;

        // Only page 1 decides between empty and content, using the server's total item count;
        // later pages only update lastMeta.
        if (page == 1) callback.showEmptyOrContent(response.meta.getPage().getTotalItemCount() > 0);
    }

    private void onListError(int page, Throwable throwable) throws Exception {
        Timber.e(throwable);
        callback.showRetryError(() -> retryList(page));
    }

    private void retrySingleItem(int page) throws Exception {
        fetchPage(page);
    }

    private void retryList(int page) throws Exception {
        fetchPage(page);
    }
}
