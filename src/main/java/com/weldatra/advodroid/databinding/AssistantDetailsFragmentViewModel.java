/*
 * Abstract binding for the details screen that holds its thirteen views and the three variables
 * its layout binds: a header card model and two observable booleans, one for the empty state and
 * one for loading new data. The constructor hands the local field count to ViewDataBinding and
 * stores each view as given. Subclasses fill the variables through their setters, and
 * setHeaderData is left for them to implement.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class AssistantDetailsFragmentViewModel extends ViewDataBinding {

    /**
     * Observable flags read by the subclass while binding; they stay null until their setters run.
     */
    public ObservableBoolean mEmptyState;
    public ObservableBoolean mLoadingNewData;
    /**
     * Header card model whose fields the subclass reads while binding; null until setHeaderData
     * stores one.
     */
    public com.weldatra.advodroid.assistantredux.models.HeaderCardModel mHeaderData;
    public final View appbarStub;
    public final androidx.constraintlayout.motion.widget.MotionLayout container;
    public final androidx.recyclerview.widget.RecyclerView contentList;
    public final com.weldatra.advodroid.customviews.SCMultiStateView contentListMultistate;
    public final android.widget.TextView description;
    public final android.widget.TextView emptyImageView;
    public final com.weldatra.advodroid.customviews.AspectRatioImageView headerImage;
    public final android.widget.ImageView icon;
    public final android.widget.ProgressBar loading;
    public final android.widget.LinearLayout progressView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    public final android.widget.TextView title;
    public final androidx.appcompat.widget.Toolbar toolbarDetails;

    public AssistantDetailsFragmentViewModel(Object _bindingComponent, View _root, int _localFieldCount
        , View appbarStub, androidx.constraintlayout.motion.widget.MotionLayout container, androidx.recyclerview.widget.RecyclerView contentList, com.weldatra.advodroid.customviews.SCMultiStateView contentListMultistate, android.widget.TextView description, android.widget.TextView emptyImageView, com.weldatra.advodroid.customviews.AspectRatioImageView headerImage, android.widget.ImageView icon, android.widget.ProgressBar loading, android.widget.LinearLayout progressView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbarDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarStub = appbarStub;
        this.container = container;
        this.contentList = contentList;
        this.contentListMultistate = contentListMultistate;
        this.description = description;
        this.emptyImageView = emptyImageView;
        this.headerImage = headerImage;
        this.icon = icon;
        this.loading = loading;
        this.progressView = progressView;
        this.swipeContainer = swipeContainer;
        this.title = title;
        this.toolbarDetails = toolbarDetails;
    }
    /**
     * The implementation below stores the model and marks the header views for rebinding.
     */
    public abstract void setHeaderData(com.weldatra.advodroid.assistantredux.models.HeaderCardModel HeaderData);
}
