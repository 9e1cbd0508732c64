/*
 * Declares a binding for a short-list row that shows a background image and a locked-content
 * image. It has three variables: a ShortListCardDataModel, a BaseArticleCardClickHandler and the
 * row's int position.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;

public abstract class ShortListRowBinding extends ViewDataBinding {
    public final ImageView background;

    public final ImageView lockedContent;

    public ShortListCardDataModel mData;

    public BaseArticleCardClickHandler mButtonHandler;

    /**
     * A primitive field, so it defaults to 0 rather than null until it is assigned.
     */
    public int mPosition;

    public ShortListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , ImageView lockedContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.lockedContent = lockedContent;
    }

    public abstract void setData(ShortListCardDataModel data);

    public abstract void setButtonHandler(BaseArticleCardClickHandler buttonHandler);

    public abstract void setPosition(int position);
}
