/*
 * Bindable holder for the help line on the fingerprint screen, plus a static helper that tints two
 * icons: the first with the program's primary color and the second white.
 */
package com.weldatra.advodroid.devicesessionguardmanager.datamodel;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Model used to help display fingerprint user interface ui
 */
public class FingerprintIdentityModel extends BaseObservable {

    public String mHelpText;

    @Bindable
    public String getHelpText() {
        return mHelpText;
    }

    public void setHelpText(String helpText){
        mHelpText = helpText;
        // Notifying BR.helpText makes bound views re-read getHelpText; assigning mHelpText
        // directly would not refresh the screen.
        notifyPropertyChanged(BR.helpText);
    }

    public static void tintImages(ImageView image1, ImageView image2){

        // mutate() gives each view its own drawable state, so the tint does not spread to other
        // users of the same resource. Both views must already hold a drawable, and both colors are
        // resolved through image1's context.
        Drawable fringerPrintDrawable = image1.getDrawable().mutate();
        UIUtil.tintDrawable(fringerPrintDrawable,  AssetManager.getPrimaryColor(image1.getContext()));

        Drawable fingerPrintDrawable2 = image2.getDrawable().mutate();
        UIUtil.tintDrawable(fingerPrintDrawable2,  ContextCompat.getColor(image1.getContext(), R.color.white));
    }
}
