/*
 * Fetches sticker lists from the server through SubmitContentService and stores them in the local
 * sticker table for paged display. refreshStickers runs the fetch synchronously inside a
 * Completable and writes the result through stickersDao. getStickersFactory reads that same table
 * back and converts each page to StickerModel, so the database is the only state shared between
 * the two paths.
 */
package com.weldatra.advodroid.submitcontent.stickers

import androidx.paging.DataSource
import com.android.volley.VolleyError
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.model.StickersResponse
import com.weldatra.advodroid.api.model.stickers.Sticker
import com.weldatra.advodroid.api.services.SubmitContentService
import com.weldatra.advodroid.dataprovider.ApplicationDataBase
import com.weldatra.advodroid.mediaPicker.stickers.StickersProvider
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.InvalidClassException
import java.util.NoSuchElementException

class StickersHandler(private val submitContentService: SubmitContentService,
                      private val database: ApplicationDataBase
) : StickersProvider {

    /**
     * The argument is passed straight through as the sticker request type. The work runs on
     * whichever scheduler subscribes, and the Completable fails if the fetch fails or returns no
     * stickers.
     */
    override fun refreshStickers(login: Int): Completable {
        return Completable.fromAction { replaceStickersInDatabase(login) }
    }

    override fun getStickersFactory(): DataSource.Factory<Int, StickerModel> {

        // Rows are filtered by the current app state id, so stickers stored under another state
        // never appear. Conversion to StickerModel happens page by page as the pager loads.
        return database.stickersDao().getStickersFactory(StateManager.getAppStateId())
                .mapByPage { stickers -> convertToModels(stickers) }
    }

    /**
     * Gets the Stickers from the Server
     * @param type the type of sticker list to request
     * @return Single<List<StickerModel>> that emits the stickers if the response contains a sticker list,
     * otherwise an error.
     */
    fun fetchStickers(type: Int): Single<List<StickerModel>> {
        return Single.create { observable ->
            requestStickers(type, observable)
        }
    }

    /**
     * Gets the stickers from the Server
     * @param observable the observer which will be notified when a result from the server is received
     */
    private fun requestStickers(type: Int, observable: SingleEmitter<List<StickerModel>>) {
        submitContentService.fetchStickers(type.toString(),
                { response ->
                    onStickersResponse(observable, response)
                }, object : ApiErrorListener() {
                    override fun onErrorResponse(volleyError: VolleyError) {
                        super.onErrorResponse(volleyError)
                        // tryOnError drops an error that arrives after the subscriber has
                        // disposed, instead of raising it as an undeliverable error.
                        observable.tryOnError(volleyError)
                    }
                })
    }

    private fun onStickersResponse(observable: SingleEmitter<List<StickerModel>>, response: StickersResponse) {
        // A reply without a list is reported as an error with an empty message, so callers never
        // receive null.
        if (response.stickersList != null) {
            observable.onSuccess(response.stickersList)
        } else {
            observable.onError(InvalidClassException(""))
        }
    }

    private fun convertToModels(stickers : List<Sticker>) : List<StickerModel> {
        return StickerModelConverter.toStickerModels(stickers)
    }

    private fun replaceStickersInDatabase(type: Int) {
        // blockingGet holds the calling thread until the server replies and rethrows any emitted
        // error.
        val response = fetchStickers(type).blockingGet()

        // This check comes before any deletion, so an empty reply leaves the stored stickers
        // untouched.
        if (response == null || response.isEmpty()) {
            throw NoSuchElementException()
        }

        // Type 1 replaces the whole table; any other type adds its stickers to the existing rows.
        if (type == 1) {
            database.stickersDao().deleteAll()
        }

        database.stickersDao().insertStickers(StickerModelConverter.toStickers(response))
    }
}
