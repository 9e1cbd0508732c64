/*
 * Binds one carousel card to a Feed item and its position. It passes the item's background image
 * URLs and the unboxed position, together with the card's image view and progress bar, to
 * CarouselArticleCardModel.loadCarouselBackground. The setters store values without registering
 * observers, so changes inside a Feed are seen only when setData is called again. Bits are 0x1
 * position, 0x2 data and 0x4 full refresh.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.cjgc.android.googleplay.R;

public class CarouselArticleCardItemBindingImpl extends CarouselArticleCardItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by id, at slot 2; slots 0 and 1 are the root layout and
        // the background image.
        sViewsWithIds.put(R.id.loading, 2);
    }
    public final android.widget.RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public CarouselArticleCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered as an observable, so no field change is handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 133 sets the position and 50 sets the feed; any other id returns false.
        if (133 == variableId) {
            setPosition((Integer) variable);
        }
        else if (50 == variableId) {
            setData((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(Feed Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        // Schedules a pass rather than loading now, so setting data and position in a row is
        // handled by one pass.
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int positionUnboxed = 0;
        com.weldatra.advodroid.api.model.feed.Feed data = mData;
        java.util.List<com.weldatra.advodroid.api.model.feed.ImageUrl> dataAttributesBackgroundImageUrls = null;
        com.weldatra.advodroid.api.model.feed.Attributes dataAttributes = null;

        // 0x7 matches any bit, so a change to either value, or a full refresh, reloads the
        // background using both values.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null position unboxes to 0, so the loader receives position 0.
                positionUnboxed = ViewDataBinding.safeUnbox(position);

                    // A null feed or null attributes leaves the URL list null, and the loader is
                    // still called with that null list.
                    if (data != null) {
                        dataAttributes = data.getAttributes();
                    }


                    if (dataAttributes != null) {
                        dataAttributesBackgroundImageUrls = dataAttributes.getBackgroundImageUrls();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel.loadCarouselBackground(this.background, this.loading, dataAttributesBackgroundImageUrls, positionUnboxed);
        }
    }

    public CarouselArticleCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slot 1 becomes background and slot 2
        // becomes loading.
        super(bindingComponent, root, 0
        , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[1]
        , (ProgressBar) bindings[2]
        );
        this.background.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with 0x4 so the first pass calls the loader even if no variable has been set,
        // with null URLs and position 0.
        invalidateAll();
    }
}
