package com.weldatra.advodroid.adapter.recycler;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

/**
 * A generic implementation of ListAdapter that uses Data Binding.
 *
 * @param <T> Type of the items in the list
 * @param <V> The type of the Binding
 */
public abstract class MultiTypeDataBoundListAdapter<T, V extends ViewDataBinding>
        extends ListAdapter<T, DataBoundViewHolder<V>> {

    public MultiTypeDataBoundListAdapter(AsyncDifferConfig<T> config) {
        super(config);
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<V> holder, int position) {
        bindData(holder.binding, getItem(position));
        // Applies the binding now rather than on the next frame, so a recycled view never shows
        // stale data.
        holder.binding.executePendingBindings();
    }

    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent, viewType);
        return new DataBoundViewHolder<>(binding);
    }

    public abstract void bindData(V binding, T data);

    public abstract V createBinding(ViewGroup parent, int viewType);
}
