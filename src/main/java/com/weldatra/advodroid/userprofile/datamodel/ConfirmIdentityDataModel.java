/*
 * Carries the name and avatar shown when a user confirms their identity, as an observable binding
 * model. The constructor fills all three fields without any notification. setName and
 * setUserAvatarUri each notify their BR property so bound views update. userAvatar has no setter
 * and can change only through its public field, which notifies nothing.
 */
package com.weldatra.advodroid.userprofile.datamodel;

import android.net.Uri;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.AvatarInfo;

public class ConfirmIdentityDataModel extends BaseObservable {
    public String name;
    public AvatarInfo userAvatar;
    public Uri userAvatarUri;

    public ConfirmIdentityDataModel(String name, AvatarInfo userAvatar, Uri userAvatarUri) {
        this.name = name;
        this.userAvatar = userAvatar;
        this.userAvatarUri = userAvatarUri;
    }

    public String getName() {
        return name;
    }

    public AvatarInfo getUserAvatar() {
        return userAvatar;
    }

    public Uri getUserAvatarUri() {
        return userAvatarUri;
    }

    public void setUserAvatarUri(Uri userAvatarUri) {
        this.userAvatarUri = userAvatarUri;
        notifyPropertyChanged(BR.userAvatarUri);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}
