/*
 * Shared base for logged-in activities. onCreate checks for a session token and inflates the
 * layout named by getLayoutId unless that id is 1100. It installs the toolbar when the layout has
 * one and listens for local unauthorized-request broadcasts that end the session. Subclasses
 * supply the title and layout id, and the other getters read brand, program and session values
 * from StateManager. Each resume identifies the user to analytics with those values, and onDestroy
 * unregisters the receiver and disposes the shared disposable.
 */
package com.weldatra.advodroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.userprofile.data.ProfileData;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

@AndroidEntryPoint
abstract public class SuperActivity extends Hilt_SuperActivity {

    @Inject
    public CacheManager mCacheManager;

    @Inject
    public AdminService mAdminService;

    /**
     * Created in onCreate and set back to null in onDestroy once it is unregistered, so
     * unregistering happens at most once.
     */
    public BroadcastReceiver unauthorizedReceiver;

    public Toolbar toolbar;

    /**
     * Shared with subclasses and disposed in onDestroy; RxJava disposes anything added to it after
     * that point right away.
     */
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    abstract public String getToolbarTitle();
    public String getToolbarSubtitle() {
        return null;
    }
    abstract public int getLayoutId();
    public final String getBrandId() {
        return StateManager.getBrandId(this);
    }
    public String getBrandName() {
        return StateManager.getBrandName(this);
    }
    public String getProgramId() {
        return StateManager.getAppStateId(this);
    }
    public final String getProgramMembershipId() {
        return StateManager.getProgramMembershipId(this);
    }
    public String getProgramTitle() {
        return StateManager.getProgramName(this);
    }
    public String getSessionToken() {
        return StateManager.getSessionId(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout is set; an expired session is handed to AccountUtils, but
        // onCreate still goes on with the remaining steps.
        ensureLoggedIn();

        // 1100 tells this method to skip setContentView; MainActivity returns it and binds its own
        // layout instead.
        if (getLayoutId() != 1100) {
            try {
                setContentView(getLayoutId());
            } catch (Exception e) {
                e.printStackTrace();
                // If inflation throws, the user sees the login-error toast and the activity
                // finishes, although the rest of onCreate still runs.
                ToastUtil.showToastText(this, getString(R.string.login_error_screen), Toast.LENGTH_LONG);
                finish();
            }
        }

        // The toolbar is optional: layouts without an R.id.toolbar view keep the default action
        // bar setup.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            String title = getToolbarTitle(), subtitle = getToolbarSubtitle();
            // Blank or null titles and subtitles are skipped, which leaves the action bar's
            // existing text in place.
            if (!StringUtils.isBlank(title)) {
                getSupportActionBar().setTitle(title);
            }
            if (!StringUtils.isBlank(subtitle)) {
                getSupportActionBar().setSubtitle(subtitle);
            }
        }

        unauthorizedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only a "message" extra equal to the member_unauthorized string ends the session;
                // other messages on the same action are ignored.
                if (intent.getStringExtra("message").equals(context.getResources().getString(R.string.member_unauthorized))) {
                    AccountUtils.handleSessionExpired(SuperActivity.this);
                }
            }
        };

        // Uses the app-local broadcast manager with the action named by a string resource;
        // onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(unauthorizedReceiver, new IntentFilter(getString(R.string.action_unauthorized_api_request)));

        Util.configureActivity(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(unauthorizedReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(unauthorizedReceiver);
            unauthorizedReceiver = null;
        }
        mCompositeDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        final String programMembershipId = getProgramMembershipId();
        ProfileData profileData = mCacheManager.getProfile();
        // Identification needs both a non-blank membership id and a cached profile; the membership
        // id is the analytics user id and is repeated in the traits.
        if (StringUtils.isNotBlank(programMembershipId) && profileData != null) {
            try {
                Analytics.with(this)
                        .identify(programMembershipId, new Traits()
                                .putValue("advocate_id", profileData.getNotice())
                                .putValue("brand_id", getBrandId())
                                .putValue("brand_name", getBrandName())
                                .putValue("program_id", getProgramId())
                                .putValue("program_membership_id", programMembershipId)
                                .putValue("program_title", getProgramTitle())
                        , null);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the analytics call is only logged, so a failed
                // identify never interrupts resume.
                Timber.d("Analytics identify error: " + e.getMessage());
            }
        }
    }

    public final void ensureLoggedIn() {
        String token = getSessionToken();
        // Only a null token counts as logged out, so a blank token passes; WebViewActivity is
        // exempt and stays open without a session.
        if (token == null) {
            if (!(this instanceof WebViewActivity)) {
                AccountUtils.handleSessionExpired(this);
            }
        }
    }
}
