/*
 * Drives forward-only, page-keyed loading of assistant cards for the Paging library and leaves the
 * actual request to subclasses through loadPage. loadInitial fetches currentPage, moves a leading
 * header card out to the UI callback, and passes the remaining cards on with the next key.
 * loadAfter fetches the key it is given and does the same, but without header handling. The next
 * key is page + 1 only while the response meta reports more total pages than the page just loaded;
 * otherwise it is null, which stops further loads. Failures are logged and shown with a retry
 * action that repeats the same load with the same Paging callback.
 */
package com.weldatra.advodroid.assistantredux.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PageKeyedDataSource;

import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import timber.log.Timber;

public abstract class BaseAssistantPageKeyedDataSource extends PageKeyedDataSource<Integer, BaseAssistantCardModel> {

    /**
     * First page requested. Nothing in this class changes it, so initial loads and their retries
     * ask for page 1 unless it is changed from outside.
     */
    public int currentPage = 1;
    public final CompositeDisposable mCompositeDisposable;
    public final Map<String, String> mParams;
    public final AssistantDetailsFragment.DataFetchingCallback mCallback;

    public BaseAssistantPageKeyedDataSource(CompositeDisposable compositeDisposable, AssistantDetailsFragment.DataFetchingCallback callback,
                                            Map<String, String> params) {
        this.mCompositeDisposable = compositeDisposable;
        this.mCallback = callback;
        this.mParams = params;
    }

    /**
     * Implementations start the request for the page and report through onSuccess or onError.
     * loadAfter turns the loading flag on, but only subclasses turn it off.
     */
    public abstract void loadPage(int page, PlainConsumer<AssistantDataPagedResponse> onSuccess, PlainConsumer<Throwable> onError,
                                     Map<String, String> params);

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, BaseAssistantCardModel> loadCallback) {
        //only forward pagination
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BaseAssistantCardModel> callback) {
        // The requested size and placeholder hints in params are not used; only currentPage and
        // mParams reach the subclass.
        loadPage(currentPage, response -> onInitialLoaded(callback, response), throwable -> onInitialError(params, callback, throwable), mParams);
    }

    private void onInitialLoaded(LoadInitialCallback<Integer, BaseAssistantCardModel> callback, AssistantDataPagedResponse response) {
        // The header is removed before onResult so it is not paged as an ordinary card. The
        // isEmpty check guards the get(0) call.
        if (!response.models.isEmpty() && (response.models.get(0) instanceof HeaderCardModel)) {
            mCallback.updateHeader(response.models.get(0));
            response.models.remove(0);
        }

        // The previous key is null because backward loading is not supported. Example: totalpages
        // 3 with currentPage 1 gives next key 2, while totalpages 1 gives null.
        callback.onResult(response.models, null, hasMorePages(response.meta, currentPage) ? currentPage + 1 : null);
        // Emptiness is checked after the header is removed, so a response holding only a header
        // counts as empty.
        mCallback.showEmptyOrContent(!response.models.isEmpty());
    }

    private void onInitialError(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, BaseAssistantCardModel> callback, Throwable error) {
        // The retry reuses the original initial callback, so the Paging library still receives its
        // one initial result when the retry succeeds.
        mCallback.showRetryError(() -> retryInitialLoad(params, callback));
        Timber.e(error);
    }

    private void retryInitialLoad(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BaseAssistantCardModel> callback) throws Exception {
        loadInitial(params, callback);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, BaseAssistantCardModel> loadCallback) {
        mCallback.setLoading(true);
        // The key is the page number produced by the previous onResult call.
        int nextPage = loadParams.key;
        loadPage(nextPage, response -> onPageLoaded(loadCallback, nextPage, response), throwable -> onLoadError(loadParams, loadCallback, throwable), mParams);
    }

    private void onPageLoaded(LoadCallback<Integer, BaseAssistantCardModel> loadCallback, int page, AssistantDataPagedResponse response) {
        // Example: page 2 with totalpages 2 gives a null key and ends paging; totalpages 5 gives
        // key 3.
        loadCallback.onResult(response.models, hasMorePages(response.meta, page) ? page + 1 : null);
    }

    private void onLoadError(LoadParams<Integer> loadParams, LoadCallback<Integer, BaseAssistantCardModel> callback, Throwable error) {
        mCallback.showRetryError(() -> retryLoad(loadParams, callback));
        Timber.e(error);
    }

    private void retryLoad(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, BaseAssistantCardModel> loadCallback) throws Exception {
        loadAfter(loadParams, loadCallback);
    }

    public final boolean hasMorePages(@Nullable Meta meta, int page) {
        // Missing meta or missing page info counts as no further pages.
        return meta != null && meta.getPage() != null && meta.getPage().getTotalpages() > page;
    }
}
