/*
 * Observable model for the profile header card. setProfileData stores the loaded profile, marks
 * loading as stopped and notifies every property. The getters then read the name, avatar,
 * pronouns, status and main-info group from it, and return null while no data is set. The static
 * helpers apply these values to views: the app bar title with a lock icon, the group info, the
 * truncated status and the loading state of a multi-state view.
 */
package com.weldatra.advodroid.userprofile.cards.datamodels;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.userprofile.cards.datamodels.base.BaseUserProfileCardModel;
import com.weldatra.advodroid.userprofile.data.Group;
import com.weldatra.advodroid.userprofile.data.Profile;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;
import com.weldatra.advodroid.userprofile.viewFactory.ViewsContainerType;
import com.weldatra.advodroid.util.BindingAdapters;
import com.weldatra.cjgc.android.googleplay.R;

public class UserProfileCardModel extends BaseUserProfileCardModel {
    public ProfileData mProfileData;

    public static void setAppBarTitle(TextView textView, String title, boolean profileVisible) {
        textView.setText(title);
        // The lock sits on the left only while the profile is hidden; 0 removes any drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(profileVisible ? 0 : R.drawable.lock, 0, 0, 0);
    }

    public static void setGroupInfo(LinearLayout container, Group group, boolean showGroupInfo) {
        // Hiding the group info empties the container instead of hiding it.
        if (showGroupInfo) {
            UserEditProfileDataModel.replaceWithGroup(container, group, null);
        } else {
            container.removeAllViews();
        }
    }

    public static void setStatusText(TextView textView, String statusMessage, int maxLines) {
        BindingAdapters.setTruncatedText(textView, maxLines, statusMessage);
    }

    public static void setLoadingState(SCMultiStateView multiStateView, boolean stopLoadingAnimation) {
        // Unlike bindLoadingState, this ignores the current state and inflates a new loading view
        // on every call with the flag false.
        if (stopLoadingAnimation) {
            multiStateView.setViewState(0);
        } else {
            multiStateView.setViewForState(LayoutInflater.from(multiStateView.getContext())
                    .inflate(R.layout.user_profile_loading_state, multiStateView, false), 3, true);
        }
    }

    // Leaves an empty state in place; only switches between loading and content
    public static void bindLoadingState(SCMultiStateView multiStateView, boolean stopLoadingAnimation) {
        int state = multiStateView.getViewState();
        // Example: state 2 with loading still running stays 2. State 0 with loading running moves
        // to the loading view in state 3, and state 3 with loading stopped returns to 0.
        if (!stopLoadingAnimation && state == 0) {
            multiStateView.setViewForState(LayoutInflater.from(multiStateView.getContext())
                    .inflate(R.layout.shortlist_loading_state, multiStateView, false), 3, true);
        } else if (stopLoadingAnimation && state == 3) {
            multiStateView.setViewState(0);
        }
    }

    public Profile getProfile() {
        return mProfileData != null ? mProfileData.getProfile() : null;
    }

    public ProfileData getProfileData() {
        return mProfileData;
    }

    public void setProfileData(ProfileData profileData) {
        mProfileData = profileData;
        // Arriving data ends loading, and notifyChange refreshes every bound property at once
        // instead of naming each one.
        mStopLoadingAnimation = true;
        notifyChange();
    }

    public String getAppBarTitle() {
        return getProfile() != null ? getProfile().getName() : null;
    }

    public AvatarInfo getAvatar() {
        return getProfile() != null ? getProfile().getAvatar() : null;
    }

    public String getPronouns() {
        return getProfile() != null ? getProfile().getPronouns() : null;
    }

    public String getStatusMessage() {
        return getProfile() != null ? getProfile().getStatusMessage() : null;
    }

    public Group getGroup() {
        if (mProfileData != null && mProfileData.getGroups() != null) {
            for (Group group : mProfileData.getGroups()) {
                // The first group whose name equals the MAIN_INFO value wins; no match, or no
                // groups, gives null.
                if (ViewsContainerType.MAIN_INFO.getValue().equals(group.getName())) {
                    return group;
                }
            }
        }
        return null;
    }

    public boolean isProfileVisible() {
        // Example: another user's private profile is hidden, while the same profile seen by the
        // current user, or any card before a profile has loaded, counts as visible.
        return mIsCurrentUser || getProfile() == null || !getProfile().getPrivateProfile();
    }

    @Override
    public String getCardType() {
        return "profile";
    }
}
