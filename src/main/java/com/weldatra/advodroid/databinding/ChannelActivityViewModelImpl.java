/*
 * Binds a ChannelFeedDataModel and a ChannelFeedActivity handler to the channel screen's views.
 * Setters and model field notifications only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, calls only the getters whose bits are set and pushes
 * the values into the matching views. One OnClickListener callback routes join-button clicks to
 * the handler's toggleFollow. The isFollowing field carries the follow state from one pass to the
 * next, so the follow adapters receive both the old and the new value.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class ChannelActivityViewModelImpl extends ChannelActivityViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; the null is handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in fixed slots 11 to 18 of
        // the bindings array. Slots 0 to 10 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.toolbarTintView, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
        sViewsWithIds.put(R.id.guideline_top, 16);
        sViewsWithIds.put(R.id.guideline_bottom, 17);
        sViewsWithIds.put(R.id.body, 18);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public ChannelActivityViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sizes the array at 19 so indices 0 to 18 fit, the highest being body at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ChannelActivityViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which gives the slot 0 that setData registers the
        // model in. Each bindings index is cast to the type the parent constructor expects at that
        // position.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Lookup tags are cleared once the views are captured. joinButton instead gets a string
        // resource as its tag.
        this.channelDescription.setTag(null);
        this.channelFollowCheck.setTag(null);
        this.channelImage.setTag(null);
        this.channelTitle.setTag(null);
        this.joinButton.setTag(this.joinButton.getResources().getString(R.string.channel_detail_tag));;
        this.joinedCount.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarActivityChannel.setTag(null);
        this.toolbarDeeplink.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x40. The first executeBindings therefore runs every block, including the
        // one that attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x40 alone is enough
                // because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a handler change, even though that
            // bit alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 50 are the ones setButtonHandler and setData notify. Any other id returns
        // false, telling the caller the variable is not handled here. A value of the wrong type
        // throws ClassCastException at the cast.
        if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.channeldetails.ChannelFeedActivity) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonHandler(com.weldatra.advodroid.channeldetails.ChannelFeedActivity ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 lies outside 0x7d and outside every view mask, so a handler change alone
            // leaves all views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setData(com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data) {
        // Moves the slot-0 subscription to the new model, so its later field notifications arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists. Notifications from any other slot return false.
                return onChangeData((com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data, int fieldId) {
        // Field id 0 means the whole object changed and is handled like setData's 0x1. Other ids
        // each map to one getter's bit: 33 to 0x4 (name), 32 to 0x8 (description), 81 to 0x10
        // (following) and 104 to 0x20 (branded). Unknown ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataChannelDescription = null;
        int ViewDataIsBrandChannelViewGoneViewVISIBLE = 0;
        boolean IsFollowingChannel = false;
        com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel Data = mData;
        int ViewDataIsBrandChannelViewVISIBLEViewGone = 0;
        java.lang.String dataChannelName = null;
        boolean dataIsBrandedChannel = false;

        // 0x7d covers 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 but leaves out 0x2, so a handler-only
        // change makes no getter calls.
        if ((dirtyFlags & 0x7dL) != 0) {



            if (((dirtyFlags & 0x49L) != 0)) {

                    if (Data != null) {
                        // read data.channelDescription
                        dataChannelDescription = Data.getChannelDescription();
                    }
            }
            // Example: a field-33 notification sets 0x4. Because 0x4 & 0x45 is nonzero, the name
            // is read, while 0x4 & 0x49 and 0x4 & 0x61 are zero, so description and branding are
            // skipped.
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (Data != null) {
                        // read data.channelName
                        dataChannelName = Data.getChannelName();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (Data != null) {
                        // read data.isBrandedChannel
                        dataIsBrandedChannel = Data.isBrandedChannel();
                    }
                // These branch bits go only into the local copy, never back into mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataIsBrandedChannel) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // With a null model, dataIsBrandedChannel stays false, so the activity toolbar is
                // shown and the deeplink toolbar is hidden. A branded channel gives the reverse.
                ViewDataIsBrandChannelViewGoneViewVISIBLE = dataIsBrandedChannel ? android.view.View.GONE : android.view.View.VISIBLE;
                ViewDataIsBrandChannelViewVISIBLEViewGone = dataIsBrandedChannel ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (Data != null) {
                        // read data.isFollowingChannel
                        IsFollowingChannel = Data.isFollowingChannel();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // With a null model, the description stays null and is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelDescription, dataChannelDescription);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // isFollowing still holds the previous pass's value here, so each adapter gets both
            // old and new state. On the first pass the old value is the field's default, false.
            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.setFollowCheck(this.channelFollowCheck, isFollowing, IsFollowingChannel);
            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.setJoinButton(this.joinButton, isFollowing, IsFollowingChannel);
        }
        // Mask 0x41 fires only for setData, a field-0 notification or a full invalidate, never for
        // single-field notifications. Both adapters receive the model itself, which may be null.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.loadChannelImage(this.channelImage, Data, 46);
            com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel.setJoinedCount(this.joinedCount, Data);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The same name, possibly null, goes into all three title views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelTitle, dataChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, dataChannelName);
        }
        // Only a full invalidate reattaches the listener, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.joinButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.toolbarActivityChannel.setVisibility(ViewDataIsBrandChannelViewGoneViewVISIBLE);
            this.toolbarDeeplink.setVisibility(ViewDataIsBrandChannelViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Updated only after the adapter calls above, so they saw the previous value.
            isFollowing = IsFollowingChannel;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read when the click happens. sourceId is not checked because this
        // binding creates a single callback, with id 1.
        com.weldatra.advodroid.channeldetails.ChannelFeedActivity buttonHandler = mButtonHandler;
        com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel data = mData;
        boolean buttonHandlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing. A null model is still passed to toggleFollow.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        if (buttonHandlerJavaLangObjectNull) {
            buttonHandler.toggleFollow(data);
        }
    }

    // following state applied in the previous binding pass
    public boolean isFollowing;
    // bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
}
