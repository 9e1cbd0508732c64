/*
 * Binding base for an assistant text item layout with description and text views and a
 * LinearLayout container. It holds the click handler and item model the layout reads, and the
 * concrete binding implements the two setters.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;

public abstract class AssistantBotItemContentTextViewModel extends ViewDataBinding {
    public final TextView cardDescription;

    public final TextView cardText;

    public final LinearLayout dataContainer;

    /**
     * Set through setClickHandler; null until then.
     */
    public ItemClickHandler mClickHandler;

    public AssistantItemModel mData;

    /**
     * The view arguments are the views of the inflated root; the first three arguments go straight
     * to ViewDataBinding.
     */
    public AssistantBotItemContentTextViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardDescription
        , TextView cardText
        , LinearLayout dataContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDescription = cardDescription;
        this.cardText = cardText;
        this.dataContainer = dataContainer;
    }

    public abstract void setClickHandler(ItemClickHandler clickHandler);

    public abstract void setData(AssistantItemModel data);
}
