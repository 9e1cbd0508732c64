/*
 * Shows assistant card models in a multi-type data-bound list, where each card's layoutResId also
 * serves as its view type, so cards with different layouts get separate holders. After each bind,
 * an optional interceptor receives the holder's binding.
 */
package com.weldatra.advodroid.assistantredux.adapter;

import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

import java.util.List;

/*
Assistant landing cards, each shown with its own layout
*/
public class AssistantLandingAdapter<T extends BaseAssistantCardModel> extends MultiTypeDataBoundAdapter<T> {
    public BindingInterceptor bindingInterceptor;

    public void setBindingInterceptor(BindingInterceptor bindingInterceptor) {
        this.bindingInterceptor = bindingInterceptor;
    }

    @Override
    public int resolveViewType(int position) {
        return getItem(position).layoutResId;
    }

    @Override
    public void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        // The base bind runs first, so the interceptor acts on a binding that already holds this
        // item.
        super.bindItem(holder, position, payloads);
        if (bindingInterceptor != null) {
            bindingInterceptor.onBind(holder.binding);
        }
    }

    public void updateItems(List<T> items) {
        replaceAll(items);
    }
}
