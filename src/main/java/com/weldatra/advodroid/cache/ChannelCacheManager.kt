/*
 * Mirrors the repository's channel LiveData into an in-memory map keyed by id, and starts a
 * channel sync when the user is logged in. Construction begins observing and then syncs if logged
 * in. The sync's result is not read here, so channelsById changes only when the observed LiveData
 * emits a list, which is mapped to leave out the home channel and id "0". clear() empties the map
 * and cancels pending syncs.
 */
package com.weldatra.advodroid.cache

import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Transformations
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.model.ContentChannel
import com.weldatra.advodroid.datarepository.channels.ChannelRepository
import com.weldatra.advodroid.statemanagers.AppStateManger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelCacheManager @Inject constructor(private val mChannelRepository: ChannelRepository) :
        CacheListener {

    private lateinit var channelsLiveData: LiveData<MutableMap<String, ContentChannel>>
    /**
     * A LinkedHashMap keeps the repository's order for getChannels. The whole map is replaced on
     * each emission.
     */
    private var channelsById: MutableMap<String, ContentChannel> = LinkedHashMap()
    private val disposables = CompositeDisposable()

    init {
        observeChannels()
        refreshIfLoggedIn()
    }

    private fun runAction(action: Action?) {
        action?.run()
    }

    private fun runActionOnError(action: Action?, error: Throwable) {
        action?.run()
    }

    // Leaves out the home channel and the channel with id "0"
    private fun mapChannelsById(channels: List<ContentChannel>): MutableMap<String, ContentChannel> {
        // The home channel id is read again on each mapping. A repeated id overwrites the earlier
        // channel but keeps the first position.
        val map = LinkedHashMap<String, ContentChannel>()
        val homeChannelId = StateManager.getHomeChannelId(WeldaTraApplication.getInstance())
        for (channel in channels) {
            if (channel.id != homeChannelId && channel.id != "0") {
                map[channel.id] = channel
            }
        }
        return map
    }

    private fun setChannelsMap(channelsMap: MutableMap<String, ContentChannel>) {
        channelsById = channelsMap
    }

    /**
     * Does not subscribe again or fetch. The map stays empty until the LiveData emits again, and
     * CacheManager.refreshAll calls refreshIfLoggedIn right after clearing.
     */
    override fun clear() {
        disposables.clear()
        channelsById.clear()
    }

    /**
     * The sync runs on IO and callbacks run on the main thread. Either action may be null. The
     * request is added to disposables, so clear() cancels it.
     */
    fun fetchChannels(onSuccess: Action?, onError: Action?) {
        disposables.add(mChannelRepository.syncChannels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ runAction(onSuccess)},
                           { e: Throwable ->
                               runActionOnError(onError, e)
                           }))
    }

    fun getChannels(): Collection<ContentChannel> {
        return channelsById.values
    }

    @Synchronized
    fun getChannel(id: String?): ContentChannel? {
        // A null id returns null without a lookup.
        return if (id == null) {
            null
        } else channelsById[id]
    }

    /**
     * Each call adds another observer without removing the earlier one. It must run on the main
     * thread because LiveData.observe requires it.
     */
    fun observeChannels() {
        channelsLiveData = Transformations.map(mChannelRepository.getChannels()
                                               ) { channels: List<ContentChannel> ->
            mapChannelsById(channels)
        }
        channelsLiveData.observe(ProcessLifecycleOwner.get(),
                                 { channelsMap: MutableMap<String, ContentChannel> ->
                                     setChannelsMap(channelsMap)
                                 })
    }

    /**
     * The login state is checked on each call, and nothing happens when the user is logged out.
     */
    fun refreshIfLoggedIn() {
        if (AppStateManger.isLoggedIn()) {
            fetchChannels(null, null)
        }
    }
}
