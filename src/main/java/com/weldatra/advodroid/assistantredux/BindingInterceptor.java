package com.weldatra.advodroid.assistantredux;

import androidx.databinding.ViewDataBinding;


public interface BindingInterceptor<T> {
    void bindItem(ViewDataBinding binding, int position, T item);
    void onBind(ViewDataBinding binding);
}
