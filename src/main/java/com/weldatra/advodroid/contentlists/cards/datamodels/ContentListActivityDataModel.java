package com.weldatra.advodroid.contentlists.cards.datamodels;

import androidx.databinding.BaseObservable;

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
        notifyPropertyChanged(182);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(183);
    }
}
