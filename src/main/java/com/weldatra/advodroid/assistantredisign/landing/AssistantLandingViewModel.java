/*
 * Loads the assistant landing cards. fetchBootstrap requests bootstrap data, handleBootstrap saves
 * it through the repository, and once the save completes, loadItems reads the cards for the
 * current program into itemsLiveData. A failure at any step goes to errorLiveData. All Rx
 * subscriptions share one CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class AssistantLandingViewModel extends ViewModel {
    public final AdminService adminService;
    public final AssistantRepository repository;
    public MutableLiveData<List<BaseAssistantLandingCardModel>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AssistantLandingViewModel(AdminService adminService, AssistantRepository repository) {
        this.adminService = adminService;
        this.repository = repository;
    }

    /**
     * The save must complete before loadItems runs, so the card query reads the new bootstrap.
     */
    private void handleBootstrap(AssistantBootStrapResponseRedux bootstrap) {
        disposables.add(repository.saveBootstrap(bootstrap.data)
                .subscribe(this::onBootstrapFinished, errorLiveData::postValue));
    }

    private void onBootstrapFinished() throws Exception {
        loadItems();
    }

    public void clearItems() {
        // Posts an empty list directly, which bypasses the non-empty filter in loadItems.
        itemsLiveData.postValue(new ArrayList<>());
    }

    public final void loadItems() {
        // Empty results are filtered out, so they leave the last posted list in place; postValue
        // is used because results arrive on an io thread.
        disposables.add(repository.fetchBootstrapCards(AppStateManger.getProgramId())
                .filter(it -> !it.isEmpty())
                .subscribeOn(Schedulers.io())
                .subscribe(itemsLiveData::postValue, errorLiveData::postValue));
    }

    public void fetchBootstrap() {
        adminService.getBootstrap(this::handleBootstrap, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);

                // Uses setValue, unlike the postValue calls elsewhere, so this callback must run
                // on the main thread.
                errorLiveData.setValue(volleyError);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
