/*
 * Builds the Paging data source for one assistant list, choosing the implementation from the list
 * type and passing on the shared disposable container, list id, UI callback and request parameters
 * it was built with. The Paging library calls create whenever it needs a fresh source, and the
 * factory keeps the last one in currentDataSource so invalidateCurrent can end it and cause a new
 * create. The application injection component sets the repository inside the constructor, so it is
 * ready before create, removeItem or invalidate run.
 */
package com.weldatra.advodroid.assistantredux.data;

import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AssistantDataSourceFactory extends DataSource.Factory<Integer, BaseAssistantCardModel> {
    @Inject
    public AssistantRepository mAssistantRepository;

    /**
     * Most recent source returned by create. It is null until the first create call, and list
     * types outside the switch leave it at its earlier value.
     */
    public DataSource currentDataSource = null;
    public final ApplicationConstants.AssistantListType listType;
    public final CompositeDisposable disposable;
    public final String listId;
    public final AssistantDetailsFragment.DataFetchingCallback callback;
    public final Map<String, String> params;

    public AssistantDataSourceFactory(ApplicationConstants.AssistantListType listType, CompositeDisposable disposable,
                                      String listId, AssistantDetailsFragment.DataFetchingCallback callback, Map<String, String> params) {
        WeldaTraApplication.getAppInjectionComponent().injectAssistantDataSourceFactory(this);
        this.disposable = disposable;
        this.listType = listType;
        this.listId = listId;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public DataSource<Integer, BaseAssistantCardModel> create() {
        switch (listType) {
            case POLL:
            case ANSWERED_POLLS:
            case TODO:
                currentDataSource = mAssistantRepository.createCardDataSource();
                break;
            case NOTIFICATIONS:
                currentDataSource = new AssistantPageListDataSource(listId, disposable, callback, params);
                break;
            case SERVICE:
                currentDataSource = new AssistantServicesPageKeyedDataSource(listId, disposable, callback, params);
                break;
            case RESOURCES:
                currentDataSource = new AssistantResourcesPageKeyedDataSource(disposable, callback, params);
                break;
            default:
                break;
        }
        return currentDataSource;
    }

    public void removeItem(String itemId) {
        // The subscription joins the shared container so it is disposed along with the others, and
        // failures are only logged.
        disposable.add(
                mAssistantRepository.removeItem(itemId).subscribe(() -> Timber.d("removed item %s", itemId), Timber::e)
        );
    }

    public void invalidate() {
        // Clears the repository's stored list for this factory's type; it does not touch
        // currentDataSource, which invalidateCurrent handles.
        mAssistantRepository.clearAssistantList(listType);
    }

    public boolean invalidateCurrent() {
        // Returns false when nothing has been created yet or the source is already invalid, so
        // callers can tell whether a reload was triggered.
        if (currentDataSource != null && !currentDataSource.isInvalid()) {
            currentDataSource.invalidate();
            return true;
        }
        return false;
    }
}
