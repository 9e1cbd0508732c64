/*
 * Keeps in-memory lookup maps of assistant actions, bootstrap entries and deeplink routes, filled
 * by observing the repository's LiveData for the life of the process. Each key is a type string
 * concatenated with a program id, and lookups without a program id use
 * StateManager.getAppStateId(). A non-null actions list posts true to loadedLiveData, and a
 * non-empty one also triggers the inbox and notification counter requests, whose results go out on
 * EventBus. clear() drops pending requests and all maps, then subscribes to the repository again.
 */
package com.weldatra.advodroid.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.CounterResponse
import com.weldatra.advodroid.api.model.assistant.AssistantActions
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository
import com.weldatra.advodroid.datarepository.assistant.entities.AssistantBootstrapEntityRedux
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent
import com.weldatra.advodroid.events.NotificationCounterUpdateEvent
import io.reactivex.disposables.CompositeDisposable
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

/**
 * Registered with CacheManager as a CacheListener, so notifyListeners resets it. Construction
 * starts observing at once.
 */
class AssistantDataCacheManager @Inject constructor(private val mAssistantRepository: AssistantRepository): CacheListener {

    /**
     * Holds the counter requests so clear() can dispose them before their responses arrive.
     */
    private val disposables = CompositeDisposable()

    // Keys are the type concatenated with the program id
    private val actionsByKey = HashMap<String, AssistantActions>()
    /**
     * The key is the entity's key followed by its value. The bootstrap lookups build the same
     * string from the bootstrap type and the program id.
     */
    private val bootstrapByKey = HashMap<String, AssistantBootstrapEntityRedux>()
    /**
     * The key is the route type followed by its programId.
     */
    private val deeplinksByKey = HashMap<String, AssistantDeeplinkRoute>()
    /**
     * Uses postValue so it can be set from any thread. It only ever receives true.
     */
    private val loadedLiveData = MutableLiveData<Boolean>()
    /**
     * These references are kept so observeRepository can detach the previous observers before it
     * attaches new ones.
     */
    private var actionsLiveData: LiveData<MutableList<AssistantActions>>? = null
    private var bootstrapLiveData: LiveData<MutableList<AssistantBootstrapEntityRedux>>? = null
    private var deeplinkLiveData: LiveData<MutableList<AssistantDeeplinkRoute>>? = null

    init {
        observeRepository()
    }

    /**
     * A null list leaves everything untouched. An empty list still marks the data as loaded but
     * fetches no counters. Entries are only added or overwritten, so an action missing from a
     * newer list stays until clear().
     */
    private fun onActionsLoaded(actions: MutableList<AssistantActions>?) {
        if (actions == null) {
            return
        }
        loadedLiveData.postValue(true)
        if (actions.isEmpty()) {
            return
        }
        // For example, action "inbox_count" with programId "42" is stored under "inbox_count42".
        for (entity in actions) {
            actionsByKey[entity.action + entity.programId] = entity
        }
        // This runs after the map is filled because fetchCounters reads its endpoints from the
        // map. Every non-empty emission requests both counters again.
        fetchCounters()
    }

    /**
     * Entries build up until clear(), like the actions. No loaded flag is set and no counters are
     * fetched here.
     */
    private fun onBootstrapLoaded(entities: MutableList<AssistantBootstrapEntityRedux>?) {
        if (entities == null) {
            return
        }
        for (item in entities) {
            bootstrapByKey[item.key + item.value] = item
        }
    }

    private fun onDeeplinksLoaded(items: MutableList<AssistantDeeplinkRoute>?) {
        if (items == null) {
            return
        }
        for (item in items) {
            deeplinksByKey[item.type + item.programId] = item
        }
    }

    private fun onInboxCountLoaded(counterResponse: CounterResponse) {
        EventBus.getDefault().post(BottomNavCounterUpdateEvent("assistant", counterResponse.count))
    }

    /**
     * The error is only logged, and no event is posted, so listeners keep the last count they
     * received.
     */
    private fun onInboxCountError(t: Throwable) {
        Timber.d(t)
    }

    private fun onNotificationCountLoaded(counterResponse: CounterResponse) {
        EventBus.getDefault().post(NotificationCounterUpdateEvent(counterResponse.count))
    }

    private fun onNotificationCountError(t: Throwable) {
        Timber.d(t)
    }

    /**
     * The steps run in a set order. Disposing first stops pending counter callbacks. Clearing the
     * maps makes every lookup return "" until data arrives again. Observing again lets each new
     * LiveData observer receive the latest value once the process is started, which fills the maps
     * back up.
     */
    override fun clear() {
        disposables.clear()
        actionsByKey.clear()
        bootstrapByKey.clear()
        deeplinksByKey.clear()
        observeRepository()
    }

    fun getActionEndpoint(action: String): String {
         return getActionEndpointForProgram(action, StateManager.getAppStateId())
    }

    /**
     * A null or blank programId falls back to the app state id. For example, "inbox_count" with a
     * null programId and state id "7" reads key "inbox_count7". A missing entry gives "", so
     * callers test the result with isBlank.
     */
    fun getActionEndpointForProgram(action: String, programId: String?): String {
        val selectedProgramId = if (programId.isNullOrBlank()) StateManager.getAppStateId() else programId
        val item = actionsByKey[action + selectedProgramId]
        return if (item != null) item.endpoint else ""
    }

    fun getLoadedLiveData(): LiveData<Boolean> {
        return loadedLiveData
    }

    fun getBootstrapEndpoint(bootstrapType: String): String {
        return getBootstrapEndpointForProgram(bootstrapType, StateManager.getAppStateId())
    }

    /**
     * Uses the same blank fallback and "" result as the action lookup.
     */
    fun getBootstrapEndpointForProgram(bootstrapType: String, programId: String): String {
        val selectedProgramId = if (StringUtils.isBlank(programId)) StateManager.getAppStateId() else programId
        val item = bootstrapByKey[bootstrapType + selectedProgramId]
        return if (item != null) item.bootstrapItem.endpoint else ""
    }

    /**
     * Unlike the endpoint getters, this one takes no program id and always uses the current app
     * state id. It returns "" when the entry or its title is null.
     */
    fun getBootstrapTitle(bootstrapType: String): String {
        val item = bootstrapByKey[bootstrapType + StateManager.getAppStateId()]
        return item?.bootstrapItem?.title ?: ""
    }

    fun getDeeplinkEndpoint(deeplinkType: String): String {
        return getDeeplinkEndpointForProgram(deeplinkType, StateManager.getAppStateId())
    }

    /**
     * Returns the route's dataEndpoint, or "" when nothing is stored for that type and program.
     */
    fun getDeeplinkEndpointForProgram(deeplinkType: String, programId: String): String {
        val selectedProgramId = if (StringUtils.isBlank(programId)) StateManager.getAppStateId() else programId
        val item = deeplinksByKey[deeplinkType + selectedProgramId]
        return if (item != null) item.dataEndpoint else ""
    }

    /**
     * Runs from init and from clear(). LiveData.observe must be called on the main thread.
     */
    fun observeRepository() {
        // Detaching first keeps a repeated call from leaving two observers that would each handle
        // every emission.
        actionsLiveData?.removeObservers(ProcessLifecycleOwner.get())
        bootstrapLiveData?.removeObservers(ProcessLifecycleOwner.get())
        deeplinkLiveData?.removeObservers(ProcessLifecycleOwner.get())

        // The repository properties are read again on each call, so a reset uses whatever LiveData
        // they return at that moment.
        actionsLiveData = mAssistantRepository.assistantActions
        bootstrapLiveData = mAssistantRepository.bootstrapEntities
        deeplinkLiveData = mAssistantRepository.deeplinkRoutes

        // The observers are bound to ProcessLifecycleOwner, so updates are delivered only while
        // the app is started and are never cut off by a screen's lifecycle.
        actionsLiveData?.observe(ProcessLifecycleOwner.get(),
            { actions: MutableList<AssistantActions>? -> this.onActionsLoaded(actions) })
        bootstrapLiveData?.observe(ProcessLifecycleOwner.get(),
            { entities: MutableList<AssistantBootstrapEntityRedux>? -> this.onBootstrapLoaded(entities) })
        deeplinkLiveData?.observe(ProcessLifecycleOwner.get(),
            { items: MutableList<AssistantDeeplinkRoute>? -> this.onDeeplinksLoaded(items) })
    }

    /**
     * Looks up the "inbox_count" and "notifications_count" endpoints for the current program and
     * skips any that are blank. Callbacks run on whatever schedulers fetchCounter applies.
     */
    private fun fetchCounters() {

        val inboxEndpoint: String = getActionEndpoint("inbox_count")
        if (!StringUtils.isBlank(inboxEndpoint)) {
            disposables.add(mAssistantRepository.fetchCounter(inboxEndpoint)
                    .subscribe({ this.onInboxCountLoaded(it) },
                               { this.onInboxCountError(it) }))
        }

        val notificationsEndpoint: String = getActionEndpoint("notifications_count")
        if (!StringUtils.isBlank(notificationsEndpoint)) {
            disposables.add(mAssistantRepository.fetchCounter(notificationsEndpoint)
                    .subscribe({ this.onNotificationCountLoaded(it) },
                               { this.onNotificationCountError(it) }))
        }
    }

}
