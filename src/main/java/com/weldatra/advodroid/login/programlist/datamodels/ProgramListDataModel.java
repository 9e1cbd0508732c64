/*
 * Bindable header model holding only a title: setTitle notifies BR.title so bound views refresh,
 * and bindTitleColor colors a text view with AssetManager's primary color, whatever data is
 * passed.
 */
package com.weldatra.advodroid.login.programlist.datamodels;

import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;

/**
 * Header of the program list.
 */
public class ProgramListDataModel extends BaseObservable {
    public String title;

    public ProgramListDataModel(String title) {
        this.title = title;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public static void bindTitleColor(TextView textView, ProgramListDataModel data) {
        textView.setTextColor(AssetManager.getPrimaryColor(textView.getContext()));
    }
}
