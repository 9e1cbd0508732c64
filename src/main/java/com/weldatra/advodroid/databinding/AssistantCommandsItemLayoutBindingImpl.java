/*
 * Binds one command button row: a rounded icon, a title and an optional attribution line, all read
 * from the ApiButtonModel inside a ButtonItemModel. Setting or changing the observed model marks
 * it dirty, and executeBindings then refreshes all four view properties together. The whole row is
 * clickable. A click hands the current model to the action handler's handleButtonClick, with the
 * handler read at click time rather than bound.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class AssistantCommandsItemLayoutBindingImpl extends AssistantCommandsItemLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback51;

    public AssistantCommandsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 icon, 2 attribution, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantCommandsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the data model.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                );
        // Clears the tags mapBindings used to find these views.
        this.attribution.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Click wrapper with source id 1, attached to the root on the first full refresh.
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 data set or changed, 0x2 handler set, 0x4 full refresh; 0x2 appears in no
            // mask because the handler is read on click.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the actionHandler variable, 50 the id of the data variable
        if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        } else if (50 == variableId) {
            setData((ButtonItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActionHandler(AssistantUserActionsHandler mActionHandler) {
        this.mActionHandler = mActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setData(ButtonItemModel mData) {
        // Moves the slot 0 listener from the old model to this one.
        updateRegistration(0, mData);
        this.mData = mData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ButtonItemModel) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts; other field notifications return false without a rebind.
     */
    public final boolean onChangeData(ButtonItemModel Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        String dataButtonModelButtonText = null;
        ApiButtonModel dataButtonModel = null;
        boolean attributionVisible = false;
        String dataButtonModelButtonImageUrl = null;
        ButtonItemModel dataGet = mData;
        String dataButtonModelAttribution = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (dataGet != null) {
                    // A null model or null buttonModel leaves the text, image URL and attribution
                    // all null.
                    dataButtonModel = dataGet.buttonModel;
                }

                if (dataButtonModel != null) {
                    dataButtonModelButtonText = dataButtonModel.getButtonText();
                    dataButtonModelButtonImageUrl = dataButtonModel.getButtonImageUrl();
                    dataButtonModelAttribution = dataButtonModel.getAttribution();
                }

                // isNotBlank is false for null, empty and whitespace-only text, so " " hides the
                // attribution while "Source" shows it.
                attributionVisible = StringUtils.isNotBlank(dataButtonModelAttribution);
        }
        // 0x5 means new data (0x1) or a full refresh (0x4); all four updates run together, so any
        // change rewrites every view.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.attribution, dataButtonModelAttribution);
            BindingAdapters.setViewVisible(this.attribution, attributionVisible);
            // A null URL is passed to the image loader as is.
            AssistantBinderAdapters.loadRoundedImage(this.icon, dataButtonModelButtonImageUrl);
            TextViewBindingAdapter.setText(this.title, dataButtonModelButtonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full refresh: one listener serves every later model.
            this.rootLayout.setOnClickListener(mCallback51);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ButtonItemModel dataGet = mData;
        boolean actionHandlerNotNull = false;
        AssistantUserActionsHandler actionHandler = mActionHandler;

        actionHandlerNotNull = actionHandler != null;
        // With no handler the click is ignored; a null model is still passed on.
        if (actionHandlerNotNull) {
            actionHandler.handleButtonClick(dataGet);
        }
    }
    // bit mask of bindings waiting to be executed; all bits set at start
    public long mDirtyFlags = 0xffffffffffffffffL;
}
