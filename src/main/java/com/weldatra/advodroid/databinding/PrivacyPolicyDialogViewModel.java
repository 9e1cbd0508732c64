/*
 * Holds typed references to the privacy dialog's scroll container, its web view and its checkbox.
 * No layout variables are declared, so this binding serves only to look up views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyPolicyDialogViewModel extends ViewDataBinding {
    public final ScrollView alertPrivacyLayout;
    public final WebView alertPrivacyWebview;
    public final AppCompatCheckBox chinaPrivacyCheckbox;


    public PrivacyPolicyDialogViewModel(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView alertPrivacyLayout, WebView alertPrivacyWebview,
        AppCompatCheckBox chinaPrivacyCheckbox) {
        // The local field count comes from the subclass and reserves that many observer slots in
        // the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertPrivacyLayout = alertPrivacyLayout;
        this.alertPrivacyWebview = alertPrivacyWebview;
        this.chinaPrivacyCheckbox = chinaPrivacyCheckbox;
    }

}
