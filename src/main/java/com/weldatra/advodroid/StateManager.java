/*
 * Reads and writes the app's persisted settings, such as program branding, theme colors, session
 * and profile ids, feature flags and several JSON-encoded lists, as key/value pairs in Android
 * SharedPreferences. Every accessor goes through getPreferences, which picks the backing file at
 * call time from the program id reported by AppStateManger. Each program therefore keeps its own
 * settings, and the same key can hold a different value after the program id changes. Writes use
 * apply(), which updates the in-memory values at once and saves to disk in the background. List
 * values are stored as JSON text through JsonUtil and read back with Gson type tokens.
 */
package com.weldatra.advodroid;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArraySet;

import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.api.model.FeedFilter;
import com.weldatra.advodroid.model.Theme;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.statemanagers.StateManagerUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.cjgc.android.googleplay.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class StateManager {

    public static String getSessionType() {
        // Returns "email" by default, so a fresh or cleared program file reads as an email
        // session.
        return StateManagerUtils.getString("session_type", getPreferences(), "email");
    }

    public static void setSessionType(Context context, String sessionType) {
        StateManagerUtils.putString("session_type", sessionType, getPreferences());
    }

    public static String getProgramUrl(Context ctx) {
        SharedPreferences prefs = getPreferences();
        // An empty string, not null, comes back when no URL has been stored, so callers can test
        // for blank without a null check.
        String url = prefs.getString("program_url", "");
        return url;
    }
    public static String getProgramName(Context ctx) {
        SharedPreferences prefs = getPreferences();
        String name = prefs.getString("program_name", "");
        return name;
    }

    public static void setProgramHeaderImageUrl(Context ctx, String url) {
        getEditor().putString("program_header_image_url", url).apply();
    }

    public static void setProgramIcon(Context ctx, String url) {
        getEditor().putString("program_icon", url).apply();
    }

    public static String getProgramIcon() {
        SharedPreferences prefs = getPreferences();
        String url = prefs.getString("program_icon", "");
        return url;
    }

    public static String getProgramHeaderImageUrl(Context ctx) {
        SharedPreferences prefs = getPreferences();
        String url = prefs.getString("program_header_image_url", "");
        return url;
    }

    public static void setProgramThemeColors(Theme theme, Context context) {
        // A null theme leaves every stored color unchanged. The theme color is written through a
        // second editor that is applied at once, before the primary and secondary colors are
        // applied, so the three keys are not saved as one batch.
        if (theme != null) {
            SharedPreferences.Editor edit = getEditor();
            edit.putString("program_primary_color", theme.getPrimaryColor());
            edit.putString("program_secondary_color", theme.getSecondaryColor());
            StateManager.getEditor().putString("theme_color", theme.getThemeColor()).apply();

            edit.apply();
        }
    }

    public static void setLoginThemeColors(Theme theme, Context context) {
        // Login colors are kept under their own keys, apart from the program colors written by
        // setProgramThemeColors; a null theme writes nothing.
        if (theme != null) {
            SharedPreferences.Editor edit = getEditor();
            edit.putString("login_primary_color", theme.getPrimaryColor());
            edit.putString("login_secondary_color", theme.getSecondaryColor());
            edit.apply();
        }
    }

    public static void setProgramToolbarDark(boolean isDark) {
        getEditor().putBoolean("program_toolbar_is_dark", isDark).apply();
    }

    public static boolean isProgramToolbarDark() {
        return getPreferences().getBoolean("program_toolbar_is_dark", false);
    }

    public static void setProgramToolbarTitleColor(Context context, int color) {
        getEditor().putInt("program_toolbar_title_color", color).apply();
    }

    public static int getProgramToolbarTitleColor(Context context) {
        // The default is looked up from the white color resource on every call, so the context
        // must be usable even when a value is already stored.
        return getPreferences().getInt("program_toolbar_title_color", context.getResources().getColor(R.color.white));
    }

    /**
     * Returns null, not an empty string, when no primary color is stored. Like the other
     * synchronized members it locks on the StateManager class, which only excludes the other
     * synchronized methods of this class.
     */
    public static synchronized String getProgramPrimaryColor(Context context) {
        return getPreferences().getString("program_primary_color", null);
    }

    public static synchronized String getProgramSecondaryColor(Context context) {
        return getPreferences().getString("program_secondary_color", null);
    }

    public static synchronized String getLoginPrimaryColor(Context context) {
        return getPreferences().getString("login_primary_color", null);
    }

    public static synchronized String getLoginSecondaryColor(Context context) {
        return getPreferences().getString("login_secondary_color", null);
    }

    public static void setProgramName(Context ctx, String name) {
        getEditor().putString("program_name", name).apply();
    }

    public static String getThemeColor() {
        return getPreferences().getString("theme_color", "");
    }

    public static String getBrandId(Context ctx) {
        SharedPreferences prefs = getPreferences();
        String id = prefs.getString("brand_id", "");
        return id;
    }

    public static synchronized void clearPreferences(Context context) {
        // Clears only the file chosen for the current program id, or the scratch file, and leaves
        // the files of other programs untouched.
        getEditor().clear().apply();
    }

    public static synchronized void registerPreferenceListener(Context context,
                                                               SharedPreferences.OnSharedPreferenceChangeListener preferenceListener) {
        // The listener is attached to the SharedPreferences object of the file that is current at
        // registration, so after the program id changes it still hears only changes to the old
        // file. Unregister while the same program id is in effect so the same object is addressed.
        getPreferences().registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    public static synchronized void unregisterPreferenceListener(Context context,
                                                                 SharedPreferences.OnSharedPreferenceChangeListener preferenceListener) {
        getPreferences().unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    public static synchronized void clearStateFor(String stateName) {

        // Unlike clearPreferences, the file is named from the given state name, so any program's
        // settings can be wiped whichever program is current; for example "42" clears the file
        // "SCSTATE42".
        Context ctx = WeldaTraApplication.getInstance();

        SharedPreferences tmpPrefs = ctx.getSharedPreferences(buildStateFileName(stateName),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = tmpPrefs.edit();
        editor.clear();
        editor.apply();
    }

    public static void setBrandId(Context ctx,
                                  String url) {
        getEditor().putString("brand_id", url).apply();
    }

    public static String getBrandName(Context ctx) {
        SharedPreferences prefs = getPreferences();
        String id = prefs.getString("brand_name", "");
        return id;
    }

    public static void setBrandName(Context ctx,
                                    String name) {
        getEditor().putString("brand_name", name).apply();
    }

    public static boolean isDisplayProgramTitleLogin() {
        return getPreferences().getBoolean("display_program_title_login", false);
    }

    public static void setDisplayProgramTitleLogin(boolean isDisplay) {
        getEditor().putBoolean("display_program_title_login", isDisplay).apply();
    }

    public static String getTitleImgUrl(Context ctx) {
        SharedPreferences prefs = getPreferences();
        String url = prefs.getString("title_img_url", "");
        return url;
    }

    public static void setTitleImgUrl(Context ctx, String url) {
        getEditor().putString("title_img_url", url).apply();
    }

    public static String getSessionId(Context ctx) {
        // Delegates to the overload without a context; the context is not used.
        return getSessionId();
    }

    public static String getSessionId() {
        return StateManagerUtils.getString("session_id", getPreferences(), null);
    }

    public static void setSessionId(Context ctx, String id) {
        StateManagerUtils.putString("session_id", id, getPreferences());
    }

    public static String getProfileId(Context ctx) {
        return StateManagerUtils.getString("profile_id", getPreferences(), null);
    }

    public static String getProfileId() {
        return StateManagerUtils.getString("profile_id", getPreferences(), null);
    }

    public static void setProfileId(Context ctx, String id) {
        StateManagerUtils.putString("profile_id", id, getPreferences());
    }


    public static String getScratchStateFileName() {
        // Used whenever no program id is known, so settings written before a program is chosen all
        // land in this one shared file.
        return "SCSTATE_SCRATCH";
    }

    public static String buildStateFileName(String name) {
        // Prefixes the name with no separator: "42" gives "SCSTATE42".
        return "SCSTATE" + name;
    }

    public static String getStateFileName() {
        // Program id "42" selects "SCSTATE42"; a null, empty or whitespace-only id selects
        // "SCSTATE_SCRATCH". The id is read twice, once for the test and once for the name.
        return StringUtils.isNotBlank(getAppStateId()) ? buildStateFileName(getAppStateId()) : getScratchStateFileName();
    }

    public static String getAppStateId(Context ctx) {
        return AppStateManger.getProgramId();
    }

    public static String getAppStateId() {
        return AppStateManger.getProgramId();
    }

    ///////////////////////////////////////////////////////////////////////////////
    //												 //
    //                      Preferences Support                                  //
    //												 //
    ///////////////////////////////////////////////////////////////////////////////

    public static SharedPreferences.Editor getEditor() {
        // Each call returns a new editor on the current file, and edits made on one editor are
        // saved only when apply or commit is called on that same editor.
        return getPreferences().edit();
    }

    public static SharedPreferences getPreferences() {
        // The application instance serves as the context, so this works from any class once the
        // application has been created. The file name is resolved again on every call and nothing
        // is cached here.
        Context ctx = WeldaTraApplication.getInstance();
        return ctx.getSharedPreferences(getStateFileName(), Context.MODE_PRIVATE);
    }

    public static String getAssistantAvatarImageUrl() {
        return getPreferences().getString("assistant_avatar_image_url", "");
    }

    public static void setAssistantAvatarImageUrl(String url) {
        getEditor().putString("assistant_avatar_image_url", url).apply();
    }

    public static String getAssistantCommandPromptLabel() {
        // The default label comes from the run_command string resource, so it follows the device
        // language until a label is stored.
        return getPreferences().getString("assistant_command_prompt_label",
                WeldaTraApplication.getInstance().getString(R.string.run_command));
    }

    public static void setAssistantCommandPromptLabel(String label) {
        getEditor().putString("assistant_command_prompt_label", label).apply();
    }

    public static boolean getBooleanPreference(String key) {
        // Generic access for callers that supply their own key; a missing key reads as false.
        return getPreferences().getBoolean(key, false);
    }

    public static void setBooleanPreference(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    public static boolean isDontShowPrivateUserDialog(Context context) {
        return getPreferences().getBoolean("dont_show_private_user_dialog", false);
    }

    public static void setDontShowPrivateUserDialog(Context context, boolean doNotShow) {
        getEditor().putBoolean("dont_show_private_user_dialog", doNotShow).apply();
    }

    public static boolean isContentViewedServerStatus(Context context) {
        // Unlike most flags here, this one is true when it has never been stored.
        return getPreferences().getBoolean("content_viewed_server_status", true);
    }

    public static void setContentViewedServerStatus(Context context, boolean viewed) {
        getEditor().putBoolean("content_viewed_server_status", viewed).apply();
    }

    public static synchronized String getEmailPreferenceUrl(Context context) {
        return getPreferences().getString("email_preference_url", null);
    }

    public static void setEmailPreferenceUrl(Context context, String url) {
        getEditor().putString("email_preference_url", url).apply();
    }

    public static void setDeviceToken(String token) {
        getEditor().putString("device_token", token).apply();
    }

    public static List<FeedFilter> getFeedFilters() {
        // Returns an empty list when nothing or only whitespace is stored, and also when the JSON
        // decodes to null, as the text "null" does; that empty list cannot be modified.
        List<FeedFilter> result = null;
        String json = getPreferences().getString("feed_filters", null);
        if (StringUtils.isNotBlank(json)) {
            Type type = new TypeToken<List<FeedFilter>>() {
            }.getType();
            result = JsonUtil.getGson().fromJson(json, type);
        }
        return (result == null) ? Collections.<FeedFilter>emptyList() : result;
    }

    public static void setFeedFilters(List<FeedFilter> filters) {
        // A null list is ignored and the previous filters stay stored; an empty list is stored as
        // "[]" and reads back as empty.
        if (filters != null) {
            String json = JsonUtil.toJson(filters);
            getEditor().putString("feed_filters", json).apply();
        }
    }


    public static boolean isTranslationEnabled() {
        return getPreferences().getBoolean("translation_enabled", false);
    }

    public static void setTranslationEnabled(boolean isEnabled) {
        getEditor().putBoolean("translation_enabled", isEnabled).apply();
    }

    public static synchronized String getCommentsRootUrl(Context context) {
        return getPreferences().getString("comments_root_url", null);
    }

    public static void setCommentsRootUrl(Context context, String Url) {
        getEditor().putString("comments_root_url",Url).apply();
    }
    public static boolean isCommentsEnabled() {
        return getPreferences().getBoolean("comments_enabled", false);
    }

    public static void setCommentsEnabled(boolean isEnabled) {
        getEditor().putBoolean("comments_enabled", isEnabled).apply();
    }

    public static boolean isCommentingOnDefault() {
        return getPreferences().getBoolean("commenting_on_default", false);
    }

    public static void setCommentingOnDefault(boolean commentingOnDefault) {
        getEditor().putBoolean("commenting_on_default", commentingOnDefault).apply();
    }

    public static String getProgramMembershipStatus(Context ctx) {
        // Returns "unknown" when no membership status has been stored.
        return StateManagerUtils.getString("program_membership_status", getPreferences(), "unknown");
    }

    public static void setProgramMembershipStatus(Context ctx, String status) {
        StateManagerUtils.putString("program_membership_status", status, getPreferences());
    }

    public static String getProgramMembershipId(Context ctx) {
        return StateManagerUtils.getString("program_membership_id", getPreferences(), null);
    }

    public static void setProgramMembershipId(Context ctx, String id) {
        StateManagerUtils.putString("program_membership_id", id, getPreferences());
    }

    public static String getHomeChannelId(Context ctx) {
        return StateManagerUtils.getString("home_channel_id", getPreferences(), null);
    }

    public static void setHomeChannelId(Context ctx, String id) {
        StateManagerUtils.putString("home_channel_id", id, getPreferences());
    }

    public static boolean isRegisteredPushNotificationWithServer() {
        return getPreferences().getBoolean("registered_push_notification_with_server", false);
    }

    public static void setRegisteredPushNotificationWithServer(boolean isRegisteredWithServer) {
        getEditor().putBoolean("registered_push_notification_with_server", isRegisteredWithServer).apply();
    }

    public static boolean isSharingEnabled() {
        return getPreferences().getBoolean("sharing_enabled", false);
    }

    public static void setSharingEnabled(boolean isEnabled) {
        getEditor().putBoolean("sharing_enabled", isEnabled).apply();
    }

    public static boolean isResourcesEnabled(Context ctx) {
        return getPreferences().getBoolean("resources_enabled", false);
    }

    public static void setResourcesEnabled(Context ctx, boolean isEnabled) {
        getEditor().putBoolean("resources_enabled", isEnabled).apply();
    }

    public static String getDisplayProgramName(Context ctx) {
        String name = StateManager.getPreferences().getString("program_name", "");
        // Falls back to the brand name when the program name is blank or longer than 25
        // characters: a 30-character program name yields the brand name, while a 25-character one
        // is returned as is. If both are missing the result is an empty string.
        return StringUtils.isBlank(name) || name.length() > 25 ? StateManager.getPreferences().getString("brand_name", "") : name;
    }

    public static boolean isEnableGdpr(Context ctx) {
        return getPreferences().getBoolean("enable_gdpr", false);
    }

    public static void setEnableGdpr(Context ctx, boolean isEnabled) {
        getEditor().putBoolean("enable_gdpr", isEnabled).apply();
    }

    public static String[] getGdprContactEmails() {
        // Decodes the stored JSON array. When the stored text is blank or decodes to an empty
        // array, one fixed fallback address is added, so in those cases the result has exactly one
        // entry.
        List<String> emails = new ArrayList<>();
        String list = getPreferences().getString("gdpr_contact_emails", null);
        if (StringUtils.isNotBlank(list)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            emails = JsonUtil.getGson().fromJson(list, type);
        }
        if (emails.size() == 0) {
            emails.add("support@helpdesk.example");
        }
        String[] storeString = emails.toArray(new String[0]);
        return storeString;
    }

    public static void setGdprContactEmails(List<String> contactEmails) {
        // A null list is stored as an empty string, which getGdprContactEmails treats as no value
        // and answers with its fallback.
        String list = contactEmails != null ? JsonUtil.toJson(contactEmails) : "";
        getEditor().putString("gdpr_contact_emails", list).apply();
    }

    public static boolean isAllowSubmitContent(Context ctx) {
        // Defaults to true, so content submission stays allowed until a program turns it off.
        return getPreferences().getBoolean("allow_submit_content", true);
    }

    public static void setAllowSubmitContent(Context ctx, boolean isEnabled) {
        getEditor().putBoolean("allow_submit_content", isEnabled).apply();
    }

    public static boolean isSessionGuardEnabled(Context ctx) {
        return getPreferences().getBoolean("session_guard_enabled", false);
    }

    public static void setSessionGuardEnabled(Context ctx, boolean isEnabled) {
        // Changing the guard setting also resets the fingerprint lockout flag on the same editor,
        // so both values are applied together.
        getEditor()
                .putBoolean("session_guard_enabled", isEnabled)
                .putBoolean("fingerprint_lockout", false)
                .apply();
    }

    public static boolean isSessionGuardRemind(Context ctx) {
        // Defaults to true when it has never been stored.
        return getPreferences().getBoolean("session_guard_remind", true);
    }

    public static void setSessionGuardRemind(Context ctx, boolean isEnabled) {
        getEditor().putBoolean("session_guard_remind", isEnabled).apply();
    }


    public static boolean isBiometricAuth(Context ctx) {
        return getPreferences().getBoolean("biometric_auth", false);
    }

    public static void setBiometricAuth(Context ctx, boolean isEnabled) {
        getEditor().putBoolean("biometric_auth", isEnabled).apply();
    }

    public static boolean isFingerprintLockout(Context ctx) {
        return getPreferences().getBoolean("fingerprint_lockout", false);
    }

    public static void setFingerprintLockout(Context ctx, boolean isLockout) {
        getEditor().putBoolean("fingerprint_lockout", isLockout).apply();
    }

    public static List<String> getNoteCardColors() {
        List<String> result = null;
        String json = getPreferences().getString("note_card_colors", null);
        if (StringUtils.isNotBlank(json)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            result = JsonUtil.getGson().fromJson(json, type);
        }
        // Without stored colors, the defaults from ApplicationConstants are wrapped by
        // Arrays.asList, a fixed-size list that rejects add and remove.
        return (result == null) ? Arrays.asList(ApplicationConstants.NOTE_CARD_DEFAULT_COLORS) : result;
    }

    public static void setNoteCardColors(List<String> colors) {
        if (colors != null) {
            String json = JsonUtil.toJson(colors);
            getEditor().putString("note_card_colors", json).apply();
        }
    }

    public static Set<String> getProfileHiddenFields(Context ctx) {
        // A missing key yields a new empty ArraySet.
        return getPreferences().getStringSet("profile_hidden_fields", new ArraySet<String>());
    }

    public static void setProfileHiddenFields(Context ctx, List<String> fields) {
        // The list is copied into a set, so duplicate field names collapse to one entry and their
        // order is not kept.
        getEditor().putStringSet("profile_hidden_fields", new ArraySet<>(fields)).apply();
    }

    public static void setMaxVideoUploadSizeInBytes(long size) {
        getEditor().putLong("max_video_upload_size_in_bytes", size).apply();
    }

    public static long getMaxVideoUploadSizeInBytes() {
        // The default of 314572800 bytes is 300 × 1024 × 1024, that is 300 MiB, and holds until a
        // limit is stored.
        return getPreferences().getLong("max_video_upload_size_in_bytes", 314572800L);
    }

    public static void setNavMenuUrl(Context ctx, String url) {
        getEditor().putString("nav_menu_url", url).apply();
    }

    public static String getHtmlText() {
        return getPreferences().getString("html_text", "");
    }

    public static void setHtmlText(String text) {
        getEditor().putString("html_text", text).apply();
    }

    public static void setNativeLoginEnabled(Context context, boolean isEnabled) {
        getEditor().putBoolean("native_login_enabled", isEnabled).apply();
    }
}
