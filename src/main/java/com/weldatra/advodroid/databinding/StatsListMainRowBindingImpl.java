/*
 * Binds one stats row: a card model's count becomes the title and its description the body of a
 * titled text view. A bitmask of dirty flags records what changed. setData and change notices from
 * the observed model set bit 0x1, and invalidateAll resets the mask to 0x4, the full-refresh bit.
 * executeBindings takes and clears the mask under the object's lock, then pushes the text. It also
 * clears the icon's background tint, but only when the 0x4 bit is present.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatsListMainRowBindingImpl extends StatsListMainRowBinding {

    /**
     * Both lookup tables are null because the two views in this row are located through their
     * binding tags, not through view ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewIdIndexes = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a changed data model and bit 0x4 a full refresh. The starting value of -1 is
     * replaced with 4 by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public StatsListMainRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sizes the view array at 2: index 0 is the root layout and index 1 is the titled text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewIdIndexes));
    }

    public StatsListMainRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, slot 0, which holds the data model
        // registered in setData.
        super(bindingComponent, root, 1
                , (com.weldatra.advodroid.ui.common.TitledTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views, so the tags
        // are free for other use.
        this.rootLayout.setTag(null);
        this.submissinStatsIcon.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the row is filled even if no variable is ever set.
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
            // Assigns rather than ORs, so any pending bits collapse into the single full-refresh
            // bit, which every check in executeBindings accepts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot falls through and
                // returns false.
                return onChangeData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel Data, int fieldId) {
        // Only fieldId 0, the notice that the whole object changed, marks the row dirty. Notices
        // about single properties return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 133 and 50 are routed to their setters. Any other id returns false so the caller
        // knows this binding did not take the variable.
        if (133 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mPosition.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setData(com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel Data) {
        // Moves observer slot 0 to the new model, so later changes on it arrive through
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 50, the same id setVariable uses for this variable.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock. A change that arrives while views
            // are being updated then sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int DataCount = 0;
        java.lang.String DataDescription = null;
        java.lang.String DataCountString = null;
        com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel Data = mData;


        // Mask 0x5 accepts a data change (0x1) or a full refresh (0x4). For example, after setData
        // alone the flags are 1: 1 & 5 updates the text, while 1 & 4 is 0, so the tint is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the count stays 0 and the description stays null, so the title
                // shows "0" and the body receives null.
                if (Data != null) {
                    // read Data.count
                    DataCount = Data.getCount();
                    // read Data.description
                    DataDescription = Data.getDescription();
                }
                // read String.valueOf(DataCount)
                DataCountString = java.lang.String.valueOf(DataCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.submissinStatsIcon.setBodyText(DataDescription);
            this.submissinStatsIcon.setTitleText(DataCountString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, that is after construction or an explicit
            // invalidateAll.
            com.weldatra.advodroid.ui.UiBinderAdapters.tintBackground(this.submissinStatsIcon, null);
        }
    }
}
