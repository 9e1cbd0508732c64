/*
 * Binds the submission screen. It tracks seven observable slots: stats model, adapter scroll
 * position, animate flag, data loading flag, data model, stats card list and data view state.
 * Setters and change notices each OR one bit into mDirtyFlags and request a rebind; invalidateAll
 * sets the full-refresh bit 0x800. executeBindings snapshots and clears the flags, then re-reads
 * only the values whose masks match and re-registers nested observables so observation follows the
 * current parent objects. Finally it applies the values to the chevron, stats card, list and swipe
 * container, remembering the last stats values so the list adapter can compare old and new.
 */
package com.weldatra.advodroid.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class SubmissionContainerViewModelImpl extends SubmissionContainerViewModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps ids of views that have no bound values to array indexes 5 through 15. Indexes 0 through
     * 4 are the bound views, which are found by their binding tags instead.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    static {
        sViewIdIndexes.put(R.id.root_view_container, 5);
        sViewIdIndexes.put(R.id.constraint_left, 6);
        sViewIdIndexes.put(R.id.constraint_right, 7);
        sViewIdIndexes.put(R.id.constraint_header_divider, 8);
        sViewIdIndexes.put(R.id.constraint_divider_70, 9);
        sViewIdIndexes.put(R.id.constraint_divider_85, 10);
        sViewIdIndexes.put(R.id.statsDataList, 11);
        sViewIdIndexes.put(R.id.dividerView, 12);
        sViewIdIndexes.put(R.id.submission_buttons_scroll_container, 13);
        sViewIdIndexes.put(R.id.submission_buttons_container, 14);
        sViewIdIndexes.put(R.id.submission_info_bottom_sheet, 15);
    }
    // values last passed to the stats list binding adapter
    public com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel mBoundStatsdata;
    /**
     * Both fields are updated only after bindStatsList runs, so each call receives the previous
     * pair next to the new one.
     */
    public androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> mBoundStatsListCards;

    /**
     * Bit meanings: 0x1 stats model, 0x2 scroll position, 0x4 animate flag, 0x8 loading, 0x10 data
     * model, 0x20 stats card list, 0x40 view state, 0x200 adapter, 0x800 full refresh.
     */
    public long mDirtyFlags = -1L;

    public SubmissionContainerViewModelImpl(DataBindingComponent bindingComponent, View root) {
        // 16 array slots cover indexes 0 through 15: five tagged views plus the eleven entries of
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewIdIndexes));
    }

    public SubmissionContainerViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observer slots, numbered 0 through 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.weldatra.advodroid.ui.common.DividerView) bindings[12]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.HorizontalScrollView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                );
        this.bottomchevron.setTag(null);
        this.rootView.setTag(null);
        this.statsInfoCard.setTag(null);
        this.submissionData.setTag(null);
        // These five tag clears match binding indexes 0 through 4, the views located by tag.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the full-refresh bit. Every mask in executeBindings includes it, so
            // this bit alone re-reads and re-applies everything.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observable sent the notice, and each case maps it to its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) object, fieldId);
            case 1 :
                return onChangeScrollPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAnimateState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) object, fieldId);
            case 5 :
                return onChangeStatsListCards((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel>) object, fieldId);
            case 6 :
                return onChangeDataInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAnimateState(androidx.databinding.ObservableBoolean AnimateState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data, int fieldId) {
        // fieldId 0 means the whole model changed, so bit 0x10 makes both loading and viewState be
        // re-read and re-registered.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds data.viewState, registered during executeBindings.
     */
    public final boolean onChangeDataInt(androidx.databinding.ObservableInt DataInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatsListCards(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> StatsListCards, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScrollPosition(androidx.databinding.ObservableInt ScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataFlag(androidx.databinding.ObservableBoolean DataFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id is routed to its setter; an unknown id returns false.
        if (83 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else if (168 == variableId) {
            setStatsdata((com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel) variable);
        }
        else if (4 == variableId) {
            setAnimateState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (37 == variableId) {
            setClickHandler((com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel) variable);
        }
        else if (153 == variableId) {
            setResentActivityAdapter((com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter) variable);
        }
        else if (3 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data) {
        // Moves slot 4 to the new model. Its nested loading and viewState observables are
        // re-registered later, in executeBindings.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setStatsdata(com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata) {
        // Observes the stats model through slot 0. Its card list gets slot 5 during the next
        // binding pass.
        updateRegistration(0, Statsdata);
        this.mStatsdata = Statsdata;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setResentActivityAdapter(com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter ResentActivityAdapter) {
        // The adapter itself is not observed. Its scrollToPosition is registered in
        // executeBindings, because mask 0xa02 includes this setter's bit 0x200.
        this.mResentActivityAdapter = ResentActivityAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setFragment(androidx.fragment.app.Fragment Fragment) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setAnimateState(androidx.databinding.ObservableBoolean AnimateState) {
        // Observes the flag through slot 2, so a later set() on it marks bit 0x4 through
        // onChangeAnimateState.
        updateRegistration(2, AnimateState);
        this.mAnimateState = AnimateState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(com.weldatra.advodroid.submitcontent.SubmissionStatsClickHandler ClickHandler) {
        // Stored without marking anything dirty; no binding step reads it.
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setActivity(Activity Activity) {
        // Stored without marking anything dirty; no binding step reads it.
        this.mActivity = Activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock. Notices that arrive while views are being applied
            // set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // statsdata
        com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel Statsdata = mStatsdata;
        // animateState
        androidx.databinding.ObservableBoolean AnimateState = mAnimateState;
        // animateState.e()
        boolean animateStateE = false;
        // data.loading
        androidx.databinding.ObservableBoolean DataLoading = null;
        // data
        com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel Data = mData;
        // resentActivityAdapter
        com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter ResentActivityAdapter = mResentActivityAdapter;
        // data.loading.e()
        boolean DataLoadingE = false;
        // data.viewState
        androidx.databinding.ObservableInt DataViewState = null;
        // statsListCards
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> StatsListCards = null;
        // data.viewState.e()
        int DataViewStateE = 0;
        // resentActivityAdapter.scrollToPosition
        androidx.databinding.ObservableInt ResentActivityAdapterScrollToPosition = null;
        // resentActivityAdapter.scrollToPosition.e()
        int ResentActivityAdapterScrollToPositionE = 0;


        // Mask 0x821 is a stats model change, a card list change or a full refresh.
        if ((dirtyFlags & 0x821L) != 0) {



                    if (Statsdata != null) {
                        // read statsdata.statsListCardModels
                        StatsListCards = Statsdata.mStatsListCardModels;
                    }
                    // Re-registers slot 5 on the current card list. When the stats model is null
                    // this passes null and the slot follows no list.
                    updateRegistration(5, StatsListCards);
        }
        if ((dirtyFlags & 0x804L) != 0) {



                if (AnimateState != null) {
                    // read animateState.e()
                    animateStateE = AnimateState.get();
                }
        }
        // Mask 0x858 groups the loading and viewState reads so that neither runs when only
        // unrelated bits are set. For example, a loading toggle gives 0x8: 0x8 & 0x818 re-reads
        // loading, and 0x8 & 0x850 is 0, so viewState is skipped.
        if ((dirtyFlags & 0x858L) != 0) {


            if ((dirtyFlags & 0x818L) != 0) {


                    if (Data != null) {
                        // read data.loading
                        DataLoading = Data.getLoading();
                    }
                    // Keeps slot 3 on the loading observable of whichever data model is current.
                    updateRegistration(3, DataLoading);


                    if (DataLoading != null) {
                        // read data.loading.e()
                        DataLoadingE = DataLoading.get();
                    }
            }
            if ((dirtyFlags & 0x850L) != 0) {


                    if (Data != null) {
                        // read data.viewState
                        DataViewState = Data.getViewState();
                    }
                    // Keeps slot 6 on the current viewState observable; a null model leaves the
                    // state at 0.
                    updateRegistration(6, DataViewState);


                    if (DataViewState != null) {
                        // read data.viewState.e()
                        DataViewStateE = DataViewState.get();
                    }
            }
        }
        // Mask 0xa02 is a new adapter, a scroll position change or a full refresh.
        if ((dirtyFlags & 0xa02L) != 0) {



                if (ResentActivityAdapter != null) {
                    // read resentActivityAdapter.scrollToPosition
                    ResentActivityAdapterScrollToPosition = ResentActivityAdapter.scrollToPosition;
                }
                // Following the adapter's observable means a set() on scrollToPosition scrolls the
                // list without resetting the adapter.
                updateRegistration(1, ResentActivityAdapterScrollToPosition);


                if (ResentActivityAdapterScrollToPosition != null) {
                    // read resentActivityAdapter.scrollToPosition.e()
                    ResentActivityAdapterScrollToPositionE = ResentActivityAdapterScrollToPosition.get();
                }
        }
        if ((dirtyFlags & 0x804L) != 0) {

            // Passes the current flag together with the bouncing animation; the flag is false when
            // no animate flag has been set.
            com.weldatra.advodroid.util.BindingAdapters.bindAnimation(this.bottomchevron, (boolean) (animateStateE), R.anim.bouncing);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // Runs only on a full refresh. The top margin is the header height minus half the
                // icon size; for example, a 120 header and a 48 icon give 120 − 24 = 96.
                com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.setTopMargin(this.statsInfoCard, this.statsInfoCard.getResources().getDimension(R.dimen.submission_stats_header_size) - this.statsInfoCard.getResources().getDimension(R.dimen.submission_stats_info_icon_size) / 2.0F);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.applyViewState(this.statsInfoCard, DataViewStateE);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // Passes the stats model even when it is null.
            com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel.bindStatsViews(this.statsInfoCard, Statsdata);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Gets both the previously bound and the current card list and stats model.
            com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel.bindStatsList(this.statsInfoCard, mBoundStatsListCards, mBoundStatsdata, StatsListCards, Statsdata);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Mask 0xa00 excludes the scroll bit, so scroll changes alone never reset the adapter.
            com.weldatra.advodroid.util.BindingAdapters.bindAdapter(this.submissionData, ResentActivityAdapter);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // The position is 0 when the adapter or its observable is null.
            com.weldatra.advodroid.util.BindingAdapters.scrollToPosition(this.submissionData, (int) (ResentActivityAdapterScrollToPositionE));
        }
        if ((dirtyFlags & 0x818L) != 0) {

            // The spinner stops (false) when the data model or its loading flag is null.
            this.swipeContainer.setRefreshing(DataLoadingE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Recorded only after the list has been bound, so the next bindStatsList call sees
            // these as the old values.
            mBoundStatsListCards = StatsListCards;
            mBoundStatsdata = Statsdata;
        }
    }
}
