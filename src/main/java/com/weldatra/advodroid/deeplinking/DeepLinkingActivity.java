package com.weldatra.advodroid.deeplinking;

import android.os.Bundle;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.CustomTabStartedEvent;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opens the post, content or approval item a deep link names: the dialog fragment loads it
 * and opens it; this activity ends with the dialog unless the item opened in a Custom Tab.
 */
@AndroidEntryPoint
public class DeepLinkingActivity extends Hilt_DeepLinkingActivity {

    /**
     * Set only by the Custom Tab event and never cleared, so every later restart finishes this
     * activity.
     */
    public boolean customTabStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered until onDestroy, so the Custom Tab event still arrives while the
        // activity is stopped behind the tab.
        EventBus.getDefault().register(this);
        // Shown only on first creation; after recreation the fragment manager restores the dialog,
        // and without link data there is nothing to open.
        if (savedInstanceState == null && getIntent().getData() != null) {
            ContentDeepLinkDialogFragment.newInstance(getIntent().getData().toString(), null,
                    StateManager.getProfileId(this), getIntent().getStringExtra("deep_link_origin"), false)
                    .show(getSupportFragmentManager(), "content_deep_link");
        }
    }

    public boolean isCustomTabStarted() {
        return customTabStarted;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomTabStartedEvent event) {
        customTabStarted = true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // back from the Custom Tab the item opened in
        if (customTabStarted) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
