/*
 * Binds one OrgChartDataModel to an org chart row: avatar, name, job title, start margin,
 * background and two dividers. setData stores the model and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock and, if either bit is set,
 * reads every value from the model and pushes it to all views in one pass. The model is never
 * registered for change callbacks, so the row refreshes only on another setData or invalidateAll.
 */
package com.weldatra.advodroid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.userprofile.orgChart.models.OrgChartDataModel;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

public class OrgChartProfileItemBindingImpl extends OrgChartProfileItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all seven slots are filled from binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, so a pending bind is reported before invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public OrgChartProfileItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, indexed by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public OrgChartProfileItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Maps slots 2, 4, 3, 6 and 5 to avatar, jobTitle, name, spaceDivider and
        // subordinatesDivider. The 0 means no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[6], (View) bindings[5]);
        avatar.setTag(null);
        this.jobTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemContainer = (ConstraintLayout) bindings[1];
        this.itemContainer.setTag(null);
        this.name.setTag(null);
        this.spaceDivider.setTag(null);
        this.subordinatesDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidate rebinds every view even when the
            // model has not changed.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p0, Object p1, int p2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the only variable id this row accepts; any other id returns false.
        if (50 == variableId) {
            setData((OrgChartDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable OrgChartDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a setData arriving during binding
        // schedules a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataHasSubordinates = false;
        boolean dataHasNoSubordinates = false;
        java.lang.String dataName = null;
        float dataIndentMargin = 0;
        java.lang.String dataJobTitle = null;
        OrgChartDataModel data = mData;
        boolean dataIsCurrentUser = false;
        AvatarInfo dataAvatarInfo = null;
        Drawable itemContainerAndroidDrawableBackgroundAppCompatResourcesDRAWABLEBACKGROUND_ORG_CHART_ITEM = null;
        // With data null every value keeps its default: margin 0, null texts and avatar, not the
        // current user, and no subordinates.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getIndentMargin()
                    dataIndentMargin = data.getIndentMargin();


                    // read data.getName()
                    dataName = data.getName();


                    // read data.getAvatarInfo()
                    dataAvatarInfo = data.getAvatar();


                    // read data.isCurrentUser()
                    dataIsCurrentUser = data.getCurrentUser();


                    // read data.hasSubordinates()
                    dataHasSubordinates = data.getHasSubordinates();


                    // read data.getJobTitle()
                    dataJobTitle = data.getJobTitle();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataIsCurrentUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The current user's row gets background_org_chart_item_current and any other row
                // gets background_org_chart_item, both loaded with the item container's context.
                if(dataIsCurrentUser) {
                    // read AppCompatResources.getDrawable(itemContainer.getContext(), R.drawable.background_org_chart_item_current)
                    itemContainerAndroidDrawableBackgroundAppCompatResourcesDRAWABLEBACKGROUND_ORG_CHART_ITEM = AppCompatResources.getDrawable(itemContainer.getContext(), R.drawable.background_org_chart_item_current);
                }
                else {
                    // read AppCompatResources.getDrawable(itemContainer.getContext(), R.drawable.background_org_chart_item)
                    itemContainerAndroidDrawableBackgroundAppCompatResourcesDRAWABLEBACKGROUND_ORG_CHART_ITEM = AppCompatResources.getDrawable(itemContainer.getContext(), R.drawable.background_org_chart_item);
                }

                // read !data.hasSubordinates()
                dataHasNoSubordinates = !dataHasSubordinates;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-field mask, so any rebind rewrites the avatar, both texts, margin,
            // background and both dividers together.
            UserUtils.loadAvatar(this.avatar, dataAvatarInfo, null);
            TextViewBindingAdapter.setText(this.jobTitle, dataJobTitle);
            // The indent margin goes on the outer rootLayout, not on the item container that
            // carries the background.
            OrgChartDataModel.setStartMargin(this.rootLayout, dataIndentMargin);
            ViewBindingAdapter.setBackground(this.itemContainer, itemContainerAndroidDrawableBackgroundAppCompatResourcesDRAWABLEBACKGROUND_ORG_CHART_ITEM);
            TextViewBindingAdapter.setText(this.name, dataName);
            BindingAdapters.setViewVisible(this.spaceDivider, dataHasNoSubordinates);
            BindingAdapters.setViewVisible(this.subordinatesDivider, dataHasSubordinates);
        }
    }
}
