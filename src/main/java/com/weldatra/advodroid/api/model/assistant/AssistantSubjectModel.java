/*
 * Gson model for the subject of an assistant message. It extends BaseObservable so data-binding
 * layouts can bind to it. Most fields are raw JSON values, and the helper methods derive card text
 * and a parsed color from them. Title and description are resolved together: when title is blank,
 * description moves into the title slot and the description slot is left empty.
 */
package com.weldatra.advodroid.api.model.assistant;

import android.graphics.Color;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * What an assistant message is about; its "type" tells how it is shown.
 */
public class AssistantSubjectModel extends BaseObservable {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("image_background_color")
    public String imageBackgroundColor;

    @SerializedName("banner_url")
    public String bannerUrl;

    @SerializedName("endpoint")
    public String endpoint;

    @SerializedName("html_data")
    public String htmlData;

    @SerializedName("author")
    public AssistantAuthorModel author;

    @SerializedName("action")
    public Action action;

    @SerializedName("items")
    public List<AssistantResultModel> items;

    @SerializedName("buttons")
    public List<ApiButtonModel> buttons;

    @SerializedName("inbox_items")
    public List<AssistantInboxItem> inboxItems;

    /**
     * Nested lists of strings; the whole table is null when the key is absent.
     */
    @SerializedName("data_table")
    public List<List<String>> dataTable;

    @SerializedName("selection")
    public String selection;

    @SerializedName("selection_type")
    public String selectionType;

    /**
     * Primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("max_selections")
    public int maxSelections;

    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @SerializedName("expired_at")
    public String expiredAt;

    @SerializedName("poll_results")
    public List<AssistantPollResult> pollResults;

    // Set when a refreshed item should rebind its views in place
    public boolean updateViewBinderInPlace;

    /**
     * Valid only with a non-blank type, so null, "" and whitespace all fail.
     */
    public boolean isValid() {
        return StringUtils.isNotBlank(type);
    }

    /**
     * Falls back to description when title is blank; for example, title " " with description "Hi"
     * gives "Hi".
     */
    public String getCardTitle() {
        return StringUtils.isNotBlank(title) ? title : description;
    }

    /**
     * Empty when title is blank, because getCardTitle already shows the description in that case;
     * otherwise returns description, which may itself be null.
     */
    public String getCardDescription() {
        return StringUtils.isBlank(title) ? "" : description;
    }

    /**
     * Boxed so that null can mean no color, as it does for a blank value. Otherwise
     * Color.parseColor converts the string, for example "#FF0000" to 0xFFFF0000, and throws
     * IllegalArgumentException on text it cannot parse.
     */
    public Integer getParsedImageBgColor() {
        return StringUtils.isNotBlank(imageBackgroundColor) ? Color.parseColor(imageBackgroundColor) : null;
    }
}
