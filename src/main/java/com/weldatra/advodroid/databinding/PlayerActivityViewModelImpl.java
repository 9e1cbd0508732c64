/*
 * Binds the video player screen and forwards bottom bar values into an included action bar
 * binding. Setters and observer events set bits in mDirtyFlags. executeBindings then updates the
 * spinner visibility and pushes the bar data and the handler into the child binding. Finally it
 * runs the child's pending bindings in the same pass, so the parent and the included layout update
 * together.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class PlayerActivityViewModelImpl extends PlayerActivityViewModel {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The root, at index 0, contains one included layout,
        // sc_action_layout, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"sc_action_layout"},
            new int[] {2},
            new int[] {R.layout.sc_action_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.controls_root, 4);
        sViewsWithIds.put(R.id.retry_button, 5);
        sViewsWithIds.put(R.id.select_tracks_button, 6);
    }

    public PlayerActivityViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 7 slots using both the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PlayerActivityViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives three observer slots: 0 for the included binding, 1 for
        // the bottom bar data and 2 for the video model.
        super(bindingComponent, root, 3
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            );
        // Links the child binding to this one, so that its rebinds are driven by this binding's
        // passes.
        setContainedBinding(this.bottomactionbar);
        this.loading.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-bind bit 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The child is also fully invalidated, so it rebuilds all of its own bindings along with
        // this one.
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one too.
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Observer slot 1: events from the bar data arrive in onChangeBottomBarData.
        updateRegistration(1, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel Data) {
        // Observer slot 2: events from the player model arrive in onChangeData.
        updateRegistration(2, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        // The handler is not observed. Only replacing it through this setter marks bit 0x8.
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field id is the observer slot number fixed by the updateRegistration calls
            // in the constructor and setters.
            case 0 :
                return onChangeBottomActionLayout((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 2 :
                return onChangeData((com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomActionLayout(com.weldatra.advodroid.databinding.ScActionLayoutBinding BottomActionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel Data, int fieldId) {
        // Field id 0 marks the whole model. Field 58 sets only the loading bit 0x10, so only the
        // spinner is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        com.weldatra.advodroid.videoplayer.datamodels.VideoPlayerModel data = mData;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        int dataLoadingViewVISIBLEViewGONE = 0;
        boolean dataLoading = false;

            // The mask 0x34 is data, loading and initial bind. For example, a loading event (0x10)
            // rereads getLoading here, while the bar blocks (0x22 and 0x28) are skipped.
            if ((dirtyFlags & 0x34L) != 0) {

                    // A null model counts as not loading, so the spinner is hidden.
                    if(data != null) {
                        // read data loading state
                        dataLoading = data.getLoading();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataLoading) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // loading ? View.VISIBLE : View.GONE
                    dataLoadingViewVISIBLEViewGONE = ((dataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x22L) != 0) {
            // This hands the value to the child's setter, which marks the child dirty. The value
            // is not applied until the child's bindings run.
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.loading.setVisibility(dataLoadingViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings after the values above have been pushed, so they
        // appear in this same pass.
        executeBindingsOn(bottomactionbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomactionbar
        flag 1 (0x2L): bottomBarData
        flag 2 (0x4L): data
        flag 3 (0x8L): bottomBarButtonHandler
        flag 4 (0x10L): data loading state
        flag 5 (0x20L): initial bind
        flag 6 (0x40L): not loading
        flag 7 (0x80L): loading
    flag mapping end*/
}
