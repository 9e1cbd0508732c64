/*
 * Binds a permission dialog layout to a data model and a click handler. Setters and model change
 * events set bits in mDirtyFlags and schedule a rebind. executeBindings then takes a snapshot of
 * those bits and updates only the title, description, image or listeners whose masks match. Button
 * clicks come back through _internalCallbackOnClick with a source id, and that id picks which
 * handler method runs.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class PermissionDialogViewModelImpl extends PermissionDialogViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three guidelines have ids but no binding expressions, so they are found by id and
        // placed in slots 6 to 8 of the bindings array.
        sViewsWithIds.put(R.id.constraint_left, 6);
        sViewsWithIds.put(R.id.constraint_right, 7);
        sViewsWithIds.put(R.id.constraint_divider_70, 8);
    }
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback9;

    public PermissionDialogViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 9-slot array: slots 0 to 5 hold the
        // tagged views and slots 6 to 8 hold the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PermissionDialogViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the data model registered in
        // setData. Each cast must match its slot: for example bindings[5] is the cancel button and
        // bindings[0] is the root container.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // These views were located through layout binding tags, and the tags are cleared now that
        // each view is held in a field.
        this.cancelButton.setTag(null);
        this.description.setTag(null);
        this.permissionButton.setTag(null);
        this.rootViewContainer.setTag(null);
        this.title.setTag(null);
        this.titleImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Sets only the initial-bind bit, so the first executeBindings pass attaches the listeners
        // and fills every text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all bits rather than ORing them in, because the
                // initial-bind bit is part of every mask in executeBindings and so on its own
                // triggers a full pass.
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell that this layout has no such variable.
        if (50 == variableId) {
            setData((com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel) variable);
        }
        else if (37 == variableId) {
            setClickHandler((com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel Data) {
        // Registering the model in observer slot 0 routes its property change events to
        // onFieldChange with localFieldId 0. Passing a different model replaces the registration
        // in that slot.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler ClickHandler) {
        // The handler is not observed. It is read only when a click arrives, so a replacement
        // takes effect on the next click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel Data, int fieldId) {
        // Field id 0 is the whole-object notification, so it marks every model-dependent binding.
        // Each other id sets the single bit for the property it names.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 155) {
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
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        int dataImageResource = 0;
        com.weldatra.advodroid.ui.common.permission.datamodels.PermissionDialogDataModel data = mData;

            // The mask 0x25 is data, title and initial bind. For example, a change to field 182
            // sets only 0x4: the title is read again, while description (0x29) and image (0x31)
            // are skipped.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read data.title
                    dataTitle = ((data != null) ? data.getTitle() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // When the model is null, the image resource stays 0 and that 0 is passed to
                // loadRoundedImage.
                if(data != null) {
                    // read data image resource
                    dataImageResource = data.getImageResource();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    // read data.description
                    dataDescription = ((data != null) ? data.getDescription() : null);
            }
        // Listeners and the button tint do not depend on any variable, so they are applied only on
        // the initial bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelButton.setOnClickListener(mCallback9);
            com.weldatra.advodroid.ui.UiBinderAdapters.tintBackground(this.permissionButton, null);
            this.permissionButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.weldatra.advodroid.ui.UiBinderAdapters.loadRoundedImage(this.titleImage, dataImageResource, 46);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // clickHandler
            com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler clickHandler = mClickHandler;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            // A click that arrives before a handler is set does nothing.
            if (clickHandlerJavaLangObjectNull) {
                clickHandler.onPermissionClicked();
            }
        }
        else if (sourceId == 2) {
            // clickHandler
            com.weldatra.advodroid.ui.common.permission.PermissionDialogClickHandler clickHandler = mClickHandler;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                clickHandler.onCancelClicked();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data title
        flag 3 (0x8L): data description
        flag 4 (0x10L): data image
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
