/*
 * Binds a landing card's empty state by showing the card model's observable icon id, see-all icon
 * id and title, toggling the see-all icon, and sending root clicks with the model to an action
 * handler. The three observable fields of the model sit in watched slots 0 to 2, and each one has
 * its own dirty bit. The setters mark bits for the plain variables. executeBindings takes and
 * clears the bits under the lock, re-reads only the fields whose masks overlap, and updates only
 * the matching views.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantLandingCardEmptyStateViewBindingImpl extends AssistantLandingCardEmptyStateViewBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Attribution has no binding expression but still holds bindings index 4, so it is handed
        // to the superclass without having its tag cleared.
        sViewsWithIds.put(R.id.attribution, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public AssistantLandingCardEmptyStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: root 0, icon 1, title 2, see-all icon 3 and attribution 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardEmptyStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched fields: seeAllResId in slot 0, title in slot 1 and iconResId in slot 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.iconSeeAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x40, which every mask in executeBindings includes, so all
        // views are filled and the click listener is attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which field of the model changed, so each case casts to that
        // field's type and sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSeeAllResId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // data
        BaseAssistantLandingCardModel data = mData;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        AssistantUserActionsHandler actionHandler = mActionHandler;

        // The handler and model are read when the click happens, so clicks use the latest values
        // without a rebind. While no handler is set, clicks are ignored.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.onLandingCardClick(data);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 165 showSeeAll, 1 actionHandler and 50 data are accepted, and others return false. The
        // boolean cast unboxes its argument, so a null showSeeAll value throws
        // NullPointerException.
        boolean variableSet = true;
        // showSeeAll
        if (165 == variableId) {
            setShowSeeAll((boolean) variable);
        }
        // actionHandler
        else if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        // data
        else if (50 == variableId) {
            setData((BaseAssistantLandingCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeIconResId(androidx.databinding.ObservableInt IconResId, int fieldId) {
        // Only whole-value notifications (fieldId 0) are handled for each observable field, and
        // each one sets the bit of its own view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSeeAllResId(androidx.databinding.ObservableInt SeeAllResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, so this rebind changes no view. The
            // handler matters only when the click callback reads it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(BaseAssistantLandingCardModel Data) {
        // The model itself is not watched. Bit 0x20 is in the 0x61, 0x62 and 0x64 masks, so a new
        // model re-reads all three fields and re-registers all three slots.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setShowSeeAll(boolean ShowSeeAll) {
        this.mShowSeeAll = ShowSeeAll;
        synchronized(this) {
            // 0x8 reaches only the 0x48 mask, so a change to this flag updates only the see-all
            // icon's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so changes made while views
            // update start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field boolean showSeeAll
        boolean showSeeAll = mShowSeeAll;
        // field com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel data
        BaseAssistantLandingCardModel data = mData;
        // field androidx.databinding.ObservableInt dataIconResId
        androidx.databinding.ObservableInt dataIconResId = null;
        // field androidx.databinding.ObservableField<java.lang.String> dataTitleAndroidDatabindingObservableFieldJavaLangString
        androidx.databinding.ObservableField<java.lang.String> dataTitleAndroidDatabindingObservableFieldJavaLangString = null;
        // field int dataSeeAllResIdInt0
        int dataSeeAllResIdInt0 = 0;
        // field androidx.databinding.ObservableInt dataSeeAllResId
        androidx.databinding.ObservableInt dataSeeAllResId = null;
        // field java.lang.String dataTitleAndroidDatabindingObservableFieldJavaLangStringGet
        java.lang.String dataTitleAndroidDatabindingObservableFieldJavaLangStringGet = null;
        // field int dataIconResIdInt0
        int dataIconResIdInt0 = 0;

        // 0x67 is full refresh 0x40, data 0x20 and the three field bits. showSeeAll (0x8) and
        // actionHandler (0x10) changes skip all field reads.
        if ((dirtyFlags & 0x67L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                        if (data != null) {
                            // read data.seeAllResId
                            dataSeeAllResId = data.seeAllResId;
                        }
                        // Slot 0 now follows the current model's seeAllResId. A null model or
                        // field stops observation and leaves the id at its default of 0.
                        updateRegistration(0, dataSeeAllResId);

                        if (dataSeeAllResId != null) {
                            // read data.seeAllResId.get()
                            dataSeeAllResIdInt0 = dataSeeAllResId.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitleAndroidDatabindingObservableFieldJavaLangString = data.title;
                        }
                        // Slot 1 follows the current title field. A null model or field leaves the
                        // text null.
                        updateRegistration(1, dataTitleAndroidDatabindingObservableFieldJavaLangString);

                        if (dataTitleAndroidDatabindingObservableFieldJavaLangString != null) {
                            // read data.title.get()
                            dataTitleAndroidDatabindingObservableFieldJavaLangStringGet = dataTitleAndroidDatabindingObservableFieldJavaLangString.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (data != null) {
                            // read data.iconResId
                            dataIconResId = data.iconResId;
                        }
                        // Slot 2 follows the current icon id field. A null model or field leaves
                        // the id at 0.
                        updateRegistration(2, dataIconResId);

                        if (dataIconResId != null) {
                            // read data.iconResId.get()
                            dataIconResIdInt0 = dataIconResId.get();
                        }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // For example, an icon id change sets 0x4: 0x4 & 0x64 is nonzero, so the icon updates,
            // while 0x4 & 0x61 and 0x4 & 0x62 are zero, so the see-all icon and the title keep
            // their values.
            this.icon.setImageResource(dataIconResIdInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.iconSeeAll.setImageResource(dataSeeAllResIdInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 is showSeeAll 0x8 plus full refresh 0x40. Visibility is applied separately from
            // the see-all icon's image, which follows 0x61.
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.iconSeeAll, showSeeAll);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is set only on a full refresh. The one mCallback1 serves every later
            // click.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title is written only when its own field, the model, or a full refresh is dirty
            // (0x62). A null title is passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleAndroidDatabindingObservableFieldJavaLangStringGet);
        }
    }
    // dirty flag bits: 0x1 data.seeAllResId, 0x2 data.title, 0x4 data.iconResId,
    // 0x8 showSeeAll, 0x10 actionHandler, 0x20 data, 0x40 all bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
