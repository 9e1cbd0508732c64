/*
 * Builds the paged feed for one assistant list screen, choosing a backend URL from the list type
 * and an optional ids string. Callers pass the list type, title, ids and fetch callback to
 * loadList, which stores them and then builds a LivePagedListBuilder pipeline from a data source
 * factory and a boundary callback factory. Both factories share the disposables container and the
 * same resolved URL. sourceCacheCleanup lets a caller invalidate whichever factories have been
 * built so far.
 */
package com.weldatra.advodroid.assistantredux

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.weldatra.advodroid.ApplicationConstants.AssistantListType
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory
import com.weldatra.advodroid.assistantredux.data.BoundaryCallbackFactory
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.cjgc.android.googleplay.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

@HiltViewModel
public class AssistantDetailsViewModel @Inject constructor(
    public val cacheManager: CacheManager
) : ViewModel() {

    /**
     * Replaced on every buildPagedList call, so after a rebuild it always matches the LiveData in
     * mPagedListLiveData.
     */
    public lateinit var mSourceFactory: AssistantDataSourceFactory
    public lateinit var mBoundaryCallbackFactory: BoundaryCallbackFactory
    /**
     * Must be set, normally through loadList, before getListUrl or buildPagedList runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    public lateinit var mListType: AssistantListType
    public var mListTitle: String = ""
    public val disposables: CompositeDisposable = CompositeDisposable()
    public var mPagedListLiveData: LiveData<PagedList<BaseAssistantCardModel<*>>>? = null
    public var dataFetchingCallback: AssistantDetailsFragment.DataFetchingCallback? = null
    /**
     * Either one identifier or a preformatted list that is spliced into the URL as is; blank means
     * no specific item.
     */
    public var ids: String = ""

    /**
     * Resolves the endpoint from cached endpoint templates; list types not handled below give an
     * empty string.
     */
    public fun getListUrl(): String {
        return when (mListType) {
            AssistantListType.SERVICE -> {
                val url = cacheManager.getAssistantDataCacheManager().getDeeplinkEndpoint("service")
                if (StringUtils.isNotBlank(ids)) {
                    // The placeholder is matched ignoring case, so ids "42" turns
                    // ".../${service}/" into ".../42/".
                    url.replace("\${service}", ids, true)
                } else {
                    url
                }
            }
            AssistantListType.ANSWERED_POLLS -> {
                cacheManager.getAssistantDataCacheManager().getDeeplinkEndpoint("answered_polls")
            }
            AssistantListType.POLL -> {
                val url = cacheManager.getAssistantDataCacheManager().getDeeplinkEndpoint("poll")
                val extractedUrl = if (StringUtils.isNotBlank(ids)) {
                    url.replace("\${id}", ids, true)
                } else {
                    url
                }
                "${extractedUrl}single_item_request"
            }
            AssistantListType.TODO -> {
                if (StringUtils.isBlank(ids)) {
                    cacheManager.getAssistantDataCacheManager().getBootstrapEndpoint("todos")
                } else {
                    val url = cacheManager.getAssistantDataCacheManager().getDeeplinkEndpoint("todo")
                    val extractedUrl = if (StringUtils.isNotBlank(ids)) {
                        url.replace("\${todo}", ids, true)
                    } else {
                        url
                    }
                    "${extractedUrl}single_item_request"
                }
            }
            AssistantListType.NOTIFICATIONS -> {
                val url = cacheManager.getAssistantDataCacheManager().getBootstrapEndpointForProgram("notifications", StateManager.getAppStateId())
                // The ids go in as a raw query parameter, e.g. "abc,def" gives "url?ids=abc,def".
                if (StringUtils.isNotBlank(ids)) "$url?ids=$ids" else url
            }
            else -> ""
        }
    }

    /**
     * Stores the arguments before building, since buildPagedList and getListUrl read these fields
     * rather than taking parameters.
     */
    public fun loadList(
        listType: AssistantListType,
        listTitle: String,
        ids: String,
        callback: AssistantDetailsFragment.DataFetchingCallback?
    ) {
        mListType = listType
        this.mListTitle = listTitle
        dataFetchingCallback = callback
        this.ids = ids
        buildPagedList()
    }

    public fun buildPagedList() {
        val defaultPageSize = WeldaTraApplication.getInstance().resources.getInteger(R.integer.feed_per_page_size)
        // Prefetch distance is half a page by integer division, e.g. a page size of 20 gives 10
        // and 15 gives 7.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(defaultPageSize)
            .setPageSize(defaultPageSize)
            .setPrefetchDistance(defaultPageSize / 2)
            .build()

        // The HashMap starts empty on every rebuild, so nothing cached in it survives a new
        // loadList.
        mSourceFactory = AssistantDataSourceFactory(mListType, disposables, getListUrl(), dataFetchingCallback, HashMap())
        mBoundaryCallbackFactory = BoundaryCallbackFactory(disposables, getListUrl(), dataFetchingCallback)

        // Observers must re-observe this field after each rebuild, because a new LiveData instance
        // replaces the old one.
        mPagedListLiveData = LivePagedListBuilder<Int, BaseAssistantCardModel<*>>(mSourceFactory, config)
                .setBoundaryCallback(mBoundaryCallbackFactory.createBoundaryCallback(mListType))
                .build()
    }

    /**
     * The isInitialized checks let this run before any list has been built without throwing.
     */
    public fun sourceCacheCleanup() {
        if (::mBoundaryCallbackFactory.isInitialized) {
            mBoundaryCallbackFactory.notifyInvalidated()
        }
        if (::mSourceFactory.isInitialized) {
            mSourceFactory.invalidate()
        }
    }
}
