/*
 * Declares the binding type for the multitenant login registration screen. It keeps final
 * references to the screen's views: text fields and headings, the email input and its
 * TextInputLayout, the sign-in and organization-code buttons, hint and error views, spacer views
 * and the scroll container. Two variables sit beside them: the registration data model, readable
 * through getData, and the fragment that handles login buttons. Subclasses implement the two
 * setters, which decide how the variables reach the views.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.login.multitenant.datamodels.MultitenantLoginRegistrationDataModel;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;

public abstract class MultitenantRegistrationBinding extends ViewDataBinding {
    public final TextView bulletinboard;

    public final TextView bulletinboardDescription;

    public final TextView coworker;

    public final TextView coworkerDescription;

    public final AutoDecodeTextView description;

    public final EditText email;

    public final AutoDecodeButton emailSignInButton;

    public final LinearLayout emailblur;

    public final TextInputLayout emaillayout;

    public final AutoDecodeTextView errorText;

    public final RelativeLayout hint;

    public final AutoDecodeTextView hintDescription;

    public final TextView hintEmail;

    public final TextView hintEmailDescription;

    public final LinearLayout hintLayout;

    public final AutoDecodeTextView hintTitle;

    public final RelativeLayout layoutContainer;

    public final AutoDecodeButton orgCode;

    public final View orgTopspace;

    public final ScrollView scrollview;

    public final AutoDecodeTextView title;

    public final View topspace;

    /**
     * getData returns this field unchanged; it holds null until it is assigned.
     */
    public MultitenantLoginRegistrationDataModel mData;

    /**
     * Fragment used for login button handling; only its storage is declared here, and it is not
     * final, unlike the views.
     */
    public MultitenantLoginRegistrationFragment mLoginButtonHandler;

    /**
     * Each view argument is stored unchanged in the matching final field; the int is the number of
     * observable local fields the subclass tracks.
     */
    public MultitenantRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bulletinboard
        , TextView bulletinboardDescription
        , TextView coworker
        , TextView coworkerDescription
        , AutoDecodeTextView description
        , EditText email
        , AutoDecodeButton emailSignInButton
        , LinearLayout emailblur
        , TextInputLayout emaillayout
        , AutoDecodeTextView errorText
        , RelativeLayout hint
        , AutoDecodeTextView hintDescription
        , TextView hintEmail
        , TextView hintEmailDescription
        , LinearLayout hintLayout
        , AutoDecodeTextView hintTitle
        , RelativeLayout layoutContainer
        , AutoDecodeButton orgCode
        , View orgTopspace
        , ScrollView scrollview
        , AutoDecodeTextView title
        , View topspace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletinboard = bulletinboard;
        this.bulletinboardDescription = bulletinboardDescription;
        this.coworker = coworker;
        this.coworkerDescription = coworkerDescription;
        this.description = description;
        this.email = email;
        this.emailSignInButton = emailSignInButton;
        this.emailblur = emailblur;
        this.emaillayout = emaillayout;
        this.errorText = errorText;
        this.hint = hint;
        this.hintDescription = hintDescription;
        this.hintEmail = hintEmail;
        this.hintEmailDescription = hintEmailDescription;
        this.hintLayout = hintLayout;
        this.hintTitle = hintTitle;
        this.layoutContainer = layoutContainer;
        this.orgCode = orgCode;
        this.orgTopspace = orgTopspace;
        this.scrollview = scrollview;
        this.title = title;
        this.topspace = topspace;
    }

    public abstract void setData(MultitenantLoginRegistrationDataModel data);

    /**
     * A plain accessor with no rebinding or other side effects; no matching getter exists for the
     * login button handler.
     */
    public MultitenantLoginRegistrationDataModel getData() {
        return mData;
    }

    public abstract void setLoginButtonHandler(MultitenantLoginRegistrationFragment loginButtonHandler);
}
