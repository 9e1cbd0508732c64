/*
 * Drives the assistant search screen: initialize picks the mode, then loads either the search
 * history or an opening request, and fetches the search actions that runSearch needs later.
 * Requests, button taps and errors all end in the shared MessageProcessor, which updates
 * itemsLiveData and categories for the UI. Each RxJava call does its repository work on the io
 * scheduler and handles results on the main thread. Every subscription is kept in disposables
 * until onCleared. initialize must run before anything else, because it creates the
 * MessageProcessor that the other paths use.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux.BootstrapActionTypesEnum;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * ViewModel class for managing UI state and screen capabilities
 * Interfaces with the data layer (Repositories) when the UI needs data.
 */
@HiltViewModel
public class AssistantSearchViewModel extends ViewModel implements SearchDelegate {

    public final AssistantRepository repository;
    /**
     * Message list the UI observes. It is written only through messageProcessor, which sets a
     * fresh copy on each change.
     */
    public final MutableLiveData<List<AssistantMessageModel>> itemsLiveData = new MutableLiveData<>();
    /**
     * Category buttons. messageProcessor replaces them when a reply carries a non-empty
     * ASSISTANT_CATEGORIES entry, and clears them when the user sends text.
     */
    public final ObservableArrayList<ApiButtonModel> categories = new ObservableArrayList<>();
    /**
     * Holds every subscription made here so that onCleared can cancel them all at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ErrorHandler errorHandler;
    public final Context context;
    /**
     * Set only outside search mode; it stays null when initialize runs with "search".
     */
    public LiveData<List<ButtonItemModel>> searchPrefill;
    /**
     * Endpoint and method for free-text searches. It is null until fetchAssistantAction("search")
     * succeeds, and runSearch does nothing until then.
     */
    public AssistantActions actions;
    public String searchMode;
    /**
     * Created anew on each initialize call with an empty message list, sharing itemsLiveData and
     * categories with this ViewModel.
     */
    public MessageProcessor messageProcessor;
    public CacheManager cache;

    @Inject
    public AssistantSearchViewModel(AssistantRepository repository, ErrorHandler errorHandler, CacheManager cache) {

        this.repository = repository;
        this.errorHandler = errorHandler;
        // Uses the application instance, so the string lookups in postErrorMessage do not depend
        // on any screen's Context.
        this.context = WeldaTraApplication.getInstance();
        this.cache = cache;
    }

    @Override
    public String getSearchMode() {
        return searchMode;
    }

    /**
     * Returns the same value as getSearchMode, outside the SearchDelegate contract.
     */
    public String getMode() {
        return searchMode;
    }

    public void initialize(String searchMode, String command, String endpoint,
                           String method, String data, boolean isSearchFromSource){
        this.searchMode = searchMode;

        messageProcessor =  new MessageProcessor(itemsLiveData, categories, searchMode);

        // History mode loads earlier messages from the SEARCH_HISTORY endpoint held in the cache.
        // Null results are dropped and failures are only logged.
        if (StringUtils.isNotBlank(this.searchMode) && StringUtils.equals(this.searchMode, "search")) {

            disposables.add(repository.fetchMessages(cache.getAssistantDataCacheManager()
                            .getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH_HISTORY.getValue()))
                    .subscribeOn(Schedulers.io())
                    .filter(b -> b != null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(messageProcessor::addMessages,
                            Timber::d));
        } else {

            // An opening request is sent only when an endpoint is given and the screen was not
            // opened from a source. For example, a blank endpoint or isSearchFromSource set to
            // true means nothing is sent.
            if (StringUtils.isNotBlank(endpoint) && !isSearchFromSource){
                sendRequest(command, endpoint, method, data);
            }

            searchPrefill = this.repository.getButtonItems();
        }

        // Runs in both modes; storeActions keeps the result in actions for runSearch.
        disposables.add(
                this.repository.fetchAssistantAction("search")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::storeActions)
        );
    }

    /**
     * Receives both the value and the error of the Single. On error, actions keeps its old value
     * (null on the first load) and the failure is only logged.
     */
    private void storeActions(AssistantActions actions, Throwable error) throws Exception {
        if (error != null) {
            Timber.e(error, "fetchAssistantAction search Error");
            return;
        }
        this.actions = actions;
    }

    /**
     * The signature fits the doOnSubscribe consumer; the disposable is not used, and only the text
     * is added.
     */
    private void addUserMessage(String searchText, Disposable disposable) throws Exception {
        messageProcessor.addUserMessage(searchText);
    }

    /**
     * Keeps the request's endpoint, method and data with the error entry, so the entry records
     * what failed.
     */
    private void reportRequestError(String searchText, String endpoint, String method, String data, Throwable e) throws Exception {
        reportError(e, searchText, endpoint, method, data);
    }

    /**
     * A button lookup has no request fields, so blank strings are passed for them.
     */
    private void reportSearchError(String buttonText, Throwable e) throws Exception {
        reportError(e, buttonText, "", "", "");
    }

    public final void reportError(Throwable t, String message, String endpoint, String method, String data) {
        // postErrorMessage runs only when errorHandler calls back with an ApiErrorResponse.
        errorHandler.handleError(t, err -> postErrorMessage(message, endpoint, method, data, err));
    }

    private void postErrorMessage(String command, String endpoint, String method, String data, ApiErrorResponse err) {
        // The text is assistant_error plus a part chosen by code. 1001 adds the try-again text and
        // 1000 adds the offline text. 1002 adds the first error's formatted title or a fallback
        // text. 401 shows a toast but adds nothing, and any other code keeps only the base text.
        // For example, code 1000 gives assistant_error, a space, then network_offline.
        String message = context.getString(R.string.assistant_error);
        switch (err.errorCode) {
            case 1001:
                message += " " + context.getString(R.string.assistant_error_try_again);
                break;
            case 1000:
                message += " " + context.getString(R.string.network_offline);
                break;
            case 1002:
                String errMessage = err.hasErrors() ? err.getErrors().get(0).getFormattedTitle() : "";
                if (StringUtils.isBlank(errMessage)){
                    if (err.errorCode == 400){
                        errMessage = context.getString(R.string.common_error_bad_request);
                    } else {
                        errMessage = context.getString(R.string.api_404_error);
                    }
                }
                message += " " + errMessage;
                break;
            case 401:
                ToastUtil.showLongToast(R.string.auth_error_message);
                break;
        }

        // addMessage first removes the progress entry, so [U, PROGRESS] becomes [U, ERROR]. It
        // also removes any earlier error together with the entry before it.
        SearchError errorModel = new SearchError(message, command, endpoint, method, data);
        messageProcessor.addMessage(new AssistantMessageModel(AssistantMessageModel.Type.ERROR, errorModel));

    }

    /**
     * Runs a search for the given text with the stored search actions.
     */
    public void runSearch(String textFromSearchBar) {

        // Nothing to search for blank text
        if (!StringUtils.isNotBlank(textFromSearchBar)) {
            return;
        }

        // Nothing to search with until the search actions are available
        if (actions == null) {
            return;
        }

        // Send the search request to the repository and updates the UI message list
        sendRequest(textFromSearchBar, actions.endpoint, actions.method, "");
    }

    @Override
    public void sendRequest(String message, String endpoint, String method, String data) {

        // Runs the search through the repository with the current mode. doOnSubscribe adds the
        // user text and the progress entry as soon as the subscription starts, before any reply.
        // Null lists are dropped. A reply list is appended by addMessages, which also drops the
        // progress entry. An error becomes an error entry through reportRequestError.
        disposables.add(repository.searchMessages(message, endpoint, method, data, searchMode)
                .subscribeOn(Schedulers.io())
                .filter(list -> list != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addUserMessage(message, disposable))
                .subscribe(messageProcessor::addMessages, e -> reportRequestError(message, endpoint, method, data, e)));
    }

    /**
     * Looks up the button with the given text and runs its action.
     */
    public void loadButtons(String buttonText, Activity activity) {
        // Looks up the button model by its text. A failure is reported with the button text as the
        // message.
        disposables.add(
                repository.fetchButton(buttonText)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> onButtonClicked(activity, model), e -> reportSearchError(buttonText, e))
        );
    }

    /**
     * Runs the action of the given button: a request is sent as a search,
     * a navigation shows the button text as a user message and navigates.
     */
    private void onButtonClicked(Activity activity, ApiButtonModel model) throws Exception {
            // Any type other than request or navigation is ignored. For request, sendRequest shows
            // the button text as the user message. For navigation, the text is added directly,
            // with no progress entry, before navigating.
            if (model.getAction().type.equals("request")){
                sendRequest(model.getButtonText(), model.getAction().request.endpoint, model.getAction().request.method, "");
            } else if (model.getAction().type.equals("navigation")) {
                messageProcessor.addMessages(Arrays.asList(new AssistantMessageModel(model.getButtonText(),
                        AssistantMessageModel.Type.USER)));
                IActionNavigator.navigate(activity, model.getAction(), null);
            }
    }

    @Override
    public void onCardClicked(View view, AssistantMessageModel model){
        // Acts only when EventQueue lets a CARD_CLICK fire. It navigates only when the message has
        // a v3 model with a subject and an action; otherwise the tap is ignored.
        if (EventQueue.getInstance().shouldFire(EventQueue.CARD_CLICK)) {
            if (model.messageModelV3 != null && model.messageModelV3.subject != null && model.messageModelV3.subject.action != null) {
                IActionNavigator.navigate(view.getContext(), model.messageModelV3.subject.action, model.messageModelV3.subject.title);
            }
        }
    }

    public void loadAllCommands() {
        // Refreshes the command list from the LIST_ALL_COMMANDS endpoint. Completion needs no
        // handling here, and errors are only logged.
        disposables.add(repository.refreshAssistantData(cache.getAssistantDataCacheManager()
                        .getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.LIST_ALL_COMMANDS.getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                }, e -> Timber.e("initAllSearchCommands Error")));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels all pending repository calls, so none of their callbacks reach messageProcessor
        // after the ViewModel is cleared.
        disposables.dispose();
    }



}
