/*
 * Base RecyclerView adapter whose rows are data-binding layouts, where the view type a subclass
 * returns is also the layout id inflated for that row. Each new binding gets a rebind callback
 * that cancels the binding's own deferred rebind. The callback then calls notifyItemChanged with
 * the NO_PAYLOAD marker, so the refresh runs inside RecyclerView's normal bind pass. The bind step
 * calls bindItem only for full binds or real data payloads, then flushes pending bindings. The
 * callback reads the RecyclerView reference, which is held only while the adapter is attached.
 */
package com.weldatra.advodroid.adapter.recycler.base;

import android.view.ViewGroup;

import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBoundAdapter <T extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<T>> {

    // Payload marking a rebind requested by the binding itself rather than a data change
    public static final Object NO_PAYLOAD = new Object();
    public RecyclerView recyclerView;
    /**
     * Static, empty list shared by every adapter: passing it makes the two-argument bind take the
     * full-bind path, so it must stay empty.
     */
    public static List defaultPayloads = new ArrayList();

    // Cancels the binding's own rebind and routes it through the adapter instead
    public final OnRebindCallback rebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            int childAdapterPosition;

            // With no attached RecyclerView, or during layout when RecyclerView refuses notify
            // calls, returning true lets the binding rebind itself as usual.
            if (recyclerView != null && !recyclerView.isComputingLayout()) {
                childAdapterPosition = recyclerView.getChildAdapterPosition(binding.getRoot());
                // NO_POSITION means the view is not mapped to an adapter position right now, so
                // there is no item to notify and the binding rebinds on its own.
                if (childAdapterPosition == RecyclerView.NO_POSITION) {
                    return true;
                }
                // Returning false after this cancels the binding's own rebind, because the adapter
                // will rebind the row with NO_PAYLOAD instead.
                notifyItemChanged(childAdapterPosition, NO_PAYLOAD);
                return false;
            } else {
                return true;
            }
        }
    };


    public abstract void bindItem(DataBoundViewHolder<T> holder, int position, List<Object> payloads);

    public abstract int resolveViewType(int position);

    @Override
    public final int getItemViewType(int position) {
        return resolveViewType(position);
    }

    /**
     * True when any payload is something other than the marker: [NO_PAYLOAD] gives false,
     * [NO_PAYLOAD, "x"] gives true.
     */
    public final boolean hasChangedPayload(List<Object> payloads) {
        for (Object payload : payloads){
            if (payload != NO_PAYLOAD) return true;
        }

        return false;
    }

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<T> holder, int position) {
        onBindViewHolder(holder, position, defaultPayloads);
    }

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<T> holder, int position,
                                 List<Object> payloads) {
        // An empty list is a full bind. A list holding only NO_PAYLOAD skips bindItem and just
        // flushes the binding's own pending changes.
        if (payloads.isEmpty() || hasChangedPayload(payloads)){
            bindItem(holder, position, payloads);
        }

        // Applies binding changes now instead of on the next frame, so the row is measured with
        // its current data.
        holder.binding.executePendingBindings();
    }

    @Override
    public DataBoundViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as the layout resource id, which is why getItemViewType must
        // return a layout id.
        DataBoundViewHolder<T> holder = DataBoundViewHolder.create(parent, viewType);
        holder.binding.addOnRebindCallback(rebindCallback);

        return holder;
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
