/*
 * Observable card model that only wraps a profile Group and exposes it through getGroup for data
 * binding.
 */
package com.weldatra.advodroid.userprofile.cards;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.userprofile.data.Group;

public class ProfileGroupInfoShortListCardModel extends BaseObservable {
    public final Group mGroup;

    public ProfileGroupInfoShortListCardModel(Group group) {
        mGroup = group;
    }

    public Group getGroup() {
        return mGroup;
    }
}
