/*
 * Activity that inflates a fragment container layout and routes back navigation through the
 * current fragment. Subclasses can swap the layout through getLayoutResId. The current fragment is
 * set through setCurrentFragment or onFragmentBack. onBackPressed lets that fragment consume the
 * press before the default handling, and the toolbar home button takes the same path.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.cjgc.android.googleplay.R;

/**
 * Hosts fragments in R.id.root_container below an optional toolbar; the back press goes to the
 * current fragment first.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    /**
     * Null until set. While it is null, every back press goes to the default handling.
     */
    public BaseFragment currentFragment;
    public String toolbarTitle;

    public int getLayoutResId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    /**
     * The title is kept in toolbarTitle, so setupToolbar can apply it when the action bar is
     * attached later.
     */
    public void setToolbarTitle(String title) {
        toolbarTitle = title;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void setToolbarTitle(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    /**
     * Does nothing when the layout has no R.id.basetoolbar. Otherwise it installs that toolbar as
     * the action bar, turns on the up arrow and reapplies the stored title.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.basetoolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setToolbarTitle(toolbarTitle);
        }
    }

    public void onFragmentBack(BaseFragment fragment) {
        setCurrentFragment(fragment);
    }

    public void setCurrentFragment(BaseFragment fragment) {
        currentFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // When handleBackPressed returns true, the fragment has taken the press and the activity's
        // default back is skipped.
        if (currentFragment == null || !currentFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
