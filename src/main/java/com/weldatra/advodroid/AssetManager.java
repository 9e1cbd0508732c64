/*
 * Derives theme colours from the program and login colour strings in StateManager, falling back to
 * app colour resources. Per-program image files are kept in the app's private files directory
 * under assets/program_assets/<programId>. Wallpapers are downloaded to a file with a .download
 * suffix. applyWallpaper then renames them to their final names, so the shown file stays until
 * then. One static cached background drawable is shared by callers. clearAssets, applyWallpaper
 * and deleteWallpaper reset it whenever the files change.
 */
package com.weldatra.advodroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.android.volley.Request;
import com.weldatra.advodroid.api.base.InputStreamVolleyRequest;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.ui.UtilColor;
import com.weldatra.cjgc.android.googleplay.R;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Theme colours of the current program and the program image files (wallpapers, assistant assets).
 */
public class AssetManager {

    private static final String WALLPAPER = "program_landing_bg.png";
    private static final String BLURRED_WALLPAPER = "program_landing_blurred_bg.png";

    /**
     * Shared cache for the program background. getBackgroundDrawable hands out copies of it, and
     * it is set to null whenever the wallpaper files change, so the next call reloads from disk.
     */
    private static Drawable background;

    public static int getPrimaryColor(Context context) {
        // The program colour wins. A blank one (null, empty or whitespace) falls back to the login
        // colour, and the colorPrimary resource is passed as the default for a value that cannot
        // be used.
        return UtilColor.parseColorOrDefault(StringUtils.defaultIfBlank(StateManager.getProgramPrimaryColor(context),
                StateManager.getLoginPrimaryColor(context)), R.color.colorPrimary, context);
    }

    public static int getSecondaryColor(Context context) {
        return UtilColor.parseColorOrDefault(StringUtils.defaultIfBlank(StateManager.getProgramSecondaryColor(context),
                StateManager.getLoginSecondaryColor(context)), R.color.colorPrimaryDark, context);
    }

    public static int getThemeColor(Context context) {
        String color = StateManager.getThemeColor();
        // A blank theme colour yields the primary colour, not colorAccent. colorAccent is passed
        // as the default only when some theme colour string is set.
        return StringUtils.isBlank(color) ? getPrimaryColor(context) : UtilColor.parseColorOrDefault(color, R.color.colorAccent, context);
    }

    public static int getAccentColor(Context context) {
        return getThemeColor(context);
    }

    public static int getBrandColor(Context context) {
        return getThemeColor(context);
    }

    public static int getTintColor(Context context) {
        return getPrimaryColor(context);
    }

    public static int getBackgroundColor(Context context) {
        return getSecondaryColor(context);
    }

    /** Text shown on the primary colour. */
    public static int getTextColor(Context context) {
        return UtilColor.isLightColor(getPrimaryColor(context)) ? Color.BLACK : Color.WHITE;
    }

    public static File getProgramAssetsDir(Context context, String programId) {
        return new File(context.getFilesDir(), "assets/program_assets/" + programId);
    }

    public static File getLoginAssetsDir(Context context, String programId) {
        return new File(context.getFilesDir(), "assets/login_assets/" + programId);
    }

    public static void clearAssets(Context context) {
        // Deletes the whole assets tree, so the assets of every program and the login assets go at
        // once.
        FileUtil.deleteDirectory(new File(context.getFilesDir(), "assets"));
        background = null;
    }

    public static File getAssetFile(Context context, String filename, String programId) {
        File dir = getProgramAssetsDir(context, programId);
        // mkdirs runs on every call, so even a lookup such as getBgImageFilePath creates the
        // program directory; the file itself is not created.
        dir.mkdirs();
        return new File(dir, filename);
    }

    public static String getWallpaperFileName() {
        return WALLPAPER;
    }

    public static String getBlurredWallpaperFileName() {
        return BLURRED_WALLPAPER;
    }

    /** Downloads land here; applyWallpaper puts them in place. */
    public static File getWallpaperFile(Context context, String filename, String programId) {
        // Example: for WALLPAPER this gives program_landing_bg.png.download in the same program
        // directory as the final file.
        return getAssetFile(context, filename + ".download", programId);
    }

    public static void applyWallpaper(Context context, String programId) {
        // Each wallpaper is handled on its own. If only one download exists, only that file is
        // renamed and the other keeps its current version.
        for (String name : new String[]{WALLPAPER, BLURRED_WALLPAPER}) {
            File download = getWallpaperFile(context, name, programId);
            if (download.exists()) {
                download.renameTo(getAssetFile(context, name, programId));
            }
        }
        // Dropping the cache makes the next getBackgroundDrawable read the renamed file instead of
        // returning the old image.
        background = null;
    }

    public static void deleteWallpaper(Context context, String programId) {
        getAssetFile(context, WALLPAPER, programId).delete();
        getAssetFile(context, BLURRED_WALLPAPER, programId).delete();
        background = null;
    }

    private static String getFilePath(Context context, String filename, String programId) {
        File file = getAssetFile(context, filename, programId);
        // Null, not an empty string, means the file is absent; both loaders below test for it.
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public static String getBgImageFilePath(Context context, String programId) {
        return getFilePath(context, WALLPAPER, programId);
    }

    public static String getBlurredImageFilePath(Context context, String programId) {
        return getFilePath(context, BLURRED_WALLPAPER, programId);
    }

    public static Drawable loadPhoneBackground(Context context, String programId) {
        String path = getBgImageFilePath(context, programId);
        // Drawable.createFromPath can also return null when the file cannot be decoded, so a null
        // result covers both a missing and an unreadable wallpaper.
        return path != null ? Drawable.createFromPath(path) : null;
    }

    public static Drawable loadTabletBackground(Context context, String programId) {
        // The tablet background is the blurred wallpaper, not the plain one.
        String path = getBlurredImageFilePath(context, programId);
        return path != null ? Drawable.createFromPath(path) : null;
    }

    /** Keeps the program background built for the main screens. */
    public static void cacheDrawable(Context context, Drawable drawable) {
        background = drawable;
    }

    public static Drawable getBackgroundDrawable(Context context, String programId) {
        // The cached drawable is never returned itself. newDrawable gives each caller its own
        // instance built from the shared state. An empty cache, or a drawable without constant
        // state, falls back to loading the phone wallpaper from disk.
        Drawable.ConstantState state = background != null ? background.getConstantState() : null;
        return state != null ? state.newDrawable(context.getResources()) : loadPhoneBackground(context, programId);
    }

    /** Primary colour gradient laid over the program wallpaper, null without one. */
    public static Drawable getGradientDrawable(Context context, String programId) {
        // Without the plain wallpaper file there is nothing to overlay, so no gradient is built.
        if (getBgImageFilePath(context, programId) == null) {
            return null;
        }
        int primary = getPrimaryColor(context);
        // The top stop is the primary colour with the 0.70 alpha factor and the bottom stop the
        // same colour with 0.50, so the overlay is strongest at the top.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{UtilColor.applyAlpha(primary, 0.70f), UtilColor.applyAlpha(primary, 0.50f)});
    }

    /** Downloads the assistant images, each under its asset key. */
    public static void saveAssistantAssets(List<AssistantAssets> assets) {
        Context context = WeldaTraApplication.getInstance();
        // A null list does nothing, and an empty list enqueues no requests.
        if (assets == null) {
            return;
        }
        for (AssistantAssets asset : assets) {
            // Each response is written to <assetKey>.png in the directory for StateManager's
            // current app state id rather than for a given programId. The success callback does
            // nothing and no error listener is given.
            new InputStreamVolleyRequest(Request.Method.GET, asset.url,
                    getAssetFile(context, asset.assetKey + ".png", StateManager.getAppStateId()), response -> {
            }, null).enqueue();
        }
    }
}
