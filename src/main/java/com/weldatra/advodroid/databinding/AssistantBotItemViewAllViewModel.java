/*
 * Holds the image and text views of a "view all" card, together with the item model and the click
 * handler. A subclass sets these variables, binds the image from the model, and reads the handler
 * when the card is tapped.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;

public abstract class AssistantBotItemViewAllViewModel extends ViewDataBinding {

    public final ImageView viewAllImage;
    public final TextView viewall;

    public AssistantItemModel mData;

    public ItemClickHandler mClickHandler;

    public AssistantBotItemViewAllViewModel(Object _bindingComponent, View _root, int _localFieldCount, ImageView viewAllImage, TextView viewall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAllImage = viewAllImage;
        this.viewall = viewall;
    }

}
