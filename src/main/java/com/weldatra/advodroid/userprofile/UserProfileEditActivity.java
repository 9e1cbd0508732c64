/*
 * Hosts the profile edit screen. createIntent yields an intent only for the signed-in user.
 * onCreate sets up the toolbar and adds NewEditUserProfileFragment on first creation, tagged with
 * its simple class name so saveProfile can find it later. The save menu item forwards to that
 * fragment; other items are tracked as a cancel. Back presses go first to the fragment registered
 * through setCurrentFragment, and the screen slides up on entry and down on exit.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment;
import com.weldatra.advodroid.util.FragmentUtil;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UserProfileEditActivity extends Hilt_UserProfileEditActivity implements BaseFragment.FragmentBackHandlerInterface {
    public BaseFragment currentFragment;

    // Returns null when the user id is not the signed-in user's
    public static Intent createIntent(Context context, String userId, boolean slidingAnimation) {
        Intent intent = new Intent(context, UserProfileEditActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("use_slide_animations", slidingAnimation);

        // The intent is built either way but returned only when userId matches the stored user
        // value.
        return !UserUtils.isSameAsStoredValue(userId, WeldaTraApplication.getInstance()) ? null : intent;
    }



    @Override
    public void setCurrentFragment(BaseFragment fragment) {
        currentFragment = fragment;
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a slide down on every finish, back presses
        // included.
        overridePendingTransition(0, R.anim.slide_down);
    }

    public final void addEditFragment() {
        NewEditUserProfileFragment editUserProfileFragment = NewEditUserProfileFragment.Companion.newInstance();
        // The simple class name is also the tag that saveProfile looks the fragment up by, so the
        // two must change together.
        FragmentUtil.replaceFragment(getSupportFragmentManager(), editUserProfileFragment, R.id.root_container , NewEditUserProfileFragment.class.getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // The current fragment can consume back; only when it does not does the activity handle
        // the press.
        if (currentFragment == null || !currentFragment.handleBackPressed()) {
            super.onBackPressed();
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.title_activity_edit_account));
        setupToolbar();

        // On recreation the fragment manager restores the fragment, so adding it again would
        // create a second copy.
        if (savedInstanceState == null) {
            addEditFragment();
        }

        // Every intent from createIntent carries this extra, so screens opened through it slide up
        // over a held background.
        if (getIntent() != null && getIntent().hasExtra("use_slide_animations")) {
            overridePendingTransition(R.anim.slide_up, R.anim.hold);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_save) {
            saveProfile();
            return true;
        }
        else {
            // Every item other than save is tracked as a cancel and then passed on to the default
            // handling.
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:cancel", StateManager.getProfileId(this));
            CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    public final void saveProfile() {
        NewEditUserProfileFragment userProfileFragment = (NewEditUserProfileFragment) getSupportFragmentManager().findFragmentByTag(NewEditUserProfileFragment.class.getSimpleName());

        // Without the tagged fragment there is nothing to save; the user gets an error toast and
        // the failure is tracked.
        if (userProfileFragment != null) {
            userProfileFragment.saveProfile();
        }
        else {
            ToastUtil.showToastText(this, getString(R.string.login_error_screen), Toast.LENGTH_LONG) ;
            FeedTrackEvent event = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", StateManager.getProfileId(this));
            event.setErrorTitle("userProfileEditFragment empty");
            event.setStatusCode("missing argument");
            CommonTrackingUtil.trackFeedEvent(event);
        }
    }

}
