/*
 * Binds a landing-card header layout (a container, two images and a title text) to a
 * BaseAssistantLandingCardModel and to the model's observable fields. Each setter or field-change
 * callback sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits
 * under the lock and updates only the views whose masks match. The title gets the item count
 * appended when the count is positive. The header is hidden when the view state equals 2.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.util.BindingAdapters;

public class AssistantLandingHeaderBindingImpl extends AssistantLandingHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 title, 0x2 viewState, 0x4 seeAllResId, 0x8 totalItemCount, 0x10 iconResId, 0x20
     * data, 0x80 invalidateAll; 0x100 and 0x200 are set only inside executeBindings. Starting at
     * -1 sets every bit until the constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1;
    public AssistantLandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With both lookup tables null, mapBindings finds the four views by their binding tags
        // only, and slots 0 to 3 go to the superclass constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AssistantLandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags the views were located by, once the views are held in fields.
        this.header.setTag(null);
        this.icon.setTag(null);
        this.iconSeeAll.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every view mask below (0xa2, 0xa4, 0xa9, 0xb0), so a full
                // invalidation refreshes all four views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 50 routes to setData and id 1 to setActionHandler; any other id returns false and
        // changes nothing.
        if (50 == variableId) {
            setData((BaseAssistantLandingCardModel) variable);
        }
        else if (1 == variableId) {
            setActionHandler((AssistantUserActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(BaseAssistantLandingCardModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in every view mask, so a new model refreshes all views and re-registers each
            // of its observable fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only stores the handler: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setActionHandler(AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateRegistration in executeBindings: 0
        // title, 1 viewState, 2 seeAllResId, 3 totalItemCount, 4 iconResId.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataViewState((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataSeeAllResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataTotalItemCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataIconResId((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataTitle(ObservableField<String> Data, int fieldId) {
        // Only a change with field id 0 marks the title dirty; other ids return false and trigger
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataViewState(ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataSeeAllResId(ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataTotalItemCount(ObservableInt Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataIconResId(ObservableInt Data, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAssistantLandingCardModel data = mData;
        int iconResIdGet = 0;
        int totalItemCountGet = 0;
        ObservableField<String> dataTitle = null;
        int seeAllResIdGet = 0;
        String stringFormatTitleTotalCount = null;
        String title = null;
        ObservableInt dataIconResId = null;
        ObservableInt dataTotalItemCount = null;
        ObservableInt dataViewState = null;
        ObservableInt dataSeeAllResId = null;
        boolean totalItemCountGetInt0 = false;
        boolean dataViewStateGetInt2 = false;

        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                // read data.viewState
                dataViewState = data != null ? data.viewState : null;
                updateRegistration(1, dataViewState);
                // read !(data.viewState.get() == 2)
                dataViewStateGetInt2 = (dataViewState != null ? dataViewState.get() : 0) != 2;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // read data.seeAllResId
                dataSeeAllResId = data != null ? data.seeAllResId : null;
                updateRegistration(2, dataSeeAllResId);
                // read data.seeAllResId.get()
                seeAllResIdGet = dataSeeAllResId != null ? dataSeeAllResId.get() : 0;
            }
            // This mask includes the title bit 0x1, because the final title text depends on both
            // the title and the count.
            if ((dirtyFlags & 0xa9L) != 0) {
                // read data.totalItemCount
                dataTotalItemCount = data != null ? data.totalItemCount : null;
                updateRegistration(3, dataTotalItemCount);
                // read data.totalItemCount.get()
                totalItemCountGet = dataTotalItemCount != null ? dataTotalItemCount.get() : 0;
                // read data.totalItemCount.get() > 0
                totalItemCountGetInt0 = (totalItemCountGet) > (0);
                if ((dirtyFlags & 0xa9L) != 0) {
                        // Records which title form is needed: 0x200 for the formatted "title
                        // (count)", 0x100 for the plain title; the block below runs for either
                        // one.
                        if (totalItemCountGetInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // read data.iconResId
                dataIconResId = data != null ? data.iconResId : null;
                updateRegistration(4, dataIconResId);
                // read data.iconResId.get()
                iconResIdGet = dataIconResId != null ? dataIconResId.get() : 0;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
            // Registers slot 0 for the title field so later title edits come back through
            // onChangeDataTitle.
            updateRegistration(0, dataTitle);

            if (dataTitle != null) {
                // read data.title.get()
                title = dataTitle.get();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    // For title "Inbox" and count 3 this yields "Inbox (3)"; it is built only when
                    // the count is positive.
                    stringFormatTitleTotalCount = String.format("%s (%d)", title, totalItemCountGet);
            }
        }

        if ((dirtyFlags & 0xa9L) != 0) {
                // title with the item count appended when there are items
                title = totalItemCountGetInt0 ? stringFormatTitleTotalCount : title;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingAdapters.setViewVisible(this.header, dataViewStateGetInt2);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // A resource id of 0 is passed straight to setImageResource when there is no model.
            this.icon.setImageResource(iconResIdGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.iconSeeAll.setImageResource(seeAllResIdGet);
        }
        if ((dirtyFlags & 0xa9L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
