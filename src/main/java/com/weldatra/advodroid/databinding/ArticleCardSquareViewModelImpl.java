/*
 * Binds a square article card. Setters and model change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then hands the model and handlers to the three included
 * bindings, loads the square background, sets the card's content description from the title and
 * attaches the click listener. Most visible content is left to the included attribution, bubble
 * text and bottom action bar bindings, which run at the end of each pass. Clicks on the card root
 * reach the button handler through _internalCallbackOnClick.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.cjgc.android.googleplay.R;

public class ArticleCardSquareViewModelImpl extends ArticleCardSquareViewModel  implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 includes three sub-layouts bound at indexes 2 to 4, and the loading view is id-only
     * at index 5, giving six slots. Index 0 is the root cardBase and index 1 the background image.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[]{"article_attribution_section", "article_bubble_text_section", "sc_action_layout"},
            new int[]{2, 3, 4},
            new int[]{R.layout.article_attribution_section, R.layout.article_bubble_text_section, R.layout.sc_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 5);
    }
    /**
     * Bits 0x1 to 0x4 mark the included bindings, 0x8 the bottom bar data, 0x10 the model, 0x20
     * the position, 0x40 the button handler and 0x80 the bottom bar handler. 0x100 marks the
     * model's field 184 and 0x200 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback158;

    public ArticleCardSquareViewModelImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ArticleCardSquareViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed objects and matches the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[2]
            , (com.weldatra.advodroid.customviews.AspectRatioImageView) bindings[1]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[4]
            , (com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            );
        setContainedBinding(this.attribution);
        this.backgroundSquare.setTag(null);
        setContainedBinding(this.bottomactionbar);
        setContainedBinding(this.bubbletextlayout);
        this.cardBase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so assigning it alone forces
                // every block to run.
                mDirtyFlags = 512L;
        }
        attribution.invalidateAll();
        bubbletextlayout.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work pending in any of the three included bindings also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (bubbletextlayout.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. Id 133 must carry a non-null Integer, since it is unboxed into
        // an int.
        boolean variableSet = true;
        if (133 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (19 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Bit 0x20 matches no mask in executeBindings. The click callback reads mPosition when the
        // card is tapped.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setButtonHandler(com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Observed under slot 3, which onFieldChange routes to onChangeBottomBarData, setting the
        // same 0x8 bit.
        updateRegistration(3, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel Data) {
        // Observed under slot 4. Whole-object changes set 0x10 and field 184 sets 0x100.
        updateRegistration(4, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setBottomBarButtonHandler(com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the included bindings, and slots 3 and 4 the observed variables. True
        // means a bit was set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
            case 1 :
                return onChangeBubbleText((com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding) object, fieldId);
            case 2 :
                return onChangeBottomActionLayout((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 4 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBubbleText(com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBinding BubbleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomActionLayout(com.weldatra.advodroid.databinding.ScActionLayoutBinding BottomActionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBarData(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel Data, int fieldId) {
        // Only field ids 0 and 184 are recognised. 184 sets 0x100, which only the 0x310 mask
        // contains, so such a change updates the content description without reloading the
        // background or rebinding the included sections.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive mid-pass set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        ArticleCardModel data = mData;
        java.lang.String dataTitleText = null;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        // The title is read only for the content description. With a null model it stays null and
        // the description is cleared.
        if ((dirtyFlags & 0x310L) != 0) {


                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.getTitleText();
                }
        }

        // 0x210 runs on a new model or a full invalidation. The same model object goes to the
        // attribution and bubble text bindings and drives the background image load with the
        // progress bar.
        if ((dirtyFlags & 0x210L) != 0) {
            this.attribution.setData(data);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel.setSquareBackGroundImage(this.backgroundSquare, this.loading, data);
            this.bubbletextlayout.setData(data);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The button handler is passed to the bubble text section, in addition to being read
            // by the card click callback.
            this.bubbletextlayout.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.cardBase.setContentDescription(dataTitleText);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The card root is the click target. The callback object is fixed, so attaching it on
            // full invalidation suffices.
            this.cardBase.setOnClickListener(mCallback158);
        }
        // Included bindings execute after receiving their new values, so they render them in this
        // pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.attribution);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bubbletextlayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.bottomactionbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        int position = mPosition;
        BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        ScBottomActionBar bottomBarData = mBottomBarData;

        // Clicks are dropped unless both the handler and the bottom bar data are set. The feed
        // comes from the bottom bar data, and the background image view, not the clicked root, is
        // passed to onCardClick.
        if (buttonHandler != null && bottomBarData != null) {
            Feed feed = bottomBarData.getFeed();
            buttonHandler.onCardClick(backgroundSquare, feed, position);
        }
    }
}
