/*
 * Shows a user profile inside a fragment container, either for the signed-in user or for a given
 * user id, and can be opened through the listed deep links. onCreate adds NewUserProfileFragment
 * only on a fresh start. It then loads a program drawable off the main thread and sets it as the
 * body background. The Rx subscription is kept in disposables, which onDestroy disposes so a late
 * result can't touch a destroyed activity. configureToolbar, from ManageToolbarInterface, installs
 * a given toolbar with up navigation.
 */
package com.weldatra.advodroid.userprofile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.handlers.ProfileEventsHandler;
import com.weldatra.advodroid.ui.ManageToolbarInterface;
import com.weldatra.advodroid.ui.ProgramDrawableFactory;
import com.weldatra.advodroid.userprofile.fragments.NewUserProfileFragment;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

@DeepLink({"sc://profile", "sc://profile/{user_id}", "sc://profiles/{user_id}", "sc://account/{location}"})
@AndroidEntryPoint
public class UserProfileActivity extends Hilt_UserProfileActivity implements ManageToolbarInterface {
    @Inject
    public ProgramDrawableFactory drawableFactory;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Create a profile screen with the given user id. Setting the user id value
     * to null will display the current users profile (stored in state manager).
     */
    public static Intent createIntent(Context context, String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        // A null userId is stored as is; onCreate then falls back to the profile id held in
        // StateManager.
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ProfileEventsHandler(this, findViewById(R.id.body));

        // On recreation both values come from the saved state rather than the intent;
        // is_deep_link_flag defaults to false when the intent lacks it.
        String userId = savedInstanceState == null ? getIntent().getStringExtra("user_id") : savedInstanceState.getString("user_id");
        boolean openEditScreenOnResume = savedInstanceState == null ? getIntent().getBooleanExtra("is_deep_link_flag", false) : savedInstanceState.getBoolean("is_deep_link_flag");

        // Only a fresh start adds the fragment. After recreation the FragmentManager restores the
        // existing fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            if (userId == null) {
                userId = StateManager.getProfileId(this);
            }

            NewUserProfileFragment userProfileFragment = NewUserProfileFragment.Companion.newInstance(userId, openEditScreenOnResume);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_container, userProfileFragment)
                    .commit();
        }
        // This runs on every create, including recreation.
        loadProgramDrawable();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    public final void loadProgramDrawable() {
        // subscribeOn(io) runs createDrawable's work on the IO scheduler, while observeOn(main)
        // delivers the drawable on the UI thread; swapping the two calls does not change that.
        Disposable disposable = drawableFactory
                .createDrawable(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((drawable) -> {
                    // If setBodyDrawable throws, RxJava routes the exception to the error
                    // consumer, so it is logged instead of crashing.
                    setBodyDrawable(drawable);
                }, (throwable) -> {
                    Timber.e(throwable, "Unable to load program drawable");
                });
        disposables.add(disposable);
    }

    private void setBodyDrawable(Drawable drawable) throws Exception {
        // The drawable is cached before it is shown.
        AssetManager.cacheDrawable(this, drawable);
        UIUtil.setBackgroundImage(findViewById(R.id.body), drawable);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_fragment_container_no_toolbar;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, String title, boolean visibility) {
        setSupportActionBar(toolbar);
        // The title and up button are set only when an action bar exists after
        // setSupportActionBar.
        if(getSupportActionBar() != null) {
            setToolbarTitle(title);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
