/*
 * Wraps an included shortlist card and forwards this layout's model and profile click handler into
 * that child binding. setData and setProfileClickHandler record dirty bits; executeBindings passes
 * whichever changed into shortListCardItem through its setters, then runs the child's pending
 * bindings in the same pass. invalidateAll and hasPendingBindings also reach into the child, so
 * invalidating or checking this binding covers both.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class ProfileShortlistCardViewModelImpl extends ProfileShortlistCardViewModel  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes the short_list_card_profile layout, whose binding is placed
        // in slot 1; there are two slots in total.
        sIncludes.setIncludes(0, new String[]{"short_list_card_profile"}, new int[]{1}, new int[]{R.layout.short_list_card_profile});
        sViewsWithIds = null;
    }

    // one bit per variable or observed property that still has to be bound
    public long mDirtyFlags = -1L;

    public ProfileShortlistCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProfileShortlistCardViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 is handled by onBindingChanged and 1 is the observed model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldatra.advodroid.databinding.ProfileShortlistCardBinding) bindings[1]
            );
        this.root.setTag(null);
        // Registers the child as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.shortListCardItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0x1 marks a child change, 0x2 the model and 0x4 the
                // profile click handler.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind of the wrapper also fully rebinds the
        // card.
        shortListCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (shortListCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) variable);
        }
        else if (136 == variableId) {
            setProfileClickHandler((com.weldatra.advodroid.userprofile.UserProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.userprofile.cards.ShortListCardModel Data) {
        // Observes the model as local field 1; afterwards only a whole-model notification (field
        // id 0) sets its bit again.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setProfileClickHandler(com.weldatra.advodroid.userprofile.UserProfileClickHandler ProfileClickHandler) {
        this.mProfileClickHandler = ProfileClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBindingChanged((com.weldatra.advodroid.databinding.ProfileShortlistCardBinding) object, fieldId);
            case 1 :
                return onModelChanged((com.weldatra.advodroid.userprofile.cards.ShortListCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onBindingChanged(com.weldatra.advodroid.databinding.ProfileShortlistCardBinding shortListCardItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelChanged(com.weldatra.advodroid.userprofile.cards.ShortListCardModel ShortListCardModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.weldatra.advodroid.userprofile.cards.ShortListCardModel data = mData;
        com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;

        // 0xa covers full rebind and model; the child receives the model, and its own setData
        // marks the child's bits.
        if ((dirtyFlags & 0xaL) != 0) {
            this.shortListCardItem.setData(data);
        }
        // 0xc covers full rebind and handler; the profile click handler is passed in as the
        // child's card click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.shortListCardItem.setCardClickHandler(profileClickHandler);
        }
        // Runs whatever the bits are, so changes recorded only in the child, including those just
        // caused by the two setters, are applied in this pass.
        executeBindingsOn(shortListCardItem);
    }
}
