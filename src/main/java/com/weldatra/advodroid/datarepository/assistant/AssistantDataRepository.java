/*
 * Implements the assistant repository by passing each fetch, observe and save to an injected
 * AssistantDataSource and turning API responses into card, landing-card and button models with
 * mappers built in the constructor. Most Single reads subscribe on the io scheduler and observe on
 * the Android main thread before mapping, so their mapping steps run on the main thread. Writes
 * are wrapped in Completable.fromAction, so nothing is stored until the returned Completable is
 * subscribed; some writes are pinned to io and others run on the subscriber's thread. The
 * typed-response and command-refresh success callbacks start their own save subscriptions as side
 * effects and do not wait for them.
 */
package com.weldatra.advodroid.datarepository.assistant;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.api.model.feed.Meta;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.mapping.AssistantButtonItemMapper;
import com.weldatra.advodroid.assistantredux.mapping.AssistantCardsModelListMapperRedux;
import com.weldatra.advodroid.assistantredux.mapping.AssistantLandingCardsItemsMapperRedux;
import com.weldatra.advodroid.assistantredux.mapping.BaseAssistantCardModelMapperRedux;
import com.weldatra.advodroid.assistantredux.mapping.BootstrapItemsMapperRedux;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardItemModel;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.datarepository.assistant.datasource.AssistantDataSource;
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AssistantDataRepository implements AssistantRepository {

    /**
     * Backs the network calls, cache writes and LiveData queries of this class; only asset saving
     * bypasses it and goes to AssetManager.
     */
    public final AssistantDataSource dataSource;
    public final BootstrapItemsMapperRedux bootstrapItemsMapper;
    public final AssistantLandingCardsItemsMapperRedux landingCardsItemsMapper;
    public final BaseAssistantCardModelMapperRedux cardModelMapper;
    public final AssistantCardsModelListMapperRedux cardsModelListMapper;
    public final AssistantButtonItemMapper buttonItemMapper;

    /**
     * Only the data source is injected; the five mappers are created here and are final, so
     * callers cannot swap them.
     */
    @Inject
    public AssistantDataRepository(AssistantDataSource assistantRemoteDataSource) {
        this.dataSource = assistantRemoteDataSource;
        this.bootstrapItemsMapper = new BootstrapItemsMapperRedux();
        this.landingCardsItemsMapper = new AssistantLandingCardsItemsMapperRedux();
        this.cardModelMapper = new BaseAssistantCardModelMapperRedux();
        this.cardsModelListMapper = new AssistantCardsModelListMapperRedux();
        this.buttonItemMapper = new AssistantButtonItemMapper();
    }

    /**
     * Accessor for the card list mapper, used by the paging data source mapping.
     */
    public static AssistantCardsModelListMapperRedux getCardsModelListMapper(AssistantDataRepository repository) {
        // Taking the repository as a parameter lets the anonymous Function in createCardDataSource
        // reach the mapper through AssistantDataRepository.this.
        return repository.cardsModelListMapper;
    }

    /**
     * Builds four lazy Completables, one per bootstrap part, and merges them so they run once the
     * result is subscribed on io; the result completes only after all four finish, and the first
     * error ends the merge and is logged through Timber.
     */
    @Override
    public Completable saveBootstrap(AssistantBootStrapRedux bootStrapApiModel) {
        Completable actionsCompletable = scheduleSaveActions(bootStrapApiModel.actions);

        Completable deeplinkCompletable = scheduleSaveDeeplinkRoutes(bootStrapApiModel.deeplinkRoutes);

        Completable itemsCompletable = scheduleSaveBootstrapItems(bootStrapApiModel.assistantBootstrap);

        Completable assetsCompletable = scheduleSaveAssets(bootStrapApiModel.assets);
        return Completable.merge(
                Arrays.asList(actionsCompletable, deeplinkCompletable, itemsCompletable, assetsCompletable)
        ).subscribeOn(Schedulers.io())
                .doOnError(Timber::d);
    }

    @Override
    public Single<AssistantActions> fetchAssistantAction(String actionUri) {
        return dataSource.fetchAction(actionUri);
    }

    @Override
    public Single<ApiButtonModel> fetchButton(String uri) {
        return dataSource.getCommand(uri);
    }

    @Override
    public LiveData<List<AssistantDeeplinkRoute>> getDeeplinkRoutes() {
        return dataSource.observeDeeplinkRoutes();
    }

    @Override
    public LiveData<List<AssistantBootstrapEntityRedux>> getBootstrapEntities() {
        return dataSource.observeBootstrap();
    }

    /**
     * No scheduler is set here, so the mapping runs on whatever thread the data source's Single
     * emits on.
     */
    @Override
    public Single<List<BaseAssistantLandingCardModel>> fetchBootstrapCards(String mainActionListUri) {
        return dataSource.loadBootstrap(mainActionListUri)
                .map(bootstrapItemsMapper::mapBootstrapItems);
    }

    /**
     * The caller's modelType decides which item models the mapper builds; because map follows
     * observeOn, the mapping runs on the main thread.
     */
    @Override
    public Single<List<BaseAssistantLandingCardItemModel>> fetchLandingCards(AssistantTypesRedux.AssistantModelType modelType, String uri, Map<String, String> queryParams) {
        return dataSource.fetchLandingCard(uri, queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> mapLandingCardsByType(modelType, response));
    }

    /**
     * Takes the type from the caller, unlike mapLandingCards, which reads it from the landing card
     * model itself.
     */
    private List mapLandingCardsByType(AssistantTypesRedux.AssistantModelType type, AssistantLandingCardDataResponse cardDataResponse) throws Exception {
        return landingCardsItemsMapper.mapLandingCards(cardDataResponse.data, type);
    }

    /**
     * The card model's assistantDataUrl is the endpoint, and the same model is changed as a side
     * effect: on success, before mapping, the page total from the response meta is written into
     * modelClass.totalItemCount for its observers.
     */
    @Override
    public Single<List<BaseAssistantLandingCardItemModel>> fetchLandingCardItems(BaseAssistantLandingCardModel modelClass, Map<String, String> queryParams) {
        return dataSource.fetchLandingCard(modelClass.assistantDataUrl, queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(list -> {
                    Meta meta = list.meta;
                    // Both meta and page are checked because either may be absent; in that case
                    // the previous count is kept.
                    if (meta != null && meta.getPage() != null) {
                        modelClass.totalItemCount.set(list.meta.getPage().getTotalItemCount());

                    }
                })
                .map(cardItems -> mapLandingCards(modelClass, cardItems));
    }

    private List mapLandingCards(BaseAssistantLandingCardModel modelClass, AssistantLandingCardDataResponse cardDataResponse) throws Exception {
        return landingCardsItemsMapper.mapLandingCards(cardDataResponse.data, modelClass.type);
    }

    /**
     * Transformations.map runs the button mapper again on each emission of the stored commands,
     * and only while the returned LiveData has active observers.
     */
    @Override
    public LiveData<List<ButtonItemModel>> getButtonItems() {
        return Transformations.map(dataSource.observeCommands(),
                buttonItemMapper::mapButtonItems);
    }

    /**
     * Keeps the response meta unchanged beside the mapped cards, so callers can still read the
     * paging information.
     */
    private AssistantDataPagedResponse toPagedResponse(AssistantListResponse baseDataResponse) throws Exception {
        return new AssistantDataPagedResponse(
                cardsModelListMapper.mapCards(baseDataResponse.data),
                baseDataResponse.meta
        );
    }


    @Override
    public Single<AssistantDataPagedResponse> fetchPagedResponse(String uriStr, int pageNumber, Map<String, String> queryParams) {
        // Writes the page number into the caller's own map, for example pageNumber 3 puts "page"
        // to "3"; with a null map no page parameter is added and null goes to the data source.
        if (queryParams != null) {
            queryParams.put("page", "" + pageNumber);
        }
        // doOnError sits directly on the fetch, so request failures are logged, but errors thrown
        // later by the mapping step are not.
        return dataSource.fetchFilteredList(uriStr, queryParams)
                .doOnError(Timber::d)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> toPagedResponse(response));

    }


    /**
     * The card type comes from data.subject.type through BootstrapTypesEnum.fromString, so a
     * response without data or subject throws inside map and the Single fails.
     */
    private AssistantDataPagedResponse mapServicesResponse(AssistantServicesResponse assistantItemResponse) throws Exception {
        return new AssistantDataPagedResponse(
                cardModelMapper.buildCards(assistantItemResponse.data,
                        AssistantTypesRedux.BootstrapTypesEnum.fromString(assistantItemResponse.data.subject.type)),
                assistantItemResponse.meta
        );
    }

    /**
     * Same threading as fetchPagedResponse, but the response holds a single item that is built
     * into cards by type.
     */
    @Override
    public Single<AssistantDataPagedResponse> fetchServices(String uriStr, int pageNumber) {
        return dataSource.fetchServices(uriStr)
                .doOnError(Timber::d)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> mapServicesResponse(response));
    }

    @Override
    public DataSource<Integer, BaseAssistantCardModel> createCardDataSource() {
        // mapByPage converts each loaded page of message API models into card models with the
        // shared list mapper, while the Integer page keys of the paging source stay as they are.
        return dataSource.messagePagingSource()
                .mapByPage(new Function<List<AssistantMessageApiModel>, List<BaseAssistantCardModel>>() {
                    @Override
                    public List<BaseAssistantCardModel> apply(List<AssistantMessageApiModel> messages) {
                        return getCardsModelListMapper(AssistantDataRepository.this).mapCards(messages);
                    }
                });
    }

    @Override
    public Single<List<AssistantMessageModel>> fetchMessages(String uriStr) {
        // observeOn moves the extraction of items onto an io thread; with no subscribeOn, the
        // request starts on the subscribing thread unless the data source schedules it.
        return dataSource.fetchResponse(uriStr).observeOn(Schedulers.io())
                .map(AssistantResponse::items);
    }

    @Override
    public Single<List<PollButtonAsset>> fetchPollButtonAssets() {
        return dataSource.getPollButtons();
    }

    @Override
    public Single<List<AssistantMessageModel>> searchMessages(String uriStr, String text, String author, String order, String page) {
        // Every search argument, the page included, is passed through as a string without checks.
        return dataSource.fetchAssistantResponse(uriStr, text, author, order, page).observeOn(Schedulers.io())
                .map(AssistantResponse::items);
    }

    @Override
    public LiveData<List<AssistantActions>> getAssistantActions() {
        return dataSource.observeActions();
    }

    @Override
    public Completable scheduleSavePollButtons(List<PollButtonAsset> buttonAssets) {
        // Lazy and without a scheduler, so the save runs on the thread that subscribes.
        return Completable.fromAction(() -> savePollButtonAssets(buttonAssets));
    }

    @Override
    public Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions action) {
        return dataSource.fetchPollButtonAsset(action);
    }

    @Override
    public <BaseDataResponse> Single<BaseDataResponse> fetchTypedResponse(String urlStr, Class<BaseDataResponse> type, Map<String, String> headers, int pageNumber) {
        // On success, and before the value is emitted, handleResponse caches the body as messages;
        // a body that is neither a list nor an item response makes the Single fail with
        // ClassCastException although the fetch succeeded.
        return dataSource.fetchGeneric(urlStr, type, headers)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(baseDataResponse ->
                        handleResponse(pageNumber, baseDataResponse)
                );
    }

    // The first page replaces the stored messages.
    private void handleResponse(int pageNumber, Object listResponse) throws Exception {
        Timber.d("response");
        if (listResponse instanceof AssistantListResponse) {
            // The save is fire-and-forget: its subscription runs on io and is not linked to the
            // returned Single, so the response can be emitted before the messages are stored, and
            // a save error goes to RxJava's global error handler instead of this chain.
            scheduleSaveMessages(((AssistantListResponse) listResponse).data, pageNumber == 1).subscribe();
        } else if (listResponse instanceof AssistantItemResponse) {
            // A single item is wrapped in a one-element list so that both response types share the
            // same save path.
            scheduleSaveMessages(Arrays.asList(((AssistantItemResponse) listResponse).data),
                    pageNumber == 1).subscribe();
        } else {
            throw new ClassCastException("cant cast assistant BaseDataResponse");
        }
    }

    @Override
    public Single<AssistantListResponse> fetchListResponse() {
        return dataSource.fetchAssistantList();
    }

    @Override
    public Completable refreshAssistantData(String uriStr) {
        // Completes once the commands are fetched and handed to saveSearchCommands; ignoreElement
        // drops the response, and because the save is a separate subscription, completion does not
        // mean the commands are stored.
        return dataSource.fetchAllCommands(uriStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::d)
                .doOnSuccess(this::saveSearchCommands)
                .ignoreElement();

    }

    private void saveSearchCommands(AssistantAllCommandsResponse allCommandsResponse) throws Exception {
        // A null or empty list only logs and leaves the stored commands untouched; otherwise the
        // save is started with the clear flag set to true.
        if (allCommandsResponse.items == null || allCommandsResponse.items.isEmpty()) {
            Timber.d("AssistantSearchCommands Empty");
        } else {
            scheduleSaveButtons(allCommandsResponse.items, true).subscribe();
        }
    }


    @Override
    public Completable removeItem(String messageId) {
        // Deletion runs on io and completion is delivered on the main thread.
        return Completable.fromAction(() -> deleteItemById(messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void clearAssistantList(ApplicationConstants.AssistantListType listType) {
        // Runs synchronously on the calling thread and clears the data source's cache.
        dataSource.clearCache();

    }

    @Override
    public Completable scheduleSaveMessage(AssistantMessageApiModel messageApiModel) {
        // Pinned to io, so callers may subscribe from the main thread.
        return Completable.fromAction(() -> saveMessage(messageApiModel)).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CounterResponse> fetchCounter(String urlStr) {
        return dataSource.fetchCounter(urlStr);
    }

    private void deleteItemById(String itemId) throws Exception {
        dataSource.deleteMessage(itemId);
    }

    /**
     * Assets go to the static AssetManager instead of the data source; with no scheduler of its
     * own, it runs on the subscriber's thread, which inside saveBootstrap is io.
     */
    public final Completable scheduleSaveAssets(List<AssistantAssets> assets) {
        return Completable.fromAction(() -> AssetManager.saveAssistantAssets(assets));
    }

    public final Completable scheduleSaveDeeplinkRoutes(List<AssistantDeeplinkRoute> deeplinkRoutes) {
        return Completable.fromAction(() -> saveDeeplinkRoutes(deeplinkRoutes));
    }

    private void saveMessage(AssistantMessageApiModel assistantMessageApiModel) throws Exception {
        dataSource.cacheMessage(assistantMessageApiModel);
    }

    private void saveActions(List<AssistantActions> assistantActions) throws Exception {
        dataSource.saveActions(assistantActions);
    }

    private void saveDeeplinkRoutes(List<AssistantDeeplinkRoute> assistantDeeplinkRoutes) throws Exception {
        dataSource.saveDeeplinkRoutes(assistantDeeplinkRoutes);

    }

    public final Completable scheduleSaveActions(List<AssistantActions> actions) {
        return Completable.fromAction(() -> saveActions(actions));
    }

    /**
     * Pinned to io because handleResponse subscribes to it from inside another stream's success
     * callback.
     */
    public Completable scheduleSaveMessages(List<AssistantMessageApiModel> messages, boolean isFirstPage) {
        return Completable.fromAction(() ->
                saveMessages(messages, isFirstPage)
        ).subscribeOn(Schedulers.io());
    }

    private void saveMessages(List<AssistantMessageApiModel> messages, boolean isFirstPage) throws Exception {
        dataSource.saveMessages(messages, isFirstPage);
    }

    /**
     * Pinned to io because refreshAssistantData's success callback runs on the main thread and
     * subscribes here, which moves the write off the main thread.
     */
    public final Completable scheduleSaveButtons(List<ApiButtonModel> allCommandsResponse, boolean isFirstPage) {
        return Completable.fromAction(() -> saveButtons(allCommandsResponse, isFirstPage)).subscribeOn(Schedulers.io());
    }

    /**
     * Unscheduled like the other parts merged in saveBootstrap, which provides the io thread.
     */
    public final Completable scheduleSaveBootstrapItems(List<AssistantBootStrapItem> bootstrapItems) {
        return Completable.fromAction(() -> saveBootstrapItems(bootstrapItems));
    }

    private void saveBootstrapItems(List<AssistantBootStrapItem> assistantBootstrap) throws Exception {
        dataSource.saveBootstrap(assistantBootstrap);
    }

    /**
     * shouldClear is forwarded unchanged; the only caller in this class, saveSearchCommands,
     * passes true.
     */
    private void saveButtons(List<ApiButtonModel> buttons, boolean shouldClear) throws Exception {
        dataSource.saveCommands(buttons, shouldClear);
    }

    private void savePollButtonAssets(List<PollButtonAsset> buttons) throws Exception {
        dataSource.savePollButtons(buttons);
    }

}
