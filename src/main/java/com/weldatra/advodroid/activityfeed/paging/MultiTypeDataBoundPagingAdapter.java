package com.weldatra.advodroid.activityfeed.paging;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.List;

/**
 * A generic implementation of DataBoundAdapter that uses Data Binding & DiffUtil.
 *
 * @param <T> Type of the items in the list
 * @param <V> The type of the Binding
 */
public abstract class MultiTypeDataBoundPagingAdapter<T, V extends ViewDataBinding>
        extends BaseDataBoundPagingAdapter<T, V> {

    public MultiTypeDataBoundPagingAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemCount() {
        // A null item list counts as zero items.
        return getItems() != null ? getItems().size() : 0;
    }

    @Override
    public void bindWithPayloads(DataBoundViewHolder holder, int position, List<Object> payloads) {
        // When the payloads arrive wrapped in one list, only that first inner list is used.
        if (!payloads.isEmpty() && payloads.get(0) instanceof List) {
            payloads = (List<Object>) payloads.get(0);
        }

        // Rebinds only on a full bind or a CONTENT payload. Any other payload leaves the binding
        // as it is.
        if (payloads.isEmpty() || payloads.contains(DiffCallbackBaseCardModel.CONTENT)) {
            // 50 is the generated binding variable id the item is bound to
            holder.binding.setVariable(BR.data, getItem(position));
        }
    }
}
