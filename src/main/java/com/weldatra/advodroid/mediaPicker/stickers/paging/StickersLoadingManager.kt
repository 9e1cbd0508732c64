/*
 * Loads stickers page by page from the provider into a LiveData paged list. The secondary
 * constructor sets the provider and the page configuration, builds the paged list and fetches page
 * 1. When the paged list reports its last item loaded, the boundary callback moves to the next
 * page and fetches it, so pages 2, 3 and so on follow. Fetch results are not read here; only
 * errors are logged.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.weldatra.advodroid.mediaPicker.stickers.StickersProvider
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class StickersLoadingManager(itemsLoadListener: ItemsLoadListener<PagedList<StickerModel>>) :
    BaseStickersLoadingManager(
        itemsLoadListener
    ) {
    private var currentPage = 1
    private val pageSize = 100
    /**
     * With a page size of 100, the next load starts once access comes within 80 items of the end
     * of the loaded items.
     */
    private val prefetchDistance = 80

    private lateinit var stickersProvider: StickersProvider

    constructor(
        stickersProvider: StickersProvider,
        itemsLoadListener: ItemsLoadListener<PagedList<StickerModel>>
    ) : this(itemsLoadListener) {
        this.stickersProvider = stickersProvider

        pagedListConfiguration = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setPrefetchDistance(prefetchDistance)
            .build()

        // stickersProvider and pagedListConfiguration are lateinit, so both must be set before
        // this call, and only the secondary constructor sets them.
        initPagedList()
        loadPage()
    }

    fun loadPage() {
        disposables.add(
            stickersProvider.refreshStickers(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) {
                        Timber.e(it)
                }
        )
    }

    fun initPagedList() {
        setLoading(false)
        val dataSourceFactory = stickersProvider.getStickersFactory()
        pagedListLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfiguration)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<StickerModel>() {
                override fun onItemAtEndLoaded(itemAtEnd: StickerModel) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    currentPage++
                    loadPage()
                }
            })
            .setInitialLoadKey(0)
            .build()
    }
}
