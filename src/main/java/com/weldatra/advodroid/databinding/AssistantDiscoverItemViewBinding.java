/*
 * Abstract binding for a discover item that holds two AutoDecodeTextView views, a title and a
 * description, plus the button model and the interactor its layout binds; the constructor stores
 * the two views as given.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistant.UserActionInteractor;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;

public abstract class AssistantDiscoverItemViewBinding extends ViewDataBinding {

    public ApiButtonModel mData;
    public UserActionInteractor mInteractor;
    public final AutoDecodeTextView description;
    public final AutoDecodeTextView title;

    public AssistantDiscoverItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoDecodeTextView description, AutoDecodeTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }
}
