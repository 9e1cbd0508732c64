/*
 * Binds the assistant empty-state screen from an observable bootstrap model: an icon image, a
 * description text and a container of landing options. setData registers the model in local slot
 * 0, so both replacing the model and property changes it raises set bits in mDirtyFlags.
 * executeBindings takes and clears the bits, then refreshes only the icon, options or text whose
 * masks match.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.cjgc.android.googleplay.R;

public class AssistantLandingEmptyStateViewBindingImpl extends AssistantLandingEmptyStateViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is mapped by id, to slot 4. Slots 0 to 3 are the root, the image, the
        // text view and the options container cast in the constructor.
        sViewsWithIds.put(R.id.topGuideLine, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.LinearLayout mboundView3;

    public AssistantLandingEmptyStateViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantLandingEmptyStateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.assistantImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // marks all bindings dirty and requests a rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full pass and appears in every mask used by executeBindings. 0x1
            // stands for the whole model, and 0x2 and 0x4 for single properties.
            mDirtyFlags = 0x8L;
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
        if (50 == variableId) {
            setData((com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap Data) {
        // Registration comes before the field write, so the binding listens to the new model and
        // stops listening to the old one. A null model only removes the listener.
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
                return onChangeData((com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and marks every dependent view. Ids 95 and 52 each
     * mark one property bit, and any other id is ignored and returns false.
     */
    public final boolean onChangeData(com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String dataPerformGetIconUrl = null;
        boolean dataGetIconUrlOrgApacheCommonsLang3StringUtilsTSupplierHasTextViewMboundView1Visibility = false;
        com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap data = mData;
        java.lang.String dataGetDescription = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x1 | 0x2 | 0x8, so the icon URL is re-read for a new model, property 95 or a
            // full pass. With a null model the URL stays null and isNotBlank gives false, which
            // hides the image.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.getIconUrl()
                        dataPerformGetIconUrl = data.getIconUrl();
                    }


                    // read org.apache.commons.lang3.StringUtils.t(data.getIconUrl())
                    dataGetIconUrlOrgApacheCommonsLang3StringUtilsTSupplierHasTextViewMboundView1Visibility = org.apache.commons.lang3.StringUtils.isNotBlank(dataPerformGetIconUrl);
            }
            // 0xd = 0x1 | 0x4 | 0x8 gates the description the same way, tied to property 52.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.getDescription()
                        dataGetDescription = data.getDescription();
                    }
            }
        }
        // For example, when property 95 changes the flags are 0x2. 0x2 & 0xb is nonzero, so
        // visibility and the image update, while 0x9 and 0xd give zero, so the options and text
        // stay as they are.
        if ((dirtyFlags & 0xbL) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.assistantImage, dataGetIconUrlOrgApacheCommonsLang3StringUtilsTSupplierHasTextViewMboundView1Visibility);
            // The corner radius comes from the half_padding dimension on each run of this branch
            // and is applied to all corners.
            com.weldatra.advodroid.util.BindingAdapters.loadRoundedImage(this.assistantImage, dataPerformGetIconUrl, this.assistantImage.getResources().getDimension(R.dimen.half_padding), com.weldatra.advodroid.imageloading.RoundCornerType.ALL);
        }
        // Options are rebuilt only for a new model or a full pass, not for single property
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindLandingOptions(this.mboundView3, data);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dataGetDescription);
        }
    }
}
