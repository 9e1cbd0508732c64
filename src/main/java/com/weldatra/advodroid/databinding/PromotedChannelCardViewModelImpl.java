/*
 * Binds a promoted channel card: a background image with overlay and progress bar, the channel
 * name, a follow icon, a follower count and two click targets. setData registers the
 * CarouselPromotedChannelCard and sets bit 0x1. onChangeData maps field 81 to 0x4, 184 to 0x8 and
 * 82 to 0x10, and invalidateAll sets 0x20. executeBindings clears the bits under the lock and
 * refreshes each view only when a bit in its own mask is set. Clicks are routed by listener id
 * either to openChannel on the card or to onFollowClick on the button handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class PromotedChannelCardViewModelImpl extends PromotedChannelCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageoverlay and loading are found by id into slots 6 and 7 of the eight-slot array. The
        // other slots hold tagged views, with the card root at 0 and the RelativeLayout at 1.
        sViewsWithIds.put(R.id.imageoverlay, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * mCallback1 carries id 2 and goes on followbutton, which is the follow-click case. mCallback2
     * carries id 1 and goes on mboundView1, which is the open-channel case in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public PromotedChannelCardViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PromotedChannelCardViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.background.setTag(null);
        this.channelName.setTag(null);
        this.followbutton.setTag(null);
        this.followerCount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and appears in every mask in executeBindings, so
                // the first pass sets every view and attaches both listeners.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        // Bit 0x2 is in no executeBindings mask. The handler is read at click time, so replacing
        // it needs no rebind.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard Data) {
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
                return onChangeData((com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // Each reported field has its own bit, so only its view is refreshed: 81 feeds the
            // follow icon, 184 the channel name and 82 the follower count.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 184) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When data is null, these defaults (false, null and 0) are what reach the views.
        boolean dataFollowStatus = false;
        java.lang.String dataTitleText = null;
        com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard data = mData;
        int dataFollowerCount = 0;

        // 0x3d covers every bit except the handler bit 0x2, so a handler-only change skips all
        // reads. Example: field 82 alone gives 0x10. Since 0x10 & 0x31 is nonzero,
        // getFollowerCount is read and setFollowerCountText runs. The 0x25, 0x29 and 0x21 checks
        // fail, so the other views keep their state.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.isFollowStatus()
                        dataFollowStatus = data.isFollowStatus();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.titleText
                        dataTitleText = data.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.getFollowerCount()
                        dataFollowerCount = data.getFollowerCount();
                    }
            }
        }
        // The background, overlay and progress bar are handled only on a data swap, a field 0
        // change or a full refresh. None of the three field bits reaches them.
        if ((dirtyFlags & 0x21L) != 0) {

            com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel.bindBackground(this.background, this.imageoverlay, this.loading, data);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, dataTitleText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.followbutton.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard.setFollowIcon(this.followbutton, dataFollowStatus);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard.setFollowerCountText(this.followerCount, dataFollowerCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int arg0, android.view.View arg1) {
        // callback
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler callback = mButtonHandler;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard data = mData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Case 1 needs a non-null card, since openChannel is called on it. Case 2 needs only the
        // handler, so onFollowClick may receive a null card. Any other id does nothing.
        switch(arg0) {
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.openChannel(arg1, data);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onFollowClick(followbutton, data);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
