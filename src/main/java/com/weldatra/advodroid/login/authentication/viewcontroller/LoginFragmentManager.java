/*
 * Maps each login view type to a new fragment instance. The landing, register and login types
 * share one LoginRegistrationFragment, while notification, TEMPLATE_SSO and multitenant landing
 * each get their own fragment. Every call builds a fresh fragment, and callers must check the
 * result for null.
 */
package com.weldatra.advodroid.login.authentication.viewcontroller;

import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.login.authentication.fragments.LoginRegistrationFragment;
import com.weldatra.advodroid.login.authentication.fragments.SSORegistrationFragment;
import com.weldatra.advodroid.login.multitenant.fragments.MultitenantLoginRegistrationFragment;

/**
 * Creates the fragment showing a login view type; null for the error type.
 */
public class LoginFragmentManager {

    public BaseFragment createFragment(LoginViewController.LoginViewType viewType) {
        // A null viewType throws NullPointerException here instead of reaching default.
        switch (viewType) {
            case TEMPLATE_LANDING:
            case TEMPLATE_REGISTER:
            case TEMPLATE_LOGIN:
                return new LoginRegistrationFragment();
            case TEMPLATE_NOTIFICATION:
                return new LoginNotificationFragment();
            case TEMPLATE_SSO:
                return new SSORegistrationFragment();
            case TEMPLATE_MULTITENANT_LANDING:
                return new MultitenantLoginRegistrationFragment();
            // Any type not listed above ends here; MultiTenantLoginActivity shows its error state
            // when it gets this null.
            default:
                return null;
        }
    }
}
