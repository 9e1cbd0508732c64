/*
 * Static helpers that move the app between account states: ending a session, logging out,
 * switching tenant or program, and applying membership and program settings. logout cancels work
 * and clears app and stored state, then clearSession wipes cookies and the database and can
 * restart at LauncherActivity. switchTenant does a tenant-scoped reset and opens either the
 * program list or the launcher. handleSessionExpired shows a toast and then either switches tenant
 * or logs out. The apply methods write into StateManager and then post EventBus events, so
 * subscribers read values that are already stored.
 */
package com.weldatra.advodroid.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.LauncherActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantWidgetService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardActivity;
import com.weldatra.advodroid.devicesessionguardmanager.DeviceSessionGuardManager;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ProgramMembershipDataChanged;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class AccountUtils {
    private AccountUtils (){
        // prevent instantiation
    }

    public static void clearSession(Context context, boolean showLauncher) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Starts removing every cookie without waiting; the null callback means no completion
        // result is reported.
        cookieManager.removeAllCookies(null);
        WeldaTraApplication.getInstance().clearDatabase();
        if(showLauncher) {
            startLauncher(context);
        }
    }

    public static void switchTenant(final Context context, final String tenantId) {

        WeldaTraApplication.getInstance().flushAnalytics();
        // Queued requests are cancelled before tenant and program state change below.
        RequestQueueManager.getInstance(context).cancelAll();
        StateManager.clearStateFor(tenantId);
        AppStateManger.setTenantId(tenantId);
        // Program id is set to empty so no program from the previous tenant stays selected until
        // one is applied.
        AppStateManger.setProgramId("");

        WeldaTraApplication.getInstance().removeFromDatabase(tenantId);

        if(AppStateManger.isMultiTenant()) {
            Intent intent = MultitenantProgamListActivity.createIntent(context, true);
            // CLEAR_TASK with NEW_TASK replaces the whole back stack, so Back cannot return to
            // screens of the previous tenant.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            startLauncher(context);
        }
    }

    public static void applyProgramMembership(final ProgramMembership pgm) {
        final WeldaTraApplication app = WeldaTraApplication.getInstance();
        // Read before the setters below overwrite the stored status, so it compares old with new;
        // StringUtils.equals treats two nulls as equal. This is the value the posted
        // ProgramMembershipDataChanged event carries.
        final boolean previousMembershipUnknownAccepted = !StringUtils.equals(StateManager.getProgramMembershipStatus(app), pgm.getstatus());
        final boolean currentMembershipAccepted = !StringUtils.equals(StateManager.getProgramMembershipStatus(app), pgm.getstatus());
        final boolean profileSwitchedToAnother = !StringUtils.equals(StateManager.getProfileId(), pgm.getAdvocateId());
        StateManager.setProgramMembershipId(app, pgm.getId());
        StateManager.setProgramMembershipStatus(app, pgm.getstatus());
        StateManager.setDontShowPrivateUserDialog(app, pgm.getPrivateProfileWarning());
        StateManager.setProfileId(app, pgm.getAdvocateId());
        StateManager.setFeedFilters(pgm.getFeedFilters());
        // Posted only after every field is stored, so subscribers that read StateManager see the
        // new membership.
        EventBus.getDefault().post(new ProgramMembershipDataChanged(previousMembershipUnknownAccepted));

        Util.reloadProgramState();
    }

    /**
     * Check if the user's account is active.
     * Guest or Registering cases are ignored.
     * @return true unless the program membership status is guest or registering.
     */
    public static boolean isAccountActive() {
        return !(SessionManager.isGuest(WeldaTraApplication.getInstance()) || SessionManager.isRegistering(WeldaTraApplication.getInstance()));
    }

    public static void startLauncher(Context context) {
        Intent restart = new Intent(context, LauncherActivity.class);
        restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(restart);
    }

    public static void logout(Context context, boolean showLauncher) {

        // Order matters: analytics are flushed and requests cancelled while session state still
        // exists. Then app and stored state are cleared, cache listeners are notified, and cookies
        // and the database are wiped. Last, the assistant widget is told to update from the
        // cleared state.
        WeldaTraApplication.getInstance().flushAnalytics();
        RequestQueueManager.getInstance(context).cancelAll();
        AppStateManger.clearAll();

        StateManager.clearPreferences(context);
        CacheManager.notifyAllListeners();
        AccountUtils.clearSession(context, showLauncher);
        AssistantWidgetService.Companion.broadcastUpdate(context);
    }

    public static void logoutToNextProgram(Context context) {
        // Stays signed in only when logged in with more than one program: it switches to the
        // tenant id held by StateManager.getAppStateId. A single program, or not being logged in,
        // leads to a full logout that shows the launcher.
        if(AppStateManger.isLoggedIn() && AppStateManger.getLoggedPrograms().size() > 1) {
            switchTenant(context, StateManager.getAppStateId(context));
        } else
            logout(context, true);

    }

    public static void switchAccount(Context switchTo, String tenantId) {
        switchTenant(switchTo, tenantId);
        // The widget update follows the switch so it reflects the new tenant's state.
        AssistantWidgetService.Companion.broadcastUpdate(switchTo);
    }

    public static void handleSessionExpired(Context context) {
        ToastUtil.showToastResId(context, R.string.session_expired, Toast.LENGTH_SHORT);
        logoutToNextProgram(context);
    }


    public static void applyProgram(Context context, Program program) {
        // simulate is false, so the program also becomes the current program id.
        applyProgramSettings(context, program, false);
    }

    public static void applyProgramSettings(Context context, Program program, boolean simulate) {
        if (program != null) {
            // A simulated apply copies the program's settings without making it the current
            // program.
            if (!simulate) {
                AppStateManger.setProgramId(program.getId());
            }

            StateManager.setProgramName(context, program.getName());
            StateManager.setProgramIcon(context, program.getIconImageUrl());
            // Concatenation with an empty string stores any brand id as text; a null reference
            // would become the text null.
            StateManager.setBrandId(context, "" + program.getBrandId());
            StateManager.setBrandName(WeldaTraApplication.getInstance(), "" + program.getBrandName());
            StateManager.setHomeChannelId(context, program.getDefaultContentChannelId());
            StateManager.setAllowSubmitContent(context, program.getAllowMobileContentSubmission());
            StateManager.setNativeLoginEnabled(context, program.getNativeLogin());
            StateManager.setContentViewedServerStatus(context, program.getContentViewedEnabled());
            StateManager.setBiometricAuth(context, program.getBiometricLoginEnabled());
            StateManager.setProgramThemeColors(program.getTheme(), context);
            StateManager.setNavMenuUrl(context, program.getNavMenuUrl());
            StateManager.setTitleImgUrl(context, program.getIconImageUrl());
            StateManager.setProfileHiddenFields(context, program.getHiddenProfileFields());
            StateManager.setEnableGdpr(context, program.getGdprComplianceEnabled());
            StateManager.setCommentsRootUrl(context, program.getRootUrl());
            StateManager.setEmailPreferenceUrl(context, program.getEmailPreferenceUrl());
            StateManager.setNoteCardColors(program.getNoteCardColors());
            StateManager.setLoginThemeColors(program.getTheme(), context);
            StateManager.setGdprContactEmails(program.getGDPRContacts());
            StateManager.setResourcesEnabled(context, program.isResourcesEnabled());
            StateManager.setProgramHeaderImageUrl(context, program.getTheme().getProgramHeaderImageUrl());
            StateManager.setTranslationEnabled(program.isContentTranslationEnabled());
            StateManager.setSharingEnabled(program.isContentSharingEnabled());
            StateManager.setCommentsEnabled(program.isCommentingEnabled());
            StateManager.setCommentingOnDefault(program.isCommentingOnDefault());
            StateManager.setMaxVideoUploadSizeInBytes(program.getMaxVideoUploadSizeInBytes());

            // The stored flag is read before it is overwritten. AssetsUpdatedEvent is posted only
            // when the flag changes, e.g. false then true; the same value twice posts nothing.
            boolean prevHideProgramNameOnLogin = StateManager.isDisplayProgramTitleLogin();
            boolean nextHideProgramNameOnLogin = program.getHideProgramNameOnLogin();
            StateManager.setDisplayProgramTitleLogin(program.getHideProgramNameOnLogin());
            if (prevHideProgramNameOnLogin != nextHideProgramNameOnLogin) {
                EventBus.getDefault().post(new AssetsUpdatedEvent(program.getId()));
            }

            // Posted for every non-null program, after all settings above are stored.
            EventBus.getDefault().post(new ProgramDataUpdatedEvent(true));

        }
    }

    public static void switchProgram(Activity activity, String newProgramId, boolean finishCurrentActivity) {
        switchProgramFull(activity, newProgramId, finishCurrentActivity, "");
    }

    public static void switchProgramFull(Activity activity, String newProgramId, boolean finishCurrentActivity, String recommendedContentChannelId) {

        // Analytics are flushed only if the id differs from the current one, both programs are in
        // the cache and their base URLs differ; the same id or a program missing from the cache
        // skips the flush.
        if (!StringUtils.equals(newProgramId, AppStateManger.getProgramId())) {
            Program newProgram = ProgramsCacheUtil.findProgramById(newProgramId);
            Program previousProgram = ProgramsCacheUtil.findProgramById(AppStateManger.getProgramId());
            if (newProgram != null && previousProgram != null ) {
                boolean domainChange = !StringUtils.equals(previousProgram.getSegaBaseUrl(), newProgram.getSegaBaseUrl());
                if (domainChange) {
                    WeldaTraApplication.getInstance().flushAnalytics();
                }
            }
        }

        // Set even when unchanged, so caches refresh and the switch event is posted on every call.
        AppStateManger.setProgramId(newProgramId);
        CacheManager.refreshAllCaches();

        CacheManager.instance.updateUserData(recommendedContentChannelId);

        // Sticky, so a subscriber that registers after this post still receives the latest switch
        // event.
        EventBus.getDefault().postSticky(new SwitchProgramEvent(newProgramId, recommendedContentChannelId));

        // When the session guard applies, the guard activity opens instead of the main screen.
        // Otherwise MainActivity starts only if this activity is the root of its task.
        if(DeviceSessionGuardManager.shouldGuardSession() && StateManager.isSessionGuardEnabled(activity))
        {
            Intent intent = new Intent(activity, DeviceSessionGuardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        else if(activity.isTaskRoot()) {
            activity.startActivity(MainActivity.createIntent(activity));
        }
        // Finishing comes after the next activity, if any, has been started.
        if (finishCurrentActivity) {
            activity.finish();
        }
    }
}
