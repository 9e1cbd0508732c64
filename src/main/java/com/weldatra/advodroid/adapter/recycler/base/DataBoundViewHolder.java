/*
 * ViewHolder that keeps the data binding of its row. create inflates a layout id through
 * DataBindingUtil, using the parent for layout params without attaching to it, because
 * RecyclerView attaches item views itself.
 */
package com.weldatra.advodroid.adapter.recycler.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBoundViewHolder <T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public DataBoundViewHolder (T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static <C extends ViewDataBinding> DataBoundViewHolder<C> create(ViewGroup parent,
                                                                           int layoutId) {
        C binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId,
                parent, false);

        return new DataBoundViewHolder<>(binding);
    }
}
