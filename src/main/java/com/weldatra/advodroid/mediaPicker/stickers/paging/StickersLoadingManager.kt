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
    private val prefetchDistance = 80

    private lateinit var stickersProvider: StickersProvider

    constructor(
        stickersProvider: StickersProvider,
        itemsLoadListener: ItemsLoadListener<PagedList<StickerModel>>
    ) : this(itemsLoadListener) {
        this.stickersProvider = stickersProvider

        pagedListConfiguration = PagedList.Config.Builder()
            .b(true)
            .d(pageSize)
            .c(pageSize)
            .e(prefetchDistance)
            .a()

        initPagedList()
        loadPage()
    }

    fun loadPage() {
        disposables.b(
            stickersProvider.a(currentPage)
                .s(Schedulers.io())
                .n(AndroidSchedulers.mainThread())
                .q({ }) {
                        Timber.e(it)
                }
        )
    }

    fun initPagedList() {
        setLoading(false)
        val dataSourceFactory = stickersProvider.b()
        pagedListLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfiguration)
            .c(object : PagedList.BoundaryCallback<StickerModel>() {
                override fun c(itemAtEnd: StickerModel) {
                    super.c(itemAtEnd)
                    currentPage++
                    loadPage()
                }
            })
            .d(0)
            .a()
    }
}
