/*
 * Bridges data binding and a paged RecyclerView adapter so binding updates run inside the
 * adapter's bind pass. Each created holder gets the shared rebind callback; when a binding wants
 * to rebind itself, the callback cancels that and posts notifyItemChanged with a private no-op
 * payload instead. The three-argument onBindViewHolder then calls onPartialBind only for real
 * changes and always flushes pending bindings. The view type is the layout id, which
 * onCreateViewHolder inflates.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import android.view.ViewGroup
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDataBoundPagingAdapter<V : Any, T : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<V>) :
    PagedListAdapter<V, DataBoundViewHolder<T>>(diffCallback) {

    /**
     * Set only between attach and detach; while it is null, the rebind callback lets bindings
     * rebind on their own.
     */
    private var recyclerView: RecyclerView? = null

    // Routes rebinds through the adapter while the RecyclerView is not computing a layout
    private val rebindCallback: OnRebindCallback<*> = object : OnRebindCallback<ViewDataBinding>() {
        public override fun onPreBind(binding: ViewDataBinding): Boolean {
            val rv = recyclerView
            // RecyclerView forbids notify calls while it computes a layout, so in that case the
            // binding rebinds directly.
            if (rv != null && !rv.isComputingLayout()) {
                val childAdapterPosition = rv.getChildAdapterPosition(binding.root)
                // A view with no adapter position keeps its own rebind, since there is no item to
                // notify.
                if (childAdapterPosition == RecyclerView.NO_POSITION) {
                    return true
                }
                notifyItemChanged(childAdapterPosition, PAYLOAD_NOOP)
                // Returning false cancels the binding's own rebind; the queued change rebinds it
                // in onBindViewHolder instead.
                return false
            }
            return true
        }
    }

    abstract fun getLayoutId(position: Int): Int
    abstract fun onPartialBind(holder: DataBoundViewHolder<T>, position: Int, payloads: List<Any>)

    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<T> {
        val holder = DataBoundViewHolder.create<T>(parent, viewType)
        holder.binding.addOnRebindCallback(rebindCallback)
        return holder
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<T>,
        position: Int,
        payloads: List<Any>
    ) {
        // Example: payloads [PAYLOAD_NOOP] skip onPartialBind, while an empty list (full bind) or
        // [PAYLOAD_NOOP, someList] run it.
        if (payloads.isEmpty() || hasNonNoopPayload(payloads)) {
            onPartialBind(
                holder, position,
                payloads
            )
        }
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<T>, position: Int) {
        throw IllegalArgumentException("just overridden to make final.")
    }

    fun hasNonNoopPayload(payloads: List<Any>): Boolean {
        for (payload in payloads) {
            if (payload !== PAYLOAD_NOOP) {
                return true
            }
        }
        return false
    }

    companion object {
        // Payload used when only the pending bindings need to be executed
        private val PAYLOAD_NOOP = Any()
    }
}
