/*
 * Fills the group info card's fieldsList from the group held by a
 * ProfileGroupInfoShortListCardModel. setData observes the model and sets bit 0x1, a whole-model
 * change notification sets the same bit, and invalidateAll sets the full-rebind bit 0x4.
 * executeBindings takes a snapshot of these bits and, when either is present, passes the model's
 * group to UserEditProfileDataModel.replaceWithGroup. The card click handler is only stored; it is
 * never marked dirty or used in binding.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import com.weldatra.cjgc.android.googleplay.R;

public class ProfileGroupInfoShortListCardBindingImpl extends ProfileGroupInfoShortListCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding tag go to slots 2 to 4; slots 0 and 1, the container and
        // fieldsList, come from the layout's binding tags.
        sViewsWithIds.put(R.id.profile_info_group_container_title, 2);
        sViewsWithIds.put(R.id.title_icon, 3);
        sViewsWithIds.put(R.id.card_title, 4);
    }

    // one bit per variable or observed property that still has to be bound
    public long mDirtyFlags = -1L;

    public ProfileGroupInfoShortListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots in total, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProfileGroupInfoShortListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the card model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the two views resolved from binding tags have their tags cleared.
        this.fieldsList.setTag(null);
        this.profileInfoGroupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 is the only other bit in use.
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
        // Id 29 sets the click handler and id 50 the model; other ids return false.
        if (29 == variableId) {
            setCardClickHandler((com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler) variable);
        }
        else if (50 == variableId) {
            setData((com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel Data) {
        // Observing the model as local field 0 lets onModelChanged mark it dirty when the model
        // reports a change.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setCardClickHandler(com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler CardClickHandler) {
        // No dirty bit is set and no rebind is requested, so replacing the handler alone never
        // refreshes the views.
        this.mCardClickHandler = CardClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel ProfileGroupModel, int fieldId) {
        // Only field id 0, a change of the whole model, is handled; per-property notifications
        // return false and schedule nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.userprofile.data.Group dataGroup = null;
        com.weldatra.advodroid.userprofile.cards.ProfileGroupInfoShortListCardModel data = mData;

        // 0x5 combines the model bit and the full-rebind bit. With a null model the group stays
        // null, and replaceWithGroup still runs with a null group.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.group
                    dataGroup = data.getGroup();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The third argument is always null here.
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel.replaceWithGroup(this.fieldsList, dataGroup, null);
        }
    }
}
