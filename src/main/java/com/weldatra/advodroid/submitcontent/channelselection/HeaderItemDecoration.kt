/*
 * Paints a sticky section header over a RecyclerView on each draw pass. It finds the nearest
 * header at or above the first visible item and binds a new view holder for it. It then lays that
 * view out and draws it at the top, pushed up by the next header.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over it; the next header pushes it up.
 */
class HeaderItemDecoration(
    private val parent: RecyclerView,
    private val isHeader: (adapterPosition: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        var headerPosition = parent.getChildAdapterPosition(topChild)
        // Walks back from the top item; NO_POSITION (-1) also ends the loop, so nothing is drawn.
        while (headerPosition >= 0 && !isHeader(headerPosition)) {
            headerPosition--
        }
        if (headerPosition < 0) return
        val header = headerView(headerPosition)
        val next = parent.getChildAt(1)
        // Example: a 48 px header with the next header's top at 30 gives offset -18.
        val offset = if (next != null && isHeader(parent.getChildAdapterPosition(next)) && next.top < header.height)
            next.top - header.height else 0
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun headerView(position: Int): View {
        val adapter = parent.adapter!!
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        val view = holder.itemView
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // Width matches the list exactly; height comes from the layout params, wrap content if
        // there are none.
        view.measure(width, ViewGroup.getChildMeasureSpec(height, 0, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
