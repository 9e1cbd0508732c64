/*
 * Models one notification in the full notification list, with its text, attribution, optional
 * image, avatar and action. getTargetUrl prefers the avatar action's navigation URL and falls back
 * to deeplinkUrl. getDisplayTitle falls back from title to description to "". hasContent is true
 * when the image URL, the title or the description is non-blank.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.cjgc.android.googleplay.R;

import org.apache.commons.lang3.StringUtils;

public class NotificationFullListCardItem<T> extends BaseAssistantLandingCardModel<T> {

    public final String attribution;
    @Nullable
    public final String deeplinkUrl;
    @Nullable
    public final String imageUrl;
    public final String text;
    @Nullable
    public final Integer backgroundImageColor;
    public final Action action;
    @Nullable
    public final AvatarInfo avatarInfo;
    @Nullable
    public final String description;

    public NotificationFullListCardItem(
            @Nullable String text,
            String attribution,
            @NonNull String title,
            @NonNull String description,
            @Nullable String imageUrl,
            @Nullable String deeplinkUrl,
            @Nullable Integer backgroundImageColor,
            @Nullable AvatarInfo avatarInfo,
            @Nullable Action action
    ) {
        this.attribution = attribution;
        this.type = AssistantTypesRedux.AssistantModelType.NOTIFICATION;
        layoutResId = R.layout.item_assistant_notification;
        this.text = text;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        this.deeplinkUrl = deeplinkUrl;
        this.backgroundImageColor = backgroundImageColor;
        this.avatarInfo = avatarInfo;
        this.action = action;
    }

    /**
     * Passes "" for title, description, image and deep link, plus null avatar and action. A row
     * built this way returns "" from getTargetUrl and getDisplayTitle, and false from hasContent.
     */
    public NotificationFullListCardItem(String text, String attribution) {
        this(text, attribution, "", "", "", "", 0, null, null);
        this.type = AssistantTypesRedux.AssistantModelType.NOTIFICATION;
        layoutResId = R.layout.item_assistant_notification;
    }

    /**
     * Each level is null-checked in turn. For example, an avatar whose action has no navigation
     * falls through and returns deeplinkUrl.
     */
    public String getTargetUrl() {
        if (avatarInfo != null) {
            if (avatarInfo.getAction() != null) {
                if (avatarInfo.getAction().navigation != null) {
                    return avatarInfo.getAction().navigation.url;
                }
            }
        }
        return deeplinkUrl;
    }

    /**
     * isNotBlank treats null, "" and whitespace alike, so a title of "  " with description "Due
     * today" yields "Due today".
     */
    public String getDisplayTitle() {
         if (StringUtils.isNotBlank(title.get())) {
            return title.get();
        } else if (StringUtils.isNotBlank(description)) {
            return description;
        } else {
            return "";
        }
    }

    /**
     * For example, a null image URL, title "" and description " " give false, while any visible
     * text in one of the three gives true.
     */
    public boolean hasContent() {
        return StringUtils.isNotBlank(this.imageUrl)
                || (
                    title.get() != null
                    && StringUtils.isNotBlank(title.get().toString())
               )
                || StringUtils.isNotBlank(this.description);
    }
}
