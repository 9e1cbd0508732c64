/*
 * Shows a profile Group in a collapsible header row: an icon, a label, and either an expand arrow
 * or an end icon depending on whether the group is a link. The child container is shown or hidden
 * by the group's expanded state. setData marks bit 0x2 but does not observe the group. Only the
 * group's expandedObservable is observed, and executeBindings registers it again on each pass, so
 * a new group's flag replaces the old one. Bit 0x1 is an expanded-state change and 0x4 the full
 * refresh from invalidateAll.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainProfileGroupContainerBindingImpl extends MainProfileGroupContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public MainProfileGroupContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id map and no includes, so the six views fill slots 0 to 5, with the header
        // ConstraintLayout as the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MainProfileGroupContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed slot 0 is the group's expandedObservable, registered in
        // executeBindings rather than here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.containerIcon.setTag(null);
        this.containerTitle.setTag(null);
        this.expandIcon.setTag(null);
        this.groupContainerHeader.setTag(null);
        this.inputEndIcon.setTag(null);
        this.viewsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.userprofile.data.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.weldatra.advodroid.userprofile.data.Group Data) {
        // There is no updateRegistration here, so changes inside the group other than its expanded
        // flag are not observed; calling setData again is what redraws them.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataExpandedObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with id 0, which sets 0x1; other ids return false.
     */
    public final boolean onChangeDataExpandedObservable(androidx.databinding.ObservableBoolean DataExpandedObservable, int fieldId) {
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
            // Taking and clearing the bits under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataExpandedObservableGet = false;
        com.weldatra.advodroid.userprofile.data.Group data = mData;
        androidx.databinding.ObservableBoolean dataExpandedObservable = null;
        java.lang.String dataIconUrl = null;
        java.lang.String dataDecodedLabel = null;
        boolean dataLink = false;
        boolean dataInputEndIconAboveJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs on any bit, because a new group (0x2) may bring a different observable;
            // re-registering slot 0 moves the observation to it, and with a null group or flag the
            // expanded value stays false.
            if ((dirtyFlags & 0x7L) != 0) {
                // read data.expandedObservable
                dataExpandedObservable = ((data != null) ? data.getExpandedObservable() : null);
                updateRegistration(0, dataExpandedObservable);

                // read data.expandedObservable.get()
                if (dataExpandedObservable != null) {
                    dataExpandedObservableGet = dataExpandedObservable.get();
                }
            }
            if (((dirtyFlags & 0x6L) != 0)) {
                    // read data.iconUrl
                    if (data != null) {
                        dataIconUrl = data.getIconUrl();
                    }
                    // read data.decodedLabel
                    if (data != null) {
                        dataDecodedLabel = data.getDecodedLabel();
                    }
                    // read !data.link
                    if (data != null) {
                        dataLink = data.isLink();
                    }
                    // Example: a link group gives dataLink true, so setViewVisible gets false for
                    // the expand icon and true for the end icon; a null group gives the reverse.
                    dataInputEndIconAboveJavaLangBooleanFalse = !dataLink;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.loadImage(this.containerIcon, dataIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerTitle, dataDecodedLabel);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.expandIcon, dataInputEndIconAboveJavaLangBooleanFalse);
            com.weldatra.advodroid.util.BindingAdapters.setViewVisible(this.inputEndIcon, dataLink);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // An expanded-flag change alone (0x1) reaches only this block, since 0x1 & 0x6 is zero
            // and the icon and label are not reloaded.
            com.weldatra.advodroid.util.BindingAdapters.setExpandedRotation(this.expandIcon, dataExpandedObservableGet);
            com.weldatra.advodroid.util.BindingAdapters.fadeVisibility(this.viewsContainer, dataExpandedObservableGet);
        }
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
}
