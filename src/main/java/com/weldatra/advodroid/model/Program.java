/*
 * Holds one program's configuration as Gson parses it from JSON. Each field's @SerializedName
 * gives its JSON key, and most fields carry @Expose, which matters when Gson is built to honour
 * that annotation. The class is a plain holder with getters and some setters. Its only logic is in
 * the four theme-based URL getters, which return an empty string instead of failing when no theme
 * was sent. When a key is missing, boolean fields keep false, numeric fields keep 0 and object and
 * list fields stay null.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Program {
    /**
     * Uses the is prefix while several other boolean getters use get; both kinds just return the
     * field.
     */
    public boolean isResourcesEnabled() {
        return resourcesEnabled;
    }

    public boolean getBiometricLoginEnabled() {
        return biometricLoginEnabled;
    }

    public void setBiometricLoginEnabled(boolean biometricLoginEnabled) {
        this.biometricLoginEnabled = biometricLoginEnabled;
    }

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("root_path")
    private String rootPath;
    @Expose
    @SerializedName("server_base_url")
    private String serverBaseUrl;
    @Expose
    @SerializedName("experience_url")
    private String experienceUrl;
    @Expose
    @SerializedName("theme")
    private Theme theme;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a String, a Double for numbers,
     * a map for an object, a list for an array, or null.
     */
    @Expose
    @SerializedName("description")
    private Object description;
    /**
     * Also typed as Object; callers must check its runtime type before treating it as a URL
     * string.
     */
    @Expose
    @SerializedName("hero_image_url")
    private Object heroImageUrl;
    @Expose
    @SerializedName("brand_name")
    private String brandName;
    /**
     * A missing brand_id leaves 0.
     */
    @Expose
    @SerializedName("brand_id")
    private int brandId;
    @Expose
    @SerializedName("root_url")
    private String rootUrl;
    /**
     * setAllowGuestAccess can overwrite the parsed value at runtime.
     */
    @Expose
    @SerializedName("allow_guest_access")
    private boolean allowGuestAccess;
    @Expose
    @SerializedName("hide_program_name_on_login")
    private boolean hideProgramNameOnLogin;
    @Expose
    @SerializedName("default_content_channel_id")
    private String defaultContentChannelId;
    /**
     * The JSON key sega_server_base_url fills segaBaseUrl, which getSegaBaseUrl returns.
     */
    @Expose
    @SerializedName("sega_server_base_url")
    private String segaBaseUrl;
    @Expose
    @SerializedName("assistant_server_base_url")
    private String assistantServerUrl;
    @Expose
    @SerializedName("is_custom_domain")
    private boolean isCustomDomain;
    /**
     * Stored as emailPrefsUrl but read and written through getEmailPreferenceUrl and
     * setEmailPreferenceUrl.
     */
    @Expose
    @SerializedName("email_preference_url")
    private String emailPrefsUrl;
    @Expose
    @SerializedName("twig_redirect_url")
    private String twigRedirectUrl;
    @Expose
    @SerializedName("enable_weldatra_support")
    private boolean enableWeldatraSupport;
    @Expose
    @SerializedName("gdpr_compliance_enabled")
    private boolean gdprComplianceEnabled;
    @SerializedName("gdpr_compliance_contacts")
    private List<String> gdprContacts = null;
    @Expose
    @SerializedName("allow_public_feed_access")
    private boolean allowPublicFeedAccess;
    @Expose
    @SerializedName("auto_publish_submitted_content")
    private boolean autoPublishSubmittedContent;

    public boolean getContentViewedEnabled() {
        return contentViewedEnabled;
    }

    public void setContentViewedEnabled(boolean contentViewedEnabled) {
        this.contentViewedEnabled = contentViewedEnabled;
    }

    /**
     * Declared after its accessors; Gson matches fields by annotation and name, not by position.
     */
    @Expose
    @SerializedName("content_viewed_enabled")
    private boolean contentViewedEnabled;
    /**
     * A long holds byte counts above 2,147,483,647, which an int could not.
     */
    @Expose
    @SerializedName("max_video_upload_size_in_bytes")
    private long maxVideoUploadSizeInBytes;
    @Expose
    @SerializedName("allow_mobile_content_submission")
    private boolean allowMobileContentSubmission;
    @Expose
    @SerializedName("logo_image_url")
    private String logoImageUrl;
    /**
     * The JSON key commenting_default_enabled fills commentingOnDefault, read by
     * isCommentingOnDefault; commentingEnabled below is a separate flag.
     */
    @Expose
    @SerializedName("commenting_default_enabled")
    private boolean commentingOnDefault;
    @Expose
    @SerializedName("commenting_enabled")
    private boolean commentingEnabled;
    @Expose
    @SerializedName("content_sharing_enabled")
    private boolean contentSharingEnabled;
    @Expose
    @SerializedName("image_effects_enabled")
    private boolean imageEffectsEnabled;
    /**
     * The JSON key is plural and the field singular; isContentTranslationEnabled reads it.
     */
    @Expose
    @SerializedName("content_translations_enabled")
    private boolean contentTranslationEnabled;
    @Expose
    @SerializedName("native_login")
    private boolean nativeLogin;
    /**
     * The JSON key hidden_profile_values fills hiddenProfileFields.
     */
    @SerializedName("hidden_profile_values")
    private List<String> hiddenProfileFields = null;
    @SerializedName("note_card_colors")
    private List<String> noteCardColors = null;
    @Expose
    @SerializedName("resources_enabled")
    private boolean resourcesEnabled;
    @Expose
    @SerializedName("biometric_login_enabled")
    private boolean biometricLoginEnabled;

    public List<String> getNoteCardColors() {
        // Returns the stored list itself, not a copy; it is null when the key is absent or when
        // Gson skipped the field.
        return noteCardColors;
    }


    public List<String> getHiddenProfileFields() {
        return hiddenProfileFields;
    }

    public void setHiddenProfileFields(List<String> hiddenProfileFields) {
        this.hiddenProfileFields = hiddenProfileFields;
    }


    public void setHideProgramNameOnLogin(boolean hideProgramNameOnLogin) {
        this.hideProgramNameOnLogin = hideProgramNameOnLogin;
    }

    public boolean getHideProgramNameOnLogin() {
        return hideProgramNameOnLogin;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public long getMaxVideoUploadSizeInBytes() {
        return maxVideoUploadSizeInBytes;
    }

    public void setMaxVideoUploadSizeInBytes(long maxVideoUploadSizeInBytes) {
        this.maxVideoUploadSizeInBytes = maxVideoUploadSizeInBytes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public String getWallpaperImageUrl() {
        // Example: with theme null this returns "" rather than throwing a NullPointerException;
        // otherwise it passes on Theme.getWallpaperImageUrl's result.
        return (theme != null) ? theme.getWallpaperImageUrl() : "";
    }

    public String getIconImageUrl() {
        // Uses the same null-theme fallback to "" as getWallpaperImageUrl.
        return (theme != null) ? theme.getIconImage() : "";
    }

    public String getNavMenuUrl() {
        // Reads the theme's side menu image; it gives "" when there is no theme.
        return (theme != null) ? theme.getSideMenuImageUrl() : "";
    }

    public String getBlurredWallPaperImageUrl() {
        // Uses the same "" fallback when no theme was parsed.
        return (theme != null) ? theme.getBlurredWallpaperImageUrl() : "";
    }

    public String getDefaultContentChannelId() {
        return defaultContentChannelId;
    }

    public void setDefaultContentChannelId(String defaultContentChannelId) {
        this.defaultContentChannelId = defaultContentChannelId;
    }

    public boolean getAllowGuestAccess() {
        return allowGuestAccess;
    }

    public boolean getEnableWeldatraSupport() {
        return enableWeldatraSupport;
    }

    public void setAllowGuestAccess(boolean allowGuestAccess) {
        this.allowGuestAccess = allowGuestAccess;
    }

    public String getEmailPreferenceUrl() {
        return emailPrefsUrl;
    }

    public String getTwigRedirectUrl() {
        return twigRedirectUrl;
    }

    public List<String> getGDPRContacts() {
        // Returns the stored list reference; it is null when gdpr_compliance_contacts was absent
        // or skipped.
        return gdprContacts;
    }

    public boolean getGdprComplianceEnabled() {
        return gdprComplianceEnabled;
    }

    public void setGdprComplianceEnabled(boolean gdprComplianceEnabled) {
        this.gdprComplianceEnabled = gdprComplianceEnabled;
    }

    public void setEmailPreferenceUrl(String emailUrl) {
        this.emailPrefsUrl = emailUrl;
    }


    public boolean isCommentingOnDefault() {
        return commentingOnDefault;
    }

    public boolean isCommentingEnabled() {
        return commentingEnabled;
    }

    /**
     * Get the base URL for the server
     */
    public String getServerBaseUrl() {
        return serverBaseUrl;
    }

    /**
     * Get the base URL for the sega server
     */
    public String getSegaBaseUrl() {
        return segaBaseUrl;
    }

    /**
     * Get the base URL for the assistant server
     */
    public String getAssistantServerUrl() {
        return assistantServerUrl;
    }

    /**
     * Get the experience URL for this program.
     */
    public String getExperienceUrl() {
        return experienceUrl;
    }

    public Object getDescription() {
        // Returns the raw value Gson produced; see the field for its possible runtime types.
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getHeroImageUrl() {
        return heroImageUrl;
    }

    public void setHeroImageUrl(Object heroImageUrl) {
        this.heroImageUrl = heroImageUrl;
    }


    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getRootUrl() {
        // rootUrl and rootPath come from the separate keys root_url and root_path; nothing here
        // derives one from the other.
        return rootUrl;
    }

    public String getRootPath() {
        return rootPath;
    }

    public boolean getIsCustomDomain() {
        // The JSON key is_custom_domain fills isCustomDomain; there is no setter, so only parsing
        // sets it.
        return isCustomDomain;
    }

    public boolean getAllowPublicFeedAccess() {
        return allowPublicFeedAccess;
    }

    public boolean isContentSharingEnabled() {
        return contentSharingEnabled;
    }

    public void setAllowPublicFeedAccess(boolean allowPublicFeedAccess) {
        this.allowPublicFeedAccess = allowPublicFeedAccess;
    }

    public boolean getAutoPublishSubmittedContent() {
        return autoPublishSubmittedContent;
    }

    public void setAutoPublishSubmittedContent(boolean autoPublishSubmittedContent) {
        this.autoPublishSubmittedContent = autoPublishSubmittedContent;
    }

    public boolean getAllowMobileContentSubmission() {
        return allowMobileContentSubmission;
    }

    public void setAllowMobileContentSubmission(boolean allowMobileContentSubmission) {
        this.allowMobileContentSubmission = allowMobileContentSubmission;
    }

    public boolean getImageEffectsEnabled() {
        // The class has no setter for this flag, so only parsing sets it.
        return imageEffectsEnabled;
    }


    public boolean isContentTranslationEnabled() {
        return contentTranslationEnabled;
    }

    public boolean getNativeLogin() {
        return nativeLogin;
    }

    public void setNativeLogin(boolean nativeLogin) {
        this.nativeLogin = nativeLogin;
    }
}
