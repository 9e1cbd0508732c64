/*
 * Declares the landing-card empty-state binding: a title, an attribution text, an icon and a
 * see-all icon, plus the visibility flag, action handler and card model that an implementation
 * binds to them.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;

public abstract class AssistantLandingCardEmptyStateViewBinding extends ViewDataBinding {
    public final TextView attribution;
    public final ImageView icon;
    public final ImageView iconSeeAll;
    public final TextView title;
    /**
     * Plain fields, not observables. They are updated only through the implementation's setters,
     * which also mark the binding dirty.
     */
    public boolean mShowSeeAll;
    public AssistantUserActionsHandler mActionHandler;
    public BaseAssistantLandingCardModel mData;
    /**
     * _localFieldCount is passed by the implementation as the number of observable fields it
     * watches.
     */
    public AssistantLandingCardEmptyStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView attribution, ImageView icon, ImageView iconSeeAll, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attribution = attribution;
        this.icon = icon;
        this.iconSeeAll = iconSeeAll;
        this.title = title;
    }
}
