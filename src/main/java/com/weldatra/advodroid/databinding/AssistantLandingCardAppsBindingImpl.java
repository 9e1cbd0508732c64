/*
 * Binds a card model to a title text view and to a list container that is filled with every card
 * item through an adapter, with the action handler passed along. The setters and the title change
 * callback set bits in mDirtyFlags and request a rebind. executeBindings takes and clears them,
 * reads data.title, and applies the title and the item list independently. Only the observable
 * title field is watched, in slot 0, so a title change alone updates just the title text.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;

public class AssistantLandingCardAppsBindingImpl extends AssistantLandingCardAppsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so only tagged views fill the bindings array.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public AssistantLandingCardAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: root LinearLayout 0, title 1 and the data list container 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantLandingCardAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title ObservableField in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dataList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
                // Every mask in executeBindings includes 0x8, so this single bit refreshes both
                // the title and the item list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only watched object is the title field itself, so the cast to
                // ObservableField is the one type that can reach this case.
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // actionHandler
        if (1 == variableId) {
            setActionHandler((com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler) variable);
        }
        // data
        else if (50 == variableId) {
            setData((BaseAssistantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Any change to the title value sets 0x1. That bit is in 0xd but not in 0xe, so only the
        // title text updates and the items are not rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setActionHandler(com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(BaseAssistantCardModel Data) {
        // The model itself is not registered, so only a new setData call or a change to its title
        // field triggers an update.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset in one locked step before any view work, so a change
            // made during the pass schedules a new one.
            mDirtyFlags = 0;
        }
        // field com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler
        com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler actionHandler = mActionHandler;
        // field com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel data
        com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel data = mData;
        // field java.lang.String title
        java.lang.String title = null;
        // field androidx.databinding.ObservableField<java.lang.String> dataTitle
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is full refresh 0x8, data 0x4 and title 0x1. An actionHandler-only change
                // (0x2) skips this block, so the title and its registration are left as they are.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.title;
                    }
                    // Slot 0 moves to the current model's title field, and the previous field is
                    // no longer watched. A null data or title field gives null, which stops
                    // observation and leaves title null.
                    updateRegistration(0, dataTitle);

                    if (dataTitle != null) {
                        // read data.title.get()
                        title = dataTitle.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe is full refresh 0x8, data 0x4 and actionHandler 0x2, so the whole list is
            // rebound whenever either input changes. For example, setActionHandler sets 0x2: 0x2 &
            // 0xe is nonzero, so the items are rebuilt, while 0x2 & 0xd is zero, so the title is
            // untouched.
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindAllCardItems(this.dataList, data, actionHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag bits: 0x1 data.title, 0x2 actionHandler, 0x4 data, 0x8 all bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
