/*
 * Fills a notification card from a NotificationCardItemModel. executeBindings writes the title and
 * attribution text, passes setViewVisible a flag that is true only for a non-blank image URL, and
 * loads that image with its background colour. setData registers the model in observation slot 0,
 * so change notices from it arrive through onFieldChange and onChangeModel, which set dirty bits.
 * The bits live in mDirtyFlags under the object lock and are taken and cleared by executeBindings,
 * which splits its work so an attribution-only change touches just the attribution view.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantLandingItemNotificationBindingImpl extends AssistantLandingItemNotificationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no binding expression, so mapBindings finds it by this id and
        // stores it in slot 4.
        sViewsWithIds.put(R.id.bottom_barrier, 4);
    }
    // views
    public final com.weldatra.advodroid.customviews.SwipeLayout mboundView0;

    public AssistantLandingItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the swipe root, 1 attribution, 2 title, 3 icon, 4 the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantLandingItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observation slot that setData uses for the
        // model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.attribution.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (com.weldatra.advodroid.customviews.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both executeBindings masks, 0xd and 0x9, so it alone rebinds every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        // Stores the handler without setting a bit or requesting a rebind; executeBindings never
        // reads it.
        this.mActionHandler = ActionHandler;
    }
    public void setData(com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel Data) {
        // Moves observation slot 0 to the new model, so later notices from that model reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other slot returns false.
                return onChangeModel((com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports that a bit was marked so the base binding schedules a rebind; field
     * ids other than 0 and 6 are ignored.
     */
    public final boolean onChangeModel(com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel Model, int fieldId) {
        // 0: the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 6: only the attribution changed
        else if (fieldId == 6) {
            synchronized(this) {
                    // Sets only 0x4, which falls inside mask 0xd but not 0x9, so just the
                    // attribution text is refreshed.
                    mDirtyFlags |= 0x4L;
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
        java.lang.String modelTitle = null;
        java.lang.String modelImageBackground = null;
        java.lang.String modelAttribution = null;
        java.lang.String modelImageUrl = null;
        boolean showIcon = false;
        com.weldatra.advodroid.assistantredux.models.NotificationCardItemModel model = mData;

        // 0xd covers data, attribution and invalidateAll. Example: an attribution notice gives
        // 0x4; 0x4 & 0xd is 4, so this block runs, while 0x4 & 0x9 is 0, so the title and image
        // reads are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            // With data or full invalidation, title, background and URL are read; showIcon is then
            // false for a null, empty or whitespace-only URL, which covers a null model too.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                        // read model.imageBackground
                        modelImageBackground = model.imageBackground;
                        // read model.imageUrl
                        modelImageUrl = model.imageUrl;
                    }

                    // read StringUtils.isNotBlank(model.imageUrl)
                    showIcon = org.apache.commons.lang3.StringUtils.isNotBlank(modelImageUrl);
            }

            // Attribution is read on every pass that enters the outer block, so whole-model and
            // attribution-only changes both pick up its current value.
            if (model != null) {
                // read model.attribution
                modelAttribution = model.attribution;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attribution, modelAttribution);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility and the image load use the same URL read in this pass, so they cannot
            // disagree.
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.icon, showIcon);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadImageWithBackgroundColor(this.icon, modelImageUrl, modelImageBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): data.attribution
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
