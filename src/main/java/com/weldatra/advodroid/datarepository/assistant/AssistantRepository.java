/*
 * Declares the assistant data contract that screens depend on: Single methods fetch, LiveData
 * methods observe stored data, Completable methods save, remove or refresh, createCardDataSource
 * returns a paging source, and clearAssistantList is the only plain void call. Callers must
 * subscribe to a Completable before any write takes place.
 */
package com.weldatra.advodroid.datarepository.assistant;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface AssistantRepository {

    /**
     * The implementation saves the actions, deeplink routes, items and assets concurrently and
     * completes when all four are done.
     */
    Completable saveBootstrap(AssistantBootStrapRedux assistantBootStrapRedux);

    Single<AssistantActions> fetchAssistantAction(String action_uri);

    Single<ApiButtonModel> fetchButton(String uri);

    LiveData<List<AssistantDeeplinkRoute>> getDeeplinkRoutes();

    LiveData<List<AssistantBootstrapEntityRedux>> getBootstrapEntities();

    Single<List<BaseAssistantLandingCardModel>> fetchBootstrapCards(String assistant_uri);

    /**
     * The landing card model supplies the URL and, in the implementation, receives the total item
     * count from the response's page meta.
     */
    Single<List<BaseAssistantLandingCardItemModel>> fetchLandingCardItems(BaseAssistantLandingCardModel intentModel, Map<String, String> customHeaders);

    Single<List<BaseAssistantLandingCardItemModel>> fetchLandingCards(AssistantTypesRedux.AssistantModelType type, String price_action_list, Map<String, String> serviceHeaders);

    LiveData<List<ButtonItemModel>> getButtonItems();

    /**
     * The implementation puts counter into params as the "page" entry, which changes the caller's
     * map when it is not null.
     */
    Single<AssistantDataPagedResponse> fetchPagedResponse(String url, int counter, Map<String, String> params);

    Single<AssistantDataPagedResponse> fetchServices(String url, int counter);

    /**
     * Paging source keyed by Integer whose pages are converted from message API models into card
     * models.
     */
    DataSource<Integer, BaseAssistantCardModel> createCardDataSource();

    Single<List<AssistantMessageModel>> fetchMessages(String url);

    Single<List<PollButtonAsset>> fetchPollButtonAssets();

    Single<List<AssistantMessageModel>> searchMessages(String href, String text, String author, String order, String page);

    LiveData<List<AssistantActions>> getAssistantActions();

    Completable scheduleSavePollButtons(List<PollButtonAsset> buttonAssets);

    Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions action);

    <BaseDataResponse> Single<BaseDataResponse> fetchTypedResponse(String url, Class<BaseDataResponse> responseClass, Map<String, String> headers, int counter);

    Single<AssistantListResponse> fetchListResponse();

    /**
     * Completion does not guarantee that the fetched commands are stored, because the
     * implementation starts that save as a separate subscription.
     */
    Completable refreshAssistantData(String assistant_search_commands_uri);

    Completable removeItem(String messageId);

    /**
     * Synchronous; the implementation clears the data source cache whatever list type is given.
     */
    void clearAssistantList(ApplicationConstants.AssistantListType listType);

    /**
     * The implementation caches the message on io once the Completable is subscribed.
     */
    Completable scheduleSaveMessage(AssistantMessageApiModel itemRespond);

    Single<CounterResponse> fetchCounter(String url);

}
