package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubmissionLoadingBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Guideline constraintLeft;
    public final View view1;
    public final View view1Inner;
    public final View view2;
    public final androidx.constraintlayout.widget.Guideline constraintRight;
    /**
     * A plain View here, not the titled text view used in the stats row.
     */
    public final View submissinStatsIcon;
    public final View view3;
    public final com.weldatra.advodroid.customviews.ShimmerFrameLayout shimmerLayout;
    public final View view2Inner;
    // variables
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mStatsdata;

    /**
     * Parameter order differs from field order, so a subclass must pass each view in the position
     * shown here.
     */
    public SubmissionLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.Guideline constraintLeft
        ,androidx.constraintlayout.widget.Guideline constraintRight
        ,com.weldatra.advodroid.customviews.ShimmerFrameLayout shimmerLayout
        ,View submissinStatsIcon
        ,View view1
        ,View view1Inner
        ,View view2
        ,View view2Inner
        ,View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.shimmerLayout = shimmerLayout;
        this.submissinStatsIcon = submissinStatsIcon;
        this.view1 = view1;
        this.view1Inner = view1Inner;
        this.view2 = view2;
        this.view2Inner = view2Inner;
        this.view3 = view3;
    }
    /**
     * The shown implementation only stores the value.
     */
    public abstract void setStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata);
}
