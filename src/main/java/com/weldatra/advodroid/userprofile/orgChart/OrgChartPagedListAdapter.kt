/*
 * Turns paged org-chart entries into data-bound rows. For each row the base adapter binds first,
 * then the optional interceptor sees the binding and item, and then the row's position is set as a
 * binding variable. The layout for a position depends only on whether its item is null.
 */
package com.weldatra.advodroid.userprofile.orgChart

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.weldatra.advodroid.BR
import com.weldatra.advodroid.activityfeed.paging.MultiTypeDataBoundPagingAdapter
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder
import com.weldatra.advodroid.assistantredux.BindingInterceptor
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel
import com.weldatra.cjgc.android.googleplay.R

class OrgChartPagedListAdapter :
    MultiTypeDataBoundPagingAdapter<OrgChartDataModel, ViewDataBinding>(
        diffCallback
    )
{
    companion object {
        /**
         * Passed to the paging base class through the constructor, which uses it to compare old
         * and new lists.
         */
        val diffCallback = object : DiffUtil.ItemCallback<OrgChartDataModel>() {
            override fun areItemsTheSame(
                oldItem: OrgChartDataModel,
                newItem: OrgChartDataModel
            ): Boolean {
                TODO("Not yet implemented")
            }

            override fun areContentsTheSame(
                oldItem: OrgChartDataModel,
                newItem: OrgChartDataModel
            ): Boolean {
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Optional hook run on every bind after the base binding; while it is null, that step does
     * nothing.
     */
    var interceptor: BindingInterceptor<OrgChartDataModel>? = null

    override fun bindWithPayloads(
        holder: DataBoundViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.bindWithPayloads(holder, position, payloads)
        // getItem can return null here, and the interceptor receives it as is.
        interceptor?.bindItem(holder.binding, position, getItem(position))
        // Binds the position to the data binding variable with id 133
        holder.binding.setVariable(BR.position, position)
    }

    override fun getLayoutId(position: Int): Int {
        // A null item gets the loading layout, and any non-null item gets the profile row layout.
        return when (getItem(position)) {
            null -> R.layout.assistant_landing_loading
            else -> R.layout.org_chart_profile_item
        }
    }
}
