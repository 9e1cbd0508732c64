/*
 * Base for sticker loading managers: holds the paged list LiveData, its page configuration, a
 * loading flag and the Rx subscriptions that subclasses add. Once it is registered as a lifecycle
 * observer, all of those subscriptions are disposed on ON_DESTROY.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedList
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseStickersLoadingManager(private var itemsLoadListener: ItemsLoadListener<*>) : LifecycleObserver {

    var pagedListLiveData: LiveData<PagedList<StickerModel>>? = null
    private val emptyState = ObservableBoolean()
    private val isLoading = ObservableBoolean()
    val disposables = CompositeDisposable()
    lateinit var pagedListConfiguration: PagedList.Config

    fun setLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
    }

    /**
     * After this, the composite disposes any subscription added later at once, so later loads are
     * cancelled immediately.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = disposables
        .dispose()
}
