/*
 * Binds a carousel card list to a CarouselCardModel and a card click handler. setData and
 * setButtonHandler store their value, set a dirty bit (0x1 for data, 0x2 for the handler) and
 * request a rebind. invalidateAll sets 0x4 for a full pass. executeBindings rebinds the
 * RecyclerView when any bit is set and refreshes the label only for data or full passes. The model
 * is observed in slot 0, so a whole-object change on it marks the data bit through onDataChanged.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselCardModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public class CarouselCardViewModelImpl extends CarouselCardViewModel {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    public static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = null;

    }

    @NonNull

    public final LinearLayout mboundView0;

    @NonNull

    public final TextView mboundView1;

    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1;

    public CarouselCardViewModelImpl(DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings fills three slots: 0 the root LinearLayout, 1 the label TextView and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public CarouselCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observed slot, used by setData's updateRegistration(0, ...).
        super(bindingComponent, root, 1

            , (RecyclerView) bindings[2]

        );

        this.carousel.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];

        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            if(mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized(this) {

            // 4 is the full-invalidation bit and matches both masks in executeBindings (0x7 and
            // 0x5).
            mDirtyFlags = 4;

        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                // Slot 0 is the card model; any other slot is ignored.
                return onDataChanged((CarouselCardModel) object, fieldId);

        }

        return false;

    }

    public final boolean onDataChanged(CarouselCardModel object, int fieldId) {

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

    @Override

    public boolean setVariable(int variableId, Object variable)  {

        boolean variableSet = true;

        // variable ids come from the generated BR class
        if (26 == variableId) {

            setButtonHandler((BaseArticleCardClickHandler) variable);

        }

        else if (50 == variableId) {

            setData((CarouselCardModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setButtonHandler(@Nullable BaseArticleCardClickHandler buttonHandler) {

        this.mButtonHandler = buttonHandler;

        synchronized(this) {

            // The handler is not observed; its bit 0x2 is only in mask 0x7, so a new handler
            // rebinds the carousel but leaves the label unchanged.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(26);

        super.requestRebind();

    }

    public void setData(@Nullable CarouselCardModel data) {

        // Swaps observation to the new model, so its notifications arrive as slot 0 in
        // onFieldChange.
        updateRegistration(0, data);


        this.mData = data;

        synchronized(this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(50);

        super.requestRebind();

    }

    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {

            // Flags are copied and cleared under the lock so that changes made during the pass
            // schedule the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        BaseArticleCardClickHandler buttonHandler = mButtonHandler;

        CarouselCardModel data = mData;

        // 0x7 covers data, handler and full invalidation, so any change passes the current model
        // and handler to bindCarousel.
        if ((dirtyFlags & 0x7L) != 0) {

            CarouselCardModel.bindCarousel(this.carousel, data, buttonHandler);

        }

        // 0x5 is data or full invalidation; a handler-only change (0x2) skips the label.
        if ((dirtyFlags & 0x5L) != 0) {

            CarouselCardModel.applyFollowingLabel(this.mboundView1, data);

        }

    }

}
