/*
 * Builds a new OrgChartPageListDataSource for the same user id and listener each time the paging
 * library asks for a data source.
 */
package com.weldatra.advodroid.userprofile.orgChart

import androidx.paging.DataSource
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel

class OrgChartDataSourceFactory(private val mUserId: String, private val orgChatDataListener: OrgChartActivity.OrgChatDataListener) :
    DataSource.Factory<Int, OrgChartDataModel>() {

    override fun create(): DataSource<Int, OrgChartDataModel> {
        return OrgChartPageListDataSource(mUserId, orgChatDataListener)
    }
}
