/*
 * Holds the view references and bound model for a bot message layout. The constructor passes the
 * root and binding bookkeeping to ViewDataBinding and keeps the carousel view, and setData is left
 * to a subclass.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.customviews.HorizontalOptRecyclerView;

public abstract class AssistantBotItemViewModel extends ViewDataBinding {
    public final HorizontalOptRecyclerView carousel;

    public AssistantMessageModel mData;

    public AssistantBotItemViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalOptRecyclerView carousel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
    }

    public abstract void setData(AssistantMessageModel data);
}
