/*
 * Routes each assistant data call to one of three backends: the remote source for network
 * requests, the application database for actions, bootstrap items, deeplink routes and poll
 * buttons, and the cache database for commands and chat messages. Reads come straight from the
 * DAOs as Single, LiveData or a paging DataSource. Writes convert API models into cached entities
 * where the cache needs them. Several reads and writes pass the app state id from StateManager, so
 * their results depend on which id is current when the method is called.
 */
package com.weldatra.advodroid.datarepository.assistant.datasource;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.cache.AssistantAllCommandsCached;
import com.weldatra.advodroid.cache.AssistantMessageApiModelCached;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AssistantDataSource {
    /**
     * Every fetch method here except fetchAction hands its arguments to this object unchanged and
     * returns its Single.
     */
    public final RemoteAssistantDataSource remoteDataSource;
    /**
     * Stores the rows that are saved with an app state id, plus the poll button assets.
     */
    public final ApplicationDataBase applicationDataBase;
    /**
     * Stores chat messages and the all-commands button list, the data that clearCache acts on.
     */
    public final CacheApplicationDataBase cacheDataBase;

    @Inject
    public AssistantDataSource(ApplicationDataBase applicationDataBase,
                        RemoteAssistantDataSource remoteDataSource,
                        CacheApplicationDataBase cacheApplicationDataBase) {
        this.remoteDataSource = remoteDataSource;
        this.applicationDataBase = applicationDataBase;
        this.cacheDataBase = cacheApplicationDataBase;
    }

    public void cacheMessage(AssistantMessageApiModel message) {
        // Each message is wrapped in its cached form before insert; saveMessages does the same for
        // a list.
        AssistantMessageApiModelCached cachedMessage
                = new AssistantMessageApiModelCached(message);
        cacheDataBase.getAssistantMessageDao().insert(cachedMessage);
    }

    public void savePollButtons(List<PollButtonAsset> assets) {
        applicationDataBase.pollButtonsAssetDao().insertAll(assets);
    }

    /**
     * Delegates to the cache database's own clear, so the application database is not touched and
     * its actions, bootstrap, deeplink and poll button rows stay.
     */
    public  void clearCache() {
        cacheDataBase.clearDatabaseAsync();
    }

    // fetch methods
    public Single<AssistantAllCommandsResponse> fetchAllCommands(String endpoint) {
        return remoteDataSource.fetchAllCommands(endpoint);
    }

    public Single<AssistantLandingCardDataResponse> fetchLandingCard(String endpoint, Map<String, String> params) {
        return remoteDataSource.fetchLandingCard(endpoint, params);
    }

    public Single<AssistantListResponse> fetchFilteredList(String endpoint, Map<String, String> params) {
        return  remoteDataSource.fetchFilteredList(endpoint, params);
    }

    public Single<AssistantServicesResponse> fetchServices(String endpoint) {
        return remoteDataSource.fetchServices(endpoint);
    }

    /**
     * clazz is passed through so the remote layer can build a T; no conversion happens in this
     * class.
     */
    public <T> Single<T> fetchGeneric(String endpoint, Class<T> clazz, Map<String, String> parameters) {
        return remoteDataSource.fetchGeneric(endpoint, clazz, parameters);
    }

    // get single
    public Single<AssistantActions> fetchAction(String id) {
        // The state id is read when fetchAction is called, not when the Single is subscribed, so a
        // later state change does not alter a Single already built.
        return applicationDataBase.assistantActionsDao().findByActionAndProgram(id, StateManager.getAppStateId());
    }

    // observer methods
    public LiveData<List<AssistantActions>> observeActions() {
        return  applicationDataBase.assistantActionsDao().observeActions();
    }

    public LiveData<List<ApiButtonModel>> observeCommands() {
        // Commands are read from the cache database and written by saveCommands, while
        // observeActions reads the application database.
        return  cacheDataBase.getAssistantAllCommandsDao().observeAllButtons();
    }

    public LiveData<List<AssistantBootstrapEntityRedux>> observeBootstrap() {
        return applicationDataBase.assistantBootstrapDao().observeBootstrapEntities();
    }

    /**
     * Unlike saveBootstrap, which uses the current state id, this takes the id from the caller, so
     * it can read bootstrap rows for any state id.
     */
    public Single<List<AssistantBootstrapEntityRedux>> loadBootstrap(String appStateId) {
        return applicationDataBase.assistantBootstrapDao().findBootstrapByProgram(appStateId);
    }

    /**
     * Pages over the cached message table that cacheMessage, saveMessages and deleteMessage write
     * to.
     */
    public DataSource<Integer, AssistantMessageApiModel> messagePagingSource() {
       return cacheDataBase.getAssistantMessageDao().getMessagesDataSource();
    }

    public Single<ApiButtonModel> getCommand(String id) {
        return cacheDataBase.getAssistantAllCommandsDao().findButtonById(id);
    }

    public Single<List<PollButtonAsset>> getPollButtons() {
        return applicationDataBase.pollButtonsAssetDao().fetchButtons();
    }


    public LiveData<List<AssistantDeeplinkRoute>> observeDeeplinkRoutes() {
        return applicationDataBase.assistantDeeplinksDao().observeDeeplinks();
    }


    public Single<AssistantListResponse> fetchAssistantList() {
        return remoteDataSource.fetchAssistantList();
    }

    public Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions actions) {
        return remoteDataSource.fetchPollButtonAsset(actions);
    }

    public Single<AssistantResponse> fetchResponse(String endpoint) {
       return remoteDataSource.fetchResponse(endpoint);
    }

    public Single<CounterResponse> fetchCounter(String endpoint) {
        return remoteDataSource.fetchCounter(endpoint);
    }

    public void deleteMessage(String id) {
        cacheDataBase.getAssistantMessageDao().deleteByIdentifier(id);
    }

    public void saveActions(List<AssistantActions> buttons) {
        // The current app state id goes with the whole list, and fetchAction later looks actions
        // up by id together with a state id.
        applicationDataBase.assistantActionsDao().insertActions(buttons, StateManager.getAppStateId());
    }

    public void saveBootstrap(List<AssistantBootStrapItem> items) {
        applicationDataBase.assistantBootstrapDao().insertBootstrapItems(items, StateManager.getAppStateId());
    }

    /**
     * Only converts and forwards; replaceAll goes to the DAO unchanged. An empty list reaches the
     * DAO as an empty list, while a null list throws NullPointerException in the loop before
     * anything is written.
     */
    public void saveCommands(List<ApiButtonModel> assistantAllCommands, boolean replaceAll) {
        List<AssistantAllCommandsCached> cached = new ArrayList<>();
        for (ApiButtonModel item:assistantAllCommands) {
            cached.add(new AssistantAllCommandsCached(item));
        }
        cacheDataBase.getAssistantAllCommandsDao().replaceAll(cached, replaceAll);
    }

    public void saveDeeplinkRoutes(List<AssistantDeeplinkRoute> items) {
        applicationDataBase.assistantDeeplinksDao().insertDeeplinks(items, StateManager.getAppStateId());
    }

    /**
     * Same conversion as saveCommands, one cached entity per message in list order; what
     * replaceAll removes is up to the DAO.
     */
    public void saveMessages(List<AssistantMessageApiModel> assistantResponseMessages, boolean replaceAll) {
        List<AssistantMessageApiModelCached> cached = new ArrayList<>();
        for (AssistantMessageApiModel item:assistantResponseMessages) {
            cached.add(new AssistantMessageApiModelCached(item));
        }
        cacheDataBase.getAssistantMessageDao().replaceAll(cached, replaceAll);
    }

    /**
     * Arguments map by position onto submitAssistantRequest: query becomes the endpoint, oid the
     * insight oids, filters the interpreted search terms, count the total count and lang the
     * language keys.
     */
    public Single<AssistantResponse> fetchAssistantResponse(String query, String oid, String filters, String count, String lang) {
        return remoteDataSource.submitAssistantRequest(query, oid, filters, count, lang);
    }
}
