/*
 * Holds a summary card's image, text and description views, four constraint guidelines, and two
 * variables: a message model and a search delegate. The type only stores what a subclass
 * constructor passes; it has no setters and no binding logic of its own.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.search.SearchDelegate;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class AssistantItemSummaryViewModel extends ViewDataBinding {

    public AssistantMessageModel mData;
    /**
     * A public field; nothing in this type reads it or requests a rebind when it is assigned.
     */
    public SearchDelegate mSearchDelegate;
    public final AutoDecodeTextView cardDescription;
    public final ImageView cardImage;
    public final AutoDecodeTextView cardText;
    public final Guideline guideLineLeft;
    public final Guideline guideLineRight;
    public final Guideline guideLineTop;
    public final Guideline imageGuideLine;

    /**
     * The guidelines are kept as references only; no value is bound to them here.
     */
    public AssistantItemSummaryViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , AutoDecodeTextView cardDescription, ImageView cardImage, AutoDecodeTextView cardText, Guideline guideLineLeft, Guideline guideLineRight, Guideline guideLineTop
        , Guideline imageGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDescription = cardDescription;
        this.cardImage = cardImage;
        this.cardText = cardText;
        this.guideLineLeft = guideLineLeft;
        this.guideLineRight = guideLineRight;
        this.guideLineTop = guideLineTop;
        this.imageGuideLine = imageGuideLine;
    }

}
