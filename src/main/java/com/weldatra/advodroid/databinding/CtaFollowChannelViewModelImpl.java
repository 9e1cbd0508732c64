/*
 * Binds a promoted-channel card: a CtaPromotedChannelCardModel supplies the title, follower count,
 * follow status and background, and two click callbacks route taps back to the model or to a
 * BaseArticleCardClickHandler. Setters and onChangeModel only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose masks overlap them. previousfollowStatus carries the last bound
 * follow state between passes so the follow-status adapter can compare old and new, and click
 * listeners are attached only on the full-invalidation bit 0x20.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.activityfeed.cards.datamodels.CtaPromotedChannelCardModel;
import com.weldatra.advodroid.channeldetails.datamodels.ChannelFeedDataModel;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

public class CtaFollowChannelViewModelImpl extends CtaFollowChannelViewModel implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageoverlay and loading have ids but no expressions of their own; they sit in slots 7
        // and 8 and are handed to bindBackground.
        sViewsWithIds.put(R.id.imageoverlay, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    // follow status passed to the previous binding
    public boolean previousfollowStatus;
    // views
    public final LinearLayout mboundView0;
    /**
     * The tappable card frame; it receives mCallback1 and the ripple foreground.
     */
    public final FrameLayout mboundView1;
    /**
     * Shows the model's getTitleText() result.
     */
    public final TextView mboundView3;
    /**
     * Shows the follower count, and its resources also supply the plural string for it.
     */
    public final TextView mboundView4;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Both callbacks wrap this binding with a source id, 1 for the frame and 2 for the follow
     * button, which _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener mCallback1;

    public CtaFollowChannelViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CtaFollowChannelViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the card model in slot 0, matching updateRegistration(0,
        // ...) in setData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[6]
            );
        this.background.setTag(null);
        this.followButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x20 is set, but every mask in executeBindings
                // includes it, so all views and both listeners are refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 26 routes to setButtonHandler and 50 to setData; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (26 == variableId) {
            setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((CtaPromotedChannelCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask, so a new handler changes no view; the
            // follow click reads mButtonHandler at the moment it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setData(CtaPromotedChannelCardModel Data) {
        // Registering under local field 0 makes property changes on the new model arrive through
        // onFieldChange case 0, and moves the listener off any previous model.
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
                return onChangeModel((CtaPromotedChannelCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(CtaPromotedChannelCardModel Model, int fieldId) {
        // fieldId 0 dirties the data bit; 184, 82 and 81 set only the titleText, followerCount and
        // followStatus bits from the flag mapping, so one changed property refreshes only its own
        // view. Example: fieldId 82 sets 0x8, which meets 0x3d and 0x29 but not 0x25 or 0x31, so
        // only the follower count text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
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
        // Unrelated property ids return false and leave the flags untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataFollowStatus = false;
        String dataGetTitleText = null;
        CtaPromotedChannelCardModel data = mData;
        String followerCount = null;
        int dataFollowerCount = 0;

        // 0x3d covers every bit that feeds a computed value; only 0x2, the handler, is left out.
        if ((dirtyFlags & 0x3dL) != 0) {
            if (((dirtyFlags & 0x25L) != 0)) {
                    // With a null model the title stays null, the status false and the count 0,
                    // and those defaults are still pushed to the views.
                    if (data != null) {
                        // read data.getTitleText()
                        dataGetTitleText = data.getTitleText();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (data != null) {
                        // read data.followStatus
                        dataFollowStatus = data.isFollowStatus();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                        if (data != null) {
                            // read data.followerCount
                            dataFollowerCount = data.getFollowerCount();
                        }

                        this.mboundView4.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
                        // getQuantityString chooses the plural form for the count and formats the
                        // same count into it.
                        followerCount = this.mboundView4.getResources().getQuantityString(R.plurals.follower, dataFollowerCount, dataFollowerCount);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs only on a new model or a full invalidation, passing the background, overlay and
            // loading views together with the model, even when the model is null.
            CtaPromotedChannelCardModel.bindBackground(this.background, this.imageoverlay, this.loading, data);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and the ripple need no data, so they are set only on a full invalidation.
            this.followButton.setOnClickListener(mCallback2);
            ScBottomActionBar.bindRippleForeground(this.mboundView1, Converters.convertColorToDrawable(getColorFromResource(this.mboundView1, R.color.black_10_fade)));
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataGetTitleText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, followerCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The previous status is passed before the block below overwrites it, so the adapter
            // sees the old and new values; swapping the two blocks would hand it the same value
            // twice.
            ChannelFeedDataModel.bindFollowStatus(this.textview, previousfollowStatus, dataFollowStatus);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                previousfollowStatus = dataFollowStatus;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId 1 is the card frame and opens the channel through the model; 2 is the follow
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CtaPromotedChannelCardModel data = mData;

                if (data != null) {
                    // The model is both the receiver and the argument; nothing happens when no
                    // model is bound.
                    data.openChannel(view, data);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                CtaPromotedChannelCardModel data = mData;

                if (buttonHandler != null) {
                    // The textview is passed rather than the tapped button, and data may be null
                    // here because only the handler is checked.
                    buttonHandler.onFollowClick(textview, data);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): buttonHandler
        flag 2 (0x4L): model.titleText
        flag 3 (0x8L): model.followerCount
        flag 4 (0x10L): model.followStatus
        flag 5 (0x20L): null
    flag mapping end*/
}
