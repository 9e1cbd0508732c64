/*
 * Binds a group-info shortlist card model and a profile click handler onto a single LinearLayout
 * root, using the data binding library's dirty-flag scheme. Setters and observable change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits, reads the model's group and passes root, group and handler to
 * UserEditProfileDataModel.replaceWithGroup. Any of the three bits triggers that same single call,
 * so changing either variable, or invalidating, redraws the whole card.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserProfileGroupInfoShortlistCardBindingImpl extends UserProfileGroupInfoShortlistCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public UserProfileGroupInfoShortlistCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of one slot; with no includes and no id map, only the root is
        // captured, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public UserProfileGroupInfoShortlistCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setData registers
        // the model in through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so the first bind refreshes every expression even when no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 lies inside the 0x7 mask that executeBindings
                // tests, so everything is still rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 50 and 136 return false, telling the caller this layout has no such
        // variable.
        if (50 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel) variable);
        }
        else if (136 == variableId) {
            setClickHandler((com.weldatra.advodroid.userprofile.UserProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel Data) {
        // Moves observable slot 0 onto the new model so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.weldatra.advodroid.userprofile.UserProfileClickHandler ClickHandler) {
        // The handler is not registered as observable, so only replacing it through this setter
        // marks it dirty.
        this.mProfileClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel Model, int fieldId) {
        // Only fieldId 0, a whole-object change, sets the data bit; any other property id returns
        // false and schedules no rebind.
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
            // Copying and clearing under the lock means flags set by a setter during the bind stay
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.userprofile.data.Group modelGroup = null;
        com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel model = mData;
        com.weldatra.advodroid.userprofile.UserProfileClickHandler profileClickHandler = mProfileClickHandler;

        // For example, after setClickHandler alone dirtyFlags is 0x2; 0x2 & 0x7 is non-zero, so
        // the group is re-read and replaceWithGroup runs again.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model, modelGroup stays null and replaceWithGroup receives null.
                if (model != null) {
                    // read model.group
                    modelGroup = model.getGroup();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel.replaceWithGroup(this.root, modelGroup, profileClickHandler);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x4 before any bind
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): profileClickHandler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
