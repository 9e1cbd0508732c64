/*
 * Binds an ExploreChannelCardModel and a ChannelsClickListener to a channel card. Setters and
 * model field notifications OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots those bits, calls only the getters they cover and updates the matching views. Two
 * click callbacks share one dispatcher: a click on the card body opens the channel through the
 * model, and a click on the follow button goes to the handler along with the model.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class ChannelCardViewModelImpl extends ChannelCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background overlay is found by id, in slot 7. Slots 0 to 6 hold the card, its
        // inner layout and the bound views.
        sViewsWithIds.put(R.id.background_image_overlay, 7);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;

    public ChannelCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ChannelCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the model. The six views are passed by position and
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.weldatra.advodroid.customviews.FollowButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Lookup tags are cleared after capture. The card and its inner ConstraintLayout are kept
        // here as mboundView0 and mboundView1; the latter is the card-body click target.
        this.channelBackground.setTag(null);
        this.channelName.setTag(null);
        this.followButton.setTag(null);
        this.followerCount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 choose the branch in _internalCallbackOnClick. Swapping them would
        // send follow-button clicks to openChannel.
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Sets 0x40 so the first pass runs every block and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other pending bits. That is enough because every mask in
                // executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending 0x2 from a handler change counts here even though it refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 50 match the ones the setters notify. Other ids return false.
        if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.explore.ChannelsClickListener) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists. Any other slot returns false.
                return onChangeData((com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data, int fieldId) {
        // Field 0 means the whole object changed and sets 0x1, like setData. The other ids map to
        // one bit each: 164 to 0x4 (new content), 33 to 0x8 (title), 82 to 0x10 (follower count)
        // and 81 to 0x20 (following). Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public void setButtonHandler(com.weldatra.advodroid.explore.ChannelsClickListener ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so a new handler updates no view. The
            // follow click reads mButtonHandler when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data) {
        // Moves the slot-0 subscription to the new model, so its field notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        int DataIsNewContentViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.api.model.ContentChannel dataChannel = null;
        com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel Data = mData;
        java.lang.String dataChannelName = null;
        boolean dataIsFollowingChannel = false;
        boolean dataIsNewContent = false;
        int dataFollowerCount = 0;
        java.lang.String followerCountJavaLangStringDataFollowerCount = null;
        boolean dataFollowerCountGt0 = false;
        int dataFollowerCountGt0ViewVISIBLEViewGONE = 0;

        // 0x7d covers 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 but not 0x2, so a handler-only change
        // calls no getters.
        if ((dirtyFlags & 0x7dL) != 0) {



                if (((dirtyFlags & 0x41L) != 0)) {

                        if (Data != null) {
                            // read data.channel
                            dataChannel = Data.getChannel();
                        }
                }
                // The channelName view is filled from getTitle.
                if (((dirtyFlags & 0x49L) != 0)) {

                        if (Data != null) {
                            // read data.channelName
                            dataChannelName = Data.getTitle();
                        }
                }
                if (((dirtyFlags & 0x61L) != 0)) {

                        if (Data != null) {
                            // read data.isFollowingChannel
                            dataIsFollowingChannel = Data.isFollowingChannel();
                        }
                }
                if (((dirtyFlags & 0x51L) != 0)) {

                    // With a null model the count stays 0.
                    if (Data != null) {
                        // read data.followerCount
                        dataFollowerCount = Data.getFollowerCount();
                    }


                    // read @plurals/follower
                    followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                    // read @plurals/follower
                    followerCountJavaLangStringDataFollowerCount = followerCount.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                    // The text is built even when the view will be hidden. Example: a count of 1
                    // selects the plural form for one with 1 formatted in, and 1 > 0 makes the
                    // view visible. A count of 0 still yields a string but the view is GONE, as it
                    // is for any negative count.
                    dataFollowerCountGt0 = dataFollowerCount > 0;
                    // Branch bits go only into the local copy, not back into mDirtyFlags.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(dataFollowerCountGt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    dataFollowerCountGt0ViewVISIBLEViewGONE = dataFollowerCountGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Example: a field-164 notification sets 0x4. 0x4 & 0x45 is nonzero, so
                // isNewContent is read, while 0x41, 0x49, 0x51 and 0x61 all give zero.
                if (((dirtyFlags & 0x45L) != 0)) {

                        if (Data != null) {
                            // read data.isNewContent
                            dataIsNewContent = Data.isNewContent();
                        }
                    if((dirtyFlags & 0x45L) != 0) {
                        if(dataIsNewContent) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // A null model leaves dataIsNewContent false, so the badge is GONE.
                    DataIsNewContentViewVISIBLEViewGONE = dataIsNewContent ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // No single-field notification sets a bit inside 0x41. Only setData, field 0 or a full
        // invalidate refresh the background.
        if ((dirtyFlags & 0x41L) != 0) {

            // The channel passed here is null when the model is null.
            com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.bindBackground(this.channelBackground, dataChannel, this.backgroundImageOverlay);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, dataChannelName);
        }
        // Listeners are attached only on a full invalidate, since both callbacks are fixed at
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.followButton.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With a null model the follow button is given false.
            com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel.applyFollowState(this.followButton, dataIsFollowingChannel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Text and visibility come from the same count in one pass, so they cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, followerCountJavaLangStringDataFollowerCount);
            this.followerCount.setVisibility(dataFollowerCountGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.newContent.setVisibility(DataIsNewContentViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read the variables when the click happens, so later setter calls take
        // effect without rebinding listeners.
        switch(sourceId) {
            case 1: {
                com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;
                boolean dataJavaLangObjectNull = false;



                // A null model makes a card-body click do nothing. The clicked view is passed to
                // openChannel.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.openChannel(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean buttonHandlerJavaLangObjectNull = false;
                com.weldatra.advodroid.explore.ChannelsClickListener buttonHandler = mButtonHandler;
                com.weldatra.advodroid.explore.cards.datamodels.ExploreChannelCardModel data = mData;



                // A null handler makes the follow click do nothing. A null model is still passed
                // to onFollowClick.
                buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    buttonHandler.onFollowClick(callbackArg_0, data);
                }
                break;
            }
        }
    }

    // bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
}
