/*
 * Static access to app state kept in two SharedPreferences files. APPSTATEMANGER holds the current
 * program id, tenant, the JSON list of known programs, the lookup values and stored notifications,
 * and clearAll wipes it; SCBOOTLOADER holds generated ids, install and version markers, consent
 * and the bootstrap JSON, and nothing here clears it. Programs are kept as one JSON array that
 * setPrograms merges by id. Whether a program counts as signed in is read from the session_id in
 * that program's own StateManager file, so those files must be written before getPrograms reports
 * it.
 */
package com.weldatra.advodroid.statemanagers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * App-wide state: the current program (its id names the StateManager file), the known programs,
 * the bootstrap and the program lookup. Device values live in SCBOOTLOADER and survive logout.
 */
public class AppStateManger {

    private static SharedPreferences getPreferences() {
        return WeldaTraApplication.getInstance().getSharedPreferences("APPSTATEMANGER", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getBootPreferences() {
        return WeldaTraApplication.getInstance().getSharedPreferences("SCBOOTLOADER", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never stored.
     */
    private static String get(String key) {
        return StateManagerUtils.getString(key, getPreferences(), null);
    }

    private static void put(String key, String value) {
        StateManagerUtils.putString(key, value, getPreferences());
    }

    /**
     * Synchronized so two threads cannot each create a different id; the first call stores a new
     * random UUID and every later call returns it.
     */
    private static synchronized String getOrCreate(String key) {
        String value = getBootPreferences().getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            getBootPreferences().edit().putString(key, value).apply();
        }
        return value;
    }

    public static String getEncryptionSeed() {
        return getOrCreate("encryption_seed");
    }

    public static String getUniqueId() {
        return getOrCreate("unique_id");
    }

    public static boolean isFreshInstall() {
        // Reads true until setFreshInstall(false) has been called.
        return getBootPreferences().getBoolean("fresh_install", true);
    }

    public static void setFreshInstall(boolean freshInstall) {
        getBootPreferences().edit().putBoolean("fresh_install", freshInstall).apply();
    }

    public static int getLastSeenVersionCode() {
        // 0 when no version was ever recorded.
        return getBootPreferences().getInt("last_seen_version_code", 0);
    }

    public static void setLastSeenVersionCode(int versionCode) {
        getBootPreferences().edit().putInt("last_seen_version_code", versionCode).apply();
    }

    public static String getDataDogTrackingConsent() {
        return getBootPreferences().getString("datadog_tracking_consent", null);
    }

    public static void setDataDogTrackingConsent(String consent) {
        getBootPreferences().edit().putString("datadog_tracking_consent", consent).apply();
    }

    public static String getBootstrapJson() {
        // Kept in the boot file, so the bootstrap survives clearAll.
        return StateManagerUtils.getString("bootstrap_json", getBootPreferences(), null);
    }

    public static void setBootstrapJson(String json) {
        StateManagerUtils.putString("bootstrap_json", json, getBootPreferences());
    }

    private static BootStrapResponse.MobileApp getMobileApp() {
        // Parses the stored JSON on every call; null when nothing is stored or parsing yields
        // null.
        BootStrapResponse bootstrap = JsonUtil.fromJson(getBootstrapJson(), BootStrapResponse.class);
        return bootstrap != null ? bootstrap.mobileApp : null;
    }

    public static boolean isMultiTenant() {
        BootStrapResponse.MobileApp mobileApp = getMobileApp();
        return mobileApp != null && mobileApp.multiTenant;
    }

    public static String getBifrostDomain() {
        BootStrapResponse.MobileApp mobileApp = getMobileApp();
        // Empty string, never null, when the bootstrap or its domain is missing.
        return mobileApp != null && mobileApp.bifrostDomain != null ? mobileApp.bifrostDomain : "";
    }

    public static String getProgramId() {
        // Defaults to the empty string, unlike get, which returns null.
        return StateManagerUtils.getString("program_id", getPreferences(), "");
    }

    public static void setProgramId(String programId) {
        put("program_id", programId);
    }

    public static boolean isActiveProgram(String programId) {
        return StringUtils.equals(programId, getProgramId());
    }

    public static void setTenantId(String tenantId) {
        put("tenant_id", tenantId);
    }

    public static ProgramResponse getProgramResponse() {
        return JsonUtil.fromJson(get("program_response"), ProgramResponse.class);
    }

    public static void setProgramResponse(String json) {
        put("program_response", json);
    }

    /** All programs met so far, a fresh list. */
    public static List<Program> getCachedPrograms() {
        // Parses a new list on every call, so callers may change it freely; missing or unparsable
        // JSON gives an empty list.
        List<Program> programs = JsonUtil.fromJsonType(get("programs"), new TypeToken<List<Program>>() {
        }.getType());
        return programs != null ? programs : new ArrayList<>();
    }

    /** Adds the programs to the known ones, replacing those with the same id. */
    public static void setPrograms(List<Program> programs) {
        List<Program> cached = getCachedPrograms();
        for (Program program : programs) {
            // Walks backwards so removing an element does not skip the next one.
            for (int i = cached.size() - 1; i >= 0; i--) {
                if (StringUtils.equals(cached.get(i).getId(), program.getId())) {
                    cached.remove(i);
                }
            }
            // Each input program is appended after its old entry is removed: cached [A, B] with
            // input [B'] becomes [A, B']. If the input repeats an id, the later entry wins.
            cached.add(program);
        }
        put("programs", JsonUtil.toJson(cached));
    }

    public static void updateActiveProgram(Program program) {
        // Merges one program through setPrograms, which moves it to the end of the list.
        List<Program> programs = new ArrayList<>();
        programs.add(program);
        setPrograms(programs);
    }

    public static Program getProgram(String programId) {
        // Linear scan over a freshly parsed list; the first match wins.
        for (Program program : getCachedPrograms()) {
            if (StringUtils.equals(program.getId(), programId)) {
                return program;
            }
        }
        return null;
    }

    public static boolean hasProgram(String programId) {
        return getProgram(programId) != null;
    }

    /** The known programs that hold a session. */
    public static List<Program> getPrograms() {
        List<Program> programs = new ArrayList<>();
        for (Program program : getCachedPrograms()) {
            // Opens each program's own StateManager file and keeps the program only if that file
            // holds a non-blank session id.
            SharedPreferences state = WeldaTraApplication.getInstance()
                    .getSharedPreferences(StateManager.buildStateFileName(program.getId()), Context.MODE_PRIVATE);
            if (StringUtils.isNotBlank(StateManagerUtils.getString("session_id", state, null))) {
                programs.add(program);
            }
        }
        return programs;
    }

    public static List<String> getLoggedPrograms() {
        List<String> ids = new ArrayList<>();
        for (Program program : getPrograms()) {
            ids.add(program.getId());
        }
        return ids;
    }

    public static boolean isProgramInTeamSpace(String programId) {
        // True only for programs whose state file has a session.
        return getLoggedPrograms().contains(programId);
    }

    public static boolean isLoggedIn() {
        // Checks only the session of the current program, through StateManager.
        return StringUtils.isNotBlank(StateManager.getSessionId());
    }

    /** Whether another program was signed in already. */
    public static boolean isUserFlagEnabled() {
        return !getLoggedPrograms().isEmpty();
    }

    /** Program whose assistant inbox the widgets show. */
    public static String getKeyAssistantInbox() {
        // Null when the current program has no session.
        return isLoggedIn() ? getProgramId() : null;
    }

    public static void onMainScreenCreated() {
        // Replaces the cached entry for the current program with the one ProgramsCacheUtil finds,
        // if any.
        Program program = ProgramsCacheUtil.findProgramById(getProgramId());
        if (program != null) {
            updateActiveProgram(program);
        }
    }

    /** Signs out of every known program. */
    public static void clearAll() {
        // The current program is cleared first, even if it is not in the cached list; then every
        // cached one; then the whole APPSTATEMANGER file, including the program id and the program
        // list. The boot file is kept.
        StateManager.clearStateFor(getProgramId());
        for (Program program : getCachedPrograms()) {
            StateManager.clearStateFor(program.getId());
        }
        getPreferences().edit().clear().apply();
    }

    public static String getEmail() {
        return get("program_email_lookup");
    }

    public static void setLoginEmail(String email) {
        put("program_email_lookup", email);
    }

    /** Program lookup as "stage,endpoint,value". */
    public static void setSubmissionKey(String key) {
        put("program_lookup", key);
    }

    public static String[] getSavedEmails() {
        String key = get("program_lookup");
        // Splits on every comma: "a,b,c" gives three elements; null when nothing was stored.
        return key != null ? key.split(",") : null;
    }

    public static void setPendingDeepLink(String link) {
        put("pending_deep_link", link);
    }

    public static Set<String> getInboxMessages() {
        Set<String> messages = getPreferences().getStringSet("sc_notifications", null);
        // Returns a copy because the set that SharedPreferences hands out must not be modified;
        // null when nothing is stored.
        return messages != null ? new HashSet<>(messages) : null;
    }

    public static void setInboxMessages(Set<String> messages) {
        getPreferences().edit().putStringSet("sc_notifications", messages).apply();
    }
}
