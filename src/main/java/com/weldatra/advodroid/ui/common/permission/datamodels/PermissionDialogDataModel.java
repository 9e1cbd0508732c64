/*
 * Observable holder for the title, description, state and image resource that a permission dialog
 * shows. The setters for title, description and state each raise a property change, so bound views
 * refresh. imageResource has no setter and is only changed through the public field, which
 * notifies no bindings.
 */
package com.weldatra.advodroid.ui.common.permission.datamodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.BR;

public class PermissionDialogDataModel extends BaseObservable{
    public String title;

    public String description;

    public int state;

    public int imageResource;

    @Bindable
    public int getImageResource() {
        return imageResource;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
