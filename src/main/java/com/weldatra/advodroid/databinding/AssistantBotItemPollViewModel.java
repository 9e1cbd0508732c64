/*
 * Binding base for an assistant poll item layout with a title view and a result view. It holds the
 * click handler and item model the layout reads, and the concrete binding implements the two
 * setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;

public abstract class AssistantBotItemPollViewModel extends ViewDataBinding {
    public final TextView carouselPollResult;

    public final TextView carouselPollTitle;

    /**
     * Set through setClickHandler; null until then.
     */
    public ItemClickHandler mClickHandler;

    public AssistantItemModel mData;

    /**
     * The view arguments are the views of the inflated root; the first three arguments go straight
     * to ViewDataBinding.
     */
    public AssistantBotItemPollViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carouselPollResult
        , TextView carouselPollTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselPollResult = carouselPollResult;
        this.carouselPollTitle = carouselPollTitle;
    }

    public abstract void setClickHandler(ItemClickHandler clickHandler);

    public abstract void setData(AssistantItemModel data);
}
