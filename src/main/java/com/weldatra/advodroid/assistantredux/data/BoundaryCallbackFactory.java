package com.weldatra.advodroid.assistantredux.data;

import androidx.paging.PagedList;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import io.reactivex.disposables.CompositeDisposable;

public class BoundaryCallbackFactory {
    /**
     * Target of notifyChanged and notifyInvalidated. It is null until a supported list type is
     * created, and each new supported creation replaces it.
     */
    public DatasourceChangedCallback changedCallback;
    public final CompositeDisposable disposable;
    public final String listId;
    public final AssistantDetailsFragment.DataFetchingCallback callback;

    public BoundaryCallbackFactory(CompositeDisposable disposable, String listId, AssistantDetailsFragment.DataFetchingCallback callback) {
        this.disposable = disposable;
        this.listId = listId;
        this.callback = callback;
    }

    public interface DatasourceChangedCallback {
        void onDataChanged();
        void onDataInvalidated();
    }

    public PagedList.BoundaryCallback<BaseAssistantCardModel> createBoundaryCallback(ApplicationConstants.AssistantListType listType) {
        switch (listType) {
            case TODO:
            case POLL:
            case ANSWERED_POLLS:
                TodoBoundaryCallback boundaryCallback = new TodoBoundaryCallback(disposable, listId, callback);
                changedCallback = boundaryCallback;
                return boundaryCallback;
            default:
                return null;
        }
    }

    public void notifyInvalidated() {
        // Both notify methods do nothing when no callback has been created yet.
        if (changedCallback != null) changedCallback.onDataInvalidated();
    }

    public void notifyChanged() {
        if (changedCallback!= null) changedCallback.onDataChanged();
    }
}
