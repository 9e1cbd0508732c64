/*
 * Binds a SubmissionStatsDataModel to the additional stats text and keeps it current. setStatsData
 * registers the model as observable slot 0, so property change callbacks from the model reach
 * onStatsDataChanged. That method sets dirty bits and schedules a rebind. executeBindings then
 * formats a string resource with the model's stats text and sets the result on
 * submissionStatsAdditional.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.cjgc.android.googleplay.R;

public class SubmissionNoRecentActivityImpl extends SubmissionNoRecentActivity {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 and 3 are found by id; slots 0 and 1, the root and the additional text, are
        // found through their binding tags.
        VIEWS_WITH_IDS.put(R.id.submissin_stats_icon, 2);
        VIEWS_WITH_IDS.put(R.id.submission_stats_info_main, 3);
    }

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Dirty bits under synchronized(this): 0x1 means model replaced or whole-object change, 0x2
     * property 39 changed, and 0x4 full invalidation. Any of them, tested with mask 0x7, rebinds
     * the text.
     */
    public long mDirtyFlags = -1L;

    public SubmissionNoRecentActivityImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public SubmissionNoRecentActivityImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) in setStatsData.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (AutoDecodeTextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submissionStatsAdditional.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (168 == variableId) {
            setStatsData((SubmissionStatsDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatsData(SubmissionStatsDataModel StatsData) {
        // Moves the change listener from the previous model to this one, so changes on the old
        // model no longer mark this binding dirty.
        updateRegistration(0, StatsData);
        this.mStatsdata = StatsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatsDataChanged((SubmissionStatsDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onStatsDataChanged(SubmissionStatsDataModel StatsData, int fieldId) {
        // fieldId 0 is the library's id for a change of the whole object; 39 is one specific
        // property. Any other property id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 39: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String statsDataInformation = null;
        // dirty flag synchronized mDirtyFlags
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmissionStatsDataModel statsData = mStatsdata;
        if ((dirtyFlags & 0x7L) != 0) {


                // With null data the argument stays null. String.format then renders it however
                // the format string handles null, which for a %s placeholder is the text "null".
                if (statsData != null) {
                    // read statsData.getInformation()
                    statsDataInformation = statsData.getStatsText();
                }


                // read String.format(submissionStatsAdditional.getResources().getString(R.string.submission_get_started), statsDataInformation)
                statsDataInformation = String.format(submissionStatsAdditional.getResources().getString(R.string.submission_get_started), statsDataInformation);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.submissionStatsAdditional, statsDataInformation);
        }
    }
}
