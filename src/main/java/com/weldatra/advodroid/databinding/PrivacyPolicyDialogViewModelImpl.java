/*
 * Supplies view lookup for the privacy dialog. The web view and the checkbox are found by id, and
 * the scroll container is the tagged root. With no variables and no observers, a binding pass only
 * clears the initial-bind flag.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class PrivacyPolicyDialogViewModelImpl extends PrivacyPolicyDialogViewModel {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root is tagged, so these two views are found by id and placed in slots 1 and 2.
        sViewsWithIds.put(R.id.alert_privacy_webview, 1);
        sViewsWithIds.put(R.id.china_privacy_checkbox, 2);
    }

    public PrivacyPolicyDialogViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PrivacyPolicyDialogViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.webkit.WebView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.alertPrivacyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag is the initial bind, which makes hasPendingBindings true until
                // the first pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to apply. Clearing the flags makes hasPendingBindings return false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial bind
    flag mapping end*/
}
