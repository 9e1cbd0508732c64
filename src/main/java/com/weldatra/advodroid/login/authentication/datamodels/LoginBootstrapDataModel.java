/*
 * Holds the observable state for the login bootstrap screen: a button text value, whether tapping
 * to continue is enabled, whether the progress bar is hidden, and an optional deep link. The int
 * and boolean setters notify data binding so the layout refreshes. continueToNextScreen is the tap
 * handler: it does nothing until tapping is enabled, then opens the deep link, the multitenant
 * login or the program list, and finishes the current activity. The "primary" adapter tints text
 * with the login primary colour at full or reduced opacity.
 */
package com.weldatra.advodroid.login.authentication.datamodels;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class LoginBootstrapDataModel extends BaseObservable {
    public int mButtonText;
    public boolean mEnableTapToContinue;
    public String mLinkData;
    public boolean mHideProgressBar;

    public LoginBootstrapDataModel(int buttonText){
        this.mButtonText = buttonText;
    }

    @Bindable
    public int getButtonText() {
        return mButtonText;
    }

    public void setButtonText(int mButtonText) {
        this.mButtonText = mButtonText;
        notifyPropertyChanged(BR.buttonText);
    }

    @Bindable

    public boolean getEnableTapToContinue() {
        return mEnableTapToContinue;
    }

    public void setEnableTapToContinue(boolean mEnableTapToContinue) {
        this.mEnableTapToContinue = mEnableTapToContinue;
        notifyPropertyChanged(BR.enableTapToContinue);
    }

    @Bindable
    public boolean getHideProgressBar() {
        return mHideProgressBar;
    }


    /**
     * Returns this so it can be chained after construction; unlike the other setters it does not
     * notify binding, so it must be set before the tap it is meant to affect.
     */
    public LoginBootstrapDataModel setLinkData(String linkData) {
        this.mLinkData = linkData;
        return this;
    }


    public void setHideProgressBar(boolean mHideProgressBar) {
        this.mHideProgressBar = mHideProgressBar;
        notifyPropertyChanged(BR.hideProgressBar);
    }

    /**
     * Branch order matters: a non-blank link is followed only when an activity was resolved from
     * the view; otherwise multitenant mode opens the multitenant login with the default code and
     * an empty string, and every other case opens the program list.
     */
    public void continueToNextScreen(View view, LoginBootstrapDataModel dataModel) {
        if(mEnableTapToContinue){
            Activity activity = Util.getActivity(view);

            if(StringUtils.isNotBlank(mLinkData) && activity != null){
                Intent intent = DeeplinkHandler.createIntent(activity);
                intent.setData(Uri.parse(mLinkData));
                view.getContext().startActivity(intent);
            }else if(AppStateManger.isMultiTenant()) {
                view.getContext().startActivity(MultiTenantLoginActivity.createIntent(view.getContext(), LoginViewController.CODE_DEFAULT, ""));
            }else{
                view.getContext().startActivity(new Intent(view.getContext(), ProgramListActivity.class));
            }


            // Finishing comes after startActivity, so the next screen is already launched when
            // this one closes.
            try {
                activity.finish();
            }catch (NullPointerException exception){
                // activity may be null here; nothing to finish
            }

        }
     }

    @BindingAdapter({"primary"})
    public static void applyTextColor(final TextView view, boolean primaryColor) {
        if(primaryColor) {
            view.setTextColor(ContextCompat.getColor(view.getContext(),R.color.color_login_primary));
        } else {
            // Non-primary text uses the same colour with alpha 0.2, so a fully opaque colour is
            // drawn at about 20% opacity.
            view.setTextColor(UtilColor.applyAlpha(ContextCompat.getColor(view.getContext(),R.color.color_login_primary),0.2f));
        }
    }

    /**
     * Mirrors mEnableTapToContinue, so the highlighted colour and the tap handler switch on
     * together.
     */
    public boolean getButtonTextColorHighlighted() {
        return mEnableTapToContinue;
    }
}
