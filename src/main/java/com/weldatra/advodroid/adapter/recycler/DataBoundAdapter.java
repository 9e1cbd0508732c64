package com.weldatra.advodroid.adapter.recycler;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.adapter.recycler.base.BaseDataBoundAdapter;

/**
 * A generic implementation of BaseDataBoundAdapter that uses pure Data Binding.
 *
 * @param <T> The type of the ViewDataBinding
 */
public abstract class DataBoundAdapter<T extends ViewDataBinding> extends BaseDataBoundAdapter<T> {
    public final int layoutId;

    public DataBoundAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Every position returns the same layout id, so all items share one view type.
     */
    @Override
    public int resolveViewType(int position) {
        return layoutId;
    }

}
