/*
 * Wraps a data binding as a RecyclerView holder; create inflates the layout whose id is passed,
 * which the paging adapter supplies as the view type.
 */
package com.weldatra.advodroid.mediaPicker.stickers.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBoundViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun <T : ViewDataBinding> create(parent: ViewGroup, layoutId: Int): DataBoundViewHolder<T> {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the view itself.
            val binding: T = DataBindingUtil.inflate<T>(inflater, layoutId, parent, false)
            return DataBoundViewHolder(binding)
        }
    }
}
