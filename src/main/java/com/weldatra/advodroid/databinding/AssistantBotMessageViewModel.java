/*
 * Holds the views of a bot message binding (an image, an HTML text view and a layout guideline)
 * and the message model variable. A subclass supplies the views from the inflated layout and sets
 * mData, which it reads when binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class AssistantBotMessageViewModel extends ViewDataBinding {

    public final ImageView cardImage;
    public final HtmlTextView htmlText;
    public final Guideline imageGuideLine;

    public AssistantMessageModel mData;

    public AssistantBotMessageViewModel(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage, HtmlTextView htmlText, Guideline imageGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.htmlText = htmlText;
        this.imageGuideLine = imageGuideLine;
    }

}
