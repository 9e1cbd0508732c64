/*
 * Holds the five views of an org chart row, handed in by a subclass constructor, plus the
 * OrgChartDataModel shown in the row; the root and local field count go to ViewDataBinding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel;

public abstract class OrgChartProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView jobTitle;

    @NonNull
    public final TextView name;

    @NonNull
    public final View spaceDivider;

    @NonNull
    public final View subordinatesDivider;

    @Nullable
    public OrgChartDataModel mData;

    /**
     * Subclasses must pass the views in this exact order; assigning them is the only work done
     * here.
     */
    public OrgChartProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView jobTitle, TextView name, View spaceDivider, View subordinatesDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.jobTitle = jobTitle;
        this.name = name;
        this.spaceDivider = spaceDivider;
        this.subordinatesDivider = subordinatesDivider;
    }

}
