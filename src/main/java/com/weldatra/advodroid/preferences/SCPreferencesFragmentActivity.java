/*
 * Shows SCPreferencesFragment in the root container below a toolbar titled with the settings
 * string.
 */
package com.weldatra.advodroid.preferences;

import android.os.Bundle;

import com.weldatra.advodroid.activity.BaseFragmentActivity;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Settings screen (also reached by sc://settings).
 */
public class SCPreferencesFragmentActivity extends BaseFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.settings_title);
        setupToolbar();
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_container, new SCPreferencesFragment())
                    .commit();
        }
    }
}
