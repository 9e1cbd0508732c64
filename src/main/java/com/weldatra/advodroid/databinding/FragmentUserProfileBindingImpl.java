/*
 * Binds the user-profile screen to a UserProfileCardModel and routes three clicks to a
 * UserProfileClickHandler. The bound parts are the app bar title, group info, pronouns, status
 * text, avatar, loading state and the register button's text. Setters and the model's property
 * notifications set bits in mDirtyFlags. executeBindings snapshots and clears them, calls only the
 * model getters whose masks are hit, and updates the matching views. Click listeners and the
 * guest-dependent button text are applied only on a full invalidation. Profile visibility feeds
 * both the title and the group info, so it is read whenever either needs a refresh.
 */
package com.weldatra.advodroid.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.userprofile.UserProfileClickHandler;
import com.weldatra.advodroid.userprofile.cards.datamodels.UserProfileCardModel;
import com.weldatra.advodroid.userprofile.data.Group;
import com.weldatra.advodroid.userprofile.data.Profile;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 15 hold views that have ids but no binding expression. Slots 0 to 8 are the views
     * with bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_profile, 9);
        sViewsWithIds.put(R.id.userInfo, 10);
        sViewsWithIds.put(R.id.space_button, 11);
        sViewsWithIds.put(R.id.card_separator, 12);
        sViewsWithIds.put(R.id.multistate_user_activity, 13);
        sViewsWithIds.put(R.id.swipe_container, 14);
        sViewsWithIds.put(R.id.userdata, 15);
    }
    /**
     * Bits: 0x1 is a replaced model, 0x2 a replaced click handler, 0x4 to 0x200 one each per model
     * field id in onChangeData, and 0x400 a full invalidation. executeBindings adds 0x2000 and
     * 0x4000 to its local copy only, never to this field.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one for each view that has a binding or is listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, slot 0, is kept for the model. The casts must follow the
        // parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (View) bindings[12]
            , (MotionLayout) bindings[0]
            , (Button) bindings[8]
            , (LinearLayout) bindings[7]
            , (SCMultiStateView) bindings[13]
            , (TextView) bindings[5]
            , (Button) bindings[2]
            , (Space) bindings[11]
            , (TextView) bindings[6]
            , (SwipeRefreshLayout) bindings[14]
            , (Toolbar) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (SCMultiStateView) bindings[4]
            , (RecyclerView) bindings[15]
            );
        this.appbarTitle.setTag(null);
        this.container.setTag(null);
        this.editprofile.setTag(null);
        this.mainInfoContainer.setTag(null);
        this.pronouns.setTag(null);
        this.registerButton.setTag(null);
        this.statusMessage.setTag(null);
        this.userAvatar.setTag(null);
        this.userMainInfo.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask in executeBindings, so a full invalidation refreshes
                // every view and reattaches the listeners.
                mDirtyFlags = 0x400L;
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
        // Variable id 50 sets the model and 136 sets the click handler. Other ids return false.
        if (50 == variableId) {
            setData((UserProfileCardModel) variable);
        }
        else if (136 == variableId) {
            setProfileClickHandler((UserProfileClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserProfileCardModel Data) {
        // Moves registration slot 0 to the new model so its notifications reach onChangeData. A
        // null model just drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setProfileClickHandler(@Nullable UserProfileClickHandler ProfileClickHandler) {
        this.mProfileClickHandler = ProfileClickHandler;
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
                return onChangeData((UserProfileCardModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(UserProfileCardModel Data, int fieldId) {
        // Field id 0 means everything changed and folds into 0x1. Every other known id gets its
        // own bit, and unknown ids return false. For example, id 144 sets 0x40, which only the
        // pronoun mask 0x441 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        UserProfileCardModel data = mData;
        boolean dataProfileVisible = false;
        boolean dataStopLoadingAnimation = false;
        AvatarInfo dataAvatar = null;
        String preferredPronoun = null;
        boolean preferredPronounNullPreferredPronoun = false;
        String dataStatus = null;
        boolean nullStatusMessage = false;
        Group dataGroup = null;
        String dataAppBarTitle = null;
        boolean appbarTitleAppBarTitleAndNullAppBarTitle = false;

        // 0x7fd is every stored bit except 0x2, so a handler change alone calls no model getter.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Visibility is needed by the title (0x419) and by the group info (0x709), and 0x719
            // is their union. With null data it stays false.
            if (((dirtyFlags & 0x719L) != 0)) {
                    if (data != null) {
                        dataProfileVisible = data.isProfileVisible();
                    }
                // For this pass only, 0x4000 marks a visible profile and 0x2000 a hidden one, and
                // only when group info must be redrawn.
                if(((dirtyFlags & 0x709L) != 0)) {
                    if(dataProfileVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if (((dirtyFlags & 0x421L) != 0)) {
                    if (data != null) {
                        dataStopLoadingAnimation = data.getStopLoadingAnimation();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {
                    if (data != null) {
                        dataAvatar = data.getAvatar();
                    }
            }
            if (((dirtyFlags & 0x441L) != 0)) {
                    if (data != null) {
                        preferredPronoun = data.getPronouns();
                    }


                // isNotBlank is false for null, empty or whitespace text, so a null model or
                // missing pronouns hides the view.
                preferredPronounNullPreferredPronoun = StringUtils.isNotBlank(preferredPronoun);
            }
            if (((dirtyFlags & 0x481L) != 0)) {
                    if (data != null) {
                        dataStatus = data.getStatusMessage();
                    }


                // The status line follows the same blank rule.
                nullStatusMessage = StringUtils.isNotBlank(dataStatus);
            }
            if (((dirtyFlags & 0x709L) != 0)) {
                    if (data != null) {
                        dataGroup = data.getGroup();
                    }
            }
            if (((dirtyFlags & 0x419L) != 0)) {
                    if (data != null) {
                        dataAppBarTitle = data.getAppBarTitle();
                    }


                // Title visibility uses 0x411, which leaves out 0x8. A change with field id 135
                // therefore redraws the title text but keeps its visibility.
                if((dirtyFlags & 0x411L) != 0) {
                    appbarTitleAppBarTitleAndNullAppBarTitle = StringUtils.isNotBlank(dataAppBarTitle);
                }
            }
        }
        long allDirty = dirtyFlags & 0x400L;
        if (allDirty != 0L && allDirty != 0L) {
            dirtyFlags |= SessionManager.isGuest(getRoot().getContext()) ? 4096L : 2048L;
        }
        // group info is shown only for a visible profile that is not the current user's
        boolean showGroupInfo = (dirtyFlags & 0x4000L) != 0L ? !(data != null ? data.getIsCurrentUser() : false) : false;
        // Example: for a visible profile of another user with flags 0x1, 0x709 is hit, 0x4000 is
        // set and showGroupInfo is true. If getIsCurrentUser returns true, or the profile is
        // hidden, it ends false.
        long groupInfoDirty = dirtyFlags & 0x709L;
        if (groupInfoDirty == 0L || !dataProfileVisible) {
            showGroupInfo = false;
        }
        if ((dirtyFlags & 0x411L) != 0) {
            BindingAdapters.setViewVisible(this.appbarTitle, appbarTitleAppBarTitleAndNullAppBarTitle);
        }
        if ((dirtyFlags & 0x419L) != 0) {
            // Also gets visibility, so a 135-only change still redraws the title with the current
            // visible state.
            UserProfileCardModel.setAppBarTitle(this.appbarTitle, dataAppBarTitle, dataProfileVisible);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners and button text are set only here. A later change in guest status shows
            // only after the next invalidateAll.
            this.editprofile.setOnClickListener(mCallback3);
            this.registerButton.setOnClickListener(mCallback2);
            Resources resources;
            int textId;
            // Guests see join_now and everyone else sees complete_registration. Both branches use
            // the button's Resources, and only the string id differs.
            if (SessionManager.isGuest(getRoot().getContext())) {
                resources = this.registerButton.getResources();
                textId = R.string.join_now;
            } else {
                resources = this.registerButton.getResources();
                textId = R.string.complete_registration;
            }
            TextViewBindingAdapter.setText(this.registerButton, resources.getString(textId));
            this.userAvatar.setOnClickListener(mCallback1);
        }
        if (groupInfoDirty != 0) {
            // Called whenever 0x709 is hit, with showGroupInfo false for hidden profiles or the
            // current user, so it also runs when group info must be hidden.
            UserProfileCardModel.setGroupInfo(this.mainInfoContainer, dataGroup, showGroupInfo);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // The text is set even when blank, and the next line hides the view in that case.
            TextViewBindingAdapter.setText(this.pronouns, preferredPronoun);
            BindingAdapters.setViewVisible(this.pronouns, preferredPronounNullPreferredPronoun);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            BindingAdapters.setViewVisible(this.statusMessage, nullStatusMessage);
            UserProfileCardModel.setStatusText(this.statusMessage, dataStatus, 3);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // Reloads when the model is replaced, on a field 12 change, or on full invalidation. A
            // null avatar is passed on as null.
            UserUtils.loadAvatar(this.userAvatar, dataAvatar, null);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // Runs for a new model, a field 170 change or full invalidation. The flag is false
            // when data is null.
            UserProfileCardModel.setLoadingState(this.userMainInfo, dataStopLoadingAnimation);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UserProfileCardModel data = mData;
                UserProfileClickHandler profileClickHandler = mProfileClickHandler;
                // Needs the handler, model, profile data and profile to be non-null, and drops the
                // click if any is missing. The avatar comes from profile and the notice from
                // profileData.
                if (profileClickHandler != null && data != null) {
                    ProfileData profileData = data.getProfileData();
                    if (profileData != null) {
                        Profile profile = profileData.getProfile();
                        if (profile != null) {
                            profileClickHandler.onAvatarClick(callbackArg_0, profile.getAvatar(), profileData.getNotice());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UserProfileClickHandler profileClickHandler = mProfileClickHandler;
                boolean profileClickHandlerJavaLangObjectNull = false;



                profileClickHandlerJavaLangObjectNull = (profileClickHandler) != (null);
                if (profileClickHandlerJavaLangObjectNull) {


                    profileClickHandler.onSettingsClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UserProfileClickHandler profileClickHandler = mProfileClickHandler;
                boolean profileClickHandlerJavaLangObjectNull = false;



                profileClickHandlerJavaLangObjectNull = (profileClickHandler) != (null);
                if (profileClickHandlerJavaLangObjectNull) {


                    profileClickHandler.openEditProfile();
                }
                break;
            }
        }
    }
}
