/*
 * Holds a content list screen's observable title, subtitle and visibility. Each setter stores its
 * value and then notifies data binding with that property's id, so bound views refresh.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.BR;

public class ContentListActivityDataModel extends BaseObservable {
    public boolean visible;
    public String title;
    public String subtitle;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(61);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(183);
    }
}
