/*
 * Loads one user's organisation chart from ProfileRepository page by page for the paging library,
 * using integer page numbers as keys. The first load asks for page 1 and tells the listener
 * whether any rows came back. It also records the first row's level, which each later request
 * sends alongside the page number. Every subscription is held in mCompositeDisposable so that the
 * owner can dispose of them.
 */
package com.weldatra.advodroid.userprofile.orgChart

import androidx.paging.PageKeyedDataSource
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.datarepository.profile.ProfileRepository
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class OrgChartPageListDataSource(private val userId: String, val orgChatDataListener: OrgChartActivity.OrgChatDataListener) :
    PageKeyedDataSource<Int, OrgChartDataModel>() {

    @Inject
    lateinit var mProfileRepository: ProfileRepository
    lateinit var mCompositeDisposable: CompositeDisposable
    /**
     * Starts at 0 for the first request, then holds the level of the first row on the initial
     * page.
     */
    private var nextPage = 0
    private val pageSize = 10 // should be same for initial and normal fetch
    private val initialPage = 1

    init {
        WeldaTraApplication.getAppInjectionComponent().injectOrgChartPageListDataSource(this)
        mCompositeDisposable = CompositeDisposable()
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, OrgChartDataModel>) {
        TODO("Not yet implemented")
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OrgChartDataModel>
    ) {
        // This local key shadows the nextPage field, so the request sends the field (the recorded
        // level) and this key as the page string.
        val nextPage = params.key
        mCompositeDisposable.add(mProfileRepository.getOrgChart(userId, this.nextPage, nextPage.toString(), pageSize.toString())
                .subscribe({ shortListItems ->
                    handlePageLoaded(callback, nextPage, shortListItems)
                }, { error ->
                    handlePageError(error)
                }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, OrgChartDataModel>
    ) {
        mCompositeDisposable.add(mProfileRepository.getOrgChart(userId, nextPage, initialPage.toString(), pageSize.toString())
                .subscribe({ shortListItems ->
                    handleInitialPageLoaded(callback, shortListItems)

                }, { error ->
                    handleInitialPageError(error)
                }))
    }

    private fun handlePageLoaded(callback: LoadCallback<Int, OrgChartDataModel>, requestedPage: Int, shortListItems: List<OrgChartDataModel>?) {
        callback.onResult(shortListItems!!, computeNextKey(requestedPage, shortListItems))
    }

    private fun handlePageError(error: Throwable) {
        Timber.e(error)
    }

    /**
     * The level is recorded before the result is handed on, so any loadAfter the paging library
     * triggers already sends it.
     */
    private fun handleInitialPageLoaded(callback: LoadInitialCallback<Int, OrgChartDataModel>, shortListItems: List<OrgChartDataModel>?) {
        shortListItems?.firstOrNull()?.let {
            setNextPage(it.level)
        }


        orgChatDataListener.onDataStateChanged(shortListItems!!.isNotEmpty())

        callback.onResult(shortListItems, null, computeNextKey(initialPage, shortListItems))
    }

    private fun handleInitialPageError(error: Throwable) {
        // The listener switches the screen to its failure state; the initial callback is not
        // invoked.
        orgChatDataListener.onLoadFailed()
        Timber.e(error)
    }

    /**
     * A full page means more rows may follow: 10 rows at page 1 give key 2, while 7 rows or none
     * give null and paging stops. A full final page leads to one more request, which returns fewer
     * rows.
     */
    private fun computeNextKey(nextPage: Int, shortListItems: List<OrgChartDataModel>?): Int? {
        return if (!shortListItems.isNullOrEmpty() && shortListItems.size >= pageSize) {
            nextPage + 1
        } else {
            null
        }
    }

    private fun setNextPage(page: Int) {
        nextPage = page
    }
}
