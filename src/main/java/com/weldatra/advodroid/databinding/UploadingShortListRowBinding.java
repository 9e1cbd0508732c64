/*
 * Declares the upload-row binding: its bound background image and three variables. The variables
 * are the row position, the row's data model and the click handler that the implementation's
 * buttons call.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

public abstract class UploadingShortListRowBinding extends ViewDataBinding {

    public final ImageView background;

    /**
     * setPosition only stores this; executeBindings and the click callbacks do not read it.
     */
    public int mPosition;
    public UploadContentShortListCardDataModel mData;
    public UploadVideoClickHandler mCardClickHandler;

    public UploadingShortListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.background = background;

    }
}
