/*
 * Optional hooks for customizing item binding; both default to doing nothing.
 */
package com.weldatra.advodroid.assistantredux;

import androidx.databinding.ViewDataBinding;


public interface BindingInterceptor<T> {
    default void bindItem(ViewDataBinding binding, int position, T item) {}
    default void onBind(ViewDataBinding binding) {}
}
