/*
 * Pages through assistant feed items from the feed repository for the resources list, and relies
 * on the base class for Paging callbacks and retries. The feed response's page count is not relied
 * on. Instead, each non-empty page rewrites its meta so the total looks one page larger than the
 * page just loaded, and the base class keeps asking for the next page until an empty one comes
 * back. Both success and failure clear the UI loading flag after passing the result on.
 */
package com.weldatra.advodroid.assistantredux.data;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.feed.Page;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AssistantResourcesPageKeyedDataSource extends BaseAssistantPageKeyedDataSource {

    @Inject
    public FeedRepository mFeedRepository;

    public AssistantResourcesPageKeyedDataSource(CompositeDisposable compositeDisposable, AssistantDetailsFragment.DataFetchingCallback callback,
                                                 Map<String, String> params) {
        super(compositeDisposable, callback, params);
        // Injection runs after super and inside the constructor, so mFeedRepository is set before
        // the Paging library can call loadPage.
        WeldaTraApplication.getAppInjectionComponent().injectAssistantResourcesPageKeyedDataSource(this);
    }

    @Override
    public void loadPage(int page, PlainConsumer<AssistantDataPagedResponse> onSuccess, PlainConsumer<Throwable> onError,
                            Map<String, String> params) {
        mCompositeDisposable.add(
                mFeedRepository.getAssistantFeeds(page)
                        .subscribe(response -> onPageLoaded(page, onSuccess, response), throwable -> onPageError(onError, throwable)));
    }

    private void onPageLoaded(int page, PlainConsumer<AssistantDataPagedResponse> onSuccess, AssistantDataPagedResponse response) throws Exception {
        // The meta must be adjusted before onSuccess runs, because the base class reads the page
        // total from it inside that consumer.
        updateTotalPages(response, page);
        onSuccess.accept(response);
        mCallback.setLoading(false);
    }

    private void onPageError(PlainConsumer<Throwable> onError, Throwable error) throws Exception {
        onError.accept(error);
        mCallback.setLoading(false);
    }

    /**
     * Example: page 3 with items gives totalpages 4, so hasMorePages(meta, 3) is true and page 4
     * is requested. An empty or null list returns early and keeps whatever total the response
     * carried.
     */
    public final void updateTotalPages(AssistantDataPagedResponse response, int page) {
        List<BaseAssistantCardModel> models = response.models;
        if (models == null || models.isEmpty()) return;

        // A missing Page object is created so the total can be stored; meta itself is dereferenced
        // without a check.
        if (response.meta.getPage() == null) {
            response.meta.setPage(new Page());
        }

        response.meta.getPage().setTotalpages(page + 1);
    }

}
