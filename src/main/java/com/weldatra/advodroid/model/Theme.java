/*
 * Gson model of a program's look: three color values and five image urls, all kept as raw strings
 * and null when their key is missing. There are no setters, so the values come only from parsing,
 * and callers must parse the colors themselves.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Theme {
    @Expose
    @SerializedName("primary_color")
    private String primaryColor;
    @Expose
    @SerializedName("secondary_color")
    private String secondaryColor;
    @Expose
    @SerializedName("theme_color")
    private String themeColor;
    @Expose
    @SerializedName("program_header_image_url")
    private String programHeaderImageUrl;
    @Expose
    @SerializedName("wallpaper_image_url")
    private String wallpaperImageUrl;
    @Expose
    @SerializedName("blurred_wallpaper_image_url")
    private String blurredWallpaperImageUrl;
    @Expose
    @SerializedName("side_menu_image_url")
    private String sideMenuImageUrl;
    /**
     * The key is icon_image_url although the field and its getter say iconImage; the value is a
     * url.
     */
    @Expose
    @SerializedName("icon_image_url")
    private String iconImage;

    public String getPrimaryColor() {
        return primaryColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public String getProgramHeaderImageUrl() {
        return programHeaderImageUrl;
    }

    public String getWallpaperImageUrl() {
        return wallpaperImageUrl;
    }

    public String getBlurredWallpaperImageUrl() {
        return blurredWallpaperImageUrl;
    }

    public String getSideMenuImageUrl() {
        return sideMenuImageUrl;
    }

    public String getIconImage() {
        return iconImage;
    }
}
