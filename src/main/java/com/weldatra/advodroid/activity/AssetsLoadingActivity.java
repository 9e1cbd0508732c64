/*
 * Resolves which program the sign-in screen should show and prepares it before handing over to
 * LoginActivity. onCreate picks the source. A JSON program payload goes straight to loadAssets.
 * Otherwise getProgramId chooses an id, and loadProgram looks it up in the local program cache or
 * asks AdminService for it. loadAssets stores the program, its id and its login theme colors, then
 * fetches the wallpaper if one is set. Success, a download error and a missing wallpaper all end
 * in openLogin, which starts the login screen and closes this activity.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.InputStreamVolleyRequest;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.cjgc.android.googleplay.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Loads a program (by payload, id or the "program" parameter of sc://login), keeps it with its
 * login theme and wallpaper, then opens the sign-in of that program.
 */
@AndroidEntryPoint
public class AssetsLoadingActivity extends Hilt_AssetsLoadingActivity {

    /**
     * Used by loadProgram to fetch the program when the local cache has no entry for the id.
     */
    @Inject
    public AdminService adminService;
    @Inject
    public FeedDataRepository feedDataRepository;
    @Inject
    public CacheManager cacheManager;

    /**
     * Read from the is_deep_link_flag extra in onCreate and false when that extra is absent.
     * openLogin passes it on to LoginActivity. Of the two factories, only
     * createSwitchProgramIntent puts this extra.
     */
    public boolean isDeepLink;

    /**
     * Starts the id path. onCreate finds no payload, so getProgramId returns this id when it is
     * not blank, and loadProgram resolves it.
     */
    public static Intent createIntent(Context context, String programId) {
        Intent intent = new Intent(context, AssetsLoadingActivity.class);
        intent.putExtra("program_id", programId);
        return intent;
    }

    /**
     * Starts the payload path. The program travels as JSON, so onCreate can rebuild it and skip
     * both the cache lookup and the network request.
     */
    public static Intent createSwitchProgramIntent(Context context, Program program, boolean isDeepLink) {
        Intent intent = new Intent(context, AssetsLoadingActivity.class);
        intent.putExtra("program_payload", JsonUtil.toJson(program));
        intent.putExtra("is_deep_link_flag", isDeepLink);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets_loading);
        isDeepLink = getIntent().getBooleanExtra("is_deep_link_flag", false);
        String payload = getIntent().getStringExtra("program_payload");
        // Only a non-blank payload is parsed. A null, empty or whitespace-only payload falls back
        // to resolving an id.
        if (StringUtils.isNotBlank(payload)) {
            loadAssets(JsonUtil.fromJson(payload, Program.class));
        } else {
            loadProgram(getProgramId());
        }
    }

    public final String getProgramId() {
        String programId = getIntent().getStringExtra("program_id");
        String deepLinkUri = getIntent().getStringExtra("deep_link_uri");
        if (StringUtils.isBlank(programId) && StringUtils.isNotBlank(deepLinkUri)) {
            programId = Uri.parse(deepLinkUri).getQueryParameter("program");
        }
        return StringUtils.defaultIfBlank(programId, StateManager.getAppStateId(this));
    }

    public final void loadProgram(String programId) {
        // The local cache is tried first, so a program that is already known needs no network
        // call.
        Program program = ProgramsCacheUtil.findProgramById(programId);
        if (program != null) {
            loadAssets(program);
            return;
        }
        adminService.requestPrograms(this, null, programId, response -> {
            // Only the first program of the response is used. A null response or an empty program
            // list closes the activity without opening the login.
            if (response != null && response.getPrograms() != null && !response.getPrograms().isEmpty()) {
                loadAssets(response.getPrograms().get(0));
            } else {
                finish();
            }
        }, new ApiErrorListener() {
            @Override
            public void onNoConnectionError(ApiErrorResponse errorResponse) {
                // With no connection the activity stays open. The snackbar gets a callback that
                // reruns loadProgram with the same id.
                SnackBarUtils.showTimeoutSnackbarFor(AssetsLoadingActivity.this, () -> loadProgram(programId));
            }

            @Override
            public void handleApiError(ApiErrorResponse errorResponse) {
                // Any other API error first goes through the default handling of ApiErrorListener,
                // and then the activity closes.
                super.handleApiError(errorResponse);
                finish();
            }
        });
    }

    public final void loadAssets(Program program) {
        // The program is cached and its id stored before the wallpaper step, so both stay in place
        // even when the download fails.
        ProgramsCacheUtil.cacheProgram(program);
        AppStateManger.setProgramId(program.getId());
        StateManager.setLoginThemeColors(program.getTheme(), this);
        // Without a wallpaper url nothing is downloaded and the login opens at once.
        if (StringUtils.isBlank(program.getWallpaperImageUrl())) {
            openLogin(program);
            return;
        }
        // The request is given the wallpaper file that AssetManager names for this program id. On
        // success the wallpaper is applied before the login opens. On a Volley error the login
        // still opens, and no wallpaper is applied.
        new InputStreamVolleyRequest(Request.Method.GET, program.getWallpaperImageUrl(),
                AssetManager.getWallpaperFile(this, AssetManager.getWallpaperFileName(), program.getId()),
                response -> {
                    AssetManager.applyWallpaper(this, program.getId());
                    openLogin(program);
                }, new ApiErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                openLogin(program);
            }
        }).enqueue();
    }

    public final void openLogin(Program program) {
        // Callbacks can arrive after the activity has started closing. In that case no login
        // screen is started.
        if (!isFinishing()) {
            startActivity(LoginActivity.createIntentWithProgram(this, program, isDeepLink));
            finish();
        }
    }
}
