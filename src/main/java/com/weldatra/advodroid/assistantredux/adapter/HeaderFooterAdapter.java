/*
 * Wraps another RecyclerView adapter and puts a list of header views ahead of its items, so that
 * wrapped position p shows at p plus the number of headers. The observer registered in the
 * constructor forwards each change from the wrapped adapter with that offset added. Header rows
 * get view types counted up from Integer.MIN_VALUE and are built straight from the stored views.
 * Binding goes only to the wrapped adapter.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
Wraps an adapter and shows header views before its items
*/
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i gets view type MIN_VALUE + i, so the third header is MIN_VALUE + 2; the wrapped
     * adapter's own view types must stay out of this range.
     */
    public static final int HEADER_VIEW_TYPE = Integer.MIN_VALUE;

    public final RecyclerView.Adapter adapter;
    public final List<View> headers = new ArrayList<>();

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // Wrapped positions sit after the headers: with one header, a change at wrapped
                // position 0 is reported at position 1.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Both ends get the same offset; only a single moved item is reported, whatever
                // itemCount holds.
                notifyItemMoved(fromPosition + headers.size(), toPosition + headers.size());
            }
        });
    }

    public static HeaderFooterAdapter create(RecyclerView.Adapter adapter) {
        return new HeaderFooterAdapter(adapter);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // The new header is the last header, at index size - 1, just before the first wrapped
        // item, so only that one position is announced.
        notifyItemInserted(headers.size() - 1);
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With two headers, positions 0 and 1 are headers and position 3 asks the wrapped adapter
        // for its position 1.
        if (position < headers.size()) {
            return HEADER_VIEW_TYPE + position;
        }
        return adapter.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type range must be checked against the current header count, because a wrapped
        // adapter type that falls in this range would otherwise be taken for a header.
        if (viewType >= HEADER_VIEW_TYPE && viewType < HEADER_VIEW_TYPE + headers.size()) {
            // ViewHolder is abstract, hence the empty anonymous subclass; the stored header view
            // itself becomes the holder's itemView.
            return new RecyclerView.ViewHolder(headers.get(viewType - HEADER_VIEW_TYPE)) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows need no binding, because their views are already complete; for the rest, the
        // offset is removed before delegating.
        if (position >= headers.size()) {
            adapter.onBindViewHolder(holder, position - headers.size());
        }
    }
}
