/*
 * Binds a VideoCardModel and its handlers onto a video feed card: it forwards parts of the state
 * to three nested section bindings and renders the video preview and duration label itself.
 * Setters and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits, derives values only for groups whose bits are set, pushes data to
 * the nested bindings, then runs their own pending bindings. The whole-card click is wired once
 * through mCallback3 and resolves position, click handler and bottom bar data at click time.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.cjgc.android.googleplay.R;

public class VideoCardViewModelImpl extends VideoCardViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine binding slots; setIncludes(0, ...) places the three included layouts
        // inside the view in slot 0 and stores their bindings in slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"article_attribution_section", "article_text_section", "sc_action_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.article_attribution_section, R.layout.article_text_section, R.layout.sc_action_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 6 to 8; as the constructor shows, the progress bar and
        // duration text sit in slots 1 and 2.
        sViewsWithIds.put(R.id.backgroundVideoCard, 6);
        sViewsWithIds.put(R.id.imageoverlay, 7);
        sViewsWithIds.put(R.id.play, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;

    public VideoCardViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the cases in onFieldChange: 0 text section, 1 bottom action bar,
        // 2 bottom bar data, 3 data, 4 attribution.
        super(bindingComponent, root, 5
            , (com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.weldatra.advodroid.databinding.ScActionLayoutBinding) bindings[5]
            , (com.weldatra.advodroid.databinding.ArticleTextSectionBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Attaches each included binding to this one; executeBindings later flushes them through
        // executeBindingsOn.
        setContainedBinding(this.attribution);
        setContainedBinding(this.bottomactionbar);
        setContainedBinding(this.cardtextsection);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit; the nested bindings are invalidated too, so a
                // full refresh reaches their views as well.
                mDirtyFlags = 0x400L;
        }
        attribution.invalidateAll();
        cardtextsection.invalidateAll();
        bottomactionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The card counts as pending if this binding or any of the three nested ones has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attribution.hasPendingBindings()) {
            return true;
        }
        if (cardtextsection.hasPendingBindings()) {
            return true;
        }
        if (bottomactionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setPosition((int) variable);
        }
        else if (26 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (19 == variableId) {
            setBottomBarData((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) variable);
        }
        else if (18 == variableId) {
            setBottomBarButtonHandler((com.weldatra.advodroid.customviews.SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings includes 0x20, so a new position changes no view and only affects
     * what the next click passes on.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setButtonHandler(@Nullable com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBottomBarData(@Nullable com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBarData) {
        // Registers the bottom bar data in observable slot 2 so its changes reach
        // onChangeBottomBar.
        updateRegistration(2, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data) {
        // Registers the model in observable slot 3 so its property changes reach onChangeData.
        updateRegistration(3, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setBottomBarButtonHandler(@Nullable com.weldatra.advodroid.customviews.SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardTextSection((com.weldatra.advodroid.databinding.ArticleTextSectionBinding) object, fieldId);
            case 1 :
                return onChangeBottomActionBar((com.weldatra.advodroid.databinding.ScActionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBottomBar((com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar) object, fieldId);
            case 3 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel) object, fieldId);
            case 4 :
                return onChangeAttribution((com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The nested-binding bits 0x1, 0x2 and 0x10 are not tested by any mask in executeBindings, so
     * they refresh no view here.
     */
    public final boolean onChangeCardTextSection(com.weldatra.advodroid.databinding.ArticleTextSectionBinding CardTextSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomActionBar(com.weldatra.advodroid.databinding.ScActionLayoutBinding BottomActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets the data bit 0x8, 110 sets the bit mapped to data.isViewed (0x100), 194 sets
     * the one mapped to data.videoDurationText (0x200); other ids return false.
     */
    public final boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAttribution(com.weldatra.advodroid.databinding.ArticleAttributionSectionBinding Attribution, int fieldId) {
        if (fieldId == 0) {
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
        int dataVisibility = 0;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        boolean dataViewed = false;
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        boolean hasVideoDurationText = false;
        java.lang.String dataVideoDurationText = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel data = mData;
        com.weldatra.advodroid.customviews.SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

        // 0x708 combines the invalidate-all, duration-text, isViewed and data bits, the only ones
        // that need values read from the model.
        if ((dirtyFlags & 0x708L) != 0) {

                // For example, a duration-text change gives 0x200; 0x200 & 0x608 is non-zero, so
                // the text and visibility are recomputed while isViewed (mask 0x508) is not
                // re-read.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (data != null) {
                            // read data.videoDurationText
                            dataVideoDurationText = data.getVideoDurationText();
                        }
                    // isNotBlank is false for null, empty and whitespace-only text, so a null
                    // model also yields GONE.
                    hasVideoDurationText = org.apache.commons.lang3.StringUtils.isNotBlank(dataVideoDurationText);
                    if((dirtyFlags & 0x608L) != 0) {
                        if(hasVideoDurationText) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // the duration label is only shown when there is a duration text
                    dataVisibility = hasVideoDurationText ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // With a null model, dataViewed stays false.
                if ((dirtyFlags & 0x508L) != 0) {
                    if (data != null) {
                        // read data.isViewed
                        dataViewed = data.isViewed();
                    }
                }
        }
        // Both nested sections receive the whole model, but only when the data or invalidate-all
        // bit is set.
        if ((dirtyFlags & 0x408L) != 0) {
            this.attribution.setData(data);
            this.cardtextsection.setData(data);
        }
        // Each nested setter is called only when its own source bit or the invalidate-all bit is
        // set.
        if ((dirtyFlags & 0x404L) != 0) {
            this.bottomactionbar.setBottomBarData(bottomBarData);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.bottomactionbar.setBottomBarButtonHandler(bottomBarButtonHandler);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.cardtextsection.setButtonHandler(buttonHandler);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // Receives both the model and the derived viewed flag, so a change to either, or to
            // the model itself, redraws the preview views.
            com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel.bindVideoCard(this.loading, this.backgroundVideoCard, this.play, data, dataViewed);
        }
        // The card listener does not depend on any variable, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // For a blank duration such as "  ", the text is still set to that string but the view
            // is hidden with GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataVideoDurationText);
            this.textView.setVisibility(dataVisibility);
        }
        // Runs after the setters above, so the nested views pick up the new values in this same
        // pass.
        executeBindingsOn(this.attribution);
        executeBindingsOn(this.cardtextsection);
        executeBindingsOn(this.bottomactionbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // buttonHandler
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        // buttonHandler != null
        boolean buttonHandlerJavaLangObjectNull = false;
        // bottomBarData
        com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar bottomBarData = mBottomBarData;
        // bottomBarData != null
        boolean bottomBarDataJavaLangObjectNull = false;



        // A click is handled only when both the handler and the bottom bar data are non-null; it
        // passes the background image, the feed from the bar data and the current position.
        buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
        bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
        if (buttonHandlerJavaLangObjectNull) {
            if (bottomBarDataJavaLangObjectNull) {



                buttonHandler.onCardClick(this.backgroundVideoCard, bottomBarData.getFeed(), position);
            }
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x400.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardtextsection
        flag 1 (0x2L): bottomactionbar
        flag 2 (0x4L): bottomBarData
        flag 3 (0x8L): data
        flag 4 (0x10L): attribution
        flag 5 (0x20L): position
        flag 6 (0x40L): buttonHandler
        flag 7 (0x80L): bottomBarButtonHandler
        flag 8 (0x100L): data.isViewed
        flag 9 (0x200L): data.videoDurationText
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): no video duration text
        flag 12 (0x1000L): video duration text present
    flag mapping end*/
}
