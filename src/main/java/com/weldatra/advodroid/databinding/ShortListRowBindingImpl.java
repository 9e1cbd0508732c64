/*
 * Binds a ShortListCardDataModel, a list position and a BaseArticleCardClickHandler to a shortlist
 * row made of two images, title and description texts, and a clickable root. The setters set dirty
 * bits 0x1 (data), 0x2 (position) and 0x4 (handler). Model notifications with field ids 182 and 52
 * set 0x8 and 0x10, and 0x20 marks a full rebind. executeBindings reads the model only for the bit
 * groups that changed. A tap on the root reports the model's feed item and the position to the
 * handler.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.cjgc.android.googleplay.R;

public class ShortListRowBindingImpl extends ShortListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final android.view.View.OnClickListener mCallback5;

    public long mDirtyFlags = -1L;

    public ShortListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two images and two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ShortListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two images go to the base class; the root and both texts stay here as mboundView
        // fields.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.background.setTag(null);
        this.lockedContent.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; every view mask in executeBindings includes 0x20, so assigning
                // it covers any bits it drops.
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
            // Ids 133, 26 and 50 go to position, handler and data; any other id returns false.
            if (133 == variableId) {
                // The Integer is unboxed for setPosition, so a null value here throws
                // NullPointerException.
                setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
                setButtonHandler((BaseArticleCardClickHandler) variable);
        }
        else if (50 == variableId) {
                setData((ShortListCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(ShortListCardDataModel Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setButtonHandler(BaseArticleCardClickHandler ButtonHandler) {
        // Neither handler nor position is observed, and no mask in executeBindings tests 0x2 or
        // 0x4; both are read only at click time.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ShortListCardDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(ShortListCardDataModel Data, int fieldId) {
        // Id 0 marks the whole model (0x1). Id 182 sets 0x8, which refreshes only the title (mask
        // 0x29), and id 52 sets 0x10, which refreshes only the description (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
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
        com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel Data = mData;
        java.lang.String dataTitleJavaLangData = null;
        java.lang.String dataDescription = null;
        int lockedContentVisibility;

        // 0x39 is 0x20, 0x10, 0x8 and 0x1 together. A change to position or handler alone (0x2 or
        // 0x4) skips every model read.
        if ((dirtyFlags & 0x39L) != 0) {
            // For example, a field-182 notification leaves flags at 0x8; since 0x8 & 0x29 is
            // nonzero, the title is read again.
            if ((dirtyFlags & 0x29L) != 0 && Data != null) {
                dataTitleJavaLangData = Data.getTitle();
            }
            // 0x21 means a new model or a full rebind.
            long dataFlags = dirtyFlags & 0x21L;
            if (dataFlags != 0) {
                Feed dataMFeedItem = Data != null ? Data.mFeedItem : null;
                Attributes dataMFeedItemGetAttributes = dataMFeedItem != null ? dataMFeedItem.getAttributes() : null;
                // A null model, feed item or attributes counts as not shareable, so the lock stays
                // VISIBLE.
                boolean canShare = dataMFeedItemGetAttributes != null ? dataMFeedItemGetAttributes.getCanShare() : false;
                if (dataFlags != 0) {
                    if (canShare) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the lock overlay is hidden for shareable items
                lockedContentVisibility = canShare ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                // This placeholder is never applied: lockedContentVisibility is used only under
                // mask 0x21, which this branch excludes.
                lockedContentVisibility = 0;
            }
            // 0x31 covers a field-52 notification, a new model or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {

                if (Data != null) {
                    dataDescription = Data.getDescription();
                }
            }
        } else {
            lockedContentVisibility = 0;
        }

        // Runs only for a new model or a full rebind; single-property notifications skip the
        // background, lock and description-view setup.
        if ((dirtyFlags & 0x21L) != 0) {
            com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel.bindBackgroundImage(this.background, Data);
            this.lockedContent.setVisibility(lockedContentVisibility);
            com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel.bindDescriptionView(this.mboundView4, Data);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs once per full rebind, building the root's ripple foreground from the
            // black_10_fade colour converted to a drawable.
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.bindRippleForeground(this.mboundView0, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.black_10_fade)));
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataTitleJavaLangData);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so the latest handler and position apply even if no rebind has
        // happened since they were set.
        int position = mPosition;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel data = mData;

        // A tap does nothing until both handler and data are set; the handler gets the background
        // image view rather than the tapped root.
        if ((buttonHandler != null) && (data != null)) {
            com.weldatra.advodroid.api.model.feed.Feed dataMFeedItem = data.mFeedItem;
            buttonHandler.onCardClick(this.background, dataMFeedItem, position);
        }
    }
}
