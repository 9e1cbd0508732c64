package com.weldatra.advodroid.databinding;

import android.view.View;

public class AssistantlandingEmptyViewModelImpl extends AssistantlandingEmptyViewModel {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public AssistantlandingEmptyViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, R(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AssistantlandingEmptyViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[0]
            );
        this.emptylandingOption.setTag(null);
        b0(root);
        O();
    }

    @Override
    public void O() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    public boolean M() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean c0(int variableId, Object variable)  {
                return true;
    }

    @Override
    public boolean S(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
