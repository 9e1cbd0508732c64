/*
 * Holds one assistant result item whose kind is given by its type, such as summary or person. It
 * carries display text, links, an action and optional poll results, data table, buttons and
 * tracking context. The constructor sets the thirteen final fields, while the four list and map
 * fields stay mutable and start null. getTitle and getDescription together keep a blank title from
 * leaving the item without a heading.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.iaction.Action;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * An entity for an assistant result.
 * The type of this model is defined by "type" field
 *
 */

public class AssistantResultModel extends BaseObservable {

    public static final String TYPE_SUMMARY_CARD = "summary";
    public static final String TYPE_PERSON = "person";

    @SerializedName("id")
    public final String id;

    @SerializedName("type")
    public final String type;

    @SerializedName("image_url")
    public final String imageUrl;

    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;

    @SerializedName("deeplink_url")
    public final String deeplinkUrl;

    @SerializedName(value = "author")
    public final String author;

    @SerializedName(value = "avatar_url")
    public final String avatarUrl;

    @SerializedName(value = "text")
    public final String text;

    @SerializedName("background_color")
    public final String backgroundColor;

    @SerializedName(value = "endpoint")
    public final String endpoint;

    @SerializedName(value = "link")
    public final AssistantLinkModel linkModel;

    @SerializedName("action")
    public final Action action;

    @SerializedName("poll_results")
    public List<AssistantPollResult> pollResults;

    @SerializedName("data_table")
    public List<List<String>> dataTable;

    @SerializedName("item_buttons")
    public List<ApiButtonModel> buttons = null;

    @SerializedName("tracking_context")
    public Map<String, String> trackingContext;

    public AssistantResultModel(String id, String type, String imageUrl, String title, String description, String deeplinkUrl, String author,
                                String avatarUrl, String text, String backgroundColor, String endpoint,
                                AssistantLinkModel linkModel, Action action) {
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.deeplinkUrl = deeplinkUrl;
        this.author = author;
        this.avatarUrl = avatarUrl;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.endpoint = endpoint;
        this.linkModel = linkModel;
        this.action = action;
    }

    public String getTitle() {
        // Falls back to description when the title is null, empty or whitespace; a title of " "
        // with description Hi gives Hi.
        return StringUtils.isNotBlank(title) ? title : description;
    }

    public String getDescription() {
        // Returns an empty string whenever getTitle has fallen back to description, so the same
        // text is not shown twice. Title A with description Hi gives Hi, and a blank title gives
        // an empty string.
        return StringUtils.isBlank(title) ? "" : description;
    }
}
