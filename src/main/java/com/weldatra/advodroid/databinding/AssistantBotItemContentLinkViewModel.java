/*
 * Binding base for an assistant item layout with a description view and a text view. It holds the
 * click handler and the item model that the layout reads, and the concrete binding implements the
 * two setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;

public abstract class AssistantBotItemContentLinkViewModel extends ViewDataBinding {
    public final TextView cardDescription;

    public final TextView cardText;

    /**
     * Set through setClickHandler; null until then.
     */
    public ItemClickHandler mClickHandler;

    public AssistantItemModel mData;

    /**
     * The view arguments are the views of the inflated root; the first three arguments go straight
     * to ViewDataBinding.
     */
    public AssistantBotItemContentLinkViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardDescription
        , TextView cardText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDescription = cardDescription;
        this.cardText = cardText;
    }

    public abstract void setClickHandler(ItemClickHandler clickHandler);

    public abstract void setData(AssistantItemModel data);
}
