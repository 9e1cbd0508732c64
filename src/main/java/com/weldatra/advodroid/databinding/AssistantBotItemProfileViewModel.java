/*
 * Holds the views and variables of a profile card binding: a description and a name text view, an
 * image, the item model and a click handler. A subclass supplies the three views from the inflated
 * layout, writes both variables through its setters, and reads them when binding and when the card
 * is tapped.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantItemModel;
import com.weldatra.advodroid.assistantredux.adapter.ItemClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class AssistantBotItemProfileViewModel extends ViewDataBinding {

    public final AutoDecodeTextView profileDescription;
    public final ImageView profileImage;
    public final AutoDecodeTextView profileName;

    public AssistantItemModel mData;

    public ItemClickHandler mClickHandler;

    public AssistantBotItemProfileViewModel(Object _bindingComponent, View _root, int _localFieldCount, AutoDecodeTextView profileDescription, ImageView profileImage, AutoDecodeTextView profileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileDescription = profileDescription;
        this.profileImage = profileImage;
        this.profileName = profileName;
    }

}
