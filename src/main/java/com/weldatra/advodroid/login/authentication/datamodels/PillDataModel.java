/*
 * Holds the observable state of one pill tab: its label, whether its divider is hidden, whether it
 * is selected, and the server pill with its position in the row. A click forwards the pill,
 * position and current selection as a PillNavigationEvent, and the static stylePillButton paints
 * the button and its divider from the theme's text color.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.PillNavigationEvent;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.greenrobot.eventbus.EventBus;

public class PillDataModel extends BaseObservable {
    public String mButtonText;
    public boolean mDividerInVisibile;
    public boolean mIsSelected;
    public AuthenticationFlowResponse.Pill pill;
    public int position;

    public String getButtonText() {
        return mButtonText;
    }

    // Arguments to notifyPropertyChanged are generated data-binding property ids.
    public void setButtonText(String mButtonText) {
        this.mButtonText = mButtonText;
        notifyPropertyChanged(BR.buttonText);
    }

    public boolean isDividerInVisibile() {
        return mDividerInVisibile;
    }

    public void setDividerInVisibile(boolean mDividerInVisibile) {
        this.mDividerInVisibile = mDividerInVisibile;
        notifyPropertyChanged(BR.dividerHidden);
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
        notifyPropertyChanged(BR.isSelected);
    }

    public void setPill(AuthenticationFlowResponse.Pill pill) {
        this.pill = pill;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void onPillClicked(PillDataModel dataModel) {
        // Reads the fields of the model passed in, not this instance. The selection flag is sent
        // as it stood at the moment of the click.
        EventBus.getDefault().post(new PillNavigationEvent(dataModel.pill, dataModel.position, dataModel.mIsSelected));
    }

    public static void stylePillButton(Button button, boolean isSelected, View dividerLine) {
        button.setTextColor(AssetManager.getTextColor(button.getContext()));
        if (isSelected) {
            // A selected pill gets the text color at 0.15f alpha as a faint highlight; an
            // unselected one is transparent.
            button.setBackgroundColor(UtilColor.applyAlpha(AssetManager.getTextColor(button.getContext()), 0.15f));
        } else {
            button.setBackgroundColor(Color.TRANSPARENT);
        }
        // The divider uses the text color at alpha 76 of 255, about 30% opacity, whether or not
        // the pill is selected.
        dividerLine.setBackgroundColor(ColorUtils.setAlphaComponent(AssetManager.getTextColor(button.getContext()), 76));
    }

    // Properties read by PillViewBindingImpl

    public String getTitle() {
        // getTitle and isDividerHidden are aliases that return the same fields as getButtonText
        // and isDividerInVisibile.
        return mButtonText;
    }

    public boolean isDividerHidden() {
        return mDividerInVisibile;
    }
}
