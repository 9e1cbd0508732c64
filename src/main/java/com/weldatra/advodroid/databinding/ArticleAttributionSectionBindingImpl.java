/*
 * Concrete binding that shows an article card's attribution text and hides the view entirely when
 * that text is blank. The card model is registered as an observable in slot 0, so both a
 * whole-model change and a change to field id 7 mark the section dirty. executeBindings then
 * re-reads the text, chooses VISIBLE or GONE and passes the text to
 * ArticleCardModel.bindFeaturedTitle. Bit 0x1 tracks the model, 0x2 the field 7 change and 0x4 a
 * full invalidation.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.apache.commons.lang3.StringUtils;

public class ArticleAttributionSectionBindingImpl extends ArticleAttributionSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout taken from bindings[0]; it has no bound expressions and is kept so its tag
     * can be cleared.
     */
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ArticleAttributionSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the attribution text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ArticleAttributionSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        this.attribution.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-invalidation bit, which the 0x7 mask in
            // executeBindings still covers.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data, int fieldId) {
        // Field id 0 means the whole model changed; field id 7 is a single bindable property,
        // tracked in its own bit so its change also triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data) {
        // updateRegistration takes an Observable, so the model's property notifications reach
        // onFieldChange through slot 0.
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
            mDirtyFlags = 0;
        }
        java.lang.String dataAttributionText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAttributionTextAndroidStrUtilsStringUtilsIsEmptyDataAttributionText = false;
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxDataAttributionTextAndroidStrUtilsStringUtilsIsEmptyDataAttributionTextViewGONEViewVISIBLE = 0;

        // With null data the text stays null, so isNotBlank is false and the view is hidden;
        // attribution text "  " also yields GONE, while "By staff" yields VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.attributionText
                    dataAttributionText = data.getAttributionText();
                }

                // read StringUtils.isNotBlank(data.attributionText)
                androidxDatabindingViewDataBindingSafeUnboxDataAttributionTextAndroidStrUtilsStringUtilsIsEmptyDataAttributionText = StringUtils.isNotBlank(dataAttributionText);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataAttributionTextAndroidStrUtilsStringUtilsIsEmptyDataAttributionText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read StringUtils.isNotBlank(data.attributionText) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxDataAttributionTextAndroidStrUtilsStringUtilsIsEmptyDataAttributionTextViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataAttributionTextAndroidStrUtilsStringUtilsIsEmptyDataAttributionText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is set first, and the text still goes to bindFeaturedTitle even when it
            // is blank or null, so the view's content is refreshed on every pass.
            this.attribution.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataAttributionTextAndroidStrUtilsStringUtilsIsEmptyDataAttributionTextViewGONEViewVISIBLE);
            com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel.bindFeaturedTitle(this.attribution, dataAttributionText);
        }
    }
}
