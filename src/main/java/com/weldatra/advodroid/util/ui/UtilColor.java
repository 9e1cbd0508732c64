/*
 * Colour arithmetic on packed ARGB ints, colour parsing with a resource fallback, a random pick
 * from the note card colours held by StateManager, and ColorStateList builders whose state lists
 * end with a catch-all entry.
 */
package com.weldatra.advodroid.util.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.StateManager;

import java.util.List;
import java.util.Random;

public class UtilColor {

    public static int applyAlpha(int color, float alpha) {
        // Alpha runs from 0 to 1 and is rounded onto 0..255, e.g. 0.5 gives 128.
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    public static int invertColorWithAlpha(int color, float alpha) {
        // XOR with 0xFFFFFF flips the three colour bytes, e.g. 0x336699 becomes 0xCC9966, and the
        // alpha is then replaced.
        return applyAlpha(0xFFFFFF ^ color, alpha);
    }

    // Darkens the colour by the given fraction.
    public static int shadeColor(int color, float fraction) {
        // All four channels move toward opaque black, e.g. fraction 0.1 takes a red of 200 to 180.
        return ColorUtils.blendARGB(color, Color.BLACK, fraction);
    }

    public static boolean isLightColor(int color) {
        // Luminance runs from 0 for black to 1 for white; above one half counts as light.
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    public static int parseColorOrDefault(String color, int defaultColorRes, Context context) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            // Any RuntimeException from parsing, such as one for an unknown format, falls back to
            // the colour resource.
            return ContextCompat.getColor(context, defaultColorRes);
        }
    }

    // One of the program's note card colours.
    public static int getRandomFeedColor(Random random, Context context) {
        List<String> colors = StateManager.getNoteCardColors();
        if (colors.isEmpty()) {
            // An empty list falls back to the app's primary colour.
            return AssetManager.getPrimaryColor(context);
        }
        return Color.parseColor(colors.get(random.nextInt(colors.size())));
    }

    public static ColorStateList createColorStateList(int checkedColor, int defaultColor) {
        // The states are tried in order, so the empty set must stay last as the default.
        return new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{checkedColor, defaultColor});
    }

    public static ColorStateList createSelectorColorStateList(int selectedColor, int pressedColor, int defaultColor) {
        return new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {}},
                new int[]{selectedColor, pressedColor, defaultColor});
    }
}
