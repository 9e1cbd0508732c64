/*
 * Generic PagedListAdapter in which every row is data-bound. A position's layout id is its view
 * type, holders are created from that layout, and subclasses fill in bindWithPayloads. Each
 * holder's binding gets rebindCallback, which turns the binding's own deferred rebind into
 * notifyItemChanged with NO_PAYLOAD, keeping RecyclerView in charge of the change.
 * onBindViewHolder then skips bindWithPayloads for such rebinds and only flushes pending bindings.
 * The attached RecyclerView is kept for the position lookup this needs.
 */
package com.weldatra.advodroid.activityfeed.paging;

import android.view.ViewGroup;

import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged counterpart of BaseDataBoundAdapter: binds paged items to data-bound layouts.
 */
public abstract class BaseDataBoundPagingAdapter<T, V extends ViewDataBinding>
        extends PagedListAdapter<T, DataBoundViewHolder<V>> {

    // Payload marking a rebind requested by the binding itself rather than a data change
    public static final Object NO_PAYLOAD = new Object();
    /**
     * Non-null only between attach and detach. While it is null, rebinds go ahead on the binding
     * itself.
     */
    public RecyclerView recyclerView;

    // Cancels the binding's own rebind and routes it through the adapter instead
    public final OnRebindCallback rebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            // notifyItemChanged is not allowed while RecyclerView is computing layout, so in that
            // case the binding is allowed to rebind directly.
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(binding.getRoot());
                // A view that has no adapter position, for example one being removed, is left to
                // rebind on its own.
                if (childAdapterPosition == RecyclerView.NO_POSITION) {
                    return true;
                }
                notifyItemChanged(childAdapterPosition, NO_PAYLOAD);
                // Returning false cancels this rebind, and the notified change rebinds the row
                // through onBindViewHolder instead.
                return false;
            }
            return true;
        }
    };

    public BaseDataBoundPagingAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract int getLayoutId(int position);

    public abstract void bindWithPayloads(DataBoundViewHolder holder, int position, List<Object> payloads);

    public List<T> getItems() {
        return getCurrentList();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position);
    }

    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        DataBoundViewHolder<V> holder = DataBoundViewHolder.create(parent, viewType);
        holder.binding.addOnRebindCallback(rebindCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<V> holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. Any payload other than NO_PAYLOAD also forces
        // bindWithPayloads. For example, [NO_PAYLOAD] leaves changed false, while [NO_PAYLOAD,
        // CONTENT] sets it to true.
        boolean changed = payloads.isEmpty();
        for (Object payload : payloads) {
            changed |= payload != NO_PAYLOAD;
        }
        if (changed) {
            bindWithPayloads(holder, position, payloads);
        }
        // Runs in every case so that pending binding changes apply now, before the row is
        // measured, rather than on a later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        // The variant without payloads becomes a full bind by passing an empty list.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }
}
