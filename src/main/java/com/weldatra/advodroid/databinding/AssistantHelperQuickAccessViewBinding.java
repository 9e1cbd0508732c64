/*
 * Holds the root LinearLayout and a ChipGroup of search presets for a quick-access layout, along
 * with the AssistantMessageModel variable that the subclass reads to fill an image view and a text
 * view.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.chips.ChipGroup;

public abstract class AssistantHelperQuickAccessViewBinding extends ViewDataBinding {

    /**
     * The subclass's setData writes this field and registers the model for change callbacks;
     * assigning the field directly skips both.
     */
    public AssistantMessageModel mData;
    public final LinearLayout quickAccess;
    public final ChipGroup searchPresets;

    public AssistantHelperQuickAccessViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout quickAccess, ChipGroup searchPresets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickAccess = quickAccess;
        this.searchPresets = searchPresets;
    }

}
