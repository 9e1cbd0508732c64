/*
 * Holds the observable loading flag and view state for the submission container, which bound views
 * read through the getters and the setters update in place. Static helpers push a state into an
 * SCMultiStateView and bind the stats model into the views it holds for states 2 and 3.
 */
package com.weldatra.advodroid.submitcontent.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.SubmissionLoadingBinding;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivity;

import javax.inject.Inject;

public class SubmissionContainerDataModel extends BaseObservable {

    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Starts at 3, the state whose view bindStatsViews binds with the loading binding.
     */
    public ObservableInt viewState = new ObservableInt(3);

    @Inject
    public SubmissionContainerDataModel() {
    }

    public ObservableInt getViewState() {
        return viewState;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public static void applyViewState(SCMultiStateView scMultiStateView, int viewState) {
        scMultiStateView.setViewState(viewState);
    }

    public static void bindStatsViews(SCMultiStateView scMultiStateView, SubmissionStatsDataModel statsData) {

        // Each state's view must come from the matching data-binding layout for these casts to
        // hold; the bound root is stored back under the same state.
        SubmissionNoRecentActivity binding = (SubmissionNoRecentActivity) DataBindingUtil.bind(scMultiStateView.getViewForState(2));
        binding.setStatsData(statsData);
        scMultiStateView.setViewForState(binding.getRoot(), 2);

        SubmissionLoadingBinding binding1 = (SubmissionLoadingBinding) DataBindingUtil.bind(scMultiStateView.getViewForState(3));
        binding1.setStatsdata(statsData);
        scMultiStateView.setViewForState(binding1.getRoot(), 3);
    }

    public void setViewState(int viewState) {
        this.viewState.set(viewState);
    }

    /**
     * A null Boolean throws when unboxed into the ObservableBoolean.
     */
    public void setLoading(Boolean loading) {
        this.loading.set(loading);
    }

}
