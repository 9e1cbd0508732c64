/*
 * Forwards a card model and a card click handler into an included ShortlistCardBinding. The
 * setters mark dirty bits and request a rebind. executeBindings passes each changed value to the
 * child and then runs the child's own pending bindings at once. Invalidation and pending-binding
 * checks also reach the child, so both bindings behave as one.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.cjgc.android.googleplay.R;

public class SubmissionStatsShortlistCardViewModelImpl extends SubmissionStatsShortlistCardViewModel {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root LinearLayout, includes the short_list_card layout, whose binding lands
        // in slot 1 of the bindings array.
        INCLUDES.setIncludes(0, new String[]{"short_list_card"}, new int[]{1}, new int[]{R.layout.short_list_card});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Dirty bits under synchronized(this): 0x1 means included binding changed, 0x2 model replaced
     * or changed, 0x4 click handler replaced, and 0x8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public SubmissionStatsShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public SubmissionStatsShortlistCardViewModelImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // Two observable slots: 0 for the included card binding and 1 for the model registered in
        // setData.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (ShortlistCardBinding) bindings[1]
        );
        this.root.setTag(null);
        // Marks the included binding as contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.shortListCardItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // Invalidates the child too, so a full rebind also redraws the included card.
        shortListCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the child has any, because executeBindings runs the
        // child.
        if (shortListCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setCardClickHandler((ShortListCardModelClickHandler) variable);
        } else if (50 == variableId) {
            setData((ShortListCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardClickHandler(ShortListCardModelClickHandler CardClickHandler) {
        this.mCardClickHandler = CardClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setData(ShortListCardModel Data) {
        // Moves the change listener to the new model; a whole-object change on it (fieldId 0) sets
        // 0x2 again.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardBindingChanged((ShortlistCardBinding) object, fieldId);
            case 1 :
                return onCardModelChanged((ShortListCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onCardBindingChanged(ShortlistCardBinding CardBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, is handled for either slot; other property ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCardModelChanged(ShortListCardModel CardModel, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // dirty flag synchronized mDirtyFlags
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortListCardModelClickHandler cardClickHandler = mCardClickHandler;
        ShortListCardModel data = mData;
        // Mask 0xc means handler replaced or full invalidation, and 0xa means model changed or
        // full invalidation. For example, setData alone leaves 0x2, so only setData is forwarded
        // and the handler call is skipped. Bit 0x1 matches neither mask.
        if ((dirtyFlags & 0xcL) != 0) {

            this.shortListCardItem.setCardClickHandler(cardClickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.shortListCardItem.setData(data);
        }
        // Runs the child's pending bindings now, after the forwarded values are set, even when
        // neither mask matched.
        executeBindingsOn(shortListCardItem);
    }
}
