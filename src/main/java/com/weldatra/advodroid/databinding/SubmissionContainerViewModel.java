/*
 * Declares the binding type for the submission screen. It holds final references to the screen's
 * views, the variables a concrete binding reads while binding, and abstract setters through which
 * those variables are supplied. The constructor only stores the view references it is given and
 * passes the observer slot count up to ViewDataBinding. Change tracking and view updates belong to
 * the subclass, and the subclass must pass the views in the constructor's parameter order.
 */
package com.weldatra.advodroid.databinding;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses create this binding from an inflated root and supply every view reference once; the
 * view fields never change after construction.
 */
public abstract class SubmissionContainerViewModel extends ViewDataBinding {
    /**
     * In the shown subclass this image is animated with a bouncing animation while the
     * animateState value is true.
     */
    public final androidx.appcompat.widget.AppCompatImageView bottomchevron;
    public final android.widget.HorizontalScrollView submissionButtonsScrollContainer;
    /**
     * In the shown subclass this list receives the recent-activity adapter and that adapter's
     * scroll position.
     */
    public final androidx.recyclerview.widget.RecyclerView submissionData;
    public final androidx.constraintlayout.widget.Guideline constraintDivider70;
    /**
     * Custom multi-state view that the shown subclass feeds with the view state, the stats model,
     * the stats list and a computed top margin.
     */
    public final com.weldatra.advodroid.customviews.SCMultiStateView statsInfoCard;
    public final android.widget.LinearLayout submissionButtonsContainer;
    public final com.weldatra.advodroid.ui.common.DividerView dividerView;
    public final android.widget.LinearLayout statsDataList;
    public final androidx.constraintlayout.widget.Guideline constraintDivider85;
    public final androidx.constraintlayout.widget.ConstraintLayout rootViewContainer;
    public final androidx.constraintlayout.widget.Guideline constraintLeft;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final androidx.constraintlayout.widget.Guideline constraintRight;
    /**
     * In the shown subclass its refresh spinner follows the loading flag of the data model.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    public final androidx.constraintlayout.widget.Guideline constraintHeaderDivider;
    public final android.widget.LinearLayout submissionInfoBottomSheet;
    // variables
    public com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel mData;
    /**
     * The stats model, whose list of card models is passed to the stats info card.
     */
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;
    /**
     * The recent-activity adapter, whose scrollToPosition observable drives the list scroll.
     */
    public com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter mResentActivityAdapter;
    /**
     * In the shown subclass this field, the click handler and the activity below are only stored;
     * its binding pass reads none of them.
     */
    public androidx.fragment.app.Fragment mFragment;
    /**
     * Observable flag that starts or stops the chevron animation.
     */
    public androidx.databinding.ObservableBoolean mAnimateState;
    public com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler mClickHandler;
    public android.app.Activity mActivity;

    /**
     * The parameters are in a different order from the field declarations, so a subclass must
     * match this parameter list exactly; two Guidelines passed in swapped positions would compile
     * without error.
     */
    public SubmissionContainerViewModel(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatImageView bottomchevron
        ,androidx.constraintlayout.widget.Guideline constraintDivider70
        ,androidx.constraintlayout.widget.Guideline constraintDivider85
        ,androidx.constraintlayout.widget.Guideline constraintHeaderDivider
        ,androidx.constraintlayout.widget.Guideline constraintLeft
        ,androidx.constraintlayout.widget.Guideline constraintRight
        ,com.weldatra.advodroid.ui.common.DividerView dividerView
        ,androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        ,androidx.constraintlayout.widget.ConstraintLayout rootViewContainer
        ,android.widget.LinearLayout statsDataList
        ,com.weldatra.advodroid.customviews.SCMultiStateView statsInfoCard
        ,android.widget.LinearLayout submissionButtonsContainer
        ,android.widget.HorizontalScrollView submissionButtonsScrollContainer
        ,androidx.recyclerview.widget.RecyclerView submissionData
        ,android.widget.LinearLayout submissionInfoBottomSheet
        ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
    ) {
        // The local field count sets how many observable objects the subclass can register, one
        // per slot index.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomchevron = bottomchevron;
        this.constraintDivider70 = constraintDivider70;
        this.constraintDivider85 = constraintDivider85;
        this.constraintHeaderDivider = constraintHeaderDivider;
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.dividerView = dividerView;
        this.rootView = rootView;
        this.rootViewContainer = rootViewContainer;
        this.statsDataList = statsDataList;
        this.statsInfoCard = statsInfoCard;
        this.submissionButtonsContainer = submissionButtonsContainer;
        this.submissionButtonsScrollContainer = submissionButtonsScrollContainer;
        this.submissionData = submissionData;
        this.submissionInfoBottomSheet = submissionInfoBottomSheet;
        this.swipeContainer = swipeContainer;
    }
    /**
     * The implementation registers the model for observation and schedules a rebind.
     */
    public abstract void setData(com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data);

    public abstract void setStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel statsdata);

    /**
     * Setting the adapter causes both the adapter itself and its scroll position to be bound
     * again.
     */
    public abstract void setResentActivityAdapter(com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter ResentActivityAdapter);

    public abstract void setFragment(androidx.fragment.app.Fragment Fragment);

    /**
     * The implementation observes the flag, so toggling it later re-runs the animation binding.
     */
    public abstract void setAnimateState(androidx.databinding.ObservableBoolean AnimateState);

    public abstract void setClickHandler(com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler ClickHandler);

    public abstract void setActivity(Activity Activity);
}
