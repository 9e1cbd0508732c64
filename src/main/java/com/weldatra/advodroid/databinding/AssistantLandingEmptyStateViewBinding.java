/*
 * Holds the views of the assistant empty-state layout and the bootstrap model last bound to it.
 * The subclass supplies the views from its mapped array and keeps mData current through setData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantLandingEmptyStateViewBinding extends ViewDataBinding {

    public final ImageView assistantImage;
    public final com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView textView8;
    public final Guideline topGuideLine;
    /**
     * executeBindings reads this field during the pass, so writing it directly without setData
     * marks nothing dirty.
     */
    public com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap mData;

    public AssistantLandingEmptyStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView assistantImage
        , com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView textView8
        , Guideline topGuideLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantImage = assistantImage;
        this.textView8 = textView8;
        this.topGuideLine = topGuideLine;
    }

}
