/*
 * Shows ChannelSelectionModel rows, where rows of type 0 are section headers and all others are
 * channels. replaceAll swaps in a new list and redraws everything, and each row's binding gets its
 * model as data plus the shared listener.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.BR
import com.weldatra.cjgc.android.googleplay.R

/**
 * Channels to publish to, grouped under section headers.
 */
class ChannelSelectionAdapter(private val listener: ChannelSelectionListener) :
    RecyclerView.Adapter<ChannelSelectionAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val models = mutableListOf<ChannelSelectionModel>()

    fun isHeader(position: Int) = models[position].type == 0

    /**
     * The models are copied into the adapter's own list, so later changes to newModels are not
     * seen here.
     */
    fun replaceAll(newModels: List<ChannelSelectionModel>) {
        models.clear()
        models.addAll(newModels)
        notifyDataSetChanged()
    }

    /**
     * The view type is the layout id itself, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int) =
        if (isHeader(position)) R.layout.item_channel_selection_category else R.layout.channel_selection_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(BR.data, models[position])
        holder.binding.setVariable(BR.listener, listener)
        // Runs the bindings at once, so a recycled row shows its new model right away rather than
        // on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = models.size
}
