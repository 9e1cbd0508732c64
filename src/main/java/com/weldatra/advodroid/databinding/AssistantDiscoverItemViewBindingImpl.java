/*
 * Binds a button model to a root LinearLayout, putting its button text in the title view and its
 * type in the description view, and forwards clicks on the root to an interactor. setData and
 * setInteractor store their value, set a dirty bit and request a rebind. executeBindings then
 * takes and clears the dirty bits in one locked step and updates only the views whose bits are
 * set. The click listener is attached only on a pass that includes the invalidate-all bit, and it
 * reads the current data and interactor when the click happens.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.generated.callback.OnClickListener;

public class AssistantDiscoverItemViewBindingImpl extends AssistantDiscoverItemViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * The listener is built with this binding as its OnClickListener.Listener and source id 1;
     * clicks reach _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Holds the pending bits named in the flag mapping below. It is -1 until the constructor's
     * invalidateAll sets it to 4. Every read and write happens under synchronized(this), so a
     * setter on one thread cannot lose bits that executeBindings is clearing on another.
     */
    public long mDirtyFlags = -1L;

    public AssistantDiscoverItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array, which the second constructor reads as slot 0 the
        // root LinearLayout, slot 1 the title and slot 2 the description; sViewsWithIds is null,
        // so no slot is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AssistantDiscoverItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Running invalidateAll here makes the first executeBindings take every branch, including
        // the one that attaches mCallback1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the invalidate-all bit alone. It passes both the 0x5 text check and the 0x4
            // listener check, so a full pass runs even when no variable has been set.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // variable ids: 50 = data, 101 = interactor
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.api.model.ApiButtonModel) variable);
        }
        else if (101 == variableId) {
            setInteractor((com.weldatra.advodroid.assistant.UserActionInteractor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no null check; a null model makes the next pass set both texts to null. Bit 0x1
     * triggers only the text update, not the listener.
     */
    public void setData(com.weldatra.advodroid.api.model.ApiButtonModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no branch of executeBindings. The click handler reads mInteractor
     * directly, so a new interactor takes effect on the next click without any view update.
     */
    public void setInteractor(com.weldatra.advodroid.assistant.UserActionInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes made while the views
            // are being updated set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataType = null;
        java.lang.String dataButtonText = null;
        com.weldatra.advodroid.api.model.ApiButtonModel data = mData;

        // 0x5 is the data bit or the invalidate-all bit. For example, after only setData,
        // dirtyFlags is 0x1: 0x1 & 0x5 = 1, so the texts update, while 0x1 & 0x4 = 0, so the
        // listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataButtonText = data.getButtonText();
                // The description view receives the model's type string.
                androidxDatabindingViewDataBindingSafeUnboxDataType = data.getType();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.description, androidxDatabindingViewDataBindingSafeUnboxDataType);
            TextViewBindingAdapter.setText(this.title, dataButtonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.weldatra.advodroid.api.model.ApiButtonModel data = mData;
        boolean interactorJavaLangObjectNull = false;
        com.weldatra.advodroid.assistant.UserActionInteractor interactor = mInteractor;

        // When no interactor is set, the click is dropped. data can still be null here and is
        // passed on as it is.
        interactorJavaLangObjectNull = (interactor) != (null);
        if (interactorJavaLangObjectNull) {
            interactor.onButtonClicked(data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): interactor
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
