/*
 * Declares the views of an overflow menu layout as final fields, set once by the constructor. It
 * also holds the OverFlowMenuDataModel and BottomSheetOverFlowMenu handler that a subclass binds
 * to those views. Callers pass the model and handler through the abstract setters, so the subclass
 * that implements them decides how views refresh. getData returns whatever is currently stored in
 * mData.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;

public abstract class OverFlowMenuViewModel extends ViewDataBinding {

    @NonNull
    public final TextView articleArchive;

    @NonNull
    public final TextView articleEdit;

    @NonNull
    public final ChipGroup channelList;

    @NonNull
    public final HorizontalScrollView channellistcontainer;

    @NonNull
    public final TextView channellisttext;

    @NonNull
    public final LinearLayout contentList;

    @NonNull
    public final SCMultiStateView contentListMultistate;

    @NonNull
    public final LinearLayout controlsRoot;

    @NonNull
    public final ImageView drawableArchive;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final LinearLayout feedInfo;

    @NonNull
    public final ConstraintLayout feedStats;

    @NonNull
    public final LinearLayout feedStatsContainer;

    @NonNull
    public final TextView feedStatsLabel;

    @NonNull
    public final TextView itemSource;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final SCMultiStateView statsListMultistate;

    /**
     * Read back by getData and written by a subclass's setData, not by this class.
     */
    @Nullable
    public OverFlowMenuDataModel mData;

    /**
     * Has no getter here; only setButtonHandler, implemented by a subclass, supplies it.
     */
    @Nullable
    public BottomSheetOverFlowMenu mButtonHandler;

    /**
     * Eighteen views arrive in this fixed order from a subclass constructor and are only assigned;
     * _localFieldCount passes to ViewDataBinding unchanged.
     */
    public OverFlowMenuViewModel(Object _bindingComponent, View _root, int _localFieldCount, TextView articleArchive, TextView articleEdit, ChipGroup channelList, HorizontalScrollView channellistcontainer, TextView channellisttext, LinearLayout contentList, SCMultiStateView contentListMultistate, LinearLayout controlsRoot, ImageView drawableArchive, ImageView emptyImageView, LinearLayout feedInfo, ConstraintLayout feedStats, LinearLayout feedStatsContainer, TextView feedStatsLabel, TextView itemSource, ImageView lockIcon, ImageView profileImage, SCMultiStateView statsListMultistate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleArchive = articleArchive;
        this.articleEdit = articleEdit;
        this.channelList = channelList;
        this.channellistcontainer = channellistcontainer;
        this.channellisttext = channellisttext;
        this.contentList = contentList;
        this.contentListMultistate = contentListMultistate;
        this.controlsRoot = controlsRoot;
        this.drawableArchive = drawableArchive;
        this.emptyImageView = emptyImageView;
        this.feedInfo = feedInfo;
        this.feedStats = feedStats;
        this.feedStatsContainer = feedStatsContainer;
        this.feedStatsLabel = feedStatsLabel;
        this.itemSource = itemSource;
        this.lockIcon = lockIcon;
        this.profileImage = profileImage;
        this.statsListMultistate = statsListMultistate;
    }

    /**
     * Has no default behaviour; each subclass decides how the model reaches the views.
     */
    public abstract void setData(@Nullable OverFlowMenuDataModel Data);

    @Nullable
    public com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel getData() {
        return mData;
    }

    /**
     * Abstract like setData; the handler type is the bottom sheet menu class itself.
     */
    public abstract void setButtonHandler(@Nullable BottomSheetOverFlowMenu ButtonHandler);

}
