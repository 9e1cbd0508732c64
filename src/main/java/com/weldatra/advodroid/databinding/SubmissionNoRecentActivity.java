/*
 * Abstract binding for a submission stats layout with an icon, a main info text and an additional
 * text, plus the SubmissionStatsDataModel that the subclass's setStatsData stores in mStatsdata.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;

public abstract class SubmissionNoRecentActivity extends ViewDataBinding {
    public final AppCompatImageView submissinStatsIcon;
    /**
     * SubmissionNoRecentActivityImpl fills this view with a formatted string built from the
     * model's stats text; the other two views receive no bound values.
     */
    public final AutoDecodeTextView submissionStatsAdditional;
    public final TextView submissionStatsInfoMain;
    public SubmissionStatsDataModel mStatsdata;

    public SubmissionNoRecentActivity(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView submissinStatsIcon,
        AutoDecodeTextView submissionStatsAdditional, TextView submissionStatsInfoMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissinStatsIcon = submissinStatsIcon;
        this.submissionStatsAdditional = submissionStatsAdditional;
        this.submissionStatsInfoMain = submissionStatsInfoMain;
    }

    public abstract void setStatsData(SubmissionStatsDataModel statsdata);
}
